package cg.tellus4leyam.nwa.uiController.feeds.refactoring

import android.util.SparseArray
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cg.tellus4leyam.nwa.general.hashtag.TagWordsHelper
import cg.tellus4leyam.nwa.room.entity.EventPrecis
import cg.tellus4leyam.nwa.room.entity.MomentPrecis
import cg.tellus4leyam.nwa.room.entity.OwnerInfo
import cg.tellus4leyam.nwa.room.entity.ShareableFlag
import cg.tellus4leyam.nwa.room.webService.dto.request.Event
import cg.tellus4leyam.nwa.uiController.event.read.EventFrequency
import cg.tellus4leyam.nwa.uiController.sharing.EventInfoManager
import cg.tellus4leyam.nwa.viewModel.FeedsViewModel
import cg.tellus4leyam.nwa.viewModel.datasources.SharableListContexts
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * One item of a feed or list: an event or a moment, seen through the same members. Both precis are
 * always set; the one that does not apply is a blank object with id 0. An item built with
 * CommonSharable(true) is a blank placeholder (id -1), used as the "next page" loader row and as
 * the empty value of the viewers.
 *
 * Media strings are "<IMG|VID|GIF>#~@sep##~<url>"; media holds the url to show (for a video, its
 * .jpg thumbnail, which the uploader stores beside the video). An event's media are the latest
 * moments it lists. The event's name, duration, start date and caption are the parts 0, 1, 2 and 5
 * of its packed description (see EventInfoManager); a recurrence, when set, is kept in front of
 * the duration, as in "Weekly 2 Day(s)".
 */
class CommonSharable(val isDummyObjectNextPage: Boolean) {
    var eventPrecis: EventPrecis = EventPrecis()
        private set
    var momentPrecis: MomentPrecis = MomentPrecis()
        private set
    var isEvent = false
        private set
    var context: SharableListContexts = SharableListContexts.UNDEFINED
        private set

    var hasLiked = false
    var hasRelayed = false
    var likeCount = 0L
    /** Likes without the connected user's own, as loaded. */
    var ogLikeCount = 0L
        private set
    var media: String? = null
    var complementMedia: String? = null
        private set
    private var mediaEntry: String? = null
    private var complementEntry: String? = null

    constructor(event: EventPrecis, context: SharableListContexts) : this(false) {
        eventPrecis = event
        isEvent = true
        this.context = context
        val latest = event.latest ?: arrayOf()
        mediaEntry = latest.getOrNull(0) ?: event.media
        complementEntry = latest.getOrNull(1)
        initSocial(event.isHasLiked, event.isHasRelayed, event.likes)
    }

    constructor(moment: MomentPrecis, context: SharableListContexts) : this(false) {
        momentPrecis = moment
        this.context = context
        mediaEntry = moment.media
        initSocial(moment.isHasLiked, moment.isHasRelayed, moment.likes)
    }

    private fun initSocial(liked: Boolean, relayed: Boolean, likes: Long) {
        hasLiked = liked
        hasRelayed = relayed
        likeCount = likes
        ogLikeCount = likes - if (liked) 1 else 0
        media = displayUrl(mediaEntry)
        complementMedia = displayUrl(complementEntry)
    }

    val isLoaderItem: Boolean get() = isDummyObjectNextPage

    val id: Int get() = when {
        isEvent -> eventPrecis.id
        momentPrecis.id != 0 -> momentPrecis.id
        else -> -1
    }

    val ownerInfo: OwnerInfo get() = (if (isEvent) eventPrecis.owner else momentPrecis.owner) ?: OwnerInfo()
    val owner: OwnerInfo get() = ownerInfo
    val createdAt: Long get() = if (isEvent) eventPrecis.createdAt else momentPrecis.createdAt
    val viewCount: Long get() = if (isEvent) eventPrecis.views else momentPrecis.views
    val isPrivate: Boolean
        get() = (if (isEvent) eventPrecis.privacy else momentPrecis.privacy) < ShareableFlag.PUBLIC_ALL_ACCESS

    val isVideo: Boolean get() = mediaTag(mediaEntry) == "VID"
    val isPolaroid: Boolean get() = isPolaroidUrl(media)
    val isComplementPolaroid: Boolean get() = isPolaroidUrl(complementMedia)
    /** The video itself; "" for anything else than a video. */
    val finalVideoUrl: String get() = (if (isVideo) mediaUrl(mediaEntry) else null) ?: ""
    /** "<width>x<height>": from a third media part when it gives one, else a square. */
    val dim: String
        get() = mediaEntry?.split(EventInfoManager.glue)?.getOrNull(2)
            ?.takeIf { it.matches(Regex("\\d+x\\d+")) } ?: "500x500"

