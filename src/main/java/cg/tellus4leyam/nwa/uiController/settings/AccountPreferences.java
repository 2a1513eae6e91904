/*
 * Lets the signed-in user edit phone number, bio, name and pseudo. Each field is prefilled from
 * the local Room user record found by the Firebase phone number. Length limits and input types are
 * applied each time a field's dialog binds its EditText. The pseudo field also rewrites typed text
 * into a lowercase form that must match a pattern. A pseudo change is not accepted directly: it is
 * checked asynchronously through the login view model and stored only after the check passes. On
 * detach, the user info view model syncs the settings.
 */
package cg.tellus4leyam.nwa.uiController.settings;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProviders;
import androidx.preference.EditTextPreference;
import androidx.preference.PreferenceFragmentCompat;

import cg.tellus4leyam.nwa.R;
import cg.tellus4leyam.nwa.general.AppConstants;
import cg.tellus4leyam.nwa.general.Loader;
import cg.tellus4leyam.nwa.general.TellusApp;
import cg.tellus4leyam.nwa.room.entity.UserPrecis;
import cg.tellus4leyam.nwa.viewModel.LoginViewModel;
import cg.tellus4leyam.nwa.viewModel.UserInfoViewModel;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

public class AccountPreferences extends PreferenceFragmentCompat  {

    /**
     * Pseudo shown when the screen was built, set once in onCreatePreferences; choosing it again
     * skips the server availability check.
     */
    private String initialPseudo = null;
    /**
     * Applied as input filters; the 30 matches the 1 + 29 characters the pseudo pattern allows.
     */
    private static final int MAX_LENGTH_NAME_PSEUDO = 30, MAX_LENGTH_BIO = 160;
    private LoginViewModel loginViewModel;
    private UserInfoViewModel userInfoViewModel;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both view models are scoped to this fragment, so they last only as long as this settings
        // screen.
        loginViewModel = ViewModelProviders.of(this).get(LoginViewModel.class);
        userInfoViewModel = ViewModelProviders.of(this).get(UserInfoViewModel.class);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Runs on each detach, so the settings are synced once the user leaves the screen.
        userInfoViewModel.syncUserSettings();
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        setPreferencesFromResource(R.xml.pref_account, rootKey);
        FragmentActivity fragmentActivity;
        UserPrecis userPrecis = null;
        FirebaseAuth mAuth = FirebaseAuth.getInstance();
        // If the application context is not a TellusApp, userPrecis stays null and every field
        // keeps its stored text.
        if ((fragmentActivity = getActivity()) != null &&
                fragmentActivity.getApplicationContext() instanceof TellusApp) {

            TellusApp tellusApp = (TellusApp) fragmentActivity.getApplicationContext();

            FirebaseUser currentUser = mAuth.getCurrentUser();
            // With no signed-in Firebase user the lookup uses an empty phone string; the DAO call
            // returns its record directly to this method.
            userPrecis = tellusApp.getDatabase().userDao().getUserByPhone(
                    currentUser == null ? "" : currentUser.getPhoneNumber()
            );
        }

        EditTextPreference numberPr = findPreference(getString(R.string.pref_phone_number_key));

        if (numberPr != null) {
            // The bind listener runs on every dialog opening, so the input type is set again each
            // time.
            numberPr.setOnBindEditTextListener(editText -> {
                editText.setInputType(InputType.TYPE_CLASS_PHONE | InputType.TYPE_NUMBER_FLAG_SIGNED);
            });
            // Falls back to the preference's own stored text when no local user record was found;
            // the other fields below do the same.
            numberPr.setText(
                    userPrecis == null ? numberPr.getText() : userPrecis.getNumber()
            );
        }

