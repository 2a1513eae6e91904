/*
 * DiffUtil item callbacks for list adapters. The base class identifies UserLightPrecis items by id
 * and treats them as unchanged when the trimmed pseudo, name, photo and prenom all match. Its
 * nested subclasses add fields specific to each type, while separate callbacks handle feeds and
 * comments. DiffUtil calls areContentsTheSame only for pairs that areItemsTheSame has matched, and
 * its answer decides whether a row is rebound.
 */
package cg.tellus4leyam.nwa.general;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import cg.tellus4leyam.nwa.room.entity.CommentPrecis;
import cg.tellus4leyam.nwa.room.entity.DiscoveryPrecis;
import cg.tellus4leyam.nwa.room.entity.UserLightPrecis;
import cg.tellus4leyam.nwa.room.entity.XpathPrecis;
import cg.tellus4leyam.nwa.room.entity.relations.UserFeeds;

public class UserDiffItemCallBack<T extends UserLightPrecis> extends DiffUtil.ItemCallback<T> {

    @Override
    public boolean areItemsTheSame(@NonNull T oldItem, @NonNull T newItem) {
        return newItem.getId() == oldItem.getId();
    }

    @Override
    public boolean areContentsTheSame(@NonNull T oldItem, @NonNull T newItem) {
        // Values are trimmed before comparison, so "Ann " and "Ann" count as equal and do not
        // trigger a redraw.
        return oldItem.getPseudo().trim().equals(newItem.getPseudo().trim()) &&
                oldItem.getName().trim().equals(newItem.getName().trim()) &&
                oldItem.getPhoto().trim().equals(newItem.getPhoto().trim()) &&
                oldItem.getPrenom().trim().equals(newItem.getPrenom().trim());
    }

    /**
     * Also rebinds a row when its discovered or following flag changes, not only when its text
     * fields change.
     */
    public static class StrictUserDiffItemCallback extends UserDiffItemCallBack<UserLightPrecis>{
        @Override
        public boolean areContentsTheSame(@NonNull UserLightPrecis oldItem, @NonNull UserLightPrecis newItem) {
            return super.areContentsTheSame(oldItem, newItem) &&
                    oldItem.isDiscovered() == newItem.isDiscovered() &&
                    oldItem.isFollowing() == newItem.isFollowing();
        }
    }

    public static class XPathDiffItemCallback extends UserDiffItemCallBack<XpathPrecis>{
        @Override
        public boolean areContentsTheSame(@NonNull XpathPrecis oldItem, @NonNull XpathPrecis newItem) {
            return super.areContentsTheSame(oldItem, newItem) &&
                    oldItem.getXedAt() == newItem.getXedAt();
        }
    }

    public static class DiscoveryDiffItemCallBack extends UserDiffItemCallBack<DiscoveryPrecis>{
        @Override
        public boolean areContentsTheSame(@NonNull DiscoveryPrecis oldItem, @NonNull DiscoveryPrecis newItem) {
            return super.areContentsTheSame(oldItem, newItem) &&
                    oldItem.getLastFeedId() == newItem.getLastFeedId() &&
                    oldItem.isNewContent() == newItem.isNewContent();
        }
    }

    /**
     * Two feed entries count as the same item when their sharable_id values are equal, whatever
     * their type.
     */
    public static class FeedsDiffCallBack extends DiffUtil.ItemCallback<UserFeeds> {
        @Override
        public boolean areItemsTheSame(@NonNull UserFeeds oldItem, @NonNull UserFeeds newItem) {
            return oldItem.sharable_id == newItem.sharable_id;
        }

        @Override
        public boolean areContentsTheSame(@NonNull UserFeeds oldItem, @NonNull UserFeeds newItem) {
            // The old item's type picks the description to compare: e for type 0 and m for any
            // other type. The comparison ignores case, so "Hello" changing to "hello" does not
            // rebind the row.
            boolean descriptionChanged = (oldItem.sharable_type == 0) ?
                    !oldItem.e.getDescription().equalsIgnoreCase(newItem.e.getDescription()) :
                    !oldItem.m.getDescription().equalsIgnoreCase(newItem.m.getDescription());
            return oldItem.sharable_type == newItem.sharable_type &&
                    oldItem.sharable_id == newItem.sharable_id &&
                    !descriptionChanged;
        }
    }

    public static class CommentDiffItemCallback extends DiffUtil.ItemCallback<CommentPrecis> {
        @Override
        public boolean areItemsTheSame(@NonNull CommentPrecis oldItem, @NonNull CommentPrecis newItem) {
            return oldItem.getId() == newItem.getId();
        }

        @Override
        public boolean areContentsTheSame(@NonNull CommentPrecis oldItem, @NonNull CommentPrecis newItem) {
            // Content is compared exactly, including case and whitespace, unlike the user
            // callbacks. The creation time and owner id must also match.
            return oldItem.getContent().equals(newItem.getContent()) &&
                    oldItem.getCreatedAt() == newItem.getCreatedAt() &&
                    oldItem.getOwner().getId() == newItem.getOwner().getId();
        }
    }
}