    private val eventInfo: Array<String>
        get() = if (isEvent) EventInfoManager.getInstance().parseEventInfo(eventPrecis.description) else arrayOf()

    val description: String
        get() = if (isEvent) eventInfo.getOrNull(EventInfoManager.EVENT_DESCRIPTION) ?: ""
        else momentPrecis.description ?: ""
    val eventName: String get() = eventInfo.getOrNull(EventInfoManager.EVENT_NAME) ?: ""
    val eventStartDate: String get() = eventInfo.getOrNull(EventInfoManager.EVENT_START_DATE) ?: ""
    /** The duration part as stored, recurrence included. */
    val eventRawDuration: String get() = eventInfo.getOrNull(EventInfoManager.EVENT_DURATION) ?: ""
    /** The duration without the recurrence, e.g. "2 Day(s)". */
    val eventDuration: String get() = eventRawDuration.trim().split(" ").takeLast(2).joinToString(" ")
    val eventFrequency: String
        get() {
            val tokens = eventRawDuration.trim().split(" ")
            val prefix = tokens.dropLast(2).joinToString(" ")
            return FREQUENCIES.firstOrNull { it.equals(prefix, true) } ?: EventFrequency.NEVER
        }
    /** Day of the month of the start, e.g. "07". */
    val eventStartDay: String get() = startCalendar()?.let { "%02d".format(it[Calendar.DAY_OF_MONTH]) } ?: ""
    val eventEndDate: String get() = endCalendar()?.let { dateFormat().format(it.time) } ?: ""

    /** The persons of interest, as the feed caption shows them; null when there are none. */
    val eventUOI: String?
        get() {
            val persons = eventPrecis.personOfInterest?.filter { it.isNotBlank() && it != "." }
            if (!isEvent || persons.isNullOrEmpty()) return null
            return (if (eventPrecis.state == "EN_COURS") "Join @" else "With @") + persons.joinToString(", @")
        }

    /**
     * A recurring event or a birthday (state 10001) never ends; any other event has ended once its
     * state says so or once its start plus its duration has passed.
     */
    val isTerminated: Boolean
        get() {
            if (!isEvent || eventFrequency != EventFrequency.NEVER || eventPrecis.state == "10001") return false
            if (eventPrecis.state == "TERMINATED") return true
            val end = endCalendar() ?: return false
            return Calendar.getInstance().after(end)
        }

    /**
     * Writes the recurrence in front of the duration of the event's description. Returns false,
     * changing nothing, for a moment or for a value that is not one of EventFrequency's.
     */
    fun setEventFrequency(frequency: String): Boolean {
        val value = (FREQUENCIES + EventFrequency.NEVER).firstOrNull { it.equals(frequency.trim(), true) }
        val info = eventInfo
        if (!isEvent || value == null || info.size <= EventInfoManager.EVENT_DURATION) return false
        info[EventInfoManager.EVENT_DURATION] =
            if (value == EventFrequency.NEVER) eventDuration else "$value $eventDuration"
        eventPrecis.description = EventInfoManager.getInstance().formatEventInfo(info)
        return true
    }

    /**
     * Fetches the event from the server and hands true to the handler when it is gone or when its
     * duration differs from this copy's.
     */
    fun hasRemoteEventBeenUpdated(owner: LifecycleOwner, feedsViewModel: FeedsViewModel, handler: (Boolean) -> Unit) {
        val remote = feedsViewModel.getRemoteEventById(id)
        remote.observe(owner, object : androidx.lifecycle.Observer<EventPrecis?> {
            val check = RemoteEventUpdateObserver(handler, this@CommonSharable)
            override fun onChanged(t: EventPrecis?) {
                remote.removeObserver(this)
                check.onChanged(t)
            }
        })
    }

