/*
 * Shows a bottom sheet with two creation choices, each of which opens another screen and then
 * closes the sheet. The layout binding is filled with a title, a message, and a label and icon for
 * each action. ProfileOptionsDialog reuses the same binding with different values. The newEvent
 * slot carries the first action and the newMoment slot the second.
 */
package cg.tellus4leyam.nwa.uiController.sharing.refactoring

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController

import cg.tellus4leyam.nwa.R
import cg.tellus4leyam.nwa.databinding.NewSharableFragmentBinding

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

@Suppress("DEPRECATION")
class NewSharableFragment
    :   BottomSheetDialogFragment()
{
    
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog
    {
        // The dialog built by the superclass is discarded; the sheet returned below uses
        // BottomSheetDialogTheme.
        super.onCreateDialog(savedInstanceState)
        return BottomSheetDialog(requireContext(), R.style.BottomSheetDialogTheme)
    }
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View
    {
        super.onCreateView(inflater, container, savedInstanceState)
        val binding = NewSharableFragmentBinding.inflate(inflater)
        // ProfileOptionsDialog sets this to 1 on the same binding.
        binding.destructiveIndex = -1
        binding.dialogTitle = getString(R.string.share_selection)
        binding.dialogMessage = getString(R.string.new_sharable_message)
        binding.firstActionName = "Create new Event"
        binding.firstDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.calendar)
        binding.secondActionName = "Create new moment"
        binding.secondDrawable = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.photo_on_rectangle
        )
        
        binding.newEvent.root.setOnClickListener {
            NewSharableFragmentDirections.actionNewSharableFragmentToCreateEventActivity()
                .let { directions ->
                    findNavController().navigate(directions)
                    // Navigation runs first, while the sheet is still showing, and dismiss()
                    // follows.
                    dismiss()
                }
        }
        
        binding.newMoment.root.setOnClickListener {
            NewSharableFragmentDirections.actionNewSharableFragmentToNewMomentPickerActivity()
                .let { directions ->
                    directions.setUpdateDpMode(false)
                    findNavController().navigate(directions)
                    dismiss()
                }
        }
        
        return binding.root
    }
}
