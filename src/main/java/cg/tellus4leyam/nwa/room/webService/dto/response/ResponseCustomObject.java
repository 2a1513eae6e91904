/*
 * Groups the response bodies of several endpoints as nested holder classes, most of them arrays of
 * entity summaries with getters and setters. Paged responses extend ListResource, which carries
 * page, next, totalItems and itemCount and offers getList to turn the payload into a typed list.
 * The base getList returns null, and MomentNEventListDTO is the one class that overrides it.
 * Responses carrying user or similar summaries extend UserListResource, so callers can read that
 * array through getUserList without knowing which field holds it. Several counters and ids default
 * to -1, so reading one that was never set yields -1 rather than 0.
 */
package cg.tellus4leyam.nwa.room.webService.dto.response;

import cg.tellus4leyam.nwa.room.entity.CommentPrecis;
import cg.tellus4leyam.nwa.room.entity.DiscoveryPrecis;
import cg.tellus4leyam.nwa.room.entity.EventPrecis;
import cg.tellus4leyam.nwa.room.entity.MomentPrecis;
import cg.tellus4leyam.nwa.room.entity.StatisticPrecis;
import cg.tellus4leyam.nwa.room.entity.UserLightPrecis;
import cg.tellus4leyam.nwa.room.entity.XpathPrecis;
import cg.tellus4leyam.nwa.uiController.feeds.refactoring.CommonSharable;
import cg.tellus4leyam.nwa.viewModel.datasources.SharableListContexts;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

public class ResponseCustomObject {
    /**
     * Private contract behind UserListResource: each subclass returns from getUserList the array
     * field that holds its entries, typed by UserDerivable.
     */
    private interface UserResponse<UserDerivable> {
        public UserDerivable[] getUserList();
    }

    /**
     * Combines paging with getUserList. It extends ListResource without a type argument, so its
     * getList is the raw base version and returns null, since no subclass here overrides it.
     */
    public static abstract class UserListResource<UserDerivable> extends ListResource implements UserResponse<UserDerivable>{

    }

    /**
     * Paging metadata shared by list responses, where T is the element type of the list that
     * getList builds.
     */
    public static class ListResource<T>{
        /**
         * Defaults are page 1, next 0, totalItems -1 and itemCount 0; a no-argument instance keeps
         * them until setters or the four-argument constructor fill them.
         */
        int page = 1;
        int next = 0;
        int totalItems = -1;
        int itemCount;

        public ListResource() {
        }

        /**
         * Arguments come in the order page, itemCount, next, totalItems, which differs from the
         * order the fields are declared in.
         */
        public ListResource(int page, int itemCount, int next, int totalItems) {
            this.page = page;
            this.itemCount = itemCount;
            this.next = next;
            this.totalItems = totalItems;
        }

        public int getPage() {
            return page;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public int getItemCount() {
            return itemCount;
        }

        public void setItemCount(int itemCount) {
            this.itemCount = itemCount;
        }

        public int getNext() {
            return next;
        }

        public void setNext(int next) {
            this.next = next;
        }

        public int getTotalItems() {
            return totalItems;
        }

        public void setTotalItems(int totalItems) {
            this.totalItems = totalItems;
        }

        /**
         * Returns null for any context, so callers must null-check unless the subclass overrides
         * this, as MomentNEventListDTO does.
         */
        @Nullable
        public List<T> getList(SharableListContexts context){
            return null;
        }
    }

    /**
     * String constants grouped with the sharable response holders below; nothing in this class
     * reads them.
     */
    public static class SharableEndpoint {
        public static final String SHARABLE_FLAG_STATISTIC = "stat";
        public static final String SHARABLE_OSTRAKON = "ostrakon";
        public static final String SHARABLE_USER = "user";
    
        public static class SharableAppreciation {
            private boolean newAppreciation;
            private boolean liked;
            /**
             * Starts at -1, so an appreciation built with the no-argument constructor reports -1
             * until a count is set.
             */
            private int likeCounter = -1;

            public SharableAppreciation() { }

