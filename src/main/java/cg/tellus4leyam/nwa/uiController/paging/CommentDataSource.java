/*
 * Pages the comments of one moment or event from the web service into the paging library,
 * requesting one numbered page per call. The paging library calls loadInitial once, which fetches
 * page 1, and then calls loadAfter with each following key. Both go through getComments, which
 * runs a blocking call and stores the server's total in totalItem for the initial callback. Any IO
 * or runtime failure is logged and answered with an empty page and no next key, which ends paging
 * for this source.
 */
package cg.tellus4leyam.nwa.uiController.paging;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.paging.PageKeyedDataSource;

import cg.tellus4leyam.nwa.repository.TellusServiceRepository;
import cg.tellus4leyam.nwa.room.entity.CommentPrecis;
import cg.tellus4leyam.nwa.room.webService.dto.response.ResponseCustomObject;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class CommentDataSource extends PageKeyedDataSource<Integer,CommentPrecis> {

    /**
     * Values sent as the type argument of the comment request; the constructor's getType is
     * expected to be one of these.
     */
    public static String GET_MOMENT_COMMENT = "moment",GET_EVENT_COMMENT = "event";

    private TellusServiceRepository serviceRepository;
    private String currentGetType;
    /**
     * totalItem is overwritten by each successful getComments call and is read only by
     * loadInitial; it stays 0 when the body is null.
     */
    private int concernedId,totalItem;

    CommentDataSource(TellusServiceRepository serviceRepository,int concernedId,String getType){
        this.serviceRepository = serviceRepository;
        this.currentGetType = getType;
        this.concernedId =concernedId;
    }


    @Override
    public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, CommentPrecis> callback) {

        try {
            CommentPrecis[] commentList = getComments(1);
            List<CommentPrecis> nullSafeStory = Arrays.asList(commentList);

            // a full first page (10 items) means a second page may exist
            int nextKey;
            if(nullSafeStory.size()>=10){
                nextKey = 2;
            }
            else {
                nextKey = 0;
            }

            // Example: 10 comments with a server total of 25 give nextKey 2, so loadAfter is asked
            // for page 2; 6 comments give no next key and paging stops after the first page.
            callback.onResult(nullSafeStory,0,totalItem,null,nextKey>0?nextKey:null);
        }
        catch (IOException e){
            Log.e("test",  "CommentDataSource#IOException#loadInitial: "+currentGetType+"\n"+e.getMessage());
            // The three-argument form sets no previous and no next key, so no further pages are
            // requested after a failure.
            callback.onResult(Collections.<CommentPrecis>emptyList(),null,null);
        }catch (RuntimeException e){
            Log.e("test",  "CommentDataSource#RuntimeException#loadInitial: "+currentGetType+"\n"+e.getMessage());
            callback.onResult(Collections.<CommentPrecis>emptyList(),null,null);
        }
    }

    @Override
    public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, CommentPrecis> callback) {

    }

    @Override
    public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, CommentPrecis> callback) {

        try {
           final Integer nextKey = params.key;

            CommentPrecis[] commentList = getComments(nextKey);

            List<CommentPrecis> nullSafeStory = Arrays.asList(commentList);
            // Keys count up by one per page, so page 2 leads to 3; an empty page returns a null
            // key and ends paging. A null comment array in the body makes Arrays.asList throw
            // NullPointerException, which the RuntimeException branch below turns into an empty
            // final page.
            callback.onResult(nullSafeStory,nullSafeStory.isEmpty()?null:nextKey+1);
        }
        catch (IOException e){
            Log.e("test",  "CommentDataSource#IOException#loadAfter: "+currentGetType+"\n"+e.getMessage());
            callback.onResult(Collections.<CommentPrecis>emptyList(),null);
        }catch (RuntimeException e){
            Log.e("test",  "CommentDataSource#RuntimeException#loadAfter: "+currentGetType+"\n"+e.getMessage());
            callback.onResult(Collections.<CommentPrecis>emptyList(),null);
        }
    }

    /**
     * Runs the Retrofit call synchronously on the paging thread. A null body, which covers
     * unsuccessful responses, yields an empty array and leaves totalItem unchanged.
     */
    private  CommentPrecis[] getComments(@NonNull Integer nextKey) throws IOException,RuntimeException{
        ResponseCustomObject.SharableEndpoint.SharableComment comments = serviceRepository.getCurrentService().getSharableCommentAction(concernedId, currentGetType,nextKey).execute().body();
        if(null != comments){
            this.totalItem = comments.getTotalItems();
            return comments.getComments();
        }

        return new CommentPrecis[0];
    }
}
