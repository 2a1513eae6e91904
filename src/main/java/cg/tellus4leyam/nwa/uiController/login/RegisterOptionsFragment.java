/*
 * Registers a phone number through a small state machine driven by the validate button's label,
 * which is one of three strings from a resource array, indices 0 to 2. Typing into either field
 * picks the label. The button or the keyboard "done" action checks the number and asks
 * AuthenticationViewModel for a code, and the view model's static LiveData fields report back.
 * When the code is sent, the code field appears, the number is locked and a 60-second resend
 * countdown starts. A user result stops the timer and tells the host activity that phone auth is
 * complete, while failures show a toast. onAttach requires the host to implement
 * OnRegistrationFragmentListener.
 */
package cg.tellus4leyam.nwa.uiController.login;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.text.HtmlCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import cg.tellus4leyam.nwa.R;
import cg.tellus4leyam.nwa.general.Loader;
import cg.tellus4leyam.nwa.viewModel.AuthenticationViewModel;

/**
 * A {@link Fragment} subclass with the goal to propose differents registaration's options.
 * create an instance of this fragment.
 */
public class RegisterOptionsFragment extends Fragment {

    /**
     * Used only to start requests. Their results arrive through static LiveData fields on the view
     * model class, not through this instance.
     */
    private AuthenticationViewModel authenticationViewModel;

    // registration button text from array resource depending on current fsm state
    //[Request OTP, authorize Code, abort]
    private String[] registrationBtText;

    //Force code submission timer fsm
    private CountDownTimer resendTimer;

    private EditText pNumber;
    private EditText OTP;
    private Button resend;
    private Button validate;

    private OnRegistrationFragmentListener mListener;
    /**
     * Set on every tick and cleared on finish or in onDestroyView. startResendCountDown starts a
     * timer only while it is false.
     */
    private boolean timerRunning = false;

    public RegisterOptionsFragment() {
        // Required empty public constructor
    }

    public static RegisterOptionsFragment newInstance() {
        RegisterOptionsFragment fragment = new RegisterOptionsFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_register_options, container, false);

        //retrieve Resource for button state text
        registrationBtText = getResources().getStringArray(R.array.label_register_bt_options);
        
        //bind views
        pNumber = view.findViewById(R.id.phone_number);
        OTP = view.findViewById(R.id.otp_tv);
        authenticationViewModel =  ViewModelProviders.of(this).get(AuthenticationViewModel.class);

        validate = view.findViewById(R.id.validation);

        resend = view.findViewById(R.id.bt_resend);
        resend.setVisibility(View.GONE);

        resend.setOnClickListener(v-> isPhoneNumberCorrect(true));
        // The click action depends on the current label rather than on the button. Labels 0 and 2
        // both send the user back to login. Label 1 verifies the code if the code field is
        // showing, and otherwise checks the number with the country-code prompt allowed.
        validate.setOnClickListener(v-> {
            Button pressedButton = (Button) v;
            if ((pressedButton.getText().equals(registrationBtText[0]) ||pressedButton.getText().equals(registrationBtText[2]))){

                onButtonPressed();
            }
            else if (pressedButton.getText().equals(registrationBtText[1])){

                if (OTP.getVisibility() == View.VISIBLE) verifyOtp(OTP.getText().toString());
                else isPhoneNumberCorrect(false);
            }
        });

        pNumber.addTextChangedListener(watcher);
        pNumber.setOnEditorActionListener(editorActionListener);
        OTP.addTextChangedListener(watcher);
        OTP.setOnEditorActionListener(editorActionListener);

