/*
 * Supplies RecyclerView rows for a list of trending tags whose first entry is the fixed " Nearby"
 * item. setTrendingTags rebuilds the backing array with that entry in front, and getItemCount
 * reports the array's length. onBindViewHolder turns each raw tag into display text by stripping a
 * trailing timestamp suffix and adding a ">" prefix. Clicks reach the listener as adapter
 * positions, so index 0 means the nearby entry and index i means the tag passed in at index i-1.
 */
package cg.tellus4leyam.nwa.uiController.xpath;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cg.tellus4leyam.nwa.R;
import cg.tellus4leyam.nwa.databinding.LayoutItemTrendingTagBinding;

public class TrendingTagAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Lower bound, in Unix seconds, for a trailing number to count as an event timestamp;
     * onBindViewHolder compares it with the current time divided by 1000.
     */
    private final int OLDEST_TELLUS_EVENT_TIME = 1552754700;

    private final TrendingTagActionListener trendingTagListener;

    /**
     * Starts with only the nearby entry, so the list shows one row before any tags arrive.
     */
    private String[] trendingTags = {" Nearby"};
    TrendingTagAdapter(TrendingTagActionListener trendingTagListener) {
        super();
        this.trendingTagListener = trendingTagListener;
    }

    void setTrendingTags(String[] trendingTags) {
        if(trendingTags != null) {
            // A null argument leaves the current array untouched. Otherwise the new array is one
            // longer than the input: 3 tags give 4 rows, with the nearby entry at index 0 and the
            // tags shifted to indices 1 to 3.
            this.trendingTags = new String[trendingTags.length + 1];
            this.trendingTags[0] = " Nearby";
            System.arraycopy(trendingTags, 0, this.trendingTags, 1, trendingTags.length);
        }
    }

    String[] getTrendingTags() {
        return trendingTags;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutItemTrendingTagBinding itemTrendingTagBinding = LayoutItemTrendingTagBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new TrendingTagViewHolder(itemTrendingTagBinding, trendingTagListener);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof TrendingTagViewHolder) {
            TrendingTagViewHolder trendingTagViewHolder = (TrendingTagViewHolder) holder;

            String trendingTag = trendingTags[position];

            if(trendingTag != null) {
                // Only the last underscore-separated part is tested as a timestamp. A tag with no
                // underscore has one part and is shown as given.
                String[] tagsParts = trendingTag.split("_");
                if(tagsParts.length > 1) {
                    String providedEventTimeStamp = tagsParts[tagsParts.length - 1];

                    try {
                        long eventTimeStamp = Long.parseLong(providedEventTimeStamp);
                        if (eventTimeStamp > OLDEST_TELLUS_EVENT_TIME && eventTimeStamp < System.currentTimeMillis() / 1000) {
                            // The cut ends one character before the digits so the joining
                            // underscore is dropped too. For "concert_1600000000", indexOf gives
                            // 8, so substring(0, 7) yields "concert". Numbers outside the range
                            // keep the whole tag.
                            trendingTag = trendingTag.substring(0, trendingTag.indexOf(eventTimeStamp + "") - 1);
                        }
                    } catch (NumberFormatException nAN) {
                        // A non-numeric last part, as in "live_music", is logged and the tag is
                        // shown unchanged.
                        Log.e("test", "onBindViewHolder: " + nAN.getMessage());
                    }
                }

                // Every row after the nearby one gets a single leading ">", added only when the
                // tag does not already have one.
                if(!trendingTag.startsWith(">") && position != 0) {
                    trendingTag = ">" + trendingTag;
                }

                    trendingTagViewHolder.itemTrendingTagBinding.setTag(trendingTag);
                // Both branches set the background flag and the drawable, so a recycled holder
                // that last showed the nearby row does not keep its location icon.
                if(position > 0) {
                    ((TrendingTagViewHolder) holder).itemTrendingTagBinding.setChangeBackground(false);
                    ((TrendingTagViewHolder) holder).itemTrendingTagBinding.tagText.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
                } else {
                    ((TrendingTagViewHolder) holder).itemTrendingTagBinding.setChangeBackground(true);
                    ((TrendingTagViewHolder) holder).itemTrendingTagBinding.tagText.setCompoundDrawablesWithIntrinsicBounds(trendingTagViewHolder.itemTrendingTagBinding.tagText.getContext().getResources().getDrawable(R.drawable.ic_my_location_black_24dp), null, null, null);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return trendingTags != null ? trendingTags.length : 0;
    }

    private class TrendingTagViewHolder extends RecyclerView.ViewHolder {

        LayoutItemTrendingTagBinding itemTrendingTagBinding;
        TrendingTagActionListener trendingTagActionListener;
        TrendingTagViewHolder(LayoutItemTrendingTagBinding itemTrendingTagBinding, TrendingTagActionListener trendingTagActionListener) {
            super(itemTrendingTagBinding.getRoot());

            this.trendingTagActionListener = trendingTagActionListener;
            this.itemTrendingTagBinding = itemTrendingTagBinding;

            if(this.trendingTagActionListener != null) {
                // The position is read at click time, not at creation, so it matches whatever row
                // the holder is bound to at that moment.
                this.itemTrendingTagBinding.getRoot().setOnClickListener(view -> trendingTagActionListener.onTagSelected(getAdapterPosition()));
            }
        }
    }

    public interface TrendingTagActionListener {
        void onTagSelected(int tagPosition);
    }
}
