/*
 * Sets up the process when the app starts: Amplify with Cognito auth and S3 storage, the Room
 * database, the ExoPlayer user agent, the S3 TransferService each time the app comes to the
 * foreground, and emoji support. It also provides ExoPlayer data source factories that read
 * through one shared SimpleCache without writing to it, plus accessors for the repositories. On
 * low memory it deletes FFmpeg output files, and on terminate it cancels FFmpegKit work.
 */
package cg.tellus4leyam.nwa.general;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.multidex.MultiDex;

import cg.tellus4leyam.nwa.R;
import cg.tellus4leyam.nwa.repository.CommentRepository;
import cg.tellus4leyam.nwa.repository.EventRepository;
import cg.tellus4leyam.nwa.repository.MomentRepository;
import cg.tellus4leyam.nwa.repository.TellusServiceRepository;
import cg.tellus4leyam.nwa.repository.UserRepository;
import cg.tellus4leyam.nwa.room.TellusRoomDatabase;
import cg.tellus4leyam.nwa.viewModel.FFmpegViewModel;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferNetworkLossHandler;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferService;
import com.amplifyframework.AmplifyException;
import com.amplifyframework.auth.cognito.AWSCognitoAuthPlugin;
import com.amplifyframework.core.Amplify;
import com.amplifyframework.storage.s3.AWSS3StoragePlugin;
import com.arthenica.ffmpegkit.FFmpegKit;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.FileDataSource;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.upstream.cache.Cache;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.google.android.exoplayer2.util.Util;

import java.io.File;

public class TellusApp extends Application {

    //<editor-fold desc="Download Client Tools">
    private static final String DOWNLOAD_CONTENT_DIRECTORY = "downloads";
    /**
     * Set in onCreate and read by getHttpDataSourceFactory. Factories built before onCreate runs
     * would send a null user agent.
     */
    protected String userAgent;

    private File downloadDirectory;
    private Cache downloadCache;
    //</editor-fold>

    //<editor-fold desc="Others Data Management Tools">
    private boolean isFFmpegLoaded = false;
    //</editor-fold>

    @Override
    protected void attachBaseContext(Context base)
    {
        super.attachBaseContext(base);

        // Must come after super.attachBaseContext, and before onCreate, so that classes in
        // secondary dex files can be loaded once onCreate runs.
        MultiDex.install(this);
    }

    TellusRoomDatabase database;

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs before anything else in onCreate, so Amplify is configured before the database and
        // the services are set up.
        initAmplify();

        this.database = TellusRoomDatabase.getInstance(this);

        userAgent = Util.getUserAgent(/* context= */ this,
                getString(R.string.app_name));

        Intent intent = new Intent(getApplicationContext(), TransferService.class);
        TransferNetworkLossHandler.getInstance(this);
        // Starting a service while the app is in the background throws on Android 8 and later, so
        // the service is started each time the process reaches STARTED.
        ProcessLifecycleOwner.get().getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_START)
                getApplicationContext().startService(intent);
        });

        EmojiLoader emojiLoader = new EmojiLoader();
        emojiLoader.loadEmojiCompat(this);


    }

    /**
     * Network requests go through the HTTP factory. DefaultDataSourceFactory also handles file,
     * asset and content URIs. Each call builds new factories, but they all share the single cache.
     */
    public DataSource.Factory getDataSourceFactory(){
        DefaultDataSourceFactory upstreamFactory
                = new DefaultDataSourceFactory(this, getHttpDataSourceFactory());

        return buildReadOnlyCacheDataSource(upstreamFactory, getDownloadCache());
    }

    public HttpDataSource.Factory getHttpDataSourceFactory(){
        return new DefaultHttpDataSource.Factory()
                .setUserAgent(userAgent);
    }

    /**
     * A read-only cache: with a null write sink, data fetched from upstream is never stored.
     * FLAG_IGNORE_CACHE_ON_ERROR makes reads go straight to upstream once a cache read fails.
     */
    private static CacheDataSource.Factory buildReadOnlyCacheDataSource(
            DefaultDataSourceFactory upstreamFactory, Cache cache) {
        return new CacheDataSource.Factory()
                .setCache(cache)
                .setUpstreamDataSourceFactory(upstreamFactory)
                .setCacheReadDataSourceFactory(new FileDataSource.Factory())
                .setCacheWriteDataSinkFactory(null)
                .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
                .setEventListener(null);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        FFmpegViewModel.deleteAllProcessedFiles(this);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        Log.e("test", "onTerminate: The application was closed" );
        FFmpegKit.cancel();
    }

    /**
     * SimpleCache allows only one instance per folder, so the cache is created lazily once and the
     * method is synchronized. NoOpCacheEvictor never removes entries.
     */
    private synchronized Cache getDownloadCache() {
        if (downloadCache == null) {
            File downloadContentDirectory = new File(getDownloadDirectory(), DOWNLOAD_CONTENT_DIRECTORY);
            downloadCache =
                    new SimpleCache(downloadContentDirectory, new NoOpCacheEvictor());
        }
        return downloadCache;
    }

    /**
     * Uses the app-specific external files folder, or internal storage if external storage is
     * unavailable and the call returns null.
     */
    private File getDownloadDirectory() {
        if (downloadDirectory == null) {
            downloadDirectory = getExternalFilesDir(null);
            if (downloadDirectory == null) {
                downloadDirectory = getFilesDir();
            }
        }
        return downloadDirectory;
    }

    public TellusServiceRepository getServiceRepository(){
        return TellusServiceRepository.getInstance(this);
    }

    public TellusRoomDatabase getDatabase() {
        return this.database;
    }

    public CommentRepository getCommentRepository(){
        return CommentRepository.getInstance(this);
    }

    public EventRepository getEventRepository(){
        return EventRepository.getInstance(this);
    }

    public MomentRepository getMomentRepository(){
        return MomentRepository.getInstance(this);
    }

    public UserRepository getUserRepository(){
        return UserRepository.getInstance(this);
    }

    /**
     * Plugins are added before configure, which reads their settings. A failure is only logged,
     * and the app goes on with Amplify left unconfigured.
     */
    public void initAmplify() {
        try {
            Amplify.addPlugin(new AWSCognitoAuthPlugin());
            Amplify.addPlugin(new AWSS3StoragePlugin());
            Amplify.configure(getApplicationContext());

            Log.e("test", ">>>>>>>> Initialized Amplify <<<<<<<<<");
        } catch (AmplifyException e) {
            Log.e("test", "Could not initialize Amplify", e);
        }
    }

}
