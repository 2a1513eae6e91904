/*
 * Drives a paged RecyclerView feed whose first row is an event header and whose other rows are
 * feed items or a trailing loading indicator. Each position gets a row type, the matching binding
 * is inflated, and it is filled from the CommonSharable at that position, with social action
 * listeners wired for header and item rows. Header content goes through a HeaderContentHolder
 * passed in at construction. That holder keeps live settings, the participant adapter and its
 * latest list between binds, so a rebound or recreated header reuses loaded data instead of
 * observing again.
 */
package cg.tellus4leyam.nwa.uiController.feeds.refactoring

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.paging.PagedList
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView

import cg.tellus4leyam.nwa.databinding.CalendarFeedItemBinding
import cg.tellus4leyam.nwa.databinding.EventReadAttendeesBlockBinding
import cg.tellus4leyam.nwa.databinding.EventReadCaptionBlockBinding
import cg.tellus4leyam.nwa.databinding.EventReadTopInfoBinding
import cg.tellus4leyam.nwa.databinding.GeneralActivityIndicatorBinding
import cg.tellus4leyam.nwa.general.hashtag.TagWordsHelper
import cg.tellus4leyam.nwa.room.entity.UserLightPrecis
import cg.tellus4leyam.nwa.room.webService.dto.EventLiveSettings
import cg.tellus4leyam.nwa.uiController.event.read.EventParticipantAdapter
import cg.tellus4leyam.nwa.uiController.event.read.HashAdapter
import cg.tellus4leyam.nwa.uiController.event.read.Invitation
import cg.tellus4leyam.nwa.uiController.feeds.refactoring.CalendarFeedsAdapter.Companion.ACTIVITY_INDICATOR_ITEM
import cg.tellus4leyam.nwa.uiController.feeds.refactoring.CalendarFeedsAdapter.Companion.EVENT_HEADER
import cg.tellus4leyam.nwa.uiController.feeds.refactoring.CalendarFeedsAdapter.Companion.NORMAL_ITEM
import cg.tellus4leyam.nwa.uiController.xpath.refactoring.TrendingEventAdapter
import cg.tellus4leyam.nwa.viewModel.FeedsViewModel
import cg.tellus4leyam.nwa.viewModel.MoreSharableViewModel
import cg.tellus4leyam.nwa.viewModel.ReadEventViewModel

