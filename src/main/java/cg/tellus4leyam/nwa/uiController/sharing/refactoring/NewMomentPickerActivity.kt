/*
 * Hosts the moment-picker screen. It copies updateDpMode, parentEventName and parentEventId from
 * its navigation arguments into an activity-scoped MediaProcessViewModel and then sets the
 * data-bound layout. Fragments that use activityViewModels, such as MomentMediaSelectionFragment,
 * read these values from that same instance.
 */
package cg.tellus4leyam.nwa.uiController.sharing.refactoring

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.navArgs
import cg.tellus4leyam.nwa.R
import cg.tellus4leyam.nwa.databinding.ActivityNewMomentPickerBinding
import cg.tellus4leyam.nwa.viewModel.MediaProcessViewModel

class NewMomentPickerActivity : AppCompatActivity() {

    ///Initiate global references of user choice
    private val navArgs:
            NewMomentPickerActivityArgs by navArgs()

    private lateinit var root:
            ActivityNewMomentPickerBinding

    private  lateinit var mediaProcessViewModel:
        MediaProcessViewModel


    override fun onCreate(
        savedInstanceState: Bundle?
    ) {
        super.onCreate(savedInstanceState)

        mediaProcessViewModel =
            ViewModelProviders.of(this).get(
                MediaProcessViewModel::class.java
            )

        // The arguments are copied into the view model before the layout is set, so they are
        // already in place when the layout is inflated.
        mediaProcessViewModel.updateDpMode =
            navArgs.updateDpMode

        mediaProcessViewModel.parentEventName =
            navArgs.parentEventName

        mediaProcessViewModel.parentEventId =
            navArgs.parentEventId

        root =
            DataBindingUtil.setContentView(
                this,
                R.layout.activity_new_moment_picker
            )

        setContentView(root.root)
    }
}
