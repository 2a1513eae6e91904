/*
 * Sets up the three-slot action bar of a profile screen, choosing labels, icons, click handlers
 * and guideline positions by whether the shown profile is the connected user's. buildBlock takes
 * one of four paths: own profile with or without a birthday, or another user's profile with the
 * calendar layout or the message-only layout. The click handlers are private lambdas that navigate
 * from the tapped view through ProfileFragmentDirections. connectedUser is read once, when the
 * block is constructed.
 */
package cg.tellus4leyam.nwa.uiController.user.refactoring

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.navigation.findNavController
import cg.tellus4leyam.nwa.R
import cg.tellus4leyam.nwa.databinding.ProfileFullActionsBinding
import cg.tellus4leyam.nwa.databinding.ProfileInOutInteractionBarBinding
import cg.tellus4leyam.nwa.general.bindings.JoinBlock
import cg.tellus4leyam.nwa.room.entity.UserPrecis
import cg.tellus4leyam.nwa.uiController.home.AppHome
import cg.tellus4leyam.nwa.uiController.messaging.refactor.MessageActivity

/**
 * Writes only into actionRoot.actionsView and actionRoot.allowFollow; uoi is the profile being
 * shown and is compared by id with connectedUser.
 */
class ProfileInOutInteractionBarJoinBlock(val actionRoot: ProfileFullActionsBinding, val uoi: UserPrecis) :
    JoinBlock<ProfileInOutInteractionBarBinding>(actionRoot.actionsView) {

        companion object {
           const val IN_FIRST_GUIDE_PERCENT = 0.55f
           const val IN_SECOND_GUIDE_PERCENT = 0.83f

           const val OUT_FIRST_THIRD = 0.33f
           const val OUT_SECOND_THIRD = 0.66f
           const val OUT_TA_FIRST_FULL = 1.0f
           const val OUT_TA_FIRST_HALF = 0.5f
           const val OUT_TA_SECOND_FULL = 1.0f
           const val OUT_TA_SECOND_HALF = 1.0f
        }
    /**
     * Captured at construction, so a later change of connected user is not seen unless this field
     * is reassigned before buildBlock.
     */
    var connectedUser: UserPrecis = AppHome.getConnectedUser()

    enum class ProfileAction {
        PROFILE_ACTION_FOLLOW,
        PROFILE_ACTION_UNFOLLOW,
        PROFILE_ACTION_DM,
        PROFILE_ACTION_SEE_CALENDAR,
        PROFILE_ACTION_SEE_BIRTHDAY,
        PROFILE_ACTION_CREATE_BIRTHDAY,
        PROFILE_ACTION_CREATE,
        PROFILE_SETTINGS,
        PROFILE_ACTION_SETTINGS;

        // The when covers every constant with no else branch, so a new constant needs a branch
        // here; PROFILE_SETTINGS and PROFILE_ACTION_SETTINGS share the label "Settings".
        fun map(): String {
            return when(this) {
                PROFILE_ACTION_FOLLOW -> "Follow"
                PROFILE_ACTION_UNFOLLOW -> "Unfollow"
                PROFILE_ACTION_DM -> "Message"
                PROFILE_ACTION_CREATE -> "Create"
                PROFILE_ACTION_SEE_CALENDAR -> "See calendar"
                PROFILE_ACTION_SEE_BIRTHDAY -> "See birthday"
                PROFILE_ACTION_CREATE_BIRTHDAY -> "Add your birthday event"
                PROFILE_SETTINGS,
                PROFILE_ACTION_SETTINGS -> "Settings"
            }
        }
    }

    /**
     * Used only to resolve the slot icons through ContextCompat.getDrawable.
     */
    var blockContext: Context = actionRoot.actionsView.root.context

    override fun buildBlock() {

        val actionView = actionRoot.actionsView

        // Own profile: the second and third slots are set the same way below in both birthday
        // branches.
        if (connectedUser.id == uoi.id) {

            // True when dob is null, empty or whitespace only: null gives null != false, which is
            // true, and "  " trims to "", which gives true; "1990" gives false.
            if (connectedUser.dob?.trim()?.isEmpty() != false) {

                actionView.firstGuide.setGuidelinePercent(IN_FIRST_GUIDE_PERCENT)
                actionView.secondGuide.setGuidelinePercent(IN_SECOND_GUIDE_PERCENT)

                actionView.firstAction.label = ProfileAction.PROFILE_ACTION_CREATE_BIRTHDAY.map()
                // The third slot has no label in this case, yet its icon and settings handler are
                // still set below.
                actionView.thirdAction.label = ""

                actionView.firstAction.iconResId = ContextCompat.getDrawable(blockContext, R.drawable.gift)
                actionView.firstAction.root.setOnClickListener {
                    toBirthDayEventListener(it)
                }

            } else {
                actionView.firstGuide.setGuidelinePercent(OUT_FIRST_THIRD)
                actionView.secondGuide.setGuidelinePercent(OUT_SECOND_THIRD)

                actionView.firstAction.label = ProfileAction.PROFILE_ACTION_SEE_BIRTHDAY.map()
                actionView.thirdAction.label = ProfileAction.PROFILE_ACTION_SETTINGS.map()

                actionView.firstAction.iconResId = ContextCompat.getDrawable(blockContext, R.drawable.rays)
                // Clears the first slot's handler, so tapping "See birthday" does nothing.
                actionView.firstAction.root.setOnClickListener(null)
            }

            actionView.secondAction.label = ProfileAction.PROFILE_ACTION_CREATE.map()
            actionView.secondAction.iconResId = ContextCompat.getDrawable(blockContext, R.drawable.plus_circle_fill)
            actionView.secondAction.root.setOnClickListener {
                toNewSharableListener(it)
            }
            actionView.thirdAction.iconResId = ContextCompat.getDrawable(blockContext, R.drawable.hammer)
            actionView.thirdAction.root.setOnClickListener {
                toSettingsListener(it)
            }
        } else {
            // an age of exactly 100 selects the calendar + message layout
            if (uoi.age == 100) {
                // With the second guideline at 1 the third slot gets no width, and it is also
                // hidden below.
                actionView.firstGuide.setGuidelinePercent(0.5f)
                actionView.secondGuide.setGuidelinePercent(1f)

                actionView.firstAction.iconResId = ContextCompat.getDrawable(blockContext, R.drawable.calendar)
                actionView.firstAction.label = ProfileAction.PROFILE_ACTION_SEE_CALENDAR.map()

                actionView.secondAction.iconResId = ContextCompat.getDrawable(blockContext, R.drawable.signature)
                actionView.secondAction.label = ProfileAction.PROFILE_ACTION_DM.map()
                actionView.secondAction.root.setOnClickListener {
                    toMessages(it)
                }

                // Only hidden here; nothing in buildBlock makes it visible again.
                actionView.thirdAction.root.isVisible = false

                // Both other-user branches set this, so whether follow is offered does not depend
                // on the age check.
                actionRoot.allowFollow = true

            } else {
                // Both guidelines at 1 give the whole width to the first slot, which holds the
                // message action here.
                actionView.firstGuide.setGuidelinePercent(1f)
                actionView.secondGuide.setGuidelinePercent(1f)

                actionView.firstAction.iconResId = ContextCompat.getDrawable(blockContext, R.drawable.signature)
                actionView.firstAction.label = ProfileAction.PROFILE_ACTION_DM.map()
                actionView.firstAction.root.setOnClickListener {
                    toMessages(it)
                }

                // follow button to be displayed out of the actions view
                actionRoot.allowFollow = true

                actionView.secondAction.root.isVisible = false
                actionView.thirdAction.root.isVisible = false
            }
        }
    }

    override fun updateBlock() {
        TODO("Not yet implemented")
    }

    /**
     * findNavController from the tapped view throws IllegalStateException if that view is not
     * inside a navigation host.
     */
    private val toNewSharableListener: (View) -> Unit = { view ->
        view.findNavController().navigate(ProfileFragmentDirections.actionProfileFragmentToNewSharableFragment())
    }

    private val toSettingsListener: (View) -> Unit = { view ->
        view.findNavController().navigate(ProfileFragmentDirections.actionProfileFragmentToTellusSettingsFragment())
    }

    /**
     * The create-event destination is opened with write mode 2.
     */
    private val toBirthDayEventListener: (View) -> Unit = { view ->
        view.findNavController().navigate(ProfileFragmentDirections.actionProfileFragmentToCreateEventActivity().setWriteMode(2))
    }

    /**
     * The receiver comes from actionRoot.precis, not uoi, and is stored in MessageActivity's
     * shared field before navigating; the destination gets two empty strings as arguments.
     */
    private val toMessages: (View) -> Unit = { view ->
        MessageActivity.selectedConversationReceiver = actionRoot.precis
        view.findNavController().navigate(ProfileFragmentDirections.actionProfileFragmentToMessageActivity("", ""))
    }

}
