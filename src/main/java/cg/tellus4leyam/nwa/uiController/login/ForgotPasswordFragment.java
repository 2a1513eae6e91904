/*
 * Resets a forgotten password after a phone one-time code. The user enters a phone number or a
 * user name plus a new password. A name is first resolved to a phone number through a remote user
 * lookup. AuthenticationViewModel then sends the code. Its static LiveData fields report, in turn,
 * code sent, failure, exception or a verified user, and this fragment observes each one. After
 * verification the server resets the password. The ID token is then customised and refreshed, the
 * user is stored locally, and the app moves to AppHome.
 */
package cg.tellus4leyam.nwa.uiController.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import cg.tellus4leyam.nwa.R;
import cg.tellus4leyam.nwa.databinding.FragmentForgotPasswordBinding;
import cg.tellus4leyam.nwa.general.AppConstants;
import cg.tellus4leyam.nwa.general.Loader;
import cg.tellus4leyam.nwa.repository.TellusServiceRepository;
import cg.tellus4leyam.nwa.room.entity.UserPrecis;
import cg.tellus4leyam.nwa.viewModel.AuthenticationViewModel;
import cg.tellus4leyam.nwa.viewModel.LoginViewModel;
import cg.tellus4leyam.nwa.viewModel.UserInfoViewModel;

import org.apache.commons.lang3.StringUtils;

public class ForgotPasswordFragment extends Fragment {

    private LoginViewModel loginViewModel;
    private FragmentActivity fragmentActivity;
    private AuthenticationViewModel authenticationViewModel;
    private FragmentForgotPasswordBinding forgotPasswordBinding;
    private UserInfoViewModel userInfoViewModel;

    /**
     * User found by name lookup and later the user returned by the reset; null when a phone number
     * was typed directly, in which case the typed number is used for the reset.
     */
    private UserPrecis currentUser;

    public ForgotPasswordFragment() {
        // Required empty public constructor
    }

