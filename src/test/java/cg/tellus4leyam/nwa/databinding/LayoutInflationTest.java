/*
 * Inflates every layout in the generated data-binding mapper's private lookup table through
 * DataBindingUtil and checks that each result has the binding class its layout name implies. For
 * each binding, it sets a signed-in user and reflects over the final view and nested-binding
 * fields, reporting any field left null. A recursive walk over each root counts MotionLayouts and
 * checks their transitions. Failures are gathered into one list instead of being thrown at once,
 * so a single run reports every broken layout. A second test drives one search-result row through
 * its invitation and request states, and the @After hook clears the static signed-in user that the
 * first test sets.
 */
package cg.tellus4leyam.nwa.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.motion.widget.MotionScene;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cg.tellus4leyam.nwa.BR;
import cg.tellus4leyam.nwa.DataBinderMapperImpl;
import cg.tellus4leyam.nwa.R;
import cg.tellus4leyam.nwa.room.entity.UserPrecis;
import cg.tellus4leyam.nwa.uiController.home.AppHome;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Every layout the app's data-binding mapper knows inflates through DataBindingUtil with its views bound. */
@RunWith(RobolectricTestRunner.class)
public class LayoutInflationTest {

    /** Signs the test user out again, as the app's settings do, so no later test starts signed in. */
    @After
    public void signOut() {
        AppHome.setConnectedUser(null);
    }

