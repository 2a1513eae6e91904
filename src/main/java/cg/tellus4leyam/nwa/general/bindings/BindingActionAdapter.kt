/*
 * Data-binding adapters that layout attributes call to set click handlers, load images through
 * Glide and adjust ConstraintLayout sizes for feed, profile and conversation items. Navigating
 * handlers choose a generated Directions class from the item's SharableListContexts value, so the
 * context must match the fragment that hosts the view. Before an activity starts or navigation
 * runs, data is handed over through static fields on other classes: the viewer fragments'
 * transitionBitmap and commonSharable, MessageActivity.selectedConversationReceiver, and entries
 * keyed by a random UUID in the home's readEventViewModel.selectedEventList. The profile and
 * private comment handlers first close any open viewer, message activity or continuity dialog,
 * then navigate on the home's current NavController from a main-thread coroutine.
 */
package cg.tellus4leyam.nwa.general.bindings

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.Log
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.core.view.ViewCompat
import androidx.databinding.BindingAdapter
import androidx.navigation.NavDirections
import androidx.navigation.findNavController
import androidx.navigation.fragment.FragmentNavigatorExtras

import cg.tellus4leyam.nwa.R
import cg.tellus4leyam.nwa.room.entity.UserLightPrecis
import cg.tellus4leyam.nwa.uiController.feeds.refactoring.CalendarFeedsFragmentDirections
import cg.tellus4leyam.nwa.uiController.feeds.refactoring.CommonSharable
import cg.tellus4leyam.nwa.uiController.feeds.refactoring.EventGalleryViewerFragment
import cg.tellus4leyam.nwa.uiController.feeds.refactoring.EventGalleryViewerFragmentDirections
import cg.tellus4leyam.nwa.uiController.feeds.refactoring.MomentViewerActivity
import cg.tellus4leyam.nwa.uiController.feeds.refactoring.MomentViewerFragment
import cg.tellus4leyam.nwa.uiController.feeds.refactoring.QuickMomentViewer
import cg.tellus4leyam.nwa.uiController.feeds.refactoring.QuickMomentViewerFragment
import cg.tellus4leyam.nwa.uiController.home.AppHome
import cg.tellus4leyam.nwa.uiController.home.NextDestination
import cg.tellus4leyam.nwa.uiController.messaging.refactor.CalendarConversationFragmentDirections
import cg.tellus4leyam.nwa.uiController.messaging.refactor.MessageActivity
import cg.tellus4leyam.nwa.uiController.user.refactoring.ProfileFragmentDirections
import cg.tellus4leyam.nwa.uiController.user.refactoring.ProfileMediaSwitchJoinBlock
import cg.tellus4leyam.nwa.uiController.user.refactoring.UserListFragment
import cg.tellus4leyam.nwa.uiController.xpath.refactoring.DiscoveryFragmentDirections
import cg.tellus4leyam.nwa.viewModel.datasources.SharableListContexts
import cg.tellus4leyam.nwa.viewModel.util.ResLoaderConverter

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition

