/*
 * Keeps an authorization token on outgoing OkHttp requests and renews it when the server answers
 * 403. mutedIntercept resends the request while the shared AuthenticationInterceptor.token is
 * non-blank, and on a 403 starts requestToken, waits and retries. requestToken either
 * force-refreshes the Firebase ID token or, while the token still holds the NOT_INITIALIZED
 * marker, runs customizeAuthToken and then finishCustomisation. Two companion flags are shared by
 * all instances: tokenRecentlyRefreshed makes a 403 after a refresh final, and fetchingToken keeps
 * a single fetch running.
 */
package cg.tellus4leyam.nwa.room.webService

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.MutableLiveData
import cg.tellus4leyam.nwa.general.TellusApp
import cg.tellus4leyam.nwa.repository.TellusServiceRepository
import cg.tellus4leyam.nwa.room.TellusRoomDatabase
import cg.tellus4leyam.nwa.room.entity.UserPrecis
import cg.tellus4leyam.nwa.uiController.home.AppHome
import cg.tellus4leyam.nwa.viewModel.LoginViewModel
import com.google.firebase.auth.FirebaseAuth
import java.io.IOException
import java.util.Objects
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody

class MutedAuthenticatorInterceptor(private val context: Context) {

    companion object {
        /**
         * Set when a fetch completes and cleared by the next non-403 response; while it is set, a
         * 403 ends the retry loop.
         */
        var tokenRecentlyRefreshed = false
        /**
         * Claimed under a lock on the companion in requestToken and released by the fetch
         * callbacks, so concurrent 403s start only one fetch.
         */
        @Volatile
        var fetchingToken = false
        /**
         * Allows up to eight attempts before a 403 is returned when no refresh completes in
         * between.
         */
        private const val MAX_TRY_LIMIT = 7

        /**
         * Requests a custom token for the connected user, then forces a new Firebase ID token into
         * the shared token, falling back to the NOT_INITIALIZED marker if that fetch fails; if the
         * custom step fails, the shared token is left as it was. Both paths end in
         * finishCustomisation.
         */
        @JvmStatic
        fun customizeAuthToken() {
            val that = AppHome.getConnectedUser()
            LoginViewModel.customizeIdToken(1, that.number, that.id)
                    .addOnCompleteListener {

                        if ( it.isSuccessful && it.result != null) { // successful: fetch auth token

                            // fetches token
                            Objects.requireNonNull(FirebaseAuth.getInstance().currentUser)!!
                                    .getIdToken(true)
                                    .addOnCompleteListener { refreshTask ->
                                        AuthenticationInterceptor.token =
                                            if (refreshTask.isSuccessful && refreshTask.result != null)
                                                refreshTask.result!!.token
                                            else "NOT_INITIALIZED"

                                        that.authToken = AuthenticationInterceptor.token
                                        finishCustomisation(that)
                                    }
                        }
                        else {
                            that.authToken = "NOT_INITIALIZED"
                            finishCustomisation(that)
                        }
                    }
        }

        /**
         * Publishes the shared token to the repository, saves it on the user while the home
         * activity exists, raises tokenRecentlyRefreshed, releases fetchingToken and rebuilds the
         * repository instance.
         */
        @JvmStatic
        private fun finishCustomisation ( user : UserPrecis ?) {

            // update token
            TellusServiceRepository.currentToken = AuthenticationInterceptor.token

            val wActivity = AppHome.getHomeReference()
            // payload update
            if (user != null && wActivity != null) {
                // save changes
                user.authToken = AuthenticationInterceptor.token
                val appDatabase : TellusRoomDatabase = (wActivity.application as TellusApp).database
                appDatabase.userDao().updateUser(user)
            }
            // flag the token as refreshed
            tokenRecentlyRefreshed = true
            fetchingToken = false
            TellusServiceRepository.refreshInstance (wActivity as Context?)
            Log.e("test", "finishCustomisation: >>>>>>>>>>> auth token customized" )
        }
    }

    /**
     * Returns at once after starting at most one asynchronous fetch; only the plain refresh path
     * posts to authTokenLiveData, with the new token or with null on failure.
     */
    fun requestToken(wAppDatabase: TellusRoomDatabase, authTokenLiveData: MutableLiveData<String>? ) {
        // a fetch is already running
        synchronized(MutedAuthenticatorInterceptor) {
            if (fetchingToken) return

            fetchingToken = true
        }

        val currentUser = FirebaseAuth.getInstance().currentUser
        if (currentUser != null) {
            // check that custom token is initialised
            if ( AuthenticationInterceptor.token.equals( "NOT_INITIALIZED" , ignoreCase = true )) {
                Log.e("test", "requestToken: >>>>>>>>>>>>>>> customizing auth token")
                customizeAuthToken()
            }
            else // just refresh auth token
                currentUser.getIdToken(true).addOnCompleteListener { getTokenTask ->
                    if (getTokenTask.isSuccessful && getTokenTask.result != null) {

                        // update token variable
                        AuthenticationInterceptor.token = getTokenTask.result!!.token
                        TellusServiceRepository.currentToken = AuthenticationInterceptor.token

                        // save token in database
                        val that = wAppDatabase.userDao().getUserByPhone(currentUser.phoneNumber)
                        if (that != null) {
                            that.authToken = AuthenticationInterceptor.token
                            wAppDatabase.userDao().updateUser(that)
                        }
                        tokenRecentlyRefreshed = true
                        authTokenLiveData?.postValue( AuthenticationInterceptor.token )
                    } else authTokenLiveData?.postValue ( null )
                    // Released on success and on failure alike, so a failed refresh does not block
                    // later fetches.
                    fetchingToken = false
                }
        } else fetchingToken = false
    }

