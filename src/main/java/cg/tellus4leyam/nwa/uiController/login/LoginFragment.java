package cg.tellus4leyam.nwa.uiController.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;

import cg.tellus4leyam.nwa.R;
import cg.tellus4leyam.nwa.general.Loader;
import cg.tellus4leyam.nwa.repository.TellusServiceRepository;
import cg.tellus4leyam.nwa.room.entity.UserPrecis;
import cg.tellus4leyam.nwa.uiController.home.AppHome;
import cg.tellus4leyam.nwa.viewModel.AuthenticationViewModel;
import cg.tellus4leyam.nwa.viewModel.LoginViewModel;

import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.GetTokenResult;

/**
 * A simple {@link Fragment} subclass.
 */
public class LoginFragment extends Fragment implements View.OnClickListener {

    /**
     * Login form. The phone number is checked against the backend first, then confirmed by a
     * Firebase SMS code before AppHome is opened.
     */
    private EditText mEmailView;
    private EditText mPasswordView;
    private AuthenticationViewModel authenticationViewModel;
    private LoginViewModel loginViewModel;
    private UserPrecis userPrecis;
    private OnLoginFragmentListener mListener;

    public LoginFragment() {
        // Required empty public constructor
    }

    public static LoginFragment newInstance() {
        LoginFragment fragment = new LoginFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both ViewModels are scoped to this fragment, so they are recreated when the fragment is.
        loginViewModel = ViewModelProviders.of(this).get(LoginViewModel.class);
        authenticationViewModel = ViewModelProviders.of(this).get(AuthenticationViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_login, container, false);

        mEmailView = view.findViewById(R.id.phone_number);
        mPasswordView = view.findViewById(R.id.password);

        // events handler for"done" button and form validation
        mEmailView.setOnEditorActionListener(editorActionListener);
        mPasswordView.setOnEditorActionListener(editorActionListener);

        Button loginButton = view.findViewById(R.id.login_bt);
        loginButton.setOnClickListener(this);

        //intiate registration form button
        Button registrationButton = view.findViewById(R.id.register);
        registrationButton.setOnClickListener(this);

        return view;
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.login_bt) {
            if (isFormValid()) proceedAuthentication(mEmailView.getText().toString(), mPasswordView.getText().toString());
        } else if (v.getId() == R.id.register) {
            onRegisterPressed();
        }

    }

    /**
     * Authenticate:
     * - local authentication with server backend and local database
     * - then phone authentication via firebase authentication service
     *
     * @param phone    string from view
     * @param password string entered by user
     */
    private void proceedAuthentication(String phone, String password) {

        // The loader stays up across the whole chain, so every success and failure branch below
        // must call Loader.dismiss().
        Loader.getInstance(getContext()).load(true);

        LiveData<UserPrecis> localLoginRequest = loginViewModel.login(phone, password);
        // Each call to proceedAuthentication adds another observer to a new LiveData tied to this
        // fragment's lifecycle.
        localLoginRequest.observe(this, userPrecis -> {
            // A null result means the request failed. An id of 0 or less means the credentials
            // were rejected. Only a positive id counts as success.
            if (userPrecis != null) {

                //success - proceed to firebase auth
                if (userPrecis.getId() > 0) {
                    // Kept in a field so the liveUser observer can compare its phone number and
                    // later save it with the auth token.
                    this.userPrecis = userPrecis;
                    authenticationViewModel.authenticateWithPhone(userPrecis.getNumber());

                    // These observers are registered only after the phone verification has been
                    // requested.
                    observeFirebaseAuth();

                } else {
                    Loader.dismiss();
                    Toast.makeText(getContext(), "Incorrect credentials, try again", Toast.LENGTH_SHORT).show();
                }
            } else {

                Loader.dismiss();
                Toast.makeText(getContext(), "unknown Error !", Toast.LENGTH_SHORT).show();

            }

        });

    }

    /**
     * Authents User to firebase
     */
    private void observeFirebaseAuth() {

        // The AuthenticationViewModel LiveData fields are static and may be null. A null one
        // simply gets no observer, and its result never reaches this screen.
        if (AuthenticationViewModel.liveCodeSentFlag != null) {
            AuthenticationViewModel.liveCodeSentFlag.observe(this, codeSent -> {

                // A new code-entry dialog opens every time the code-sent flag emits.
                Loader.dismiss();
                //Prompt Dialog Box for OTP to be entered by the user and verified against firebase OTP
                AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
                EditText otpViewer = new EditText(getContext());
                otpViewer.setWidth(mEmailView.getWidth());
                builder.setTitle(R.string.label_verification)
                        .setCancelable(true)
                        .setMessage(R.string.message_enter_otp)
                        .setView(otpViewer)
                        .setPositiveButton(R.string.bt_validate, (dialog, which) -> {

                            //verify the entered OTP, results come through the observers
                            Loader.getInstance(getContext()).load(true);
                            // The result of the check does not come back here. It arrives through
                            // the liveUser, liveFailureCode or liveException observers.
                            authenticationViewModel.confirmIdentity(otpViewer.getText().toString().trim());
                        })
                        .create()
                        .show();
            });
        }

        if (AuthenticationViewModel.liveFailureCode != null) {
            AuthenticationViewModel.liveFailureCode.observe(this, firebaseFailureReason -> {
                Loader.dismiss();
                Toast.makeText(getActivity(), getString(R.string.messsage_failed_firebase_unknow_auth), Toast.LENGTH_SHORT).show();
            });
        }

        if (AuthenticationViewModel.liveException != null) {

            AuthenticationViewModel.liveException.observe(this, firebaseException -> {
                Loader.dismiss();
                Toast.makeText(getActivity(), getString(R.string.messsage_failed_firebase_unknow_auth), Toast.LENGTH_SHORT).show();
            });
        }

        if (AuthenticationViewModel.liveUser != null) {

            AuthenticationViewModel.liveUser.observe(this, authenticatedUser -> {

                if (authenticatedUser != null) {
                    //Do the verification to make sure that the phone number is the same for firebase and local database
                    if (userPrecis.getNumber().equals(authenticatedUser.getPhoneNumber())) {


                        LoginViewModel.customizeIdToken(1, userPrecis.getNumber(), userPrecis.getId())
                                .addOnCompleteListener(task -> {

                            // The ID token is requested only after this task succeeds with a
                            // non-null result.
                            if (task.isSuccessful() && task.getResult()!=null) {

                                // Passing true forces a fresh token from Firebase instead of a
                                // cached one, and it is fetched only after the previous task has
                                // finished.
                                Task<GetTokenResult> authTokenTask = authenticatedUser.getIdToken(true);
                                authTokenTask.addOnCompleteListener(getAuthTokenTask -> {

                                    if (getAuthTokenTask.isSuccessful() && getAuthTokenTask.getResult()!=null) {

                                        // The token must be set before the user is saved locally
                                        // and handed to AppHome.
                                        userPrecis.setAuthToken(getAuthTokenTask.getResult().getToken());

                                        //insert into or update local database
                                        loginViewModel.addLocalUser(userPrecis);
                                        //refresh service repository instance to propagate Authentication
                                        TellusServiceRepository.refreshInstance(getActivity());


                                        // Saving the user and refreshing the repository come
                                        // before navigation, so AppHome starts with the
                                        // authenticated state.
                                        Loader.dismiss();
                                        // get connected user across activity
                                        AppHome.setConnectedUser(userPrecis);

                                        Intent appHomeIntent = new Intent(getActivity(), AppHome.class);
                                        startActivity(appHomeIntent);
                                        // Finishing the host activity keeps Back from returning to
                                        // the login screen.
                                        requireActivity().finish();
                                    } else {
                                        Loader.dismiss();
                                        Toast.makeText(getActivity(), getString(R.string.message_auth_failed), Toast.LENGTH_SHORT).show();

                                    }
                                });

                            } else {
                                Loader.dismiss();
                                Toast.makeText(getActivity(), getString(R.string.message_auth_failed), Toast.LENGTH_SHORT).show();

                            }
                        });

                    } else {
                        Loader.dismiss();
                        Toast.makeText(requireContext(), getString(R.string.message_auth_failed), Toast.LENGTH_SHORT).show();

                    }
                }
                else {
                    Loader.dismiss();
                    Toast.makeText(getActivity(), getString(R.string.messsage_failed_firebase_ph_auth), Toast.LENGTH_SHORT).show();
                }

            });

        }

    }


    /**
     * Check if the field is not empty, Cancel it and request field focus
     */
    private void checkEmail() {
        // Reset errors.
        mEmailView.setError(null);

        // Runs on the keyboard Next action. Focus moves to the password field only when the phone
        // field is not empty.
        boolean cancel = false;

        // Check for a non-empty email/Phone Number.
        if (TextUtils.isEmpty(mEmailView.getText().toString())) {
            mEmailView.setError(getString(R.string.error_field_required));
            cancel = true;
        }

        if (!cancel) mPasswordView.requestFocus();
        else mEmailView.requestFocus();

    }

    /**
     * Check for EditText views value validity.
     *
     * @return true if fields are valid or focus back to the corresponding invalid field
     */
    private boolean isFormValid() {

        // Reset errors.
        mEmailView.setError(null);
        mPasswordView.setError(null);

        // Store values at the time of the login attempt.
        String number = mEmailView.getText().toString();
        String password = mPasswordView.getText().toString();

        boolean cancel = false;
        View focusView = null;

        //Check password field
        // Check for a valid password, if the user entered one.
        if (!TextUtils.isEmpty(password) && !isPasswordValid(password)) {
            mPasswordView.setError(getString(R.string.error_invalid_password));
            focusView = mPasswordView;
            cancel = true;
        }

        // Check for a non-empty phone number.
        if (TextUtils.isEmpty(number)) {
            mEmailView.setError(getString(R.string.error_field_required));
            focusView = mEmailView;
            cancel = true;
        }

        // focusView is always set whenever cancel is true, because each branch assigns both.
        if (cancel) {
            // There was an error; don't attempt login and focus the first
            // form field with an error.
            // check the field issue and focus to appropriate EditText view.
            focusView.requestFocus();

        } else {
            return true;

        }

        return false;
    }

    /**
     * Needs at least 5 characters: "abcd" fails and "abcde" passes.
     */
    public static boolean isPasswordValid(String password) {
        return password.length() > 4;
    }

    /**
     * Events handler for soft keyboard actions
     */
    TextView.OnEditorActionListener editorActionListener = (v, actionId, event) -> {

        // Returning true consumes the action, so checkEmail alone decides where focus goes.
        if (actionId == EditorInfo.IME_ACTION_NEXT) {//When confirming number key, through to the next EditText (password one )
            checkEmail();
            return true;
        }
        if (actionId == EditorInfo.IME_ACTION_DONE) {//When confirming password

            if (isFormValid())
                proceedAuthentication(mEmailView.getText().toString(),mPasswordView.getText().toString());

            return true;
        }
        return false;
    };


    /**
     * The host activity must implement this interface. onAttach throws otherwise. It is fired by
     * the register button.
     */
    public interface OnLoginFragmentListener {

        void onLoginEvent();
    }

    /**
     * Propagate login event to parent Activity
     */
    public void onRegisterPressed() {
        if (mListener != null) {
            mListener.onLoginEvent();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnLoginFragmentListener) {
            mListener = (OnLoginFragmentListener) context;
        }  else {
            throw new RuntimeException(context.toString()
                    + " must implement OnCropFragmentListener");
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onDetach() {
        super.onDetach();
        // After detach, onRegisterPressed becomes a no-op.
        mListener = null;
    }
}