        EditTextPreference bio = findPreference(getString(R.string.pref_bio_key));
        if (bio != null) {
            bio.setDialogMessage("Max character: " + MAX_LENGTH_BIO);
            bio.setOnBindEditTextListener(editText -> {
                editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_LENGTH_BIO)});
            });
            bio.setText(
                    userPrecis == null ? bio.getText() : userPrecis.getPrenom()
            );
        }

        EditTextPreference name = findPreference(getString(R.string.pref_username_key));
        if (name != null) {
            name.setOnBindEditTextListener(editText -> {
                editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_LENGTH_NAME_PSEUDO)});
            });
            name.setText(
                    userPrecis == null ? name.getText() : userPrecis.getName()
            );
        }

        EditTextPreference pseudo = findPreference(getString(R.string.pref_pseudo_key));
        if (pseudo != null) {
            pseudo.setText(
                    userPrecis == null ? pseudo.getText() : userPrecis.getPseudo()
            );
            // Read after prefilling, so it holds the record's pseudo when a record exists.
            initialPseudo = pseudo.getText();

            // The availability check is asynchronous, so this listener cannot wait for it. It
            // returns true only when the new value equals the current text. Otherwise it returns
            // false, which holds the value back, and the observer stores it once the check passes.
            pseudo.setOnPreferenceChangeListener((preference, newValue) -> {
                Loader.getInstance(getContext()).load(true);
                if (preference instanceof EditTextPreference && newValue instanceof String) {
                    // A new observer is attached on every change and is tied to this fragment's
                    // lifecycle. A null result means the pseudo is free but too short, and it is
                    // handled like an unavailable pseudo.
                    isPseudoAvailableNValid((String) newValue).observe(this, result -> {
                        EditTextPreference pseudoPref = (EditTextPreference) preference;
                        if (result == null || !result) {
                            Toast.makeText(getContext(), "The chosen pseudo is unavailable",
                                    Toast.LENGTH_LONG).show();
                            // Reopens the edit dialog so the user can enter another pseudo.
                            pseudoPref.performClick();
                        } else if (!newValue.equals(pseudoPref.getText())) {
                            // Stores the accepted value that the listener's false return held
                            // back.
                            pseudoPref.setText((String) newValue);
                        }
                        Loader.dismiss();
                    });
                }
                return newValue.equals(pseudo.getText());
            });

            pseudo.setOnBindEditTextListener(editText -> {
                editText.setFilters(new InputFilter[]{
                        new InputFilter.LengthFilter(MAX_LENGTH_NAME_PSEUDO)
                });
                // Keeps the field text valid while typing: an invalid edit is reverted to the last
                // valid text, and a valid one is lowercased.
                editText.addTextChangedListener(new TextWatcher() {
                    // Reset on each dialog binding and starts empty, so an invalid first edit
                    // clears the field.
                    private String lastValidText = "";
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        // Lowercased, trimmed form that a valid entry is rewritten to.
                        String noSpace = editable.toString().toLowerCase().trim();
                        // The pattern needs a word character first, then 0 to 29 word characters
                        // or dots, so 1 to 30 characters in all. It also forbids two dots in a row
                        // and a trailing dot.
                        if (!editable.toString().matches("^(?!.*\\.\\.)(?!.*\\.$)[^\\W][\\w.]{0,29}$")) {
                            // This guard stops recursion. setText re-enters afterTextChanged, and
                            // that second pass finds the text equal to lastValidText. Example:
                            // with 'ab' shown, typing a space gives 'ab ', which fails the pattern
                            // and is reset to 'ab'.
                            if (!lastValidText.equals(editable.toString())) {
                                // A blank entry forgets the last valid text, so the field is
                                // emptied instead of restored.
                                if (TextUtils.isEmpty(editable.toString().trim())) {
                                    lastValidText = "";
                                }
                                editText.setText(lastValidText);
                                editText.setSelection(lastValidText.length());
                            }
                        } else {
                            editText.setTextColor(Color.parseColor("#22BB22"));
                            // Example: 'Ab' matches and is stored as 'ab'; since that differs from
                            // the typed text, the field is rewritten, and the re-entered call then
                            // sees equal strings and stops.
                            lastValidText = editable.toString().toLowerCase().trim();
                            if (!noSpace.equals(editable.toString())) {
                                editText.setText(noSpace);
                                editText.setSelection(noSpace.length());
                            }
                        }
                    }
                });
            });
        }
    }

    /**
     * Emits true when the pseudo equals initialPseudo, or when it is free and at least
     * PSEUDO_MIN_LENGTH long. Emits false when the free-pseudo check returns false or null. Emits
     * null, with a toast, when the pseudo is free but too short.
     */
    private LiveData<Boolean> isPseudoAvailableNValid(String pseudo) {
        MutableLiveData<Boolean> liveData = new MutableLiveData<>();
        if (pseudo.equals(initialPseudo)) {
            // Set before any observer is attached; LiveData hands this latest value to the
            // caller's observer when it starts observing.
            liveData.setValue(true);
        } else {
            loginViewModel.checkFreePseudo(pseudo).observe(this, cheked -> {
                if (cheked == null || !cheked) {
                    liveData.setValue(false);
                } else {
                    if (pseudo.length() < AppConstants.PSEUDO_MIN_LENGTH) {
                        liveData.setValue(null);
                        Toast.makeText(
                                getContext(),
                                getString(R.string.message_pseudo_too_short),
                                Toast.LENGTH_SHORT
                        ).show();
                    } else
                        liveData.setValue(true);
                }
            });
        }
        return liveData;
    }
}
