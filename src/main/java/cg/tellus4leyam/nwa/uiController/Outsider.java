package cg.tellus4leyam.nwa.uiController;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cg.tellus4leyam.nwa.R;
import cg.tellus4leyam.nwa.databinding.ActivityOutsiderBinding;
import cg.tellus4leyam.nwa.uiController.login.LoginActivity;

/**
 * Container activity displaying a linked outsidable object,
 * with support for a stacked mode design.
 */
public class Outsider extends FragmentActivity implements View.OnClickListener {
    /**
     * Held statically so the launch methods can hand the linker to the new activity. Each launch
     * overwrites it, so each Outsider keeps the one it was created with in outsiderLinker.
     */
    private static OutsiderLinker linker;
    private OutsiderLinker outsiderLinker;
    public static int RESULT_OUTSIDER_REQUEST_CODE = 4125;
    private static String launchingTitle = "";
    public ActivityOutsiderBinding activityOutsiderBinding;
    private static final String TAG = "test";
    /**
     * Stays set across launches. Only a non-stacked back press clears it.
     */
    private static String avatarUrl;

    /**
     * Interface that implements the behaviour of an object that can be linked to
     * the system to display when the application is opening
     */
    public interface Outsidable {
        void prepareMainFocus(FragmentActivity activity);
    }

    public interface OutsidableWithResult<T> extends Outsidable {
        public T getOutsidableActivityResult();
    }

    /**
     * Interface that implements the behaviour of the object that can link the launching
     * object and the one that needs to be launched
     */
    public interface OutsiderLinker {
        Outsidable getOutsidable();
    }

    public interface OutsiderLinkerWithResult<T> extends OutsiderLinker {
        void setOutsidableActivityResult(T result);
    }

    public interface MultipleOutsiderLinker extends OutsiderLinker{
        public void setReadyOutsidable(Outsidable readyOutsidable);

        public Outsidable getReadyOutsidable();
    }

    public interface MultipleOutsiderLinkerForResult<T> extends OutsiderLinkerWithResult<T> {
        public void setReadyOutsidable(Outsidable readyOutsidable);

        public Outsidable getReadyOutsidable();
    }

    /**
     * Interface that implements the stacked behaviour of an object that can be used
     * in the Outsider in a stacked mode environment
     */
    public interface StackOutsidable extends Outsidable {
        void onBackPressed();
    }

    public interface StackOutsidableWithResult<T> extends OutsidableWithResult<T> {
        void onBackPressed();
    }


    /**
     * Initiates the activity and lets the linked outsidable object
     * prepare what needs to be displayed.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityOutsiderBinding = DataBindingUtil.setContentView(this , R.layout.activity_outsider);
        // The avatar shows only if setOutsiderUserAvatar ran before this activity was created.
        if (avatarUrl != null) {
            activityOutsiderBinding.setShowImage(true);
            activityOutsiderBinding.setOwnerAvatar(avatarUrl);
        }
        setContentView(R.layout.activity_outsider);
        outsiderLinker = linker;
        // A null or empty title falls back to the default title string.
        activityOutsiderBinding.outsiderTitle.setText(TextUtils.isEmpty(launchingTitle) ?
                getString(R.string.outsider_default_title) : launchingTitle);
        activityOutsiderBinding.btBack.setOnClickListener(this);
        try {
            // Without a linker there is nothing to display, so the activity finishes. If it was
            // alone in its task, the login screen opens so the task is not left empty.
            if (linker != null) {
                linker.getOutsidable().prepareMainFocus(this);
            } else {
                Toast.makeText(this, R.string.message_failed_to_open_outsidable, Toast.LENGTH_SHORT).show();
                this.finish();
                if (isTaskRoot()) {
                    startActivity(new Intent(this, LoginActivity.class));
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "onCreate: ", e);
            this.finish();
        }
        setContentView(activityOutsiderBinding.getRoot());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onBackPressed() {
        // Stacked outsidables handle back themselves and the activity stays open. Only other
        // outsidables trigger the result hand-off and finish.
        Outsidable outsidable = outsiderLinker.getOutsidable();
        if (outsidable instanceof StackOutsidable) {
            ((StackOutsidable) outsidable).onBackPressed();
        } else if (outsidable instanceof StackOutsidableWithResult) {
            ((StackOutsidableWithResult) outsidable).onBackPressed();
        } else {
            avatarUrl = null;
            // The result must reach the linker before finish() so the launching side can read it.
            getOutsiderBackData();
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * This method is used to launch the Outsider
     *
     * @param context base context
     * @param linkObject with the initialized outsidable object
     * @param title title of the outsider
     */
    public static void launchOutsider(Context context, OutsiderLinker linkObject, String title) {
        // The static fields must be set before startActivity, because onCreate reads them.
        Outsider.linker = linkObject;
        launchingTitle = title;
        Intent intent = new Intent(context, Outsider.class);
        context.startActivity(intent);
    }

    public static void setOutsiderUserAvatar(String url) {
        avatarUrl = url;
    }

    public static void launchOutsiderForResult(FragmentActivity activity, OutsiderLinker linkObject, String title) {
        Outsider.linker = linkObject;
        launchingTitle = title;
        Intent intent = new Intent(activity.getBaseContext(), Outsider.class);
        // The caller matches RESULT_OUTSIDER_REQUEST_CODE in its onActivityResult to recognise
        // this activity's return.
        activity.startActivityForResult(intent, RESULT_OUTSIDER_REQUEST_CODE);
    }

    /**
     * This method is used to replace the active fragment in the given fragment manager
     *
     * @param fragment the fragment to display
     * @param supportFragmentManager the fragment manager to use
     */
    public static void switchFragment(Fragment fragment, FragmentManager supportFragmentManager) {
        // A null manager makes this a silent no-op.
        if (supportFragmentManager == null) {
            return;
        }
        FragmentTransaction mainTransaction = supportFragmentManager.beginTransaction();
        mainTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        // The hosting layout must contain R.id.fragment_switch. Any fragment already in that
        // container is replaced.
        mainTransaction.replace(R.id.fragment_switch, fragment);
        mainTransaction.commit();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.bt_back) {
            onBackPressed();
        }
    }

    /**
     * Method is used to enable the user to get a result back
     * from an activity.
     */
    public void getOutsiderBackData() {
        if (outsiderLinker != null) {
            Outsidable outsidable = outsiderLinker.getOutsidable();
            // A result is passed only when both the outsidable and the linker are result-capable.
            // Otherwise nothing is delivered.
            if (outsidable instanceof OutsidableWithResult && outsiderLinker instanceof OutsiderLinkerWithResult) {
                ((OutsiderLinkerWithResult) outsiderLinker).setOutsidableActivityResult(((OutsidableWithResult) outsidable).getOutsidableActivityResult());
            }
        } else {
            Log.e(TAG, "Outsider#onClick: invalid linker");
        }
    }
}
