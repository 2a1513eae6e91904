/*
 * Runs a sign-up screen for a user already signed in with Firebase. It checks a full-name field
 * and a password field, builds candidate usernames from the name, asks the view model for a free
 * one and creates the account; if none is free, the user types a username instead. Two flags,
 * isUserAlreadyCreated and isUpdatingUsername, decide what the one button does, how the name field
 * is checked and whether onResume resets the scene. After creation, the server user id is used to
 * set a custom Firebase ID token. That token goes to the repository and interceptor before the
 * local user is saved and rootScene moves to the welcome state.
 */
package cg.tellus4leyam.nwa.uiController.login.refactor

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.res.ResourcesCompat
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import cg.tellus4leyam.nwa.R
import cg.tellus4leyam.nwa.databinding.UserRegisterFormBinding
import cg.tellus4leyam.nwa.general.AppConstants
import cg.tellus4leyam.nwa.general.Loader
import cg.tellus4leyam.nwa.general.failed.KotlinFails
import cg.tellus4leyam.nwa.repository.TellusServiceRepository
import cg.tellus4leyam.nwa.room.entity.UserPrecis
import cg.tellus4leyam.nwa.room.webService.AuthenticationInterceptor
import cg.tellus4leyam.nwa.room.webService.dto.request.User
import cg.tellus4leyam.nwa.uiController.home.AppHome
import cg.tellus4leyam.nwa.viewModel.LoginViewModel

import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.auth.FirebaseAuth