class CalendarEventFeedsAdapter(
    private val hContentHolder: HeaderContentHolder,
    val feedsViewModel: FeedsViewModel): PagedListAdapter<CommonSharable,RecyclerView.ViewHolder>(TrendingEventAdapter.TE_DIFF) {

    /**
     * Position 0 is always the header, whatever item sits there. Any other position becomes the
     * loading indicator only if its item is a loader, has a negative id and is the last row, so
     * with 10 rows only position 9 can qualify. A null item, such as a not-yet-loaded placeholder,
     * counts as a normal item.
     */
    override fun getItemViewType(position: Int): Int {
        super.getItemViewType(position)
        if (position == 0) return EVENT_HEADER

        // Reading the item through the paged adapter may also prompt the list to load around this
        // position.
        val item = getItem(position)

        return if (item != null && item.id < 0 && item.isLoaderItem &&  position == (itemCount - 1))
            ACTIVITY_INDICATOR_ITEM
        else
            NORMAL_ITEM
    }

    /**
     * Builds one holder per view type, and NORMAL_ITEM and any unrecognized type fall through to
     * the feed item layout. Bindings are inflated without attaching so RecyclerView can add them
     * itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType){
            ACTIVITY_INDICATOR_ITEM -> {
                val viewBinding = GeneralActivityIndicatorBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ActivityIndicatorViewHolder(viewBinding)
            }

            EVENT_HEADER -> {
                val viewBinding = EventReadTopInfoBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                EventHeaderViewHolder(viewBinding)
            }

            else -> {
                val viewBinding = CalendarFeedItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                CalendarFeedsAdapter.FeedsItemViewHolder(viewBinding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A null item, such as a placeholder, leaves the holder untouched, so it keeps whatever it
        // showed before being recycled.
        val item = super.getItem(position)

        if (item != null){
            val viewBinding: ViewDataBinding? = when{
                holder is EventHeaderViewHolder -> {
                    // The header shows the shared event and uses the list's first element as its
                    // first sharable, so position 0 of the paged data appears here rather than as
                    // a feed row.
                    holder.root.event = hContentHolder.event
                    holder.root.firstSharable = item
                    // Runs on every header bind, and the holder decides whether to observe data
                    // again or rebind what it already has.
                    hContentHolder.setUpRoot(holder.root)

                    // introduce social stuffs
                    val socialActionSection = holder.root.firstSharableBlock.socialActionSection
                    SocialActionBlockHandler.setSocialActionListeners(
                        socialActionSection,
                        item,
                        feedsViewModel
                    )

                    holder.root
                }

                holder is CalendarFeedsAdapter.FeedsItemViewHolder -> {
                    // Loader items only set the hidden flag, and feed is not reassigned for them.
                    if(item.isLoaderItem) // an empty loader item
                        holder.item.isHidden = true
                    else{ // show the item
                        holder.item.feed = item
                        holder.item.isHidden = false
                    }

                    // introduce social stuffs
                    val socialActionSection = holder.item.socialActionSection
                    // Listeners are attached even for hidden loader rows, using the loader item
                    // itself.
                    SocialActionBlockHandler.setSocialActionListeners(
                        socialActionSection,
                        item,
                        feedsViewModel
                    )

                    holder.item
                }

                // The indicator shows only when the item is a loader and this is still the last
                // row. If more rows arrived after the view type was chosen, it stays hidden.
                holder is ActivityIndicatorViewHolder -> {
                    //show progressBar if this is the last element and item is a progress-bar-loader item
                    holder.item.showActivityIndicator =
                        item.isLoaderItem && position == itemCount-1

                    holder.item
                }

                else -> null
            }

            // immediate update
           viewBinding?.let {
               // Forces pending data-binding changes to apply now instead of on the next frame, so
               // a recycled row does not briefly show the previous item's values.
               if (it.hasPendingBindings())
                   it.executePendingBindings()
           }
        }

    }

    class EventHeaderViewHolder(val root: EventReadTopInfoBinding): RecyclerView.ViewHolder(root.root)

    /**
     * Holds header state for the adapter's lifetime rather than per view, so each setUpRoot call
     * can reuse data loaded for an earlier header view. Its observers write into whichever root
     * was bound last.
     */
    class HeaderContentHolder(
        val event: CommonSharable, // the event to be handled
        private val owner: LifecycleOwner,
        private val readEventViewModel: ReadEventViewModel, // generic event viewModel
        private val moreSharableVM: MoreSharableViewModel, // more sharable viewModel
        private val fragmentManager: FragmentManager,
    ){
        // local member
        private var currentLiveSettings: EventLiveSettings? = null
        /**
         * Created on the first participant setup and reattached to every later rsvp list view.
         */
        private var participantAdapter : EventParticipantAdapter? = null
        /**
         * Last list delivered by the participant observer, kept so a reattached adapter can be fed
         * again.
         */
        private var latestSubmittedParticipantList : PagedList<UserLightPrecis>? =  null
        /**
         * Most recent header binding. Live-settings updates go here, not to the view that was
         * current when observing began.
         */
        private var currentRoot: EventReadTopInfoBinding? = null


        // introduce the content
        fun setUpRoot(root: EventReadTopInfoBinding){
            // Stored first because the live-settings observer reads it whenever data arrives.
            currentRoot = root
            // live settings
            initEventLiveSettings(root)

            // invitation block
            initInvitationBlock(root)

            // caption block
            val captionBlock = root.captionBlock
            initHashTagAdapter(captionBlock)

            // rsvp block
            val rsvpBlock = root.rsvpBlock
            initParticipantList(rsvpBlock)
        }

        // event live settings initialization
        private fun initEventLiveSettings(root: EventReadTopInfoBinding){
            // current data
            if(currentLiveSettings == null)
                // Observes only while no settings are stored. The observer is tied to owner's
                // lifecycle and keeps writing each new value, including null, into currentRoot.
                readEventViewModel.getEventLiveSettingObject(event.id).observe(owner,
                    object : Observer<EventLiveSettings>{
                        override fun onChanged(settings: EventLiveSettings?) {
                            // assign for future use
                            currentLiveSettings = settings
                            // Writes into the root bound most recently.
                            currentRoot?.liveSettings = currentLiveSettings
                            if (currentRoot?.hasPendingBindings() == true)
                                currentRoot?.executePendingBindings()
                        }
                    }
                )
            else{ //immediate binding to view if submitted data is available.
                // Settings are already known, so they are bound straight into the new root without
                // waiting for another emission.
                root.liveSettings = currentLiveSettings
                if (root.hasPendingBindings())
                    root.executePendingBindings()
            }
        }

        // invitation block initialization
        private fun initInvitationBlock(root: EventReadTopInfoBinding){
            // click listener
            root.invitationBlock.root.setOnClickListener(object : View.OnClickListener{
                // Each click builds a new Invitation dialog for the event's precis and shows it
                // through the given fragment manager.
                override fun onClick(view: View) {
                    val invitation = Invitation()
                    invitation.eventOfInterest = event.eventPrecis
                    invitation.show(fragmentManager,"test")
                }
            })
        }

        // tag block
        fun initHashTagAdapter(captionBlock:EventReadCaptionBlockBinding){
            // hash tags
            captionBlock.identifiedUserList.adapter =
                HashAdapter(tags = TagWordsHelper.getTextIdTag(event.description).asList(),false)

            // Linked tags come from getTextTag with HashAdapter's default second argument, unlike
            // the identified-user list, which uses getTextIdTag and passes false. Both adapters
            // are rebuilt from the description on every call.
            captionBlock.linkedTagList.adapter =
                HashAdapter(tags = TagWordsHelper.getTextTag(event.description).asList())

            if (captionBlock.hasPendingBindings()) captionBlock.executePendingBindings()
        }

        // invited users : participant list
        fun initParticipantList(rsvpBlock: EventReadAttendeesBlockBinding) {
            // The first call creates the adapter and starts observing this event's participants.
            // The observer stays registered for owner's lifetime and pushes each new paged list
            // into the same adapter.
            if (participantAdapter == null) {//not yet initialized
                participantAdapter = EventParticipantAdapter()
                rsvpBlock.rsvpList.adapter = participantAdapter

                // participant Listener
                moreSharableVM.getEventParticipants(event.id)
                    .observe(owner, object : Observer<PagedList<UserLightPrecis>> {
                        override fun onChanged(participantData: PagedList<UserLightPrecis>?) {
                            latestSubmittedParticipantList = participantData
                            participantAdapter?.submitList(participantData)
                        }
                    })
            }else{ // already initialized: reattach the adapter
                // Later calls reuse the one adapter on the newly bound list view. The latest list
                // is resubmitted only if one has arrived and the adapter's current list reports
                // itself detached.
                rsvpBlock.rsvpList.adapter = participantAdapter
                latestSubmittedParticipantList?.let {
                    if (participantAdapter?.currentList?.isDetached == true)
                        participantAdapter?.submitList(latestSubmittedParticipantList!!)
                }

            }

            if (rsvpBlock.hasPendingBindings())
                rsvpBlock.executePendingBindings()
        }
    }
}