            public SharableAppreciation(boolean newAppreciation, boolean liked, int likeCounter) {
                this.newAppreciation = newAppreciation;
                this.liked = liked;
                this.likeCounter = likeCounter;
            }

            public boolean isNewAppreciation() {
                return newAppreciation;
            }

            public void setNewAppreciation(boolean newAppreciation) {
                this.newAppreciation = newAppreciation;
            }

            public boolean isLiked() {
                return liked;
            }

            public void setLiked(boolean liked) {
                this.liked = liked;
            }

            public int getLikeCounter() {
                return likeCounter;
            }

            public void setLikeCounter(int likeCounter) {
                this.likeCounter = likeCounter;
            }
        }

        /**
         * Pairs one UserLightPrecis with an integer privacy value; checklist starts null and
         * privacy starts at 0.
         */
        public static class SharableCheckList {
            private UserLightPrecis checklist;
    
            private int privacy;
    
            public int getPrivacy() {
                return privacy;
            }
    
            public UserLightPrecis getChecklist() {
                return checklist;
            }
    
            public void setChecklist(UserLightPrecis checklist) {
                this.checklist = checklist;
            }
    
            public void setPrivacy(int privacy) {
                this.privacy = privacy;
            }
        }

        /**
         * getUserList and getLikers return the same array, so code written against
         * UserListResource sees the likers.
         */
        public static class SharableLikers extends UserListResource<UserLightPrecis> {
            private UserLightPrecis[] likers;

            @Override
            public UserLightPrecis[] getUserList() {
                return likers;
            }

            public UserLightPrecis[] getLikers() {
                return likers;
            }

            public void setLikers(UserLightPrecis[] likers) {
                this.likers = likers;
            }
        }

        /**
         * Paged comment list that inherits the base getList, which returns null, so the comments
         * are read through getComments.
         */
        public static class SharableComment extends ListResource {
            private CommentPrecis[] comments;

            public CommentPrecis[] getComments() {
                return comments;
            }

            public void setComments(CommentPrecis[] comments) {
                this.comments = comments;
            }
        }
    }

    public static class EventEndPoint {
        public static class EventInfo {
            /**
             * Holds an array of EventPrecis rather than a single one, so readers take entries from
             * this array.
             */
            private EventPrecis[] event;

            public EventPrecis[] getEvent() {
                return event;
            }

            public void setEvent(EventPrecis[] event) {
                this.event = event;
            }
        }

        /**
         * Exposes the participants through both getUserList and getParticipants, which return the
         * same array.
         */
        public static class EventParticipants extends UserListResource<UserLightPrecis> {
            private UserLightPrecis[] participants;

            @Override
            public UserLightPrecis[] getUserList() {
                return participants;
            }

            public UserLightPrecis[] getParticipants() {
                return participants;
            }

            public void setParticipants(UserLightPrecis[] participants) {
                this.participants = participants;
            }
        }
    }

    public static class MomentEndPoint {
        public static class MomentCollection {
            private MomentPrecis[] moments;
    
            public MomentPrecis[] getMoments() {
                return moments;
            }
    
            public void setMoments(MomentPrecis[] moments) {
                this.moments = moments;
            }
        }
    
    
        /**
         * Like MomentCollection, holds an array of MomentPrecis; the two differ only in the field
         * name, moment versus moments.
         */
        public static class MomentInfo {
            private MomentPrecis[] moment;
    
            public MomentPrecis[] getMoment() {
                return moment;
            }
    
            public void setMoment(MomentPrecis[] moment) {
                this.moment = moment;
            }
        }
    }

    public static class UserEndPoint {
        /**
         * Has no no-argument constructor, so both values must be given when it is built; its
         * fields are public and can be reassigned afterward.
         */
        public static class SocialRelationActionResult {
            public boolean originalAction = false;
            public SocializationAction result = null;

            public SocialRelationActionResult(boolean originalAction, SocializationAction result) {
                this.originalAction = originalAction;
                this.result = result;
            }
        }

        public static class SocializationAction {
            /**
             * Both counts start at -1, so -1 is read back for any count that was never set.
             */
            private int follower = -1;
            private int following = -1;
    
            public int getFollower() {
                return follower;
            }
    
