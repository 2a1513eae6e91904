/*
 * Collects a new account's name, pseudo, sex, age, password and optional avatar, then registers
 * the account through a chain of asynchronous steps. Submitting validates the form, asks the view
 * model whether the pseudo is free, uploads the avatar if one was set (or calls onUploadCompleted
 * directly with an empty link), creates the user on the server, customizes and force-refreshes the
 * Firebase ID token, and stores a local UserPrecis before notifying the hosting activity. The
 * Loader spinner is shown when a final pseudo check starts, and each failure branch dismisses it
 * and shows a toast. The avatar bitmap and path arrive from outside through updateUserAvatar, and
 * onResume draws them.
 */
package cg.tellus4leyam.nwa.uiController.login;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import cg.tellus4leyam.nwa.R;
import cg.tellus4leyam.nwa.general.Loader;
import cg.tellus4leyam.nwa.general.MediaHelper;
import cg.tellus4leyam.nwa.general.TellusApp;
import cg.tellus4leyam.nwa.general.firebase.FirebaseUploader;
import cg.tellus4leyam.nwa.repository.TellusServiceRepository;
import cg.tellus4leyam.nwa.room.entity.UserPrecis;
import cg.tellus4leyam.nwa.room.webService.AWSAuthenticator;
import cg.tellus4leyam.nwa.room.webService.AuthenticationInterceptor;
import cg.tellus4leyam.nwa.room.webService.dto.request.User;
import cg.tellus4leyam.nwa.viewModel.LoginViewModel;

import com.amazonaws.mobile.client.UserState;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import java.util.ArrayList;
import java.util.List;

/**
 * Also serves as the upload callback: FirebaseUploader reports back through onUploadCompleted or
 * onFailed.
 */
public class CompleteRegisterFragment extends Fragment implements FirebaseUploader.FirebaseUploaderCallback{
    private OnRegisterCompletedListener mListener;
    private EditText nameInput, pseudoInput, password, confirmPassword;
    private Spinner sex_selector, age_selector;
    private TextView pseudo_error;
    /**
     * Read only in onUploadCompleted, where the signed-in user supplies the phone number and uid
     * sent with the new account.
     */
    private FirebaseAuth auth = FirebaseAuth.getInstance();
    private int age;
    private ImageView profilePic;
    private ImageButton removeProfileImg;

    /**
     * originalFilePath and newAvatar are set together by updateUserAvatar and cleared together, by
     * the remove button and by onResume when the bitmap was recycled.
     */
    private String originalFilePath, name, pseudo, sex_user;
    private Bitmap newAvatar;
    private LoginViewModel loginViewModel;

