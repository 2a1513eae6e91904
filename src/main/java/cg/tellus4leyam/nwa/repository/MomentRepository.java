/*
 * Gives one shared instance per process that reads, updates and deletes MomentPrecis rows through
 * a MomentDao cached from the application's database. The instance is built lazily under a class
 * lock, and each method is a single DAO call on the caller's thread.
 */
package cg.tellus4leyam.nwa.repository;

import android.content.Context;

import cg.tellus4leyam.nwa.general.TellusApp;
import cg.tellus4leyam.nwa.room.TellusRoomDatabase;
import cg.tellus4leyam.nwa.room.dao.MomentDao;
import cg.tellus4leyam.nwa.room.entity.MomentPrecis;

public class MomentRepository {

    private static volatile MomentRepository instance ;
    private TellusRoomDatabase database ;


    private MomentDao momentDao ;

    private TellusServiceRepository tellusService ;


    /**
     * The volatile field and the second null check inside the lock ensure concurrent callers build
     * only one instance.
     */
    public static MomentRepository getInstance(Context context){
        if (instance == null){
            synchronized (MomentRepository.class){
                if (instance == null){
                    instance = new MomentRepository(context) ;
                }
            }
        }
        return instance ;
    }


    /**
     * Precondition: the application context must be a TellusApp, or momentDao stays null.
     */
    private MomentRepository(Context context) {
        Context applicationContext = context.getApplicationContext();
        if (applicationContext instanceof TellusApp){
            TellusApp app = (TellusApp) applicationContext;
            tellusService = app.getServiceRepository() ;
            database = app.getDatabase() ;

            momentDao = database.momentDao() ;
        }
    }


    //================================= Sharable ===========================

    public void updateMoment(MomentPrecis self) {
        // Adds no threading or result handling of its own beyond the DAO call.
        momentDao.updateMoment(self);
    }


    public MomentPrecis getMoment(int momentId){
        return momentDao.getMoment(momentId);
    }


    public void deleteMoment(MomentPrecis moment) {
        momentDao.deleteMoment(moment);
    }
}