import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class UserRegisterFragment: Fragment() {
    internal lateinit var loginViewModel: LoginViewModel
    /**
     * True while the name field is used to edit a username rather than a full name, which switches
     * its checks to per-keystroke availability lookups.
     */
    private var isUpdatingUsername = false
    private var latestUsername = ""
    /**
     * Full name and password saved by getAvailableUsername, so createNewAccountWithCustomUsername
     * can reuse them after the form has turned into the username editor.
     */
    private var latestFullName = ""
    private var latestPassword = ""
    internal lateinit var root: UserRegisterFormBinding
    /**
     * Set once an account exists, and reused by updateUsernameAfterCreation to send the renamed
     * user.
     */
    internal var createdUser:User? = null
    /**
     * Together with isUpdatingUsername this picks one of four button actions in
     * handleDarkButtonClick.
     */
    private var isUserAlreadyCreated = false


    /**
     * Runs pending data-binding updates right away, so variables set just before (messages,
     * drawables, names) show up without waiting for the next frame.
     */
    internal fun excBindings(root:ViewDataBinding){
        if (root.hasPendingBindings()){
            root.executePendingBindings()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loginViewModel = ViewModelProviders.of(this).get(LoginViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        root = UserRegisterFormBinding.inflate(inflater)

        root.updateUsername.setOnClickListener {
            // Does nothing unless AppHome has a connected user, whose pseudo then fills the
            // username editor.
            AppHome.getConnectedUser()?.let { goToUpdateUsername(it.pseudo) }
        }
        initFastForm()
        return root.root
    }

    override fun onResume() {
        super.onResume()
        // Only a fresh form is reset to its start state, so returning to the fragment does not
        // undo the welcome or username-editor screens.
        if (!isUserAlreadyCreated && !isUpdatingUsername){
            toFastForm()
        }
    }

    private fun toFastForm() {
        val rootScene = root.rootScene
        rootScene.setTransition(R.id.to_welcome)
        rootScene.transitionToStart()
    }

    private fun initFastForm() {
        val passwordInput = root.password.gleInput
        val fullNameInput = root.fullName.gleInput

        // The same raw value is compared in the eye toggle and in onPasswordUpdated, so all three
        // must stay in step.
        passwordInput.inputType = 0x00000081

        root.signUp.setOnClickListener {
            handleDarkButtonClick()
        }

        passwordInput.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                onPasswordUpdated(s)
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        fullNameInput.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                onFullNameUpdated(s)
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        root.password.inputImg.setOnClickListener {

            // Toggles between the raw masked type and plain TYPE_CLASS_TEXT; the selection is then
            // moved to the end so the cursor stays after the typed text.
            passwordInput.inputType = if (passwordInput.inputType == 0x00000081) InputType.TYPE_CLASS_TEXT else 0x00000081
            passwordInput.setSelection(passwordInput.text.length)
            excBindings(root.password)
        }
        excBindings(root.password)

    }

    private fun onFullNameUpdated(text: CharSequence) {

        // An empty field clears both messages instead of showing an error.
        if (text.isNotEmpty()){
            if (text.length < 4) {
                root.fullName.errMessage = getString(R.string.name_too_short)
                root.fullName.successMessage = null
            }else{
                // In fast-form mode spaces are removed before checking, so "Jean Paul" is checked
                // as "jeanpaul". In username mode only case is changed, so a space makes the
                // pattern fail.
                val currentInput = if (isUserAlreadyCreated || isUpdatingUsername) text.toString().toLowerCase(Locale.US) else text.toString().trim().split(" ").joinToString("").toLowerCase(Locale.US)
                // The pattern needs a first word character, then up to 29 word characters or dots
                // (1 to 30 in all), with no ".." and no trailing dot: "john.doe" passes, while
                // "john..doe" and "john." fail.
                if (KotlinFails.regexMatches(currentInput, "^(?!.*\\.\\.)(?!.*\\.\$)[^\\W][\\w.]{0,29}\$")) {
                    root.fullName.errMessage = null
                    if (isUpdatingUsername){
                        // The server lookup runs only in username mode, once for each valid
                        // keystroke, using the raw text.
                        checkSingleAvailableUsername(text.toString())
                    }
                }else {
                    root.fullName.errMessage = getString(R.string.name_wrong_characters)
                    root.fullName.successMessage = null
                }
            }
        }else{
            root.fullName.errMessage = null
            root.fullName.successMessage = null
        }

    }

    private fun checkSingleAvailableUsername(username: String) {
        val inputLayout = root.fullName
        val lowUsername = "$username".toLowerCase(Locale.US)

        // A true reply shows the lowercased name as free; anything else, including null, clears
        // the success message.
        loginViewModel.checkFreePseudo(lowUsername).observe(viewLifecycleOwner, Observer {
            if (it == true){
                inputLayout.successMessage = "\"$lowUsername\" is free and can be used."
            }else{
                inputLayout.successMessage = null
            }
            excBindings(inputLayout)
        })

    }

    private fun updateUsernameAfterCreation() {
        val connectedUser = AppHome.getConnectedUser()
        if (connectedUser == null) {
            showFailedDialog(R.string.username_update_failed)
            return
        }
        // The loader is dismissed inside the observer once the server replies.
        Loader.getInstance(requireContext()).load(true)
        val username = root.fullName.gleInput.text.toString()
        val user = createdUser
        if (user != null){

            user.pseudo = username
            loginViewModel.updateUserInformation(user).observe(viewLifecycleOwner, Observer {
                Loader.dismiss()
                if (it == true){

                    // On success the same new pseudo is written into the in-memory connected user
                    // and saved locally before the welcome state shows it.
                    connectedUser.also {_user->
                        _user.pseudo = username
                    }
                    loginViewModel.updateLocalUser(connectedUser)
                    toWelcomeByWelcome(username)
                    Toast.makeText(requireContext(),getString(R.string.username_updated),Toast.LENGTH_SHORT).show()
                }else{
                    showFailedDialog(R.string.username_update_failed)
                }
            })
        }
    }

    private fun onPasswordUpdated(text: CharSequence) {
        val passwordInput =  root.password.gleInput

        if (text.isNotEmpty()) {

            // Ensures input img is updated properly

            if (passwordInput.inputType == 0x00000081) root.password.inInputDrawable = ResourcesCompat.getDrawable(resources, R.drawable.eye_slash, null)
            else root.password.inInputDrawable = ResourcesCompat.getDrawable(resources, R.drawable.eye, null)

            if (text.length < AppConstants.PASSWORD_MIN_LENGTH) {
                root.password.errMessage = "Password too short, please select a long strong password that your can easily remember"
            }else
                root.password.errMessage = null

        } else {
            root.password.inInputDrawable = ResourcesCompat.getDrawable(resources, R.drawable.lock_fill, null)
            root.password.errMessage = ""
        }
    }

    private fun handleDarkButtonClick() {

        // Created and editing renames the account; not created and editing creates it with the
        // typed username; not created otherwise generates usernames; created and not editing opens
        // AppHome.
        if (isUserAlreadyCreated && isUpdatingUsername) {

            updateUsernameAfterCreation()

        }else if (!isUserAlreadyCreated && isUpdatingUsername){

            createNewAccountWithCustomUsername()

        }else if (!isUserAlreadyCreated){

            processSignUp()

        }else
            goToAppHome()


    }

    private fun goToAppHome() {
        startActivity(Intent(requireActivity(), AppHome::class.java))
        // Finishing the host activity removes it from the back stack once AppHome starts.
        requireActivity().finish()
    }

    private fun createNewAccountWithCustomUsername() {

        Loader.getInstance(requireContext()).load(true)
        val username = root.fullName.gleInput.text.toString()
        // Relies on latestFullName and latestPassword saved by an earlier getAvailableUsername
        // call; only the username comes from the field.
        val lowUsername = "$username".toLowerCase(Locale.US)

        loginViewModel.checkFreePseudo(lowUsername).observe(viewLifecycleOwner, Observer {
            if (it == true){
                // The scene is reset to the form before creation, so the transitionToEnd in
                // goToWelcomeByFastForm animates to the welcome state.
                backToFastFormFromUsername()
                createNewAccount(lowUsername,latestFullName,latestPassword)
            } else {
                Loader.dismiss()
                showFailedDialog(R.string.username_taken_message)
            }
        })
    }

    private fun backToFastFormFromUsername() {
        // Posted to the main dispatcher because the scene and bindings are view objects.
        // isUpdatingUsername is cleared here, so the next button press no longer takes the
        // custom-username path.
        CoroutineScope(Dispatchers.Main).launch {
            val rootScene =  root.rootScene
            root.fullName.successMessage = null
            rootScene.transitionToStart()
            isUpdatingUsername = false
            rootScene.setTransition(R.id.to_welcome)
            rootScene.transitionToStart()
        }
    }

    internal fun toWelcomeByWelcome(updatedUsername: String) {
        // handle already created user who decided to update their username
        isUserAlreadyCreated = true
        root.apply {
            genedUserName = updatedUsername

        }
        excBindings(root)
        val rootScene =  root.rootScene
        isUpdatingUsername = false
        rootScene.setTransition(R.id.to_welcome)
        rootScene.transitionToEnd()
    }

    private fun processSignUp() {

        Loader.getInstance(requireContext()).load(true)

        // The full name is lowercased before generation, so every candidate username is lowercase.
        val fullName = root.fullName.gleInput.text.toString().toLowerCase(Locale.US)
        val usernames = getUsernameFromSmartGenerator(fullName)
        Log.e("test", "processSignUp: ${usernames.toList()}")
        getAvailableUsername(usernames)
    }

    private fun getAvailableUsername(usernames: List<String>) {

        latestPassword = root.password.gleInput.text.toString()
        latestFullName = root.fullName.gleInput.text.toString()


        // The view model answers with one free username or null. A null reply shows a dialog whose
        // Ok button opens the username editor, prefilled with a random candidate or, when there
        // are none, the first word of the full name.
        loginViewModel.checkAvailableUsernames(usernames.toTypedArray()).observe(viewLifecycleOwner, Observer { avail->
            latestUsername = avail ?: ""
            if (avail == null) {
                Loader.dismiss()
                showFailedDialog(R.string.username_failed_message) {
                    if (usernames.isNotEmpty()){
                        goToUpdateUsername(usernames.random())
                    }else{
                        val fewFullName = root.fullName.gleInput.text.toString().toLowerCase(Locale.US).split(" ")
                        goToUpdateUsername(with(fewFullName){ first() })
                    }
                }
            } else {
                createNewAccount(avail, latestFullName, latestPassword)
            }
        })
    }

    private fun createNewAccount(username: String,fullName:String,password:String) {

        val connectedFirebaseUser = FirebaseAuth.getInstance().currentUser!!
        // The Firebase phone number and uid are sent with the chosen username and password.
        val unsignedUser = User(connectedFirebaseUser.phoneNumber, fullName, "Other", "", username,-1,"",connectedFirebaseUser.uid,password)

        loginViewModel.createNewUser(unsignedUser).observe(viewLifecycleOwner, Observer { response ->
            if (response == null || response.data == null){
                loginViewModel.login(username,password).observe(viewLifecycleOwner, Observer { localUser ->

                    if (localUser != null && localUser.id >= 0) {
                        createdUser = unsignedUser
                        customizeAuthToken(unsignedUser, localUser.id)
                    }else{
                        Loader.dismiss()
                        showFailedDialog()
                    }
                })
            }else{
                createdUser = unsignedUser
                customizeAuthToken(unsignedUser, response.data.id)

            }
        })
    }

    internal fun customizeAuthToken(newUser: User,newId:Int) {
        // Stays filled even when token steps fail; only authToken changes.
        val userInfo = UserPrecis(newId,newUser.pseudo,newUser.name,"","",newUser.sex,newUser.age,newUser.number)

        // Any failure, in either the customisation task or the forced token refresh, stores
        // "NOT_INITIALIZED" and still finishes creation, so the user always reaches the welcome
        // state.
        LoginViewModel.customizeIdToken( 1, newUser.number, newId).addOnCompleteListener(OnCompleteListener {
            if (it.isSuccessful && it.result != null){
                val user = FirebaseAuth.getInstance().currentUser!!
                // Passing true forces a new ID token, so it carries the customisation just
                // applied.
                user.getIdToken(true)
                    .addOnCompleteListener(OnCompleteListener { task ->
                        if (task.isSuccessful && task.result != null) {
                            val idToken: String = task.result?.token ?: "NOT_INITIALIZED"
                            userInfo.authToken = idToken
                            finishUserCreation(userInfo)
                        } else {
                            userInfo.authToken = "NOT_INITIALIZED"
                            finishUserCreation(userInfo)
                        }
                    })
            }else{
                userInfo.authToken = "NOT_INITIALIZED"
                finishUserCreation(userInfo)
            }
        })
    }

    internal fun finishUserCreation(connectedUser: UserPrecis){
        // The token is set on both the repository and the interceptor, and the repository is
        // rebuilt, so later requests use the new token.
        TellusServiceRepository.currentToken = connectedUser.authToken
        loginViewModel.addLocalUser(connectedUser)
        TellusServiceRepository.refreshInstance(requireContext())
        AuthenticationInterceptor.token = connectedUser.authToken
        Loader.dismiss()
        goToWelcomeByFastForm(connectedUser.pseudo)
        AppHome.setConnectedUser(connectedUser)
    }

    internal fun goToUpdateUsername(oldUsername:String = "") {
        // Set before setText because setText fires the name watcher, which must then check in
        // username mode and look up availability.
        isUpdatingUsername = true
        root.fullName.gleInput.setText(oldUsername)
        excBindings(root)
        val rootScene = root.rootScene
        rootScene.setTransition(R.id.toUsername)
        rootScene.transitionToEnd()
    }

    private fun goToWelcomeByFastForm(username: String) {

        isUserAlreadyCreated = true
        root.apply {

            genedUserName = username
        }
        excBindings(root)
        val rootScene =  root.rootScene
        rootScene.transitionToEnd()
    }

    private fun showFailedDialog(messageId:Int = R.string.account_failed_message,handler:()->Unit = {}) {
        AlertDialog.Builder(requireContext())
            .setTitle(getString(R.string.account_failed))
            .setMessage(getString(messageId))
            .setCancelable(false)
            .setPositiveButton("Ok") { _, _ ->
                handler()
            }
            .create().show()
    }

    /**
     * With more than one word, the first word is paired with the rest; a single word is passed as
     * both parts. Duplicates are removed and the list is sorted shortest first, so "jean paul"
     * yields generate("jean", ["paul"]) ordered by length.
     */
    private fun getUsernameFromSmartGenerator(name: String): List<String> {
        val namesItems = name.split(" ")

        return if (namesItems.size > 1) {
            UsernameGenerator.generate(namesItems.first(), namesItems.subList(1,namesItems.size))
        } else {
            UsernameGenerator.generate(namesItems.first(), namesItems)
        }.toSet().toList().sortedBy { it.length }
    }
}