    /**
     * The argument bundle stays empty; this fragment reads no arguments.
     */
    public static CompleteRegisterFragment newInstance(){
        CompleteRegisterFragment fragment = new CompleteRegisterFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // Scoped to this fragment, which is also the lifecycle owner for every LiveData observed
        // below.
        loginViewModel = ViewModelProviders.of(this).get(LoginViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, final Bundle savedInstanceState){

         View rootView = inflater.inflate(R.layout.fragment_complete_register, container, false);
         nameInput = rootView.findViewById(R.id.username);
         pseudoInput = rootView.findViewById(R.id.pseudo);
         sex_selector = rootView.findViewById(R.id.sex_selector);
         age_selector = rootView.findViewById(R.id.age_selector);
         password = rootView.findViewById(R.id.password);
         confirmPassword = rootView.findViewById(R.id.confirm_password);
         Button finish = rootView.findViewById(R.id.complete);
         profilePic= rootView.findViewById(R.id.user_profile_foreground);
         // The chosen picture comes back through the hosting activity's onActivityResult, which
         // crops it and then calls updateUserAvatar.
         rootView.findViewById(R.id.choose_img_label).setOnClickListener(v-> MediaHelper.getInstance(getActivity()).choosePicture());

        pseudo_error = rootView.findViewById(R.id.error_pseudo);


        String[] sex_option = getResources().getStringArray(R.array.sex_selector);
        List<String> agesList = new ArrayList<>();
        // Builds the ages 13 through 79 inclusive, 67 entries. The loop variable shadows the age
        // field. onUploadCompleted parses the selected string back to an int.
        for (int age = 13; age < 80; age++){
            agesList.add("" + age);
        }
        String[] age_option = agesList.toArray(new String[0]);

        sex_selector.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_item, sex_option));
        age_selector.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_item, age_option));

        finish.setOnClickListener(doneListener);
        nameInput.setOnEditorActionListener(editTextOptionListener);
        pseudoInput.setOnEditorActionListener(editTextOptionListener);
        // Only the pseudo field gets the watcher that enforces its format while typing.
        pseudoInput.addTextChangedListener(pseudoInputWatcher);
        password.setOnEditorActionListener(editTextOptionListener);
        confirmPassword.setOnEditorActionListener(editTextOptionListener);

        removeProfileImg = rootView.findViewById(R.id.delete_profile);
        // Hidden until an avatar is set through updateUserAvatar.
        removeProfileImg.setVisibility(View.GONE);
        removeProfileImg.setOnClickListener(v->{
            originalFilePath = "";
            newAvatar = null;
            profilePic.setImageResource(R.drawable.user_placeholder);
            removeProfileImg.setVisibility(View.GONE);
        });

        awsAuthIfNot();

        return rootView;
    }

    /**
     * Starts AWS authentication only when no authenticator instance exists yet. If the observed
     * state is missing or is not SIGNED_IN, it retries with SIGNED_OUT_FEDERATED_TOKENS_INVALID.
     */
    private void awsAuthIfNot(){
        if (AWSAuthenticator.getInstance() == null) {
            AWSAuthenticator.getInstance((TellusApp) loginViewModel.getApplication()).proceedAwsAuth(null).observe(this, userStateDetails -> {
                if(userStateDetails == null || userStateDetails.getUserState() != UserState.SIGNED_IN)
                    AWSAuthenticator.getInstance().proceedAwsAuth(UserState.SIGNED_OUT_FEDERATED_TOKENS_INVALID);
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Draws the avatar again when the fragment returns from the crop screen. A recycled bitmap
        // cannot be drawn, so the selection is dropped and the remove button hidden.
        if (profilePic != null && newAvatar != null){
            if(!newAvatar.isRecycled()){
                profilePic.setImageBitmap(newAvatar);
                removeProfileImg.setVisibility(View.VISIBLE);
            }else{
                newAvatar = null;
                originalFilePath = "";
                profilePic.setImageDrawable(null);
                removeProfileImg.setVisibility(View.GONE);
            }
        }
    }

    private View.OnClickListener doneListener = view-> {
        // Passing true makes a free pseudo continue into finishRegister; an invalid form stops
        // here.
        if (isFormCorrect())
            checkPseudo(pseudoInput.getText().toString().trim(), true);
    };

    /**
     * Keeps the pseudo lowercase and within the pattern. Any edit that breaks the pattern is
     * rolled back to the last accepted text.
     */
    private TextWatcher pseudoInputWatcher = new TextWatcher() {
        private boolean match;
        private String changedText, lastValidText = "";
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) { }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) { }

        @Override
        public void afterTextChanged(Editable editable) {
            changedText = editable.toString().toLowerCase().trim();
            // Allows 1 to 30 word characters or dots, starting with a word character, with no
            // double dot and no trailing dot. It is tested on the raw text, so spaces fail:
            // "Ana.b" matches, while "ana." and "a..b" do not.
            match = editable.toString().matches("^(?!.*\\.\\.)(?!.*\\.$)[^\\W][\\w.]{0,29}$");

            if (!match) {
                // Empty text never matches, so without this equality check, restoring an empty
                // lastValidText would fire the watcher again without end.
                if(!lastValidText.equals(editable.toString())){
                    // Clearing the field, or leaving only spaces, resets the saved value, so the
                    // field ends up empty instead of refilling the old pseudo.
                    if (TextUtils.isEmpty(editable.toString().trim()))
                        lastValidText = "";
                    pseudoInput.setText(lastValidText);
                    pseudoInput.setSelection(lastValidText.length());
                }
            }else{
                lastValidText = editable.toString().toLowerCase().trim();
                // Rewrites uppercase input in lowercase. For example, "Ana" is replaced by "ana",
                // which matches and equals itself on the next pass, so the recursion stops there.
                if(!changedText.equals(editable.toString())){
                    pseudoInput.setText(changedText);
                    pseudoInput.setSelection(changedText.length());
                }
            }

        }
    };

    /**
     * On NEXT from the pseudo field, checks availability without finishing, so only the error
     * label can appear. On DONE from any field, acts like the finish button. Returning false lets
     * the keyboard handle the action normally.
     */
    private TextView.OnEditorActionListener editTextOptionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

            boolean handle = false;

            if(EditorInfo.IME_ACTION_NEXT == actionId){
                if(v.getId() == pseudoInput.getId()){
                    pseudo = pseudoInput.getText().toString().trim();
                    checkPseudo(pseudo, false);
                }
            }
            else if (EditorInfo.IME_ACTION_DONE == actionId){
                if(isFormCorrect()){
                    pseudo = pseudoInput.getText().toString().trim();
                    checkPseudo(pseudo,true);
                    handle = true;
                }
            }

            return handle;
        }
    };


    /**
     * Hides the previous error and shows the Loader only when finishing. A null answer means the
     * check failed. False shows the pseudo error. True either ends there or continues into
     * finishRegister with the value that was checked.
     */
    private void checkPseudo(String pseudoToCheck, Boolean finishAfterCheck){
        pseudo_error.setVisibility(View.GONE);
        if (finishAfterCheck)
            Loader.getInstance(getActivity()).load(true);

        loginViewModel.checkFreePseudo(pseudoToCheck).observe(this, isFree -> {
            Log.e("test", "checkPseudo: cheking finished");
            if (isFree != null) {
                if(isFree){

                    if (finishAfterCheck){
                        pseudo = pseudoToCheck;
                        finishRegister();
                    }
                }else{
                    Loader.dismiss();
                    pseudo_error.setVisibility(View.VISIBLE);
                }
            } else {
                Loader.dismiss();
                Toast.makeText(getActivity(), getString(R.string.error_try_later), Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Stores the cropped bitmap and its source path for the upload. The picture itself is drawn by
     * onResume.
     */
    void updateUserAvatar(Bitmap avatar, String imagePath){
        newAvatar = avatar;
        originalFilePath = imagePath;
        if(newAvatar != null)
            removeProfileImg.setVisibility(View.VISIBLE);
    }

    /**
     * Both paths converge on onUploadCompleted: with an avatar, through the uploader's callback
     * once the file at originalFilePath is sent; without one, called directly with an empty link.
     */
    private void finishRegister() {
        Log.e("test", "finishRegister: ");
        if (pseudo != null) {
            Log.e("test", "finishRegister: pseudo exist");
            if (newAvatar != null) {
                Log.e("test", "finishRegister: avatar selected");
                new FirebaseUploader(this, pseudo).lightUploadBitmap(FirebaseUploader.PROFILE_UPLOAD, originalFilePath, false);
            }else{
                Log.e("test", "finishRegister: avatar not selected");
                onUploadCompleted("");
            }
        } else {
            Loader.dismiss();
            Toast.makeText(getContext(), getString(R.string.no_pseudo_has_been_filled), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onUploadCompleted(String avatarLink) {

        FirebaseUser firebaseUser = auth.getCurrentUser();
        name = nameInput.getText().toString();
        pseudo = pseudoInput.getText().toString();
        // The spinner holds only the numeric strings built in onCreateView, so parsing yields 13
        // to 79.
        age = Integer.parseInt(age_selector.getSelectedItem().toString());
        sex_user = sex_selector.getSelectedItem().toString();

        // Continues only when a Firebase user is signed in, since the request carries that user's
        // phone number and uid.
        if (firebaseUser != null) {
            User userRequest = new User(firebaseUser.getPhoneNumber(), name, sex_user, "",
                    pseudo, age, avatarLink, firebaseUser.getUid(), confirmPassword.getText().toString());
            
            loginViewModel.createNewUser(userRequest).observe(this, responseCustomUser -> {
                Log.e("test", "onUploadCompleted: " + responseCustomUser);
                if(responseCustomUser != null){
                    // A response without data is reported as credentials already in use.
                    if(responseCustomUser.getData() == null){
                        Loader.dismiss();
                        Toast.makeText(getContext(),
                                getString(R.string.error_used_credentials), Toast.LENGTH_LONG).show();
                    }else {
                        // On success, runs three nested asynchronous steps: customizeIdToken with
                        // the new server id, then a forced getIdToken refresh, then local storage
                        // of the user with that token.
                        LoginViewModel.customizeIdToken(1, firebaseUser.getPhoneNumber(),
                                responseCustomUser.getData().getId())
                                .addOnCompleteListener(task -> {
                                    if(task.isSuccessful() && task.getResult() != null){
                                        firebaseUser.getIdToken(true).addOnCompleteListener(mToken ->{
                                            if(mToken.isSuccessful() && mToken.getResult() != null){
                                                UserPrecis littleUser = new UserPrecis(responseCustomUser.getData().getId(), pseudo,
                                                        name, avatarLink, "", sex_user, age, firebaseUser.getPhoneNumber());
                                                littleUser.setAuthToken(mToken.getResult().getToken());

                                                // The same token goes into the repository's static
                                                // field and the interceptor's static field, with the
                                                // repository refreshed in between.
                                                TellusServiceRepository.currentToken = littleUser.getAuthToken();
                                                loginViewModel.addLocalUser(littleUser);

                                                Loader.dismiss();
                                                TellusServiceRepository.refreshInstance(getActivity());
                                                AuthenticationInterceptor.token = littleUser.getAuthToken();

                                                // mListener is null after onDetach, so a response
                                                // arriving late skips navigation.
                                                if (mListener != null)
                                                    mListener.onRegisterCompletedAction(littleUser);
                                            }else {
                                                Loader.dismiss();
                                                Toast.makeText(getActivity(), getString(R.string.message_user_err), Toast.LENGTH_SHORT).show();
                                            }
                                        });
                                    }else{
                                        Loader.dismiss();
                                        Toast.makeText(getActivity(), getString(R.string.message_user_err), Toast.LENGTH_SHORT).show();
                                    }
                                });

                    }
                }else{
                    Loader.dismiss();
                    Toast.makeText(getContext(), getString(R.string.error_try_later), Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    @Override
    public void onFailed() {
        Loader.dismiss();
        Toast.makeText(getContext(), getString(R.string.message_failled_to_load_image), Toast.LENGTH_SHORT).show();
    }

    /**
     * Short-circuits: when any field is empty, isPasswordConfirmed is not called, so no toast
     * explains the refusal.
     */
    private boolean isFormCorrect(){
        return isFormSane(nameInput.getText().toString(), pseudoInput.getText().toString(), password.getText().toString(),
                confirmPassword.getText().toString())
                && isPasswordConfirmed(password.getText().toString(), confirmPassword.getText().toString());
    }

    /**
     * Null entries are skipped and only an empty string fails. For example, ("a", "", "b") returns
     * false.
     */
    private boolean isFormSane(String...fields){
        boolean isEmpty = false;
        for(String field: fields){
            if (field != null){
                if(TextUtils.isEmpty(field)){
                    isEmpty = true;
                    break;
                }
            }
        }
        return !isEmpty;
    }

    private boolean isPasswordConfirmed(String password, String confirmPassword){

        // Requires at least 6 characters: "abcde" is rejected, while "abcdef" passes if the
        // confirmation is equal.
        if (password.length() <= 5) {
            Toast.makeText(getActivity(), getString(R.string.error_invalid_password), Toast.LENGTH_SHORT).show();
            return false;
        } else if (!password.equals(confirmPassword)) {
            Toast.makeText(getActivity(), getString(R.string.error_password_dont_match), Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement the callback interface, or attaching throws.
        if (context instanceof OnRegisterCompletedListener) {
            mListener = (OnRegisterCompletedListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnCropFragmentListener");
        }
    }


    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    public interface OnRegisterCompletedListener {
        void onRegisterCompletedAction(UserPrecis user);
    }


}
