/*
 * Feeds a RecyclerView one preview per filter, taking filters from
 * KFFmpegViewModel.tellusAvailableFilterName and their files from filterPaths by filter name. A
 * click copies selectedFilter into prevSelectedFilter, then sets selectedFilter. Every holder
 * observes both values and animates its check mark out or in when the value equals its
 * heldPathKey. visibilityRange is updated on scroll. It limits those updates to visible positions
 * and re-syncs holders as they come into view. onFilterSelected reports each choice to the caller.
 */
package cg.tellus4leyam.nwa.uiController.sharing.refactoring

import android.graphics.Bitmap
import android.util.Range
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cg.tellus4leyam.nwa.R
import cg.tellus4leyam.nwa.databinding.MomentMediaProcessFiltersItemBinding
import cg.tellus4leyam.nwa.viewModel.KFFmpegViewModel
import cg.tellus4leyam.nwa.viewModel.MomentFilterCatalog

import com.bumptech.glide.Glide

import java.util.HashMap

class MMPFilterAdapter(private val rawBitmap: Bitmap, val filterPaths: HashMap<String,String>, var lifeCycleOwner : LifecycleOwner) : RecyclerView.Adapter<MMPFilterAdapter.ViewHolder>() {
    /**
     * Name of the filter deselected by the latest click; null until the first click.
     */
    val prevSelectedFilter = MutableLiveData<String>(null)
    val selectedFilter = MutableLiveData<String>(null)
    /**
     * No-op by default; the caller assigns the real handler.
     */
    var onFilterSelected : ((filter : MomentFilterCatalog, path : String?) -> Unit) = {_ : MomentFilterCatalog, _ : String? -> }
    /**
     * Inclusive first and last visible positions. It stays null until the first scroll, and until
     * then the selection observers change nothing.
     */
    val visibilityRange = MutableLiveData<Range<Int>>()
    class ViewHolder(val root : MomentMediaProcessFiltersItemBinding,
                     prevSelectedFilter : LiveData<String>,
                     val selectedFilter : LiveData<String>,
                     private val visibilityRange : LiveData<Range<Int>>,
                     val lifeCycleOwner : LifecycleOwner) : RecyclerView.ViewHolder(root.root) {
        // Filter name this holder shows, set in onBindViewHolder; compared with the LiveData
        // values to decide whether this item is the one being selected or deselected.
        var heldPathKey = ""

        init {
            // The observers are registered once per holder for the adapter's lifecycle owner. They
            // therefore outlive rebinds and always compare against the current heldPathKey.
            prevSelectedFilter.observe(lifeCycleOwner, object : Observer<String> {
                override fun onChanged(value: String?) {
                    if(visibilityRange.value?.contains(adapterPosition) == true){
                        if(value == heldPathKey){
                            root.selectionCheck.visibility = View.GONE
                            root.selectionCheckBackground.visibility = View.GONE
                            updateItemSelectionState(false)
                        }
                    }
                }
            })
            selectedFilter.observe(lifeCycleOwner, object : Observer<String> {
                override fun onChanged(value: String?) {
                    if(visibilityRange.value?.contains(adapterPosition) == true){
                        if(value == heldPathKey){
                            root.selectionCheck.visibility = View.VISIBLE
                            root.selectionCheckBackground.visibility = View.VISIBLE
                            updateItemSelectionState(true)
                        }
                    }
                }
            })

            // Re-sync the selection marker of items that scroll into view
            visibilityRange.observe(lifeCycleOwner,object : Observer<Range<Int>> {
                override fun onChanged(value: Range<Int>?) {
                    if(value == null) return
                    if(adapterPosition in value){
                        if(prevSelectedFilter.value == heldPathKey){
                            // The deselect animation is replayed only if the check is showing or
                            // the motion last ended at R.id.end. This avoids animating items that
                            // are already deselected.
                            if(root.selectionCheck.visibility != View.GONE || root.motionRoot.endState == R.id.end){
                                root.selectionCheck.visibility = View.GONE
                                root.selectionCheckBackground.visibility = View.GONE
                                updateItemSelectionState(false)
                            }
                        }else {
                            if(selectedFilter.value == heldPathKey){
                                root.selectionCheck.visibility = View.VISIBLE
                                root.selectionCheckBackground.visibility = View.VISIBLE
                                updateItemSelectionState(true)
                            }else {
                                if(root.selectionCheck.visibility != View.GONE || root.motionRoot.endState == R.id.end){
                                    root.selectionCheck.visibility = View.GONE
                                    root.selectionCheckBackground.visibility = View.GONE
                                    updateItemSelectionState(false)
                                }
                            }
                        }
                    }
                }
            })
        }

        // The direction is picked by setTransition, and the motion always runs to its end, so
        // false plays end to start over 200 ms.
        private fun updateItemSelectionState(select : Boolean = true){
            val motionRoot = root.motionRoot
            if(select) {
                motionRoot.setTransition(R.id.start, R.id.end)
            } else {
                motionRoot.setTransition(R.id.end, R.id.start)
            }
            motionRoot.setTransitionDuration(200)
            motionRoot.transitionToEnd()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
       return ViewHolder(
           MomentMediaProcessFiltersItemBinding.inflate(
               LayoutInflater.from(parent.context),
               parent,
               false),
           prevSelectedFilter,
           selectedFilter,
           visibilityRange,
           lifeCycleOwner)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Positions past the name list fall back to index 0. For example, with 5 paths and 3
        // names, positions 3 and 4 show the first filter.
        val filter = if(position in KFFmpegViewModel.tellusAvailableFilterName.indices)
            KFFmpegViewModel.tellusAvailableFilterName[position]
        else KFFmpegViewModel.tellusAvailableFilterName[0]
        val path = filterPaths[filter.name]
        // Views and the click listener are set only when filterPaths has an entry under the
        // filter's name.
        if(path != null){
            holder.heldPathKey = filter.name

            // The check is cleared on every bind; the visibilityRange observer restores it for the
            // selected item.
            holder.root.selectionCheck.visibility = View.GONE
            holder.root.selectionCheckBackground.visibility = View.GONE

            holder.root.filterName.text = filter.name

            Glide.with(holder.root.root.context)
                .load(if (filter == MomentFilterCatalog.DEFAULT) rawBitmap else path)
                .placeholder(R.drawable.event_vector_placeholder)
                .error(R.drawable.simple_moment_placeholder)
                .into(holder.root.filterPreview)

            holder.root.root.setOnClickListener {
                val iterationFilter = if(position in KFFmpegViewModel.tellusAvailableFilterName.indices)
                    KFFmpegViewModel.tellusAvailableFilterName[position]
                else KFFmpegViewModel.tellusAvailableFilterName[0]
                // Setting the previous value first makes the deselect observers run before the
                // select observers. Clicking the same item again therefore hides and then re-shows
                // its check.
                prevSelectedFilter.value = selectedFilter.value
                // selectedFilter and the callback change only when a path exists, but
                // prevSelectedFilter has already been overwritten.
                filterPaths[iterationFilter.name]?.let {
                    selectedFilter.value = iterationFilter.name
                    // DEFAULT is reported with a null path.
                    onFilterSelected.invoke(iterationFilter, if (iterationFilter == MomentFilterCatalog.DEFAULT) null else it)
                }
            }
        }
    }

    /**
     * The count follows filterPaths, not the filter name list.
     */
    override fun getItemCount(): Int {
        return filterPaths.size
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // A visible range is only available from a LinearLayoutManager. The scroll listener is
        // added only if items exist when the adapter is attached.
        if (recyclerView.layoutManager is LinearLayoutManager) {
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            if (itemCount > 0) {
                recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        val startPosition = layoutManager.findFirstVisibleItemPosition()
                        val endPosition = layoutManager.findLastVisibleItemPosition()
                        // min and max keep lower ≤ upper, which Range requires, or it throws
                        // IllegalArgumentException.
                        visibilityRange.value = Range(Math.min(startPosition, endPosition), Math.max(startPosition, endPosition))
                    }
                })
            }
        }
    }
}
