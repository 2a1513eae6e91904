/*
 * Entry screen for signing in and signing up. If an authentication user is already signed in and a
 * local user with a positive id matches its phone number, it goes straight to AppHome. With no
 * signed-in user, all local users are erased. Otherwise the activity swaps onboarding, login,
 * password-reset and registration-option fragments in one container. It also toggles three header
 * views to match the fragment shown. Callbacks from the login and registration fragments drive
 * these switches, and completing phone authentication opens UserRegisterActivity.
 */
package cg.tellus4leyam.nwa.uiController.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import cg.tellus4leyam.nwa.R;
import cg.tellus4leyam.nwa.databinding.ActivityWelcomeBinding;
import cg.tellus4leyam.nwa.room.entity.UserPrecis;
import cg.tellus4leyam.nwa.uiController.login.refactor.UserRegisterActivity;
import cg.tellus4leyam.nwa.viewModel.LoginViewModel;

import com.google.firebase.auth.FirebaseAuth;

public class LoginActivity extends AppCompatActivity implements
        LoginFragment.OnLoginFragmentListener,
        RegisterOptionsFragment.OnRegistrationFragmentListener,
        View.OnClickListener {
    private FragmentManager fragmentManager;
    private Fragment loginFragment;
    private Fragment resetPasswordFragment;
    private Fragment registerFragment;

    private View backButton;
    private View loginOrRegister;
    private TextView forgotPasswordTxt;
    private FirebaseAuth auth = FirebaseAuth.getInstance();


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityWelcomeBinding activityWelcomeBinding =
                DataBindingUtil.setContentView(this, R.layout.activity_welcome);

        LoginViewModel loginViewModel = ViewModelProviders.of(this).get(LoginViewModel.class);

        // The local user is looked up by the signed-in user's phone number. If none is found, or
        // its id is not positive, the normal onboarding flow is shown.
        if (auth.getCurrentUser() != null) {
            UserPrecis currentUser = loginViewModel.findUserByPhone(
                    auth.getCurrentUser().getPhoneNumber()
            );
            if (currentUser != null && currentUser.getId() > 0) {
                cg.tellus4leyam.nwa.uiController.home.AppHome.setConnectedUser(currentUser);

                Intent intent = new Intent(this, cg.tellus4leyam.nwa.uiController.home.AppHome.class);
                startActivity(intent);
                finish();
            }
        } else { // if user logged out throw all users out of the local database
            loginViewModel.eraseAllUsers();
        }

        fragmentManager = getSupportFragmentManager();
        // Each fragment is created once and reused, so switching back to one finds it through
        // isAdded instead of creating a new instance.
        loginFragment = LoginFragment.newInstance();
        Fragment onBoardFragment = OnBoardFragment.newInstance();
        resetPasswordFragment = ForgotPasswordFragment.newInstance();

        backButton = activityWelcomeBinding.backToLogin;
        backButton.setOnClickListener(this);

        loginOrRegister = activityWelcomeBinding.loginOrRegister;
        forgotPasswordTxt = activityWelcomeBinding.forgotPassword;

        forgotPasswordTxt.setOnClickListener(this);
        loginOrRegister.setOnClickListener(this);

        registerFragment = RegisterOptionsFragment.newInstance();

        // The onboarding fragment is the first one shown in the container.
        switchAuthenticationAction(onBoardFragment, fragmentManager);

        setContentView(activityWelcomeBinding.getRoot());
    }

    @Override
    public void onClick(View v) {
        // Both the login-or-register view and the back view lead to the login fragment, after
        // which only the forgot-password link stays visible.
        if (v.getId() == R.id.login_or_register || v.getId() == R.id.back_to_login) {
            switchAuthenticationAction(loginFragment, fragmentManager);

            loginOrRegister.setVisibility(View.GONE);
            forgotPasswordTxt.setVisibility(View.VISIBLE);
            backButton.setVisibility(View.GONE);
        } else if (v.getId() == R.id.forgot_password) {
            // The reset screen hides the login and forgot links and shows the back view, which
            // returns to login.
            switchAuthenticationAction(resetPasswordFragment, fragmentManager);

            loginOrRegister.setVisibility(View.GONE);
            forgotPasswordTxt.setVisibility(View.GONE);
            backButton.setVisibility(View.VISIBLE);

        }
    }

    @Override
    public void onLoginEvent() {
        // Called by the login fragment, it opens the registration options with only the back view
        // visible.
        switchAuthenticationAction(registerFragment, fragmentManager);
        loginOrRegister.setVisibility(View.GONE);

        forgotPasswordTxt.setVisibility(View.GONE);

        backButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBackLoginEvent() {
        switchAuthenticationAction(loginFragment, fragmentManager);

        loginOrRegister.setVisibility(View.GONE);
        forgotPasswordTxt.setVisibility(View.VISIBLE);
        backButton.setVisibility(View.GONE);
    }

    /**
     * Phone authentication is complete, so profile registration moves to UserRegisterActivity and
     * this activity is finished.
     */
    @Override
    public void onPhoneAuthCompleted() {
        Intent registerActivityIntent = new Intent(this, UserRegisterActivity.class);
        startActivity(registerActivityIntent);
        finish();
    }

    /**
     * An already added fragment is only shown; otherwise it replaces whatever fragments occupy the
     * container. Committing while allowing state loss avoids the exception thrown when a commit
     * happens after the state has been saved, at the cost of possibly losing that change on
     * restore.
     */
    public static void switchAuthenticationAction(
            Fragment f, FragmentManager fragmentManager, int fragmentSwitchId
    ) {
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        if (f.isAdded()) {
            fragmentTransaction.show(f);
            fragmentTransaction.commitAllowingStateLoss();
        } else {
            fragmentTransaction.replace(fragmentSwitchId, f);
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    /**
     * Uses the activity's single fragment container as the target.
     */
    public static void switchAuthenticationAction(Fragment f, FragmentManager fragmentManager) {
        switchAuthenticationAction(f, fragmentManager, R.id.fragment_switch);
    }
}
