/*
 * Gives the feeds package a view holder of the shared loader-adapter type, handing the item view
 * straight to its base class.
 */
package cg.tellus4leyam.nwa.uiController.feeds;

import android.view.View;

import cg.tellus4leyam.nwa.general.LoaderRecyclerViewAdapter;

class SharableViewHolder extends LoaderRecyclerViewAdapter.LoaderAdapterViewHolder {
    SharableViewHolder(View itemView) {
        super(itemView);
    }
}
