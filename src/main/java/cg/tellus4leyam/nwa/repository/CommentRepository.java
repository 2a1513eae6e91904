/*
 * Gives one shared instance that takes the service repository and the database from the
 * application object and forwards comment creation to the service.
 */
package cg.tellus4leyam.nwa.repository;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import cg.tellus4leyam.nwa.general.TellusApp;
import cg.tellus4leyam.nwa.room.TellusRoomDatabase;
import cg.tellus4leyam.nwa.room.dao.CommentDao;
import cg.tellus4leyam.nwa.room.webService.dto.request.Comment;

public class CommentRepository {

    /**
     * volatile together with the second null check inside the lock means threads racing in
     * getInstance build only one instance; later Context arguments are ignored.
     */
    private static volatile CommentRepository instance ;
    private TellusRoomDatabase database ;
    private TellusServiceRepository tellusService  ;

    private CommentDao commentDao ;


    public static CommentRepository getInstance(Context context){
        if (instance == null){
            synchronized (CommentRepository.class){
                if (instance == null){
                    instance = new CommentRepository(context) ;
                }
            }
        }
        return instance ;
    }


    /**
     * Precondition: the application context must be a TellusApp, or every field stays null.
     */
    private CommentRepository(Context context) {
        Context applicationContext = context.getApplicationContext();
        if (applicationContext instanceof TellusApp){
            TellusApp app = (TellusApp) applicationContext;
            tellusService = app.getServiceRepository() ;
            database = app.getDatabase() ;

            commentDao = database.commentDao() ;
        }
    }


    //================================= Sharable ===========================
    public void createComment(Comment commentParam, MutableLiveData<Boolean> onSuccess){
        // Passes the comment and the LiveData to the service; what gets posted to onSuccess, and
        // when, is decided there.
        tellusService.helpCommentSharable(commentParam, onSuccess);
    }


}
