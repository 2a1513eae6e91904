package cg.tellus4leyam.nwa.uiController.home;

/**
 * What middleLoadingFragment opens once it has loaded: a profile named by its user id, a profile
 * named by its username, or nothing.
 */
public enum NextDestination {
    NONE, INT_USER_PROFILE, STRING_USER_PROFILE
}
