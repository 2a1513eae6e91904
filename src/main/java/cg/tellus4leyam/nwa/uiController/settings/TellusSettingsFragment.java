/*
 * Main settings screen. It inflates the root preference list and turns clicks on child entries
 * into Navigation actions to the matching sub-screens. It also handles logout behind a
 * confirmation dialog. Logout signs out of AWS and deletes the user's node in Firebase Realtime
 * Database. Only after that write succeeds does it clear Firebase auth, the Room database, static
 * tokens and default SharedPreferences, then restart at the login activity; a failed write
 * dismisses the loader and shows a toast.
 */
package cg.tellus4leyam.nwa.uiController.settings;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.NavDirections;
import androidx.navigation.Navigation;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceManager;

import cg.tellus4leyam.nwa.R;
import cg.tellus4leyam.nwa.general.Loader;
import cg.tellus4leyam.nwa.general.TellusApp;
import cg.tellus4leyam.nwa.repository.TellusServiceRepository;
import cg.tellus4leyam.nwa.room.webService.AWSAuthenticator;
import cg.tellus4leyam.nwa.room.webService.AuthenticationInterceptor;
import cg.tellus4leyam.nwa.uiController.Outsider;
import cg.tellus4leyam.nwa.uiController.home.AppHome;
import cg.tellus4leyam.nwa.uiController.login.LoginActivity;

import com.amazonaws.mobile.client.AWSMobileClient;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;

public class TellusSettingsFragment extends PreferenceFragmentCompat implements
        PreferenceFragmentCompat.OnPreferenceStartFragmentCallback, Outsider.StackOutsidable {

    /**
     * Log tag used by onPreferenceTreeClick.
     */
    private final static String TAG = "test";


    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        setPreferencesFromResource(R.xml.pref_tellus_main, rootKey);

        Preference logout = findPreference(getString(R.string.pref_log_out_key));

        if (logout != null) {
            // Returning true marks the click as handled; the logout work runs only from the
            // dialog's positive button.
            logout.setOnPreferenceClickListener(preference -> {
                AlertDialog dialog = new AlertDialog.Builder(
                        requireContext()
                ).setMessage(getString(R.string.confirm_log_out))
                        .setTitle(getString(R.string.confirm_action_title))
                        .setPositiveButton(getString(R.string.yes_action), (dialog1, which) -> {
                            FragmentActivity fragmentActivity;
                            // The activity is read when the button is pressed; if the fragment is
                            // detached by then, nothing happens.
                            if ((fragmentActivity = getActivity()) != null) {
                                Loader.getInstance(fragmentActivity).load(true);
                                // AWS sign-out happens before the Firebase write and is not undone
                                // if that write fails.
                                AWSMobileClient.getInstance().signOut();
                                // Writing null deletes the node users/<id> for the connected user;
                                // that user is cleared later in this same flow.
                                FirebaseDatabase.getInstance().getReference(
                                        String.format("users/%s", AppHome.getConnectedUser().getId())
                                ).setValue(null).addOnCompleteListener(task -> {
                                    if (task.isSuccessful()) {

                                        Context context = fragmentActivity.getApplicationContext();
                                        SharedPreferences sp = PreferenceManager
                                                .getDefaultSharedPreferences(fragmentActivity);

                                        // If the application context is not a TellusApp, none of
                                        // the local cleanup below runs.
                                        if (context instanceof TellusApp && sp != null) {
                                            TellusApp tellusApp = (TellusApp) context;
                                            FirebaseAuth mAuth = FirebaseAuth.getInstance();

                                            mAuth.signOut();
                                            tellusApp.getDatabase().clearAllTables();
                                            // Tokens kept in static fields must be nulled here,
                                            // because clearing the database and preferences does
                                            // not reset them.
                                            TellusServiceRepository.currentToken = null;
                                            AuthenticationInterceptor.token = null;
                                            sp.edit().clear().apply();
                                            // readAgain is true, so the XML defaults of the
                                            // account and XPath screens are written again into the
                                            // preferences just cleared.
                                            PreferenceManager.setDefaultValues(
                                                    fragmentActivity, R.xml.pref_account, true
                                            );
                                            PreferenceManager.setDefaultValues(
                                                    fragmentActivity, R.xml.pref_xpath, true
                                            );
                                            AWSAuthenticator.destroy();
                                            AppHome.setConnectedUser(null);
                                            Loader.dismiss();

                                            // Redirect user to login activity
                                            Intent intent = new Intent(fragmentActivity, LoginActivity.class);
                                            // NEW_TASK together with CLEAR_TASK removes every
                                            // existing activity, so Back cannot return to the
                                            // signed-in screens.
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                            fragmentActivity.startActivity(intent);
                                        }
                                    } else {
                                        // On a failed delete, local data and the Firebase session
                                        // are left as they were.
                                        Loader.dismiss();
                                        Toast.makeText(
                                                fragmentActivity,
                                                "failed to log out, please try again later",
                                                Toast.LENGTH_SHORT
                                        ).show();
                                    }
                                });
                            }
                        }).setNegativeButton(getString(R.string.no_action), (dialog1, which) -> {
                            // do nothings here
                        }).create();
                dialog.show();
                return true;
            });
        }
    }

    @Override
    public boolean onPreferenceTreeClick(Preference preference) {
        Log.e(TAG, "onPreferenceTreeClick: >>>>>>>>>>> " + preference.getKey());
        String reqKey = preference.getKey();

        NavDirections action = null;
        if (getString(R.string.pref_account_key).equalsIgnoreCase(reqKey)) {
            action = TellusSettingsFragmentDirections
                    .actionTellusSettingsFragmentToAccountPreferences3();
        } else if (getString(R.string.pref_event_live_settings_key).equalsIgnoreCase(reqKey)) {
            action = TellusSettingsFragmentDirections
                    .actionTellusSettingsFragmentToEventLivePreferences2();
        } else if (getString(R.string.pref_xpath_key).equalsIgnoreCase(reqKey)) {
            action = TellusSettingsFragmentDirections.actionTellusSettingsFragmentToXPathPreferences();
        } else if (getString(R.string.pref_help_key).equalsIgnoreCase(reqKey)) {
            action = TellusSettingsFragmentDirections.actionTellusSettingsFragmentToHelpPreferences();
        } else if (getString(R.string.pref_about_key).equalsIgnoreCase(reqKey)) {
            action = TellusSettingsFragmentDirections.actionTellusSettingsFragmentToAboutPreferences();
        } else if (getString(R.string.join_the_resistance).equalsIgnoreCase(reqKey)) {
            action =
                    TellusSettingsFragmentDirections.actionTellusSettingsFragmentToJoinUsPreferences();
        }
        NavController navController = Navigation.findNavController(requireView());
        navController.navigate(action);
        return super.onPreferenceTreeClick(preference);
    }

    @Override
    public boolean onPreferenceStartFragment(PreferenceFragmentCompat caller, Preference pref) {
        // Returning false reports the fragment-start request as not handled.
        return false;
    }

    @Override
    public void prepareMainFocus(FragmentActivity fragmentActivity) {

    }

    @Override
    public void onBackPressed() {

    }
}
