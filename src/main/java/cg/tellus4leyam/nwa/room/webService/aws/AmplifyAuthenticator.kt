/*
 * Signs the app in to AWS through the AWSMobileClient behind the Cognito auth plugin, either
 * reusing a signed-in session or fetching a token through AuthenticationInterceptor and passing it
 * to federatedSignIn. getInstance creates the single instance and sets AWS_SESSION_EXPIRED in
 * GlobalState, and a successful sign-in clears that flag. authWithEscapeHatch first subscribes
 * once to the Amplify Hub auth channel. When a SESSION_EXPIRED event arrives, the listener sets
 * the flag again, reruns authWithEscapeHatch and then calls AmplifyMediaUploader to repeat the
 * latest upload that failed on auth. Callers learn the outcome only through the Boolean handler.
 */
package cg.tellus4leyam.nwa.room.webService.aws

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import cg.tellus4leyam.nwa.general.TellusApp
import cg.tellus4leyam.nwa.room.webService.AuthenticationInterceptor
import com.amazonaws.mobile.client.AWSMobileClient
import com.amazonaws.mobile.client.Callback
import com.amazonaws.mobile.client.UserState
import com.amazonaws.mobile.client.UserStateDetails
import com.amplifyframework.auth.AuthChannelEventName
import com.amplifyframework.auth.AuthPlugin
import com.amplifyframework.core.Amplify
import com.amplifyframework.core.InitializationStatus
import com.amplifyframework.hub.HubChannel
import com.amplifyframework.hub.HubEvent
import com.amplifyframework.hub.HubSubscriber
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AmplifyAuthenticator private constructor(private val tellusApp: TellusApp) {
    /**
     * Set by listenAuthStateChanges so that the Hub subscriber is registered at most once per
     * instance.
     */
    private var isSubscribed = false
    val mobileClient: AWSMobileClient
        get() {
            // This is evaluated on every read. The plugin's escape hatch is cast to
            // AWSMobileClient, so any other escape-hatch type makes the cast throw.
            val pluggs = (Amplify.Auth.getPlugin("awsCognitoAuthPlugin") as AuthPlugin<*>).escapeHatch as AWSMobileClient
            return pluggs
        }

    /**
     * The handler gets true when the current state is SIGNED_IN or when federated sign-in returns
     * SIGNED_IN, and false on either onError. A federated result in any other state calls neither.
     */
    fun authWithEscapeHatch(handler: (Boolean) -> Unit) {
        listenAuthStateChanges()
        val client = mobileClient
        mobileClient.currentUserState(object : com.amazonaws.mobile.client.Callback<UserStateDetails> {
            override fun onResult(result: UserStateDetails?) {
                Log.e("test", "listenAuthStateChanges: >>>>>>>>> ${result?.userState}")
                // A null result and every state other than SIGNED_IN, such as signed out or
                // expired tokens, take the token-request path.
                if (result?.userState != UserState.SIGNED_IN) {
                    val token = MutableLiveData<String>()
                    val database = tellusApp.database
                    // The token arrives asynchronously as a value posted into the LiveData passed
                    // here.
                    AuthenticationInterceptor.getInstance("", database, tellusApp).mInterceptor
                        .requestToken(database, token)
                    // observeForever has to be called on the main thread, so the subscription is
                    // launched on Dispatchers.Main.
                    CoroutineScope(Dispatchers.Main).launch {
                        token.observeForever(object : Observer<String> {
                            override fun onChanged(t: String?) {
                                // A null emission skips sign-in, yet it still counts as the first
                                // emission, because the observer is removed below either way.
                                t?.let {
                                    Log.e("test", "onChanged: >>>>>>>> starting auth")
                                    client.federatedSignIn(
                                        "securetoken.google.com/YOUR_FIREBASE_PROJECT_ID",
                                        it,
                                        object : Callback<UserStateDetails> {
                                            override fun onResult(result: UserStateDetails?) {
                                                Log.e("test", "onResult: >>>>>> successful auth")
                                                if (result?.userState == UserState.SIGNED_IN) {
                                                    // The flag is cleared before the handler runs, so
                                                    // code invoked by the handler already sees a valid
                                                    // session in GlobalState.
                                                    GlobalState.remove(GlobalState.AWS_SESSION_EXPIRED)
                                                    handler(true)
                                                }
                                            }

                                            override fun onError(e: java.lang.Exception?) {
                                                handler(false)
                                                Log.e("test", "onError: >>>>>> failed auth")
                                                Log.e("test", ">>>>> onError: ", e?.cause)
                                            }
                                        })
                                }
                                // Only the first emitted token is handled
                                token.removeObserver(this)
                            }

                        })
                    }
                } else {
                    // With a valid session the flag is cleared and handler reports success.
                    GlobalState.remove(GlobalState.AWS_SESSION_EXPIRED)
                    handler(true)
                    Log.e(
                        "test",
                        "authWithEscapeHatch#onResult: >>>>>>>>>>> valid session"
                    )
                }
            }

            // This covers a failure to read the current user state, as distinct from a failed
            // federated sign-in.
            override fun onError(e: Exception?) {
                handler(false)
                Log.e(
                    "test",
                    "Authentication onError: ",
                    e?.cause
                )
            }

        })
    }

    val latestToken: String? = ""

    /**
     * The Hub auth channel carries initialization status events and auth events, and they are told
     * apart by comparing event names as strings.
     */
    fun listenAuthStateChanges() {
        if (!isSubscribed) {
            isSubscribed = true
            Amplify.Hub.subscribe(HubChannel.AUTH, object : HubSubscriber {
                override fun onEvent(event: HubEvent<*>) {
                    when (event.name) {
                        InitializationStatus.SUCCEEDED.toString() -> {
                            Log.e("test", ">>>>>>>>>>>>> successfully initialized")
                        }
                        InitializationStatus.FAILED.toString() -> {
                            Log.e("test", ">>>>>>>>>>>>> failed to succeed")
                        }
                        else -> when (AuthChannelEventName.valueOf(event.name)) {
                            AuthChannelEventName.SIGNED_IN -> {
                                Log.e("test", ">>>>>>>>>>>>> just became signed in")
                            }
                            AuthChannelEventName.SIGNED_OUT -> {
                                Log.e("test", ">>>>>>>>>>>>> just became signed out")
                            }
                            // The order is: flag the expiry, sign in again, then retry the upload.
                            AuthChannelEventName.SESSION_EXPIRED -> {
                                Log.e("test", ">>>>>>>>>>>>> session just expired")
                                GlobalState.add(GlobalState.AWS_SESSION_EXPIRED)
                                // The Boolean result is ignored, so the upload retry is launched
                                // whether the new sign-in succeeded or failed.
                                authWithEscapeHatch {
                                    CoroutineScope(Dispatchers.Default).launch {
                                        AmplifyMediaUploader.repeatLatestAuthFailedUpload()
                                    }
                                }
                            }
                            else -> {
                                Log.e("test", ">>>>>>>>>>>>> Unhandled Auth Event: ${event.name}")
                            }
                        }
                    }
                }
            })
        }
    }

    companion object {
        private var instance: AmplifyAuthenticator? = null
        /**
         * Locks on the companion object. Only the call that creates the instance marks the session
         * as expired, and later calls return the same instance whatever TellusApp they pass.
         */
        fun getInstance(tellusApp: TellusApp) = synchronized(this) {

            if (instance == null) {
                // No session has been established yet
                GlobalState.add(GlobalState.AWS_SESSION_EXPIRED)
                instance = AmplifyAuthenticator(tellusApp)
            }
            instance!!
        }

        /**
         * Requires an earlier getInstance call; before that, the !! throws NullPointerException.
         */
        val instancedObject: AmplifyAuthenticator
            get() = synchronized(this) { instance!! }
    }
}
