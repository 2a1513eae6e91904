/*
 * Builds the actions that leave userLoadingFragment, one per tab screen; each returns an
 * ActionOnlyNavDirections that holds only an action id, so no arguments go with the navigation.
 */
package cg.tellus4leyam.nwa.uiController.home;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import cg.tellus4leyam.nwa.R;

import java.util.HashMap;

/**
 * Actions that leave userLoadingFragment, the start of every tab graph, for the tab's own screen.
 */
public class BaseLoadingFragmentDirections {
    /**
     * The private constructor means there are no instances; callers use the static methods.
     */
    private BaseLoadingFragmentDirections() {
    }

    @NonNull
    public static NavDirections actionUserLoadingFragmentToCalendarFeedsFragment() {
        // The action must be declared on the current destination of the NavController;
        // NavController.navigate rejects an unknown action with an IllegalArgumentException.
        return new ActionOnlyNavDirections(R.id.action_userLoadingFragment_to_calendarFeedsFragment);
    }

    @NonNull
    public static NavDirections actionUserLoadingFragmentToCalendarFragment() {
        return new ActionOnlyNavDirections(R.id.action_userLoadingFragment_to_calendarFragment);
    }

    @NonNull
    public static NavDirections actionUserLoadingFragmentToDiscoveryFragment() {
        return new ActionOnlyNavDirections(R.id.action_userLoadingFragment_to_discoveryFragment);
    }

    @NonNull
    public static NavDirections actionUserLoadingFragmentToConversationFragment() {
        return new ActionOnlyNavDirections(R.id.action_userLoadingFragment_to_conversationFragment);
    }

    @NonNull
    public static NavDirections actionUserLoadingFragmentToProfileFragment() {
        // Each call returns a new object whose getArguments gives an empty Bundle.
        return new ActionOnlyNavDirections(R.id.action_userLoadingFragment_to_profileFragment);
    }
}