            public void setFollower(int follower) {
                this.follower = follower;
            }
    
            public int getFollowing() {
                return following;
            }
    
            public void setFollowing(int following) {
                this.following = following;
            }
        }
    
        /**
         * getUserList returns followers, the same array that getFollowers returns.
         */
        public static class UserFollowers extends UserListResource<UserLightPrecis> {
            private UserLightPrecis[] followers;
    
            public UserLightPrecis[] getFollowers() {
                return followers;
            }
    
            @Override
            public UserLightPrecis[] getUserList() {
                return followers;
            }
    
            public void setFollowers(UserLightPrecis[] followers) {
                this.followers = followers;
            }
        }
    
        /**
         * getUserList returns following, the same array that getFollowing returns.
         */
        public static class UserFollowing extends UserListResource<UserLightPrecis> {
            private UserLightPrecis[] following;
    
            public UserLightPrecis[] getFollowing() {
                return following;
            }
    
            @Override
            public UserLightPrecis[] getUserList() {
                return following;
            }
    
            public void setFollowing(UserLightPrecis[] following) {
                this.following = following;
            }
        }
    
        /**
         * Holds two independent event arrays, created and managed, each null until set.
         */
        public static class UserEvents {
            private EventPrecis[] createdEvent;
            private EventPrecis[] managedEvent;
    
            public EventPrecis[] getCreatedEvent() {
                return createdEvent;
            }
    
            public void setCreatedEvent(EventPrecis[] createdEvent) {
                this.createdEvent = createdEvent;
            }
    
            public EventPrecis[] getManagedEvent() {
                return managedEvent;
            }
    
            public void setManagedEvent(EventPrecis[] managedEvent) {
                this.managedEvent = managedEvent;
            }
        }

        /**
         * Search results exposed as a UserListResource; getUserList and getUsers return the same
         * array.
         */
        public static class UserSearch extends UserListResource<UserLightPrecis> {
            private UserLightPrecis[] users;

            @Override
            public UserLightPrecis[] getUserList() {
                return users;
            }

            public UserLightPrecis[] getUsers() {
                return users;
            }

            public void setUsers(UserLightPrecis[] users) {
                this.users = users;
            }
        }

        /**
         * Holds only a count fixed at construction; with no setter and no no-argument constructor,
         * the value cannot change afterward.
         */
        public static class CheckPseudo {
            private int count;

            public CheckPseudo(int count) {
                this.count = count;
            }

            public int getCount() {
                return count;
            }
        }

        /**
         * Pairs a status code with a CreateData payload; both fields are package-private and start
         * at 0 and null.
         */
        public static class UserCreated {
            int status;
            CreateData data;

            public UserCreated(int status, CreateData data) {
                this.status = status;
                this.data = data;
            }

            public UserCreated() {
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public CreateData getData() {
                return data;
            }

            public void setData(CreateData data) {
                this.data = data;
            }

            /**
             * Nested payload holding an id and a role, each 0 until set.
             */
            public static class CreateData{
                int id;
                int role;

                public CreateData() {
                }

                public CreateData(int id, int role, String label) {
                    this.id = id;
                    this.role = role;
                }

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public int getRole() {
                    return role;
                }

                public void setRole(int role) {
                    this.role = role;
                }
            }
        }
    }

    public static class FeedsEndPoint {
        /**
         * Feed page holding both moments and events; getList merges them into one CommonSharable
         * list for the given context.
         */
        public static class MomentNEventListDTO extends ListResource<CommonSharable> {

            private EventPrecis[] events;

            private MomentPrecis[] moments;

            public MomentPrecis[] getMoments() {
                return moments;
            }

            public void setMoments(MomentPrecis[] moments) {
                this.moments = moments;
            }

            public EventPrecis[] getEvents() {
                return events;
            }

            public void setEvents(EventPrecis[] events) {
                this.events = events;
            }

