/*
 * OkHttp interceptor kept as a singleton, with its token held in a static field that
 * AWSAuthenticator also reads. Each request is passed to MutedAuthenticatorInterceptor along with
 * the database captured when the singleton was created.
 */
package cg.tellus4leyam.nwa.room.webService;

import android.content.Context;

import cg.tellus4leyam.nwa.room.TellusRoomDatabase;

import okhttp3.Interceptor;
import okhttp3.Response;

public class AuthenticationInterceptor implements Interceptor {

    private static AuthenticationInterceptor instance;
    public final MutedAuthenticatorInterceptor mInterceptor;
    /**
     * The field is public and static, so any class can read or overwrite it, and AWSAuthenticator
     * copies it when that class is built.
     */
    public static String token;
    private final TellusRoomDatabase roomDatabase;

    public static AuthenticationInterceptor getInstance(String token, TellusRoomDatabase tellusRoomDatabase, Context app){
        // The database and context are used only on first creation and later calls keep the
        // originals. A null or blank token leaves the stored token unchanged.
        if (instance == null) instance = new AuthenticationInterceptor(token,tellusRoomDatabase,app);
        // A service rebuilt after sign-in carries the new token; the singleton must send it too.
        else if (token != null && !token.trim().isEmpty()) AuthenticationInterceptor.token = token;
        return instance;
    }

    public static AuthenticationInterceptor getInstance(){
        return instance;
    }


    private AuthenticationInterceptor(String token, TellusRoomDatabase tellusRoomDatabase, Context app) {
        AuthenticationInterceptor.token = token;
        roomDatabase = tellusRoomDatabase;
        mInterceptor = new MutedAuthenticatorInterceptor(app);
    }

    @Override
    public Response intercept(Chain chain) {
        return mInterceptor.mutedIntercept(chain,roomDatabase);
    }
}