        return view;
    }

    /**
     * Shows the loader, requests the code, then registers the observers that will end the loader
     * and move the screen to the code entry step.
     */
    private void sendOtp(String number){
        //prompt screen loader
        Loader.getInstance(getContext()).load(true);
        //Request Otp
        authenticationViewModel.authenticateWithPhone(number);
        
        initObservers();
    }

    private void verifyOtp(String Otp){
        //prompt screen loader
        Loader.getInstance(getActivity()).load(true);
        //verify Otp, refer to observers
        authenticationViewModel.confirmIdentity(Otp);
        
    }

    /**
     * Observes with the view lifecycle owner, so the observers are removed when the view is
     * destroyed and never touch old views.
     */
    private void initObservers(){

        // Any emitted value, null included, counts as completion, and the value itself is not
        // read.
        AuthenticationViewModel.liveUser.observe(getViewLifecycleOwner(),getIdentity->{

            //stop resendTimer
            if (resendTimer!=null) resendTimer.cancel();
            else Log.e("test", "initObservers: >>>>>>>>>> timer is null");

            //dsmiss Loader & Validation done, propagate it to Host activity
            Loader.dismiss();
            mListener.onPhoneAuthCompleted();
        });

        // Moves to the code entry step: the code field shows, the number can no longer be edited,
        // the button takes label 2, and the resend countdown starts.
        AuthenticationViewModel.liveCodeSentFlag.observe(getViewLifecycleOwner(),requestSent->{
            
            //promt user done, start timer
            Loader.dismiss();

            OTP.setVisibility(View.VISIBLE);
            pNumber.setEnabled(false);
            validate.setText(registrationBtText[2]);

            startResendCountDown();
        });

        AuthenticationViewModel.liveException.observe(getViewLifecycleOwner(),exception->{
            Loader.dismiss();
            Toast.makeText(getActivity(), getString(R.string.messsage_failed_firebase_unknow_auth), Toast.LENGTH_SHORT).show();
        });

        AuthenticationViewModel.liveFailureCode.observe(getViewLifecycleOwner(),reason->{

            Loader.dismiss();
            Toast.makeText(getActivity(), getString(R.string.messsage_failed_firebase_ph_auth), Toast.LENGTH_SHORT).show();

        });


    }

    /**
     * Handles three cases. An empty number only sets a field error. A number starting with '+' is
     * sent at once. Any other number opens a prefix dialog when step is false, and does nothing
     * when step is true. For example, with step false, "9876543210" opens the dialog, and OK sends
     * "+919876543210".
     */
    private void isPhoneNumberCorrect(boolean step){

        // Reset errors.
        pNumber.setError(null);

        //store values at the time of the login attempt.
        String phoneNumber = pNumber.getText().toString();


        // Check for a valid phone number, if the user entered one.
        if (TextUtils.isEmpty(phoneNumber)) {
            pNumber.setError(getString(R.string.error_field_required));
        } else {
            // draw user attention to phone prefix correctness
            if (phoneNumber.charAt(0) != '+' && !step){

                // Not cancelable, so the dialog closes only when the user picks OK or Cancel.
                AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());

                builder.setTitle("Country code")
                        .setMessage(HtmlCompat.fromHtml(getString(R.string.implicite_country_code_message,"+91"+pNumber.getText()),HtmlCompat.FROM_HTML_MODE_LEGACY))
                        .setPositiveButton(getString(R.string.bt_ok), (dialog, which)->{

                            String newPhoneNumber = "+91"+pNumber.getText();

                            // Setting the text fires the watcher; since the new text is longer
                            // than 5 characters, the label becomes 1 before the code-sent observer
                            // sets it to 2.
                            pNumber.setText(newPhoneNumber);
                            sendOtp(newPhoneNumber);
                        })
                        .setNegativeButton(getString(R.string.cancel), (dialog, which)->{
                            // Cancel sends nothing and sends the user back to the number field
                            // with an error.
                            pNumber.setError(getString(R.string.error_invalid_phone_number));
                            pNumber.requestFocus();
                        })
                        .setCancelable(false)
                        .create()
                        .show();
            }
            else if (phoneNumber.charAt(0) == '+') sendOtp(phoneNumber);

        }
    }

    /**
     * Shows the resend button but disables it for 60 seconds, ticking once per second with the
     * remaining seconds as its text. When the timer finishes, the button gets its normal label
     * back and is enabled.
     */
    private void startResendCountDown(){
        resend.setVisibility(View.VISIBLE);
        resendTimer = new CountDownTimer(60000,1000){
            @Override
            public void onTick(long millisUntilFinished) {

                // Integer division truncates, so 59999 ms shows as "59" and the last tick shows
                // "0" or more.
                String countDown = "" + millisUntilFinished/1000;
                resend.setText(countDown);
                timerRunning = true;
            }

            @Override
            public void onFinish() {
                timerRunning = false;
                // getString needs the fragment to be attached; this guard stops a timer that
                // outlives the fragment from throwing.
                if (getContext()==null) return;
                resend.setText(getString(R.string.bt_resend));
                resend.setEnabled(true);
            }
        };

        // The button is disabled whether or not a new timer starts.
        if (!timerRunning) resendTimer.start();
        resend.setEnabled(false);
    }

    
    // implements valid text entered transition to next step event[validate to fill OTP code]
    private final TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            // The same watcher serves both fields. Text longer than 5 characters sets label 1, and
            // empty text restores label 2 when the code field is showing, otherwise label 0.
            // Lengths 1 to 5 leave the label as it is.
            if (s.length() > 5) validate.setText(registrationBtText[1]);
            else if (s.length()==0){

                if (OTP.getVisibility() == View.VISIBLE) validate.setText(registrationBtText[2]);
                else validate.setText(registrationBtText[0]);
            }

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    // handling soft keyboard action event
    private final TextView.OnEditorActionListener editorActionListener = (v, actionId, event) -> {


        // "Done" on the number field checks the number, and "done" on the code field verifies the
        // typed code. Other actions return false so the default keyboard handling runs.
        if (actionId == EditorInfo.IME_ACTION_DONE) {

            if (v.getId() == R.id.phone_number){
                // false, which allows the country-code prompt, is passed unless the button
                // shows label 2.
                isPhoneNumberCorrect(validate.getText().equals(registrationBtText[2]));

            }
            else if (v.getId() == R.id.otp_tv) verifyOtp(v.getText().toString());

            return true;
        }
        return false;
    };

    /**
     * Asks the host to go back to login. Does nothing while the fragment is detached and the
     * listener is null.
     */
    private void onButtonPressed() {

        if (mListener != null) {
            mListener.onBackLoginEvent();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling here keeps a pending onFinish from writing to the destroyed button. Resetting
        // the flag lets the next view start a timer.
        if (resendTimer != null) resendTimer.cancel();
        timerRunning = false;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement the listener throws here. This keeps mListener non-null
        // between attach and detach.
        if (context instanceof OnRegistrationFragmentListener) {
            mListener = (OnRegistrationFragmentListener) context;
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
        mListener = null;
    }


    /**
     * The host activity implements both callbacks: one when phone verification reports a user, one
     * when the user asks to return to login.
     */
    public interface OnRegistrationFragmentListener {

        void onPhoneAuthCompleted();

        void onBackLoginEvent();
    }

}
