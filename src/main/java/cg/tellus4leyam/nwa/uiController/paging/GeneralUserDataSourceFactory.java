/*
 * Stores the arguments of one user-list query and builds a new GeneralUserDataSource from them
 * each time the paging library calls create. The four constructors mirror those of the source.
 * create picks the matching source constructor by testing relationId, then concernedId, then
 * contacts. Each new source is posted to sourceLiveData.
 */
package cg.tellus4leyam.nwa.uiController.paging;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;

import cg.tellus4leyam.nwa.repository.TellusServiceRepository;
import cg.tellus4leyam.nwa.room.webService.dto.response.ResponseCustomObject;

import java.util.ArrayList;

public class GeneralUserDataSourceFactory<ResponseType extends ResponseCustomObject.UserListResource<ResponseResource>,ResponseResource> extends DataSource.Factory<Integer, ResponseResource> {

    private final TellusServiceRepository serviceRepository;
    /**
     * fetchType is not set by the relation constructor and stays 0, which is harmless because that
     * source fixes its own type.
     */
    private int fetchType,relationId;
    private final String searchKeyWord,relationType;
    private final ArrayList<String> contacts;
    /**
     * 0 marks a keyword query in create; the contacts constructor sets -1 so that it skips the
     * keyword branch.
     */
    private int concernedId = 0;
    private MutableLiveData<GeneralUserDataSource> sourceLiveData = new MutableLiveData<>();


    public GeneralUserDataSourceFactory(TellusServiceRepository serviceRepository,int concernedId,int fetchType){
        this.searchKeyWord = null;
        this.relationType = null;
        this.relationId = -1;
        this.serviceRepository = serviceRepository;
        this.concernedId =  concernedId;
        this.fetchType = fetchType;
        this.contacts = null;
    }

    public GeneralUserDataSourceFactory(TellusServiceRepository serviceRepository,String searchKeyWord,int fetchType){
        this.searchKeyWord = searchKeyWord;
        this.relationType = null;
        this.relationId = -1;
        this.serviceRepository = serviceRepository;
        this.fetchType = fetchType;
        this.contacts = null;
    }

    public GeneralUserDataSourceFactory(TellusServiceRepository serviceRepository,String searchKeyWord,String relationType,int relationId){
        this.searchKeyWord = searchKeyWord;
        this.relationType = relationType;
        this.relationId = relationId;
        this.serviceRepository = serviceRepository;
        this.contacts = null;
    }

    public GeneralUserDataSourceFactory(TellusServiceRepository serviceRepository,ArrayList<String> contacts,int fetchType){
        this.searchKeyWord = null;
        this.relationType = null;
        this.relationId = -1;
        this.contacts = contacts;
        this.serviceRepository = serviceRepository;
        this.fetchType = fetchType;
        this.concernedId = -1;
    }


    @NonNull
    @Override
    public DataSource<Integer, ResponseResource> create() {
        Log.e("test", "GeneralUserDataSourceFactory#create: ");
        GeneralUserDataSource source;
        // Example: the relation constructor called with relationId 12 takes this branch. A
        // relationId of -1 passed to that constructor falls through to the keyword branch, because
        // concernedId is 0 there.
        if(this.relationId != -1 ){
            source = new GeneralUserDataSource(this.serviceRepository,searchKeyWord,relationType,relationId);
        }
        else
        if(this.concernedId == 0) {
            source = new GeneralUserDataSource(this.serviceRepository,searchKeyWord,fetchType);
        }
        else {
            // contacts is non-null only after the contacts constructor, so any other nonzero
            // concernedId builds an id-based source.
            if(this.contacts == null){
                source = new GeneralUserDataSource(this.serviceRepository,concernedId,fetchType);
            }
            else {
                source = new GeneralUserDataSource(this.serviceRepository,contacts,fetchType);
            }

        }

         sourceLiveData.postValue(source);
        return source;
    }
}