    @Test
    public void everyMappedLayoutInflatesWithItsViewsBound() throws Exception {
        // A created activity hosts the fragments that FragmentContainerView layouts name.
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        AppCompatActivity activity = controller.get();
        activity.setTheme(R.style.AppTheme);
        controller.create();
        // The app binds these layouts only with a signed-in user, and sets the drawable ids before binding.
        UserPrecis me = new UserPrecis(1, "ada", "Lovelace", "", "Ada", "F", 36, "+242060000001");
        AppHome.setConnectedUser(me);
        LayoutInflater inflater = LayoutInflater.from(activity);
        FrameLayout parent = new FrameLayout(activity);

        // The table is a private static field of the generated mapper, so it is read by reflection
        // with a null receiver; its keys are layout resource ids.
        Field lookupField = DataBinderMapperImpl.class.getDeclaredField("INTERNAL_LAYOUT_ID_LOOKUP");
        lookupField.setAccessible(true);
        SparseIntArray lookup = (SparseIntArray) lookupField.get(null);
        // Pins the table's size, so adding or removing a bound layout fails here until the
        // expected count is changed to match.
        assertEquals(202, lookup.size());

        List<String> failures = new ArrayList<>();
        int checked = 0;
        int motionLayouts = 0;
        for (int i = 0; i < lookup.size(); i++) {
            // Turns the resource id back into its entry name, for example layout_item_home_tab,
            // which names both the report lines and the expected class.
            String name = activity.getResources().getResourceEntryName(lookup.keyAt(i));
            try {
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, lookup.keyAt(i), parent, false);
                // Data binding names a layout's class after the camel-cased layout name plus
                // Binding, in this package: layout_item_home_tab expects LayoutItemHomeTabBinding.
                // If no such class exists, forName throws and the catch below records the layout.
                Class<?> expected = Class.forName(getClass().getPackage().getName() + "." + camel(name) + "Binding");
                if (!expected.isInstance(binding)) {
                    // A null or wrong-typed binding is recorded, and its field checks are skipped,
                    // since they need the expected class.
                    failures.add(name + ": got " + (binding == null ? "null" : binding.getClass().getSimpleName()));
                    continue;
                }
                // setVariable sets the user on bindings that declare that variable and returns
                // false on the others, so one call serves every layout.
                binding.setVariable(BR.user, me);
                // These two layouts get a drawable id before binding; the calendar drawable serves
                // both as a valid resource id.
                if (binding instanceof LayoutItemHomeTabBinding) {
                    ((LayoutItemHomeTabBinding) binding).setIconId(R.drawable.calendar);
                }
                if (binding instanceof LayoutNotifUpcomingEventBinding) {
                    ((LayoutNotifUpcomingEventBinding) binding).setEventColor(R.drawable.calendar);
                }
                // Runs the binding expressions now instead of on the next frame, so an exception
                // in them is thrown inside this try and recorded.
                binding.executePendingBindings();
                // The base class's view and include fields, and the Impl's own mboundView fields.
                List<Field> fields = new ArrayList<>(Arrays.asList(expected.getDeclaredFields()));
                fields.addAll(Arrays.asList(binding.getClass().getDeclaredFields()));
                for (Field f : fields) {
                    int m = f.getModifiers();
                    // Only final instance fields holding a View or a nested binding are counted; a
                    // null one means binding construction left that view or include unset.
                    if (Modifier.isFinal(m) && !Modifier.isStatic(m)
                            && (View.class.isAssignableFrom(f.getType())
                                || ViewDataBinding.class.isAssignableFrom(f.getType()))) {
                        f.setAccessible(true);
                        checked++;
                        if (f.get(binding) == null) failures.add(name + ": field " + f.getName() + " not bound");
                    }
                }
                // Adds the MotionLayouts found under this root to the running total.
                motionLayouts += checkScenes(name, binding.getRoot(), failures);
            } catch (Throwable t) {
                // Walks to the innermost cause, stopping when a cause points to itself. The report
                // shows the outer throwable, the root cause when it differs, and the first app
                // frame of the root.
                Throwable root = t;
                while (root.getCause() != null && root.getCause() != root) root = root.getCause();
                failures.add(name + ": " + t + (root != t ? " <- " + root : "") + " at " + ownFrame(root));
            }
        }
        // These lower bounds keep the test from passing with nothing checked, for example if the
        // field filter or the scene walk stopped matching.
        assertTrue("view fields checked: " + checked, checked > 1000);
        assertTrue("motion layouts checked: " + motionLayouts, motionLayouts >= 15);
        // All failures go into one message, one per line, so every layout that fails is listed
        // together.
        assertTrue(failures.size() + " failing:\n" + String.join("\n", failures), failures.isEmpty());
    }

    /** An invitation row and a participation request row show the accept button, their other buttons hidden. */
    @Test
    public void invitationAndRequestRowsShowTheAcceptButton() {
        // Only get() is called, without create(); the row is inflated from the activity's inflater
        // with no parent.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).get();
        activity.setTheme(R.style.AppTheme);
        LayoutSearchResultBinding row = LayoutSearchResultBinding.inflate(LayoutInflater.from(activity));
        // With the buttons hidden and the invitation flag set, the accept button on the included
        // searchAction binding must still show.
        row.setHideBtns(true);
        row.setInvitation(true);
        row.executePendingBindings();
        assertEquals(View.VISIBLE, row.searchAction.btRequestAcceptAction.getVisibility());
        // The second case clears the invitation flag and sets the request flag on the included
        // binding instead, then rebinds before reading the same button.
        row.setInvitation(false);
        row.searchAction.setRequestAction(true);
        row.executePendingBindings();
        assertEquals(View.VISIBLE, row.searchAction.btRequestAcceptAction.getVisibility());
    }

    /** Every MotionLayout got its scene: transitions whose start and end constraint sets exist. */
    private static int checkScenes(String name, View view, List<String> failures) {
        // Returns how many MotionLayouts the subtree under view holds, the view itself included;
        // problems are appended to failures rather than thrown.
        int motions = 0;
        if (view instanceof MotionLayout) {
            motions++;
            MotionLayout motion = (MotionLayout) view;
            List<MotionScene.Transition> transitions = motion.getDefinedTransitions();
            // A MotionLayout with a null or empty transition list gets one failure line, and its
            // transitions are not inspected.
            if (transitions == null || transitions.isEmpty()) failures.add(name + ": MotionLayout without transitions");
            else for (MotionScene.Transition t : transitions) {
                // Each transition's start and end ids must both resolve to a constraint set; one
                // line is recorded per transition that fails.
                if (motion.getConstraintSet(t.getStartConstraintSetId()) == null
                        || motion.getConstraintSet(t.getEndConstraintSetId()) == null) {
                    failures.add(name + ": transition " + t.getId() + " lacks a constraint set");
                }
            }
        }
        // A MotionLayout is also a ViewGroup, so its children are searched too, and nested
        // MotionLayouts each add one to the count.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) motions += checkScenes(name, group.getChildAt(i), failures);
        }
        return motions;
    }

    /**
     * Returns the first stack frame in the app's own package. It falls back to the top frame, or
     * "?" when the trace is empty.
     */
    private static String ownFrame(Throwable t) {
        for (StackTraceElement e : t.getStackTrace()) {
            if (e.getClassName().startsWith("cg.tellus4leyam")) return e.toString();
        }
        return t.getStackTrace().length > 0 ? t.getStackTrace()[0].toString() : "?";
    }

    /**
     * Splits on underscores and upper-cases each part's first letter; empty parts from leading or
     * doubled underscores are dropped. For example, layout_notif_upcoming_event gives
     * LayoutNotifUpcomingEvent.
     */
    private static String camel(String layoutName) {
        StringBuilder out = new StringBuilder();
        for (String part : layoutName.split("_")) {
            if (!part.isEmpty()) out.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        return out.toString();
    }
}
