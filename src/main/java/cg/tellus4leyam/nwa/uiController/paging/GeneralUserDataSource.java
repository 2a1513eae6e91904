/*
 * Pages several kinds of user lists from the web service. The fetch type picks one endpoint in
 * executeRequest. loadInitial and loadAfter both call executeRequest, which shares state across
 * calls. nextPage is both the page requested and the key handed back to the paging library.
 * totalItemCount gives the count for the initial callback. thoroughlyLoaded records that the
 * server reported no further page. Because loadAfter never reads params.key, each request uses the
 * page stored in nextPage, so calls must come one after another.
 */
package cg.tellus4leyam.nwa.uiController.paging;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.paging.PageKeyedDataSource;

import cg.tellus4leyam.nwa.repository.TellusServiceRepository;
import cg.tellus4leyam.nwa.room.entity.DiscoveryPrecis;
import cg.tellus4leyam.nwa.room.webService.dto.request.RequestCustomObjectBodies;
import cg.tellus4leyam.nwa.room.webService.dto.response.ResponseCustomObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import retrofit2.Response;

public class GeneralUserDataSource<ResponseType extends ResponseCustomObject.UserListResource<ResponseResource>,ResponseResource> extends PageKeyedDataSource<Integer, ResponseResource> {

    /**
     * Selects the endpoint in executeRequest. FETCH_RELATIVE_SEARCH_RESULT is set only by the
     * relation constructor, and no constructor takes it as an argument.
     */
    public static final int FETCH_USER_XPATH = 0,FETCH_USER_DISCOVERIES = 1,FETCH_USER_FOLLOWERS = 2, FETCH_USER_FOLLOWING = 3,
            FETCH_USER_SEARCH_RESULT = 4,FETCH_USER_EVENT_PARTICIPANTS= 5,FETCH_EVENT_LIKES = 6,FETCH_MOMENT_LIKES = 7,FETCH_CONTACT_X_MATCH_TELLUS = 8,FETCH_RELATIVE_SEARCH_RESULT = 9,
            FETCH_MOMENT_RELAYER = 10,FETCH_EVENT_RELAYER=11;

    private TellusServiceRepository serviceRepository;
    private int concernedId,userFetchType,totalItemCount = 0;
    private String searchKeyWord =null,relationType;
    /**
     * nextPage starts at 1 and moves only when a response says a next page exists; relationId
     * stays -1 unless the relation constructor sets it.
     */
    private int nextPage = 1,relationId = -1;
    /**
     * Once set, loadInitial and loadAfter return without calling back, so no more requests are
     * made by this source.
     */
    private boolean thoroughlyLoaded = false;
    /**
     * Read only by the FETCH_CONTACT_X_MATCH_TELLUS request, which calls toArray on it, so that
     * type needs the contacts constructor.
     */
    private ArrayList<String> contacts = null;

    /**
     * Used for lists tied to an id such as a user, event or moment (followers, likers, relayers,
     * participants).
     */
    GeneralUserDataSource(TellusServiceRepository serviceRepository,int concernedId,int fetchType){
        this.serviceRepository = serviceRepository;
        this.userFetchType =  fetchType;
        this.concernedId =concernedId;

    }

    /**
     * Used for keyword search and for types that need neither id nor keyword; concernedId stays 0.
     */
    GeneralUserDataSource(TellusServiceRepository serviceRepository,String searchKey,int fetchType){
        this.serviceRepository = serviceRepository;
        this.searchKeyWord =  searchKey;
        this.userFetchType =  fetchType;
    }

    GeneralUserDataSource(TellusServiceRepository serviceRepository,String searchKey,String relationType,int relationId){
        this.serviceRepository = serviceRepository;
        this.searchKeyWord =  searchKey;
        this.userFetchType =  FETCH_RELATIVE_SEARCH_RESULT;
        this.relationId = relationId;
        this.relationType = relationType;

    }

    /**
     * Leaves concernedId at 0 and the keyword null; only contacts are set.
     */
    GeneralUserDataSource(TellusServiceRepository serviceRepository,ArrayList<String> contacts,int fetchType){
        this.serviceRepository = serviceRepository;
        this.userFetchType =  fetchType;
        this.contacts = contacts;
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, ResponseResource> callback) {
        if(thoroughlyLoaded){
            return;
        }
        try {
            List<ResponseResource> nullSafeStory = executeRequest();
            // A positive count comes either from the server total or from the length of the
            // returned list. Zero happens only when that list was empty, so both branches end up
            // passing the same data.
            if(totalItemCount>0)
                callback.onResult(nullSafeStory,0,totalItemCount,null,nextPage);
            else
                callback.onResult(Collections.<ResponseResource>emptyList(),0,totalItemCount,null,nextPage);
        }
        catch (Exception e){
            Log.e("test",  "GeneralUserDataSource#RuntimeException#loadInitial: "+userFetchType+"\n"+e.getMessage(), e);
            // On failure the key is still nextPage, so the paging library may call loadAfter and
            // try the same page again.
            callback.onResult(Collections.<ResponseResource>emptyList(),0,0,null,nextPage);
        }
    }

