/*
 * Gives one shared instance per process that reads, updates and deletes EventPrecis rows through
 * the Room EventDao taken from the application object. The instance is created lazily under a
 * class lock, and every DAO call runs on the caller's thread.
 */
package cg.tellus4leyam.nwa.repository;

import android.content.Context;

import cg.tellus4leyam.nwa.R;
import cg.tellus4leyam.nwa.general.TellusApp;
import cg.tellus4leyam.nwa.room.TellusRoomDatabase;
import cg.tellus4leyam.nwa.room.dao.EventDao;
import cg.tellus4leyam.nwa.room.entity.EventPrecis;

public class EventRepository {

    /**
     * Its value is the generated id of the layout_event resource.
     */
    public static final int SERVICE_ACTION_GET_EVENTS = R.layout.layout_event;


    private static volatile EventRepository instance ;
    private TellusRoomDatabase database ;

    private EventDao eventDao ;

    private TellusServiceRepository tellusService ;


    /**
     * Double-checked locking on the volatile field builds at most one instance; only the first
     * caller's application context is used.
     */
    public static EventRepository getInstance(Context context){
        if (instance == null){
            synchronized (EventRepository.class){
                if (instance == null){
                    instance = new EventRepository(context) ;
                }
            }
        }
        return instance ;
    }


    /**
     * Precondition: the application context must be a TellusApp, or database and eventDao stay
     * null.
     */
    private EventRepository(Context context) {
        Context applicationContext = context.getApplicationContext();
        if (applicationContext instanceof TellusApp){
            TellusApp app = (TellusApp) applicationContext;
            tellusService = app.getServiceRepository() ;
            database = app.getDatabase() ;

            eventDao = database.eventDao() ;
        }
    }



    // ================================ Event ===============================


    public void updateEvent(EventPrecis eventPrecis) {
        // Fetches the DAO from the database on each call, while deleteEvent uses the DAO cached in
        // the constructor.
        database.eventDao().updateEvent(eventPrecis);
    }

    /**
     * Looks up the event by id directly on the calling thread.
     */
    public EventPrecis getEvent(int eventId) {
        return database.eventDao().getEvent(eventId);
    }

    public void deleteEvent(EventPrecis eventPrecis) {
        eventDao.deleteEvent(eventPrecis) ;
    }


}
