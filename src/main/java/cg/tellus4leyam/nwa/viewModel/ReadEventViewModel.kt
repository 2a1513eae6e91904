/*
 * Serves event screens with repositories taken from the application object and with live per-event
 * settings held in Firebase Realtime Database. Construction fails unless the application context
 * is a TellusApp, and it looks up the connected user in Room by the Firebase user's phone number.
 * getEventLiveSettingObject caches one LiveData per event id, fed by a value listener on
 * "liveSettings/<id>". onCleared detaches every listener recorded. updateEventLiveSettingObject
 * writes to the same path, so any attached listener then delivers the written value to its
 * LiveData.
 */
package cg.tellus4leyam.nwa.viewModel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cg.tellus4leyam.nwa.general.TellusApp
import cg.tellus4leyam.nwa.repository.EventRepository
import cg.tellus4leyam.nwa.repository.MomentRepository
import cg.tellus4leyam.nwa.repository.TellusServiceRepository
import cg.tellus4leyam.nwa.room.TellusRoomDatabase
import cg.tellus4leyam.nwa.room.entity.UserPrecis
import cg.tellus4leyam.nwa.room.webService.dto.EventLiveSettings
import cg.tellus4leyam.nwa.uiController.feeds.refactoring.CommonSharable
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import java.util.LinkedHashMap

class ReadEventViewModel(val app: Application) : AndroidViewModel(app) {


    /**
     * LinkedHashMap keeps selected events in the order they were inserted.
     */
    var selectedEventList: MutableMap<String, CommonSharable> = LinkedHashMap()


    private var eventRepository: EventRepository
    private var momentRepository: MomentRepository
    private var serviceRepository: TellusServiceRepository
    private var roomDatabase: TellusRoomDatabase
    /**
     * Assigned only when FirebaseAuth has a current user; reading it otherwise throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var connectedUser: UserPrecis
    var latestEventOfInterest: CommonSharable? = null


    init {
        val context = app.applicationContext
        if (context is TellusApp) {
            eventRepository = context.eventRepository
            momentRepository = context.momentRepository
            serviceRepository = context.serviceRepository
            roomDatabase = context.database


            // The Room lookup runs synchronously while the ViewModel is being constructed.
            FirebaseAuth.getInstance().currentUser?.let { firebaseCurrentUser ->
                connectedUser = roomDatabase.userDao()
                    .getUserByPhone(firebaseCurrentUser.phoneNumber)
            }


        } else {
            // Any Application other than TellusApp makes construction fail.
            throw ClassCastException("context couldn't be casted to tellesApp")
        }
    }


    /** One LiveData per event, and the listeners that feed them until the ViewModel is cleared. */
    private val liveSettingsByEvent = mutableMapOf<Int, MutableLiveData<EventLiveSettings>>()
    /**
     * Each reference is paired with its listener so that onCleared can remove exactly the
     * listeners it added.
     */
    private val liveSettingsListeners = mutableListOf<Pair<DatabaseReference, ValueEventListener>>()

    /**
     * The first call for an event attaches a listener on liveSettings/<eventId> and returns a
     * LiveData that follows every change of that node; later calls for that event return it again.
     */
    fun getEventLiveSettingObject(eventId: Int): LiveData<EventLiveSettings> {
        liveSettingsByEvent[eventId]?.let { return it }
        val liveSettingsData = MutableLiveData<EventLiveSettings>().also { liveSettingsByEvent[eventId] = it }

        val database = FirebaseDatabase.getInstance()

        // An eventId of 42 gives the path "liveSettings/42".
        val trackLocalisationUpdateRef =
            database.getReference(String.format("liveSettings/%s", eventId))

        trackLocalisationUpdateRef.addValueEventListener(
            object : ValueEventListener {
                override fun onDataChange(dataSnapshot: DataSnapshot) {

                    // A missing or deleted node yields null, which is replaced by a default
                    // EventLiveSettings so observers never receive null.
                    dataSnapshot.getValue(EventLiveSettings::class.java)
                        .also { liveSettingsData.value = it ?: EventLiveSettings() }
                }

                // Cancellation is ignored, and the LiveData keeps its last value.
                override fun onCancelled(databaseError: DatabaseError) {
                }
            }).also { liveSettingsListeners.add(trackLocalisationUpdateRef to it) }
        return liveSettingsData
    }

    override fun onCleared() {
        // After removal, the cached LiveData objects stop receiving updates.
        liveSettingsListeners.forEach { (reference, listener) -> reference.removeEventListener(listener) }
        super.onCleared()
    }

    fun updateEventLiveSettingObject(eventId: Int, liveSettings: EventLiveSettings) {

        val database = FirebaseDatabase.getInstance()

        // setValue replaces the whole node with the given object.
        database.getReference(String.format("liveSettings/%s", eventId)).setValue(liveSettings)
    }


}