    @Override
    public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer,ResponseResource> callback) {
        Log.e("test",  "loadBefore: called");
    }

    @Override
    public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, ResponseResource> callback) {
         if(thoroughlyLoaded){
            return;
        }
        Log.e("test",  "loadAfter: start");
        try {
            List<ResponseResource> nullSafeStory = executeRequest();
            // The key passed here is nextPage as already advanced by executeRequest. After the
            // last page it keeps its old value, but thoroughlyLoaded then blocks later loads.
            callback.onResult(nullSafeStory,nextPage);
        }catch (Exception e){
            Log.e("test",  "GeneralUserDataSource#RuntimeException#loadAfter: "+userFetchType+"\n"+e.getMessage());
            // nextPage is unchanged after a failure, so the next loadAfter asks for the same page
            // again.
            callback.onResult(Collections.<ResponseResource>emptyList(),nextPage);
        }
    }

    private List<ResponseResource> executeRequest() throws IOException,RuntimeException{
        // A raw Retrofit Response, because each case has its own body type; the body is cast to
        // ResponseType below.
        Response rep = null;

        // A fetch type with no matching case leaves rep null and ends in the RuntimeException
        // below. Discoveries and contact matching send no page number, so they ask for the same
        // data on every call.
        switch (userFetchType){
            case FETCH_USER_XPATH:
                rep = serviceRepository.getCurrentService().getXPath(nextPage).execute();
                break;
            case FETCH_USER_DISCOVERIES:
                rep = serviceRepository.getCurrentService().getUserDiscoveries().execute();
                break;
            case FETCH_USER_FOLLOWERS:
                rep = serviceRepository.getCurrentService().getUserFollowerAction(concernedId,nextPage).execute();
                break;
            case FETCH_USER_FOLLOWING:
                rep = serviceRepository.getCurrentService().getUserFollowingAction(concernedId,nextPage).execute();
                break;
            case FETCH_USER_SEARCH_RESULT:
                rep = serviceRepository.getCurrentService().searchUserAction(searchKeyWord, nextPage).execute();
                break;
            case FETCH_USER_EVENT_PARTICIPANTS:
                rep = serviceRepository.getCurrentService().getEventParticipants(concernedId,nextPage).execute();
                break;
            case FETCH_EVENT_LIKES:
                rep = serviceRepository.getCurrentService().getSharableLikersAction(concernedId,"event",nextPage).execute();
                break;
            case FETCH_MOMENT_LIKES:
                rep = serviceRepository.getCurrentService().getSharableLikersAction(concernedId,"moment",nextPage).execute();
                break;
            case FETCH_CONTACT_X_MATCH_TELLUS:
                rep = serviceRepository.getCurrentService().extractUserAction(new RequestCustomObjectBodies.User.ContactExtractorParameter(this.contacts.toArray(new String[0]))).execute();
                break;
            case FETCH_RELATIVE_SEARCH_RESULT:
                rep = serviceRepository.getCurrentService().searchUserByContextAction(searchKeyWord,relationType,relationId,nextPage).execute();
                break;
            case FETCH_MOMENT_RELAYER:
                rep = serviceRepository.getCurrentService().getSharableRelayers(concernedId,"moment",nextPage).execute();
                break;
            case FETCH_EVENT_RELAYER:
                rep = serviceRepository.getCurrentService().getSharableRelayers(concernedId,"event",nextPage).execute();
                break;
        }


        // A failed status, a null response or a null body all reach the throw at the end, and the
        // callers turn it into an empty page.
        if(null != rep && rep.isSuccessful()){
            ResponseType resource = (ResponseType) rep.body();
            if(null != resource ){
                ResponseResource[] tmpResponseResource = resource.getUserList();
                // Example: a response with page 3 and next 1 sets nextPage to 4; any other next
                // value marks the list finished and leaves nextPage as is.
                if(resource.getNext()==1){
                    nextPage =resource.getPage()+1;
                }
                else {
                    thoroughlyLoaded = true;
                }
                totalItemCount = resource.getTotalItems();
                // Example: a response reporting 0 total items but carrying 7 users gives a count
                // of 7.
                if(totalItemCount == 0){
                    totalItemCount = tmpResponseResource.length;
                }
                // discoveries with new content come first
                if((userFetchType == FETCH_USER_DISCOVERIES) && tmpResponseResource instanceof DiscoveryPrecis[]){
                    DiscoveryPrecis[] discoveries = (DiscoveryPrecis[]) tmpResponseResource;
                    Arrays.sort(discoveries, (t1, t2) -> Boolean.compare(t2.isNewContent(),t1.isNewContent()));
                    return Arrays.asList((ResponseResource[]) discoveries);
                }
                else {
                    return Arrays.asList(tmpResponseResource);
                }
            }
        }

        throw new RuntimeException("null response to request to get list of generic users");

    }
}