    private fun dateFormat() = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)

    private fun startCalendar(): Calendar? = try {
        dateFormat().parse(eventStartDate.trim())?.let { date -> Calendar.getInstance().apply { time = date } }
    } catch (e: Exception) {
        null
    }

    /** Start plus duration ("<count> <unit>", unit H, D, W or M by its first letter). */
    private fun endCalendar(): Calendar? {
        val start = startCalendar() ?: return null
        val tokens = eventDuration.split(" ")
        val count = tokens.getOrNull(0)?.toIntOrNull() ?: return null
        val field = when (tokens.getOrNull(1)?.firstOrNull()?.uppercaseChar()) {
            'H' -> Calendar.HOUR_OF_DAY
            'D' -> Calendar.DAY_OF_MONTH
            'W' -> Calendar.WEEK_OF_YEAR
            'M' -> Calendar.MONTH
            else -> return null
        }
        return start.apply { add(field, count) }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CommonSharable) return false
        return isEvent == other.isEvent && id == other.id && context == other.context &&
                isDummyObjectNextPage == other.isDummyObjectNextPage &&
                hasLiked == other.hasLiked && hasRelayed == other.hasRelayed &&
                likeCount == other.likeCount && media == other.media &&
                complementMedia == other.complementMedia &&
                (if (isEvent) eventPrecis == other.eventPrecis else description == other.description)
    }

    /** Identity only (kind and id), so that it stays the same while likes or media change. */
    override fun hashCode(): Int = 31 * isEvent.hashCode() + id

    companion object {
        private val FREQUENCIES = listOf(
            EventFrequency.DAILY, EventFrequency.WEEKLY, EventFrequency.MONTHLY, EventFrequency.YEARLY
        )

        /** The empty item that bindings show when there is nothing yet (its id is negative). */
        @JvmField
        val SHELL = CommonSharable(true)

        internal fun mediaTag(entry: String?): String? =
            entry?.split(EventInfoManager.glue)?.takeIf { it.size > 1 }?.get(0)?.uppercase(Locale.US)

        private fun mediaUrl(entry: String?): String? {
            if (entry.isNullOrBlank()) return null
            val parts = entry.split(EventInfoManager.glue)
            return if (parts.size > 1) parts[1] else parts[0]
        }

        /** A video's thumbnail is stored as a .jpg under the same name as the video. */
        private fun displayUrl(entry: String?): String? {
            val url = mediaUrl(entry) ?: return null
            if (mediaTag(entry) != "VID") return url
            val dot = url.lastIndexOf('.')
            return if (dot > url.lastIndexOf('/')) url.substring(0, dot) + ".jpg" else url
        }

        /** Polaroid uploads sit in a "pol@roid$" folder right above the file. */
        private fun isPolaroidUrl(url: String?): Boolean =
            url?.split("/")?.let { it.size > 1 && it[it.size - 2] == "pol@roid$" } ?: false

        /**
         * Pushes the event's state ("TERMINATED" or "EN_COURS") to the server; the callback gets
         * true on success, false when refused or when the server could not be reached.
         */
        fun updateEventState(eventId: Int, isTerminated: Boolean, feedsViewModel: FeedsViewModel,
                             owner: LifecycleOwner, callback: (Boolean) -> Unit) {
            val result = feedsViewModel.updateSharableState(
                eventId, ShareableFlag.SHARABLE_EVENT, if (isTerminated) "TERMINATED" else "EN_COURS"
            )
            result.observe(owner, object : androidx.lifecycle.Observer<Boolean?> {
                override fun onChanged(t: Boolean?) {
                    result.removeObserver(this)
                    callback(t == true)
                }
            })
        }

        /**
         * Sends the event's description (and its other fields) to the server, then stores it in
         * Room on success; the callback gets whether it succeeded. With silent set, no one is
         * notified again of the mentions in the caption.
         */
        fun updateEvent(sharable: CommonSharable, feedsViewModel: FeedsViewModel, silent: Boolean,
                        owner: LifecycleOwner, callback: (Boolean) -> Unit) {
            val event = sharable.eventPrecis
            val caption = sharable.description
            val captionTags = TagWordsHelper.getTextTag(caption)
            val tags = arrayOf(sharable.eventName.split(" ").joinToString("") + "_" + EventInfoManager.glue) + captionTags
            val liveIdTags: LiveData<SparseArray<String>> =
                if (silent) MutableLiveData(null)
                else feedsViewModel.getSocialIdentificationTagId(TagWordsHelper.getTextIdTag(caption))
            val result = feedsViewModel.updateRemoteEvent(
                event.id,
                Event(null, null, sharable.ownerInfo.id, event.privacy, event.media, event.description, tags, sharable.eventStartDate),
                liveIdTags
            )
            result.observe(owner, object : androidx.lifecycle.Observer<Boolean?> {
                override fun onChanged(t: Boolean?) {
                    result.removeObserver(this)
                    if (t == true) feedsViewModel.updateEvent(event)
                    callback(t == true)
                }
            })
        }
    }
}

/** The tag in front of a moment's media ("IMG", "VID" or "GIF"), or null when it has none. */
internal val MomentPrecis.mediaType: String? get() = CommonSharable.mediaTag(media)