import java.util.UUID

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class BindingActionAdapter {
    companion object{
        /**
         * With requireAll = true, data binding applies this adapter only when both attributes are
         * set; updateSelection carries the resource id of the other ImageView whose highlight is
         * removed.
         */
        @BindingAdapter(requireAll = true, value = ["updateSelection", "iid"])
        @JvmStatic
        fun updateSelection(selected: ImageView?, deselected: Int?, iid: UUID?) {
            // Nothing happens until a click; the listener looks up the join block registered under
            // iid, and an unknown iid or a null id makes the click do nothing.
            selected?.let { sel ->
                val cx = sel.context
                sel.setOnClickListener { v ->
                    ProfileMediaSwitchJoinBlock.instances[iid]?.let { instance ->
                        deselected?.let {
                            // The lookup starts from rootView, so the other image can sit anywhere
                            // in the same hierarchy; if it is not found, only the clicked view's
                            // background changes.
                            v.rootView.findViewById<ImageView>(deselected)?.apply {
                                background = ResourcesCompat.getDrawable(
                                    cx.resources, R.drawable.transparent_square, null
                                )
                            }
                            v.background = ResourcesCompat.getDrawable(
                                cx.resources, R.drawable.sharable_selection_type_background, null
                            )
                            // Maps the clicked view's id to the selection index: the block's event
                            // view gives 0, its moment view gives 1; any other id leaves
                            // currentSelection unchanged, but updateBlock still runs.
                            when(v.id){
                                instance.block.event.id -> {instance.currentSelection = 0}
                                instance.block.moment.id -> {instance.currentSelection = 1}
                            }
                            instance.updateBlock()
                        }
                    }
                }
            }
        }

        /**
         * Expects a "year-month-day" string: "1990-07-04" splits into three parts, month index 7 -
         * 1 = 6 is looked up in ResLoaderConverter.month and the day "04" is used as is. Null,
         * blank or fewer than three parts leave the text unchanged; a non-numeric month makes
         * toInt throw and a month outside the array throws an index error.
         */
        @BindingAdapter("userBirthday")
        @JvmStatic
        fun userBirthday(text: TextView?, date: String?){
            date?.let { birthdate ->
                if (birthdate.isNotBlank()) {
                    birthdate.split("-").let { birth ->
                        if (birth.size > 2) {
                            text?.text =
                                "Birthday - ${ResLoaderConverter.month[birth[1].trim().toInt()-1]} ${birth[2].trim()}, CE."
                        }
                    }
                }
            }
        }

        /**
         * The listener is set only when both the view and the item are non-null; the click logic
         * itself lives in performMomentImageClick.
         */
        @BindingAdapter("onMomentImageClicked")
        @JvmStatic
        fun onMomentImageClicked(image: ImageView?, sharable: CommonSharable?){
            if (sharable != null && image != null) {
                image.setOnClickListener {
                    performMomentImageClick(image, sharable)
                }
            }
        }

        /**
         * This is not a binding adapter, so it can be called directly. It does nothing unless
         * AppHome.getHomeReference() is set.
         */
        @JvmStatic
        fun performMomentImageClick(image: ImageView, common: CommonSharable){
            // Unless the image already carries the shared moment transition name, it is renamed
            // "<id>_<isEvent>", e.g. id 42 with isEvent false gives "42_false", so images in one
            // list get distinct names for the shared element transition.
            val imageNow = image
            val beforeTransitionName = ViewCompat.getTransitionName(imageNow)
            if (beforeTransitionName != image.context.getString(R.string.moment_transition_name)) {
                ViewCompat.setTransitionName(
                    imageNow,
                    "${common.id}_${common.isEvent}"
                )
            }

            // Read back, so this holds either the existing moment transition name or the generated
            // one.
            val transitionId = ViewCompat.getTransitionName(imageNow)

            // All routing needs the home activity: it is the context for starting activities and
            // owns readEventViewModel. Without it, or without a transition name, the click does
            // nothing.
            AppHome.getHomeReference()?.let { curr ->
                if (transitionId == null) return
                // Picks the bitmap handed to the next screen: a BitmapDrawable's bitmap is used
                // directly, a GradientDrawable is drawn into a 100x100 bitmap, and any other
                // drawable, or none, ends the call without navigating. current is
                // Drawable.getCurrent, the drawable actually shown.
                val bitmap: Bitmap
                imageNow.drawable?.apply {
                    if (current is BitmapDrawable) {
                        bitmap = (current as BitmapDrawable).bitmap ?: return@let
                    } else if (current is GradientDrawable) {
                        bitmap = (current as GradientDrawable).toBitmap(100, 100)
                    } else return
                } ?: return

                // Runs only in the main-feed branch for moments with no event and in the
                // EVENT_UPDATE_MOMENT_LIST branch. The bitmap and item are stored in
                // MomentViewerFragment's static fields before the activity starts, so they must be
                // set first; the scene transition is keyed to transitionId.
                val navigateToMomentFragment: () -> Unit = {
                    //*** ~~~~~~ open the moment viewer with a shared element transition ~~~~~~~
                    MomentViewerFragment.transitionBitmap = bitmap
                    MomentViewerFragment.commonSharable = common
                    val options =
                        ActivityOptionsCompat.makeSceneTransitionAnimation(
                            curr,
                            imageNow,
                            transitionId
                        )
                    curr.startActivity(
                        Intent(
                            curr,
                            MomentViewerActivity::class.java
                        ),
                        options.toBundle()
                    )
                }

                // The item's context picks the screen that opens: the event gallery through
                // navigation, or one of two viewer activities started with a scene transition.
                when (common.context) {
                    SharableListContexts.MAIN_FEED -> {
                        // A positive eventPrecis.id means the moment belongs to an event, so its
                        // gallery opens; an id of 0 or below opens the moment viewer.
                        if (common.eventPrecis.id > 0){
                            EventGalleryViewerFragment.transitionBitmap = bitmap
                            // A fresh random key stores a CommonSharable built from the event with
                            // EVENT_UPDATE_MOMENT_LIST context; the key travels as a navigation
                            // argument so the gallery can fetch that entry. Each click adds a new
                            // entry under a new key.
                            val paramName = UUID.randomUUID().toString()
                            curr.readEventViewModel.selectedEventList[paramName] =
                                CommonSharable(common.eventPrecis, SharableListContexts.EVENT_UPDATE_MOMENT_LIST)

                            val directions = CalendarFeedsFragmentDirections
                                .actionCalendarFeedsFragmentToEventGalleryViewerFragment(common.eventName, common.id, paramName)

                            //*** ~~~~~~ dispatch images using transition ~~~~~~~
                            val extras =
                                FragmentNavigatorExtras(imageNow to transitionId)
                            // findNavController on the image resolves the NavController of the
                            // fragment hosting it; the extras pair the image with transitionId for
                            // the shared element transition.
                            imageNow.findNavController().navigate(directions, extras)
                        }
                        else{
                            navigateToMomentFragment()
                        }
                    }
                    // Moment lists inside event or user screens open QuickMomentViewer, using the
                    // same static field handoff as the moment viewer but on
                    // QuickMomentViewerFragment.
                    SharableListContexts.EVENT_MOMENT_LIST, SharableListContexts.USER_MOMENT_LIST -> {

                        QuickMomentViewerFragment.transitionBitmap = bitmap
                        QuickMomentViewerFragment.commonSharable = common
                        val options =
                            ActivityOptionsCompat.makeSceneTransitionAnimation(
                                curr,
                                image,
                                transitionId
                            )

                        curr.startActivity(
                            Intent(
                                curr,
                                QuickMomentViewer::class.java
                            ), options.toBundle()
                        )
                    }

                    // Trending events and a user's event list open the gallery with the same keyed
                    // handoff as the main feed; the inner when only picks the Directions class of
                    // the source fragment, Discovery or Profile.
                    SharableListContexts.EVENT_TRENDING, SharableListContexts.USER_EVENT_LIST -> {
                        EventGalleryViewerFragment.transitionBitmap = bitmap
                        val paramName = UUID.randomUUID().toString()
                        curr.readEventViewModel.selectedEventList[paramName] =
                            CommonSharable(common.eventPrecis, SharableListContexts.EVENT_UPDATE_MOMENT_LIST)
                        val directions: NavDirections = when(common.context){
                            SharableListContexts.EVENT_TRENDING -> {
                                DiscoveryFragmentDirections
                                    .actionDiscoveryFragmentToEventGalleryViewerFragment(common.eventName, common.id, paramName)
                            }
                            SharableListContexts.USER_EVENT_LIST -> {
                                ProfileFragmentDirections
                                    .actionProfileFragmentToEventGalleryViewerFragment(common.eventName, common.id, paramName)
                            }
                            SharableListContexts.MAIN_FEED -> {
                                CalendarFeedsFragmentDirections
                                    .actionCalendarFeedsFragmentToEventGalleryViewerFragment(common.eventName, common.id, paramName)
                            }
                            else -> {
                                throw Exception("can't find a proper destination for this context")
                            }
                        }
                        //*** ~~~~~~ dispatch images using transition ~~~~~~~
                        val extras =
                            FragmentNavigatorExtras(imageNow to transitionId)
                        imageNow.findNavController().navigate(directions, extras)
                    }

                    // Moments shown inside the event gallery carry this context, so they open the
                    // moment viewer.
                    SharableListContexts.EVENT_UPDATE_MOMENT_LIST -> {
                        navigateToMomentFragment()
                    }

                    else -> {
                        TODO("Not yet implemented")
                    }
                }
            }
        }

        /**
         * Asks Glide for a 300x300 target size. A null url loads nothing and leaves the current
         * image. Each call makes its own main-thread scope, and the Glide call runs inside a
         * coroutine launched on it.
         */
        @BindingAdapter("asyncLowResLoad")
        @JvmStatic
        fun asyncLowResLoad(image: ImageView?, url: String?){
            if (image == null) return
            val scope = CoroutineScope(Dispatchers.Main)
            url?.let { URL ->
                scope.launch {
                    Glide
                        .with(image)
                        .load(URL)
                        .apply(RequestOptions().override(300))
                        .into(object: CustomViewTarget<ImageView, Drawable>(image){
                            override fun onResourceReady(
                                resource: Drawable,
                                transition: Transition<in Drawable>?
                            ) {
                                // The loaded resource may be any drawable, so it is drawn to a bitmap.
                                val bitmap = resource.toBitmap()
                                // The bitmap is set from a coroutine on the main dispatcher, so
                                // the view update happens on the main thread.
                                val mainScope = CoroutineScope(Dispatchers.Main)
                                mainScope.launch {
                                    image.setImageBitmap(bitmap)
                                }
                            }

                            // On failure the image keeps whatever it showed before.
                            override fun onLoadFailed(errorDrawable: Drawable?) {}

                            // When Glide clears this target, the image shows whatever placeholder
                            // Glide passes; this request sets no placeholder of its own.
                            override fun onResourceCleared(placeholder: Drawable?) {
                                image.setImageDrawable(placeholder)
                            }
                        })
                }
            }
        }

        /**
         * Both attributes are required: highRes true asks for a 600 px target, false for 100 px,
         * and circleCrop gives the round avatar. A null or blank url shows the avatar placeholder
         * instead.
         */
        @BindingAdapter(requireAll = true, value = ["asyncLoadRound", "highRes"])
        @JvmStatic
        fun asyncLoadRound(image: ImageView?, url: String?, highRes: Boolean){
            if (image == null) return
            val scope = CoroutineScope(Dispatchers.Main)
            if (!url.isNullOrBlank()){
                scope.launch {
                    Glide
                        .with(image)
                        .load(url)
                        .circleCrop()
                        .placeholder(R.drawable.place_holder_user_avatar)
                        .apply(RequestOptions().override(if (highRes) {600} else {100}))
                        .into(object: CustomViewTarget<ImageView, Drawable>(image){
                            override fun onResourceReady(
                                resource: Drawable,
                                transition: Transition<in Drawable>?
                            ) {
                                val bitmap = resource.toBitmap()
                                val mainScope = CoroutineScope(Dispatchers.Main)
                                mainScope.launch {
                                    image.setImageBitmap(bitmap)
                                }
                            }

                            // While the request runs, the avatar placeholder set on the request is
                            // shown.
                            override fun onResourceLoading(placeholder: Drawable?) {
                                image.setImageDrawable(placeholder)
                            }

                            override fun onLoadFailed(errorDrawable: Drawable?) {}

                            override fun onResourceCleared(placeholder: Drawable?) {
                                image.setImageDrawable(placeholder)
                            }
                        })
                }
            } else {
                // With no url, the placeholder resource is loaded straight into the view, and
                // Glide sets the drawable itself.
                Glide
                    .with(image)
                    .load(R.drawable.place_holder_user_avatar)
                    .centerInside()
                    .into(image)
            }
        }

        /**
         * All four attributes are required. userId becomes the loading fragment's string argument,
         * with "-1" when null in the feed, gallery and profile branches; the conversation,
         * messages and trending branches skip navigation when it is null.
         */
        @BindingAdapter(requireAll = true, value = ["goToProfile", "sharableContext", "username", "url"])
        @JvmStatic
        fun goToProfile(view: View?, userId: Int?, context: SharableListContexts?, username: String?, url: String?){
            // continuity is true when any of the three activities holds a weak reference object or
            // the dialog reference exists. Only the reference object is checked, not whether get()
            // still returns an activity or dialog.
            view?.setOnClickListener {
                // true when a viewer, a conversation or the continuity dialog is open and has to close first
                val continuity = (MomentViewerActivity.weakReference ?: MessageActivity.weakReference ?: QuickMomentViewer.weakReference)?.let {
                    true
                }?: run {
                    AppHome.getHomeReference()?.homeCompanion?.continuityDialogWeakReference?.let {
                        true
                    }?:run{

                        false
                    }
                }

                // Closes every open viewer or message activity and the continuity dialog, so
                // navigation lands on the home screen's graph.
                MessageActivity.weakReference?.get()?.apply { finish() }
                MomentViewerActivity.weakReference?.get()?.apply { finish() }
                QuickMomentViewer.weakReference?.get()?.apply { finish() }
                AppHome.getHomeReference()?.homeCompanion?.continuityDialogWeakReference?.get()?.apply { dismiss() }
                val scope = CoroutineScope(Dispatchers.Main)
                scope.launch {
                    // After closing something, waits 500 ms before navigating; with nothing open
                    // it navigates at once.
                    if (continuity) delay(500)
                    // Navigation uses the home's current NavController rather than the clicked
                    // view's, whose activity may just have been finished.
                    AppHome.getHomeReference()!!.let { homeReference ->
                        homeReference.currentNav.value!!.let { navController ->
                            Log.e("test", "goToProfile: >>>>>> $context")
                            // Each context names the fragment the item was shown in, which picks
                            // the generated Directions class; the loading fragment receives the
                            // user id, and setNext stores NextDestination.INT_USER_PROFILE on the
                            // directions.
                            when(context){
                                SharableListContexts.MAIN_FEED -> {
                                    val directions =
                                        CalendarFeedsFragmentDirections.actionCalendarFeedsFragmentToMiddleLoadingFragment("${userId ?: -1}")
                                    directions.setNext(NextDestination.INT_USER_PROFILE)
                                    navController.navigate(directions)
                                }
                                SharableListContexts.EVENT_MOMENT_LIST, SharableListContexts.EVENT_UPDATE_MOMENT_LIST -> {
                                    val directions =
                                        EventGalleryViewerFragmentDirections.actionEventGalleryViewerFragmentToMiddleLoadingFragment("${userId ?: -1}")
                                    directions.setNext(NextDestination.INT_USER_PROFILE)
                                    navController.navigate(directions)
                                }
                                SharableListContexts.USER_EVENT_LIST, SharableListContexts.USER_FOLLOWING, SharableListContexts.USER_FOLLOWERS -> {
                                    val directions =
                                        ProfileFragmentDirections.actionProfileFragmentToMiddleLoadingFragment("${userId ?: -1}")
                                    directions.setNext(NextDestination.INT_USER_PROFILE)
                                    navController.navigate(directions)
                                }
                                // Sets the static conversation receiver from id, username and url,
                                // with the other fields empty, then opens MessageActivity with
                                // empty arguments; the receiver must be set before navigate.
                                SharableListContexts.USER_CONVERSATION -> {
                                    if (userId != null) {
                                        MessageActivity.selectedConversationReceiver = UserLightPrecis(userId, username, "", url, "" )
                                        val directions = CalendarConversationFragmentDirections.actionConversationFragmentToMessageActivity("", "")
                                        navController.navigate(directions)
                                    }
                                }
                                // Message rows go to the user's profile through the loading
                                // fragment, like the feed branches.
                                SharableListContexts.USER_MESSAGES -> {
                                    if (userId != null) {
                                        val directions = CalendarConversationFragmentDirections.actionConversationFragmentToMiddleLoadingFragment("$userId")
                                        directions.setNext(NextDestination.INT_USER_PROFILE)
                                        navController.navigate(directions)
                                    }
                                }
                                SharableListContexts.EVENT_TRENDING -> {
                                    if (userId != null) {
                                        val directions = DiscoveryFragmentDirections.actionDiscoveryFragmentToMiddleLoadingFragment("$userId")
                                        directions.setNext(NextDestination.INT_USER_PROFILE)
                                        navController.navigate(directions)
                                    }
                                }
                                else -> {}
                            }
                        }
                    }
                }
            }
        }

        /**
         * Same close-then-wait sequence as goToProfile, but it opens a private conversation with
         * the moment's owner.
         */
        @BindingAdapter(requireAll = true, value = ["goToPrivateComment"])
        @JvmStatic
        fun goToPrivateComment(view: View?, moment: CommonSharable?){
            view?.setOnClickListener {
                if (moment != null) {
                    // true when a viewer, a conversation or the continuity dialog is open and has to close first
                    val continuity = (MomentViewerActivity.weakReference ?: MessageActivity.weakReference ?: QuickMomentViewer.weakReference)?.let {
                        true
                    }?: run {
                        AppHome.getHomeReference()?.homeCompanion?.continuityDialogWeakReference?.let {
                            true
                        }?:run{
                            false
                        }
                    }
                    MessageActivity.weakReference?.get()?.finish()
                    MomentViewerActivity.weakReference?.get()?.finish()
                    QuickMomentViewer.weakReference?.get()?.finish()
                    AppHome.getHomeReference()?.homeCompanion?.continuityDialogWeakReference?.get()?.dismiss()
                    val scope = CoroutineScope(Dispatchers.Main)
                    scope.launch {
                        if (continuity){
                            delay(500)
                        }
                        // The owner's id, pseudo and photo become the conversation receiver before
                        // MessageActivity opens.
                        AppHome.getHomeReference()!!.let { homeReference ->
                            homeReference.currentNav.value!!.let { navController ->
                                MessageActivity.selectedConversationReceiver = UserLightPrecis(moment.ownerInfo.id,  moment.ownerInfo.pseudo, "", moment.ownerInfo.photo, "" )
                                // Feed, event moment list and user moment list pass the
                                // description, the media (empty string when null) and momentId.
                                // Any other context opens MessageActivity from the conversation
                                // fragment with empty arguments and no moment id.
                                val directions = when(moment.context){
                                    SharableListContexts.MAIN_FEED -> {
                                        CalendarFeedsFragmentDirections.actionCalendarFeedsFragmentToMessageActivity(moment.description, moment.media?:"").apply {
                                            momentId  = moment.id
                                        }
                                    }
                                    SharableListContexts.EVENT_MOMENT_LIST -> {
                                        EventGalleryViewerFragmentDirections.actionEventGalleryViewerFragmentToMessageActivity(moment.description, moment.media?:"").apply {
                                            momentId  = moment.id
                                        }
                                    }
                                    SharableListContexts.USER_MOMENT_LIST -> {
                                        ProfileFragmentDirections.actionProfileFragmentToMessageActivity(moment.description, moment.media?:"").apply {
                                            momentId  = moment.id
                                        }
                                    }
                                    else -> {
                                        CalendarConversationFragmentDirections.actionConversationFragmentToMessageActivity("","")
                                    }
                                }
                                navController.navigate(directions)
                            }
                        }
                    }
                }
            }
        }

        @BindingAdapter(requireAll = true, value = ["goToReadEvent"])
        @JvmStatic
        fun goToReadEvent(view: View?, event: CommonSharable?){
            view?.setOnClickListener {
                //todo - handle go to read event action here
            }
        }

        /**
         * A checked box adds userId to the shared selection and an unchecked box removes it; a
         * null userId or selection list changes nothing.
         */
        @BindingAdapter(requireAll = true, value = ["addToSelectionList", "selectionList"])
        @JvmStatic
        fun addUserToSelectionList(checkBox: CheckBox?, userId: Int?, selectionList: UserListFragment.UserListSelection?){
            checkBox?.let { box ->
                box.setOnCheckedChangeListener { btn, isChecked ->
                    if (isChecked){
                        userId?.let {
                            selectionList?.userSelection?.add(it)
                        }
                    }else {
                        userId?.let {
                            selectionList?.userSelection?.remove(userId)
                        }
                    }
                    // liveCount is updated only while the selection holds fewer than two entries:
                    // adding a second user leaves it at 1, and removing back down to one sets it
                    // to 1.
                    if ((selectionList?.userSelection?.size?:0) < 2){
                        selectionList?.liveCount?.value = selectionList?.userSelection?.size
                    }
                }
            }
        }

        /**
         * Not a binding adapter, so callers invoke it directly. The view's layout params must be
         * ConstraintLayout.LayoutParams, and dim must hold two numbers around an "x", otherwise
         * the cast or the parsing throws.
         */
        @JvmStatic
        fun resizeIfExtraOrIfPolaroid(v: ImageView?, dim: String?, isPolaroid: Boolean, leftGuideline: Guideline, rightGuideline: Guideline) {
            if (v != null && !dim.isNullOrBlank()) {
                val params = v.layoutParams as ConstraintLayout.LayoutParams
                // dim is given as "<width>x<height>"
                var (width, height) = dim.split("x").let {
                    Pair(it[0].toFloat(), it[1].toFloat())
                }
                // Ratio decides the layout: "600x1000" gives 0.6, below 0.8, so the image is inset
                // between guidelines at 10% and 90% with height following the width through
                // dimensionRatio "600.0:1000.0". "1200x800" gives 1.5, so it spans the full width
                // with wrap_content height.
                val ratio = width/height
                // Width 0 is match-constraint, so in both cases the width is set by the view's
                // horizontal constraints.
                params.width = 0
                // isPolaroid forces the inset layout whatever the ratio.
                if (ratio < 0.80 || isPolaroid){
                    leftGuideline.setGuidelinePercent(0.1f)
                    rightGuideline.setGuidelinePercent(0.9f)
                    params.height = 0
                    params.dimensionRatio = "$width:$height"
                    // Reassigning layoutParams applies the changed params to the view.
                    v.layoutParams = params
                }else{
                    leftGuideline.setGuidelinePercent(0.0f)
                    rightGuideline.setGuidelinePercent(1.0f)
                    params.dimensionRatio = null
                    params.height = ConstraintLayout.LayoutParams.WRAP_CONTENT
                    v.layoutParams = params
                }
            }
        }

        /**
         * Sets the guideline percent from a binding expression; a guideline whose params are not
         * ConstraintLayout.LayoutParams is left unchanged.
         */
        @BindingAdapter("app:layout_constraintGuide_percent")
        @JvmStatic
        fun setLayoutConstraintGuidePercent(v: Guideline, value: Float) {
            if (v.layoutParams is ConstraintLayout.LayoutParams) {
                val lp = v.layoutParams as ConstraintLayout.LayoutParams
                lp.guidePercent = value
                // Reassigning the params applies the new percent to the guideline.
                v.layoutParams = lp
            }
        }

        /**
         * TextView.setMinHeight takes pixels, so the fixed minimum is 10 px.
         */
        @BindingAdapter("android:minHeight")
        @JvmStatic
        fun minHeight(v: EditText, value: Float) {
            // the bound value is ignored, a fixed minimum is used
            v.minHeight=10
        }
    }
}
