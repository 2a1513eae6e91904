/*
 * Shows the device's shareable media in a gallery once storage permission is granted, and shares
 * selection state with its host activity through an activity-scoped MediaProcessViewModel. On
 * attach it gets its own MomentMediaSelectionViewModel and finishes the activity if GlobalOp is
 * not empty. onCreateView inflates the binding, wires the title badges to close the activity, then
 * loads media. The query runs on the IO dispatcher using the shared updateDpMode, and the adapter
 * is built and attached on the main dispatcher. Each resume clears muteVideo and releases the
 * previous selection's bitmaps and references through the companion helper.
 */
package cg.tellus4leyam.nwa.uiController.sharing.refactoring

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProviders
import cg.tellus4leyam.nwa.R
import cg.tellus4leyam.nwa.databinding.MomentMediaSelectionBinding
import cg.tellus4leyam.nwa.room.webService.aws.GlobalOp
import cg.tellus4leyam.nwa.viewModel.MediaProcessViewModel
import cg.tellus4leyam.nwa.viewModel.MomentMediaSelectionViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MomentMediaSelectionFragment : Fragment() {
    private lateinit var
    mediaSelectionViewModel:
            MomentMediaSelectionViewModel

    lateinit var root:
            MomentMediaSelectionBinding

    /**
     * Cached adapter: when it is non-null, getDeviceMedia reattaches it to the gallery instead of
     * querying the media again.
     */
    var galleryAdapter:
            MomentMediaSelectionAdapter? =
        null

    internal val
            /**
             * Scoped to the host activity, so this is the same instance NewMomentPickerActivity
             * fills from its navigation arguments, and the adapter receives it too.
             */
            mediaProcessViewModel
            : MediaProcessViewModel by
        activityViewModels()


    override fun onAttach(
        context: Context
    ) {
        super.onAttach(context)

        // Assigned here so that it exists before onCreateView calls getDeviceMedia, which queries
        // through it.
        mediaSelectionViewModel =
            ViewModelProviders
                .of(this)
                .get(
                    MomentMediaSelectionViewModel::class.java
                )

        ///Check that there is no running operation
        if (!GlobalOp.isEmpty) {
            Toast.makeText(
                context,
                "Please wait until the current operation is done",
                Toast.LENGTH_SHORT
            ).show()

            //Close the callers activity
            requireActivity().finish()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(
            inflater,
            container,
            savedInstanceState
        )

        // The binding must be assigned before initBottomTitle and getDeviceMedia run, since both
        // read root.
        root =
            MomentMediaSelectionBinding
                .inflate(inflater)

        initBottomTitle()

        getDeviceMedia()

        return root.root
    }

    private  fun initBottomTitle() {
        // One listener is shared by both badge views, so tapping either one closes the host
        // activity.
        val onclickFinishListener : (View) -> Unit = {
            //Return to the activity caller
            requireActivity()
                .finish()
        }

        root.titleBlock.badgeImg.setOnClickListener(onclickFinishListener)

        root.titleBlock.badgeBgd.setOnClickListener(onclickFinishListener)
    }


    private fun getDeviceMedia() {
        val readExStoPermission =
            Manifest.permission.READ_EXTERNAL_STORAGE
        // Asks for read and write storage together under request code 314; because the activity is
        // passed, the result is delivered to the host activity rather than to this fragment.
        fun requestMediaAccess() =
            ActivityCompat.requestPermissions(
                requireActivity(),
                arrayOf(
                    readExStoPermission,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ),
                314
            )

        //Check if permission is granted
        if (
            ContextCompat
                .checkSelfPermission(
                    requireContext(),
                    readExStoPermission
                ) != PackageManager.PERMISSION_GRANTED
        ) {
            // The dialog explains the need and then requests the permission; the gallery stays
            // empty until getDeviceMedia runs again with access granted.
            if (
                ActivityCompat.shouldShowRequestPermissionRationale(
                    requireActivity(),
                    readExStoPermission
                )
            ) {
                //Explain why the permission is needed
                AlertDialog.Builder(
                    activity
                ).setPositiveButton(
                    R.string.bt_ok
                ) { dialog, _ ->
                    dialog.dismiss()
                    requestMediaAccess()
                }.setMessage(
                    R.string.sharable_permission
                ).setTitle(
                    R.string.sharable_permission_rationale
                ).setCancelable(
                    true
                ).create().show()
            } else {
                requestMediaAccess()
            }
        } else {


            // A null adapter means the media has not yet been queried for this fragment instance.
            if (galleryAdapter == null) {
                //Permission granted
                CoroutineScope(Dispatchers.IO).launch {
                    // The shared mode value is read on the IO thread and is the only input given
                    // to queryMedia.
                    val dpMode = mediaProcessViewModel.updateDpMode

                    //Query for sharable media
                    val mediaDataList =
                        mediaSelectionViewModel.queryMedia(
                            dpMode
                        )

                    // Building the adapter and assigning it to the view happen on the main
                    // dispatcher, because views may only be touched on the main thread.
                    CoroutineScope(Dispatchers.Main).launch {
                        galleryAdapter =
                            MomentMediaSelectionAdapter(
                                mediaDataList,
                                mediaProcessViewModel
                            )

                        //Set the gallery
                        root.gallery
                            .adapter = galleryAdapter
                    }
                }
            } else {
                //Set the gallery
                root.gallery
                    .adapter = galleryAdapter
            }
        }
    }


    override fun onResume() {
        super.onResume()

        // Reset on every return to this screen, so a mute choice made later does not carry over.
        mediaProcessViewModel.muteVideo = false

        // Runs on every resume, so coming back from a later screen drops the media chosen before
        // and its frames.
        releaseLatestSelectionGlobalResource(
            mediaProcessViewModel
        )
    }


    companion object {
        /**
         * Each frame bitmap is recycled and then the list is replaced, and the selected image is
         * recycled and cleared along with mediaOfInterest. Calling it again is harmless, because
         * the list is then empty and both references are null. It is in the companion object, so
         * it can be called with any MediaProcessViewModel without a fragment instance.
         */
        fun releaseLatestSelectionGlobalResource(
            mediaProcessViewModel: MediaProcessViewModel
        ) {

            ////RELEASE LATEST SELECTION ASSETS
            mediaProcessViewModel.frameBitmapList.forEach { bitmap ->
                bitmap.recycle()
            }

            // Replacing the list after recycling keeps the recycled bitmaps from being drawn or
            // recycled a second time.
            mediaProcessViewModel.frameBitmapList =
                mutableListOf()

            //Bitmap
            mediaProcessViewModel.selectedProcessedImage?.recycle()

            // Release the selected
            // Video Media
            // Image Media
            mediaProcessViewModel.selectedProcessedImage =
                null

            // Release the gallery selected Video
            // Or Image on the Global reference
            mediaProcessViewModel.mediaOfInterest =
                null
            ////RELEASE LATEST SELECTION ASSETS
        }
    }
}