            /**
             * Builds a new list on each call: all moments first, then all events, each wrapped
             * with the same context. For example, with 2 moments and 1 event the result has 3
             * entries, the moments at 0 and 1 and the event at 2.
             */
            @Override
            public List<CommonSharable> getList(SharableListContexts context) {
                ArrayList<CommonSharable> list = new ArrayList<>();
                // A null array and an empty array are both skipped, so a page with neither yields
                // an empty list, never null.
                if(this.moments != null && this.moments.length > 0){
                    for(MomentPrecis moment : this.moments){
                        list.add(new CommonSharable(moment, context));
                    }
                }

                if(this.events != null && this.events.length > 0){
                    for(EventPrecis event : this.events){
                        list.add(new CommonSharable(event, context));
                    }
                }

                // Returns a new ArrayList, so callers can add or remove entries without touching
                // the arrays held here.
                return list;
            }
        }

        /**
         * Declared without static inside FeedsEndPoint, so creating one needs an enclosing
         * FeedsEndPoint instance; its three package-private arrays start null.
         */
        public class FeedsCombo {
            EventPrecis[] events;
            MomentPrecis[] moments;
            StatisticPrecis[] statistics;

            public EventPrecis[] getEvents() {
                return events;
            }

            public void setEvents(EventPrecis[] events) {
                this.events = events;
            }

            public MomentPrecis[] getMoments() {
                return moments;
            }

            public void setMoments(MomentPrecis[] moments) {
                this.moments = moments;
            }

            public StatisticPrecis[] getStatistics() {
                return statistics;
            }

            public void setStatistics(StatisticPrecis[] statistics) {
                this.statistics = statistics;
            }
        }

        /**
         * Paged wrapper around one FeedsCombo; it inherits the base getList, which returns null.
         */
        public static class FeedsCollection extends ListResource {
            private FeedsCombo normalFeeds;

            public FeedsCombo getNormalFeeds() {
                return normalFeeds;
            }

            public void setNormalFeeds(FeedsCombo normalFeeds) {
                this.normalFeeds = normalFeeds;
            }
        }
    }

    public static class DiscoveryEndPoint {
        /**
         * Non-static inner class of DiscoveryEndPoint, so it needs an enclosing instance;
         * getUserList returns the discoveries array supplied by the one-argument constructor or
         * the setter.
         */
        public class DiscoveryList extends UserListResource<DiscoveryPrecis> {

            private DiscoveryPrecis[] discoveries;

            public DiscoveryList(DiscoveryPrecis[] discoveries) {
                this.discoveries = discoveries;
            }

            public DiscoveryList() {
            }

            @Override
            public DiscoveryPrecis[] getUserList() {
                return discoveries;
            }

            public DiscoveryPrecis[] getDiscoveries() {
                return discoveries;
            }

            public void setDiscoveries(DiscoveryPrecis[] discoveries) {
                this.discoveries = discoveries;
            }
        }

        /**
         * Also a non-static inner class; holds only lastFeedsId, which starts at -1 and reads back
         * -1 until set.
         */
        public class DiscoveryCheckResponse {
            public int getLastFeedsId() {
                return lastFeedsId;
            }

            public void setLastFeedsId(int lastFeedsId) {
                this.lastFeedsId = lastFeedsId;
            }

            int lastFeedsId = -1;
        }
    }

    public static class XpathEndPoint {
        /**
         * Non-static inner class like the discovery holders; getUserList and getxPathed both
         * return the xPathed array.
         */
        public class XPathList extends UserListResource<XpathPrecis> {
            private XpathPrecis[] xPathed;

            @Override
            public XpathPrecis[] getUserList() {
                return xPathed;
            }

            public XpathPrecis[] getxPathed() {
                return xPathed;
            }

            public void setxPathed(XpathPrecis[] xPathed) {
                this.xPathed = xPathed;
            }
        }
    }


    public static class CreatedResponse {
        /**
         * Starts at -1, so -1 is read back when no id was set.
         */
        private int id = -1;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }

    /**
     * Wraps a CreatedResponse with an integer status. data starts null and status starts at 0, so
     * reading the id through getData needs a null check first.
     */
    public static class DataCreatedResponse {
        private CreatedResponse data;
        private int status;

        public CreatedResponse getData() {
            return data;
        }

        public void setData(CreatedResponse data) {
            this.data = data;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
