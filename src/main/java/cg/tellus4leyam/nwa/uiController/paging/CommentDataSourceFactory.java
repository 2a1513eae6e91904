/*
 * Builds comment data sources for one moment or event id and publishes each new one. The paging
 * library calls create again after every invalidation. Each result is posted to
 * liveCommentDataSource, so observers always reach the current source. postValue delivers
 * asynchronously on the main thread, so observers see the source after create has returned.
 */
package cg.tellus4leyam.nwa.uiController.paging;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;

import cg.tellus4leyam.nwa.repository.TellusServiceRepository;
import cg.tellus4leyam.nwa.room.entity.CommentPrecis;

public class CommentDataSourceFactory extends DataSource.Factory<Integer, CommentPrecis> {

    private final TellusServiceRepository serviceRepository;
    private CommentDataSource commentDatasource = null;
    private final int concernedId;
    private final String getType;
    public MutableLiveData<CommentDataSource> liveCommentDataSource = new MutableLiveData<>();



    public CommentDataSourceFactory(TellusServiceRepository serviceRepository,int concernedId,String getType){
        this.serviceRepository =  serviceRepository;
        this.concernedId = concernedId;
        this.getType = getType;
    }
    @NonNull
    @Override
    public DataSource<Integer, CommentPrecis> create() {
        commentDatasource = new CommentDataSource(this.serviceRepository,this.concernedId,this.getType);
        liveCommentDataSource.postValue(commentDatasource);
        return commentDatasource;
    }
}
