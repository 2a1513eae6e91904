/*
 * Wraps an inflated activity-indicator binding as a RecyclerView view holder, keeping the binding
 * reachable as item for the adapters' bind code.
 */
package cg.tellus4leyam.nwa.uiController.feeds.refactoring

import androidx.recyclerview.widget.RecyclerView

import cg.tellus4leyam.nwa.databinding.GeneralActivityIndicatorBinding

class ActivityIndicatorViewHolder(val item:GeneralActivityIndicatorBinding): RecyclerView.ViewHolder(item.root)
