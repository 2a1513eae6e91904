/*
 * Builds Retrofit service proxies whose requests all pass through the singleton
 * AuthenticationInterceptor. Each createTokenService call updates that interceptor's token, makes
 * sure it appears once in the shared static OkHttp builder, and builds a client with fixed
 * timeouts. It then builds a new Retrofit instance and returns a proxy for the requested
 * interface.
 */
package cg.tellus4leyam.nwa.room.webService;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import cg.tellus4leyam.nwa.room.TellusRoomDatabase;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class ServiceGenerator {
    private static final String baseUrl = "https://backend.example";
    /**
     * The builder is static and shared by every call, so the interceptors and timeouts set on it
     * persist from one call to the next.
     */
    private static OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
    private static Retrofit retrofit;
    private static GsonConverterFactory gsonConverterFactory = GsonConverterFactory.create();

    public static <T> T createTokenService(final Class<? extends T> serviceClass, String token,
                                           TellusRoomDatabase tellusRoomDatabase, Context app) {
        AuthenticationInterceptor ai = AuthenticationInterceptor.getInstance(token,tellusRoomDatabase,app);
        // getInstance returns the same object each time, so removing and re-adding it keeps a
        // single copy and moves it to the end of the interceptor chain.
        if (!httpClient.interceptors().contains(ai)) {
            httpClient.addInterceptor(ai);
        }else {
            httpClient.interceptors().remove(ai);
            httpClient.addInterceptor(ai);
        }

        // Each timeout is 60 seconds, and connection failures are not retried, so they surface to
        // the caller as errors.
        OkHttpClient client = httpClient
                .readTimeout(60, TimeUnit.SECONDS)
                .connectTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .callTimeout(60, TimeUnit.SECONDS)
                .retryOnConnectionFailure(false)
                .build();

        // Scalars is registered first, so String and primitive bodies use it and every other type
        // falls through to Gson.
        retrofit = new Retrofit.Builder()
                // On a machine without the real backend, the setting tellus.backend.url points elsewhere
                .baseUrl(System.getProperty("tellus.backend.url", baseUrl))
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(gsonConverterFactory)
                .client(client)
                // Retrofit picks its main-thread executor only on Dalvik; the callbacks set LiveData
                // values, so they are delivered on the main thread wherever the app runs.
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build();
        Log.e("test", "createTokenService: new ServiceToken" );
        return retrofit.create(serviceClass);
    }

}