    /**
     * Returns the first non-403 response, or a 403 once a refresh has already happened or the try
     * limit is passed. Any exception, including NoInternet, is logged and swallowed, and whatever
     * din holds is returned.
     */
    fun mutedIntercept(chain: Interceptor.Chain, wAppDatabase: TellusRoomDatabase): Response {
        // set limit times for request
        var tryCount = 0

        // Returned when the first attempt never reaches the server, such as when offline: a
        // locally built 401.
        var din =
            Response.Builder().request( chain.request() ).protocol( Protocol.HTTP_2 ).code( 401 )
            .body( ResponseBody.create( null, "No internet content" )).message( "Internal client error" ).build();
        try {
            // A null or blank token skips the loop and sends the request unchanged.
            while (AuthenticationInterceptor.token != null && !TextUtils.isEmpty( AuthenticationInterceptor.token!!.trim() )) {
                tryCount++

                // get request
                val original = chain.request()

                // request builder
                val builder = original.newBuilder()
                // The header is added only while a user is connected.
                if ( AppHome.getConnectedUser() != null )
                    builder.header("Authorization", AuthenticationInterceptor.token  )

                // Adding Header
                builder.header("Connection", "close")

                // current token has already been updated
                var tokenRequired = false
                // Read before sending, so a refresh that finishes during this attempt counts only
                // at the next 403. Example: try 1 gets a 403 with the flag false, a fetch starts
                // and the thread sleeps 3.5 s; if the fetch has finished, a 403 on try 2 is
                // returned.
                if (tokenRecentlyRefreshed) tokenRequired = true

                // try the request
                if (NetworkUtil.isOnline(context)) {
                    din = chain.proceed(builder.build())

                    // check if we are unauthorised
                    if (din.code() == 403) {
                        // try to log (once only again) by refreshing token and redo connexion
                        if (tokenRequired) return din
                        else {
                            // refresh token and redo connexion
                            requestToken(wAppDatabase, null)
                            // The pause gives the asynchronous refresh time to replace the shared
                            // token before the loop rebuilds the request; it blocks the calling
                            // thread.
                            try {
                                Log.e("test", "intercept: $tryCount req ${original.url()}")
                                Thread.sleep(3500L)
                            } catch (e: InterruptedException) {
                                e.printStackTrace()
                            }
                        }
                        if (tryCount > MAX_TRY_LIMIT) return din
                        din.close()
                    } else {
                        // Any other status ends the refresh window, so a later 403 may start a new
                        // fetch.
                        tokenRecentlyRefreshed = false
                        return din
                    }
                } else throw NoInternet()
            }

            // if token is null just check if network is available
            if (NetworkUtil.isOnline(context)) return chain.proceed(chain.request())
            else throw NoInternet()
        }
        catch (e : Exception) { Log.e( "test", "intercept: ", e.cause ) }
        return din
    }

    // capsule of NoInternet class // ------------------------------------------------------------>
    class NoInternet : IOException () {
        override val message: String?
            get() = "No connectivity exception"
    }

    // capsule of NetworkUtil class // ------------------------------------------------------------>
    class NetworkUtil {
        companion object {
            // check that we are online
            @Suppress( "DEPRECATION" )
            fun isOnline(context: Context): Boolean {
                val connMgr = context.getSystemService( Context.CONNECTIVITY_SERVICE ) as ConnectivityManager
                if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // On M and later only the active network's transports count: Wi-Fi, cellular
                    // or Ethernet mean online, and anything else or no active network means
                    // offline. Older versions check NetworkInfo types the same way.
                    val networks = connMgr.activeNetwork ?: return false
                    val actNw = connMgr.getNetworkCapabilities(networks) ?: return false
                    return when {
                        actNw.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                        actNw.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                        actNw.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
                        else -> false
                    }
                } else {
                    // if the android version is below M
                    val networkInfo = connMgr.activeNetworkInfo ?: return false
                    return when (networkInfo.type ) {
                        ConnectivityManager.TYPE_WIFI -> true
                        ConnectivityManager.TYPE_MOBILE -> true
                        ConnectivityManager.TYPE_ETHERNET -> true
                        else -> false
                    }
                }
            }
        }
    }

}