    public static ForgotPasswordFragment newInstance() {
        ForgotPasswordFragment fragment = new ForgotPasswordFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        authenticationViewModel = ViewModelProviders.of(this)
                .get(AuthenticationViewModel.class);
        userInfoViewModel = ViewModelProviders.of(this)
                .get(UserInfoViewModel.class);
        loginViewModel = ViewModelProviders.of(this)
                .get(LoginViewModel.class);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // Cached for toasts and for starting AppHome from asynchronous callbacks.
        fragmentActivity = getActivity();
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        forgotPasswordBinding = FragmentForgotPasswordBinding.inflate(
                inflater, container, false);
        // The first button sends the code for the entered number or name; the second submits the
        // received code.
        forgotPasswordBinding.verifyCode.setOnClickListener(v -> getUserPhoneNumber(forgotPasswordBinding.phoneNumber.getText().toString()));
        forgotPasswordBinding.resetPassword.setOnClickListener(v -> verifyOtp(forgotPasswordBinding.otpTv.getText().toString()));
        // Pressing Done on the password field behaves like the send-code button.
        forgotPasswordBinding.password.setOnEditorActionListener((v, actionId, event1) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                getUserPhoneNumber(forgotPasswordBinding.phoneNumber.getText().toString());
                return true;
            }
            return false;
        });

        forgotPasswordBinding.otpTv.setOnEditorActionListener((v, actionId, event1) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                verifyOtp(forgotPasswordBinding.otpTv.getText().toString());
                return true;
            }
            return false;
        });
        return forgotPasswordBinding.getRoot();
    }

    /**
     * An empty input returns silently. A short password is rejected before any network call, so no
     * code is sent for a password that would be refused.
     */
    private void getUserPhoneNumber(String inputNumberOrName) {
        if (TextUtils.isEmpty(inputNumberOrName) || inputNumberOrName == null) {
            return;
        }

        if (forgotPasswordBinding.password.getText().toString().length() < AppConstants.PASSWORD_MIN_LENGTH) {
            Toast.makeText(
                    requireContext(), getString(R.string.message_password_too_short),
                    Toast.LENGTH_SHORT
            ).show();
            return;
        }
        Loader.getInstance(getContext()).load(true);
        // isNumeric is false for a leading '+', hence the separate check. Both "0612345" and
        // "+242612345" go straight to sendOtp, while something like "abc" is looked up as a name.
        if (StringUtils.isNumeric(inputNumberOrName) || inputNumberOrName.charAt(0) == '+') {
            currentUser = null;
            sendOtp(inputNumberOrName);
        } else {
            userInfoViewModel.outGetRemoteUserPrecis(inputNumberOrName).observe(
                    this,
                    user -> {
                        currentUser = user;
                        // An id of 0 or more counts as a found user, and that user's stored number
                        // receives the code.
                        if (user != null && user.getId() >= 0) {
                            String phoneNumber = user.getNumber();
                            sendOtp(phoneNumber);
                        } else {
                            Loader.dismiss();
                            Toast.makeText(
                                    requireContext(), getString(R.string.message_invalid_name_phone),
                                    Toast.LENGTH_LONG
                            ).show();
                        }
                    }
            );
        }
    }

    /**
     * Starts phone authentication and then attaches the observers that react to its outcome.
     */
    private void sendOtp(String phoneNumber) {
        authenticationViewModel.authenticateWithPhone(phoneNumber);
        initObservers();
    }

    /**
     * An empty code only shows a toast. Otherwise the code is confirmed, and the result arrives
     * later through liveUser in initObservers.
     */
    private void verifyOtp(String code) {
        if (code != null && TextUtils.isEmpty(code)) {
            Toast.makeText(
                    requireContext(), getString(R.string.invalide_otp),
                    Toast.LENGTH_SHORT
            ).show();
        } else {
            Loader.getInstance(requireContext()).load(true);
            authenticationViewModel.confirmIdentity(code);
        }
    }

    private void initObservers() {
        AuthenticationViewModel.liveUser.observe(
                this, user -> {
                    // The number used for the reset is the typed one when no user was looked up,
                    // and the looked-up user's number otherwise.
                    userInfoViewModel.helpResetUserPassword(
                            currentUser == null ? forgotPasswordBinding.phoneNumber.getText().toString() : currentUser.getNumber(),
                            forgotPasswordBinding.password.getText().toString()
                    ).observe(this, passChangedUser -> {

                        // An id above -1 means the server accepted the new password.
                        if (passChangedUser != null && passChangedUser.getId() > -1) {
                            currentUser = passChangedUser;

                            LoginViewModel.customizeIdToken(
                                    1, currentUser.getNumber(),
                                    currentUser.getId()
                            ).addOnCompleteListener(updatetask -> {
                                // The password is already changed on the server at this point, so
                                // both the success and the authentication-failure messages are
                                // shown when the token update fails.
                                if (!updatetask.isSuccessful() ||
                                        updatetask.getResult() == null
                                ) {
                                    Loader.dismiss();
                                    Toast.makeText(
                                            requireContext(), getString(R.string.message_password_successfully_changed),
                                            Toast.LENGTH_SHORT
                                    ).show();
                                    Toast.makeText(
                                            fragmentActivity,
                                            getString(R.string.message_auth_failed),
                                            Toast.LENGTH_SHORT
                                    ).show();
                                } else {
                                    // and finally for the local
                                    user.getIdToken(true)
                                            .addOnCompleteListener(task -> {

                                                if (task.isSuccessful()
                                                        && task.getResult() != null) {
                                                    // The new token is stored on the user before it is
                                                    // saved locally, before the repository is refreshed
                                                    // and before it becomes the connected user of
                                                    // AppHome.
                                                    currentUser.setAuthToken(
                                                            task.getResult().getToken()
                                                    );
                                                    loginViewModel.addLocalUser(currentUser);
                                                    TellusServiceRepository.refreshInstance(
                                                            fragmentActivity
                                                    );
                                                    cg.tellus4leyam.nwa.uiController.home.AppHome.setConnectedUser(currentUser);

                                                    Intent intent = new Intent(
                                                            fragmentActivity,
                                                            cg.tellus4leyam.nwa.uiController.home.AppHome.class
                                                    );
                                                    startActivity(intent);
                                                    // Finishing the login activity keeps Back from
                                                    // returning to the reset screen.
                                                    fragmentActivity.finish();

                                                    Loader.dismiss();
                                                    Toast.makeText(
                                                            requireContext(), getString(R.string.message_password_successfully_changed),
                                                            Toast.LENGTH_SHORT
                                                    ).show();
                                                } else {
                                                    Loader.dismiss();
                                                    Toast.makeText(
                                                            fragmentActivity,
                                                            getString(R.string.message_auth_failed),
                                                            Toast.LENGTH_SHORT
                                                    ).show();
                                                }
                                            });
                                }
                            });
                        } else {
                            Loader.dismiss();
                            Toast.makeText(
                                    requireContext(), getString(R.string.message_failled_to_reset_password),
                                    Toast.LENGTH_SHORT
                            ).show();
                        }
                    });
                }
        );

        // on code sent
        AuthenticationViewModel.liveCodeSentFlag.observe(this,
                sent -> {
                    // Once the code is sent, the phone and password fields are locked, so the
                    // reset later uses the same number and password the code was requested with.
                    // The send button is disabled, and the code field and reset button appear.
                    Loader.dismiss();
                    forgotPasswordBinding.otpTv.setVisibility(View.VISIBLE);
                    forgotPasswordBinding.phoneNumber.setEnabled(false);
                    forgotPasswordBinding.password.setEnabled(false);
                    forgotPasswordBinding.verifyCode.setBackground(getResources().getDrawable(R.drawable.middle_message));
                    forgotPasswordBinding.verifyCode.setEnabled(false);

                    forgotPasswordBinding.otpTv.setVisibility(View.VISIBLE);
                    forgotPasswordBinding.resetPassword.setVisibility(View.VISIBLE);
                }
        );

        // Any authentication exception ends the loading state with a generic failure message.
        AuthenticationViewModel.liveException.observe(this,
                exception -> {
                    Loader.dismiss();
                    Toast.makeText(
                            getActivity(),
                            getString(R.string.messsage_failed_firebase_unknow_auth),
                            Toast.LENGTH_SHORT
                    ).show();
                }
        );

        // on Failure Code
        AuthenticationViewModel.liveFailureCode.observe(this,
                failureCode -> {
                    Loader.dismiss();
                    Toast.makeText(
                            getActivity(),
                            getString(R.string.messsage_failed_firebase_ph_auth),
                            Toast.LENGTH_SHORT
                    ).show();
                }
        );
    }
}
