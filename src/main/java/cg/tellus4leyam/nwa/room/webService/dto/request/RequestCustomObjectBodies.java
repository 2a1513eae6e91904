/*
 * Groups small request bodies as static nested classes inside static family classes, so each body
 * is built without an outer instance, for example new
 * RequestCustomObjectBodies.User.FollowParameter(id). Fields are set only through constructors.
 * Most bodies expose getters, but the Discovery and Xpath bodies have none, and the Statistic,
 * Ostrakon and Feeds bodies declare no fields at all.
 */
package cg.tellus4leyam.nwa.room.webService.dto.request;

/**
 * Groups the small request bodies under one name per endpoint family. The outer class holds no
 * state of its own.
 */
public class RequestCustomObjectBodies {

    /**
     * Has no fields of its own; it only gives the user-account bodies a common name.
     */
    public static class User {
        /**
         * identifier is the phone number or the username.
         */
        public static class LoginParameters {
            private String identifier;
            private String password;

            /**
             * Both values are stored without checks, so null or empty strings go into the body
             * unchanged.
             */
            public LoginParameters(String identifier, String password) {
                this.identifier = identifier;
                this.password = password;
            }

            public String getIdentifier() {
                return identifier;
            }

            public String getPassword() {
                return password;
            }
        }

        public static class FollowParameter {
            /**
             * A single id with no action flag: the body names only the target user.
             */
            private int followed;

            public FollowParameter(int followed) {
                this.followed = followed;
            }

            public int getFollowed() {
                return followed;
            }
        }

        /**
         * The phone numbers read from the device contacts.
         */
        public static class ContactExtractorParameter {
            /**
             * The array is kept by reference, so changes made to it after construction show up in
             * the body.
             */
            private String[] contacts;

            public ContactExtractorParameter(String[] contacts) {
                this.contacts = contacts;
            }

            public String[] getContacts() {
                return contacts;
            }
        }

        public static class EventsOfInterestParameter {
            /**
             * Uses Integer[] rather than int[], so its elements may be null.
             */
            private Integer[] events;

            public EventsOfInterestParameter(Integer[] events) {
                this.events = events;
            }

            public Integer[] getEvents() {
                return events;
            }
        }

        /**
         * Pairs a phone number with the new password; neither an old password nor a token is part
         * of this body.
         */
        public static class ResetPasswordParam {
            private String number;
            private String password;

            public ResetPasswordParam(String number, String password) {
                this.number = number;
                this.password = password;
            }

            public String getNumber() {
                return number;
            }

            public String getPassword() {
                return password;
            }
        }

        /**
         * Candidate usernames, in order of preference.
         */
        public static class UsernameCheckerParameter {
            private String[] usernames;

            public UsernameCheckerParameter(String[] usernames) {
                this.usernames = usernames;
            }

            public String[] getUsernames() {
                return usernames;
            }
        }

        /**
         * The first free candidate, or null when all are taken.
         */
        public static class UsernameCheckerResult {
            private String availableUsername;

            public UsernameCheckerResult(String availableUsername) {
                this.availableUsername = availableUsername;
            }

            public String getAvailableUsername() {
                return availableUsername;
            }
        }
    }

    public static class Discovery {
        /**
         * The add and remove bodies hold the same single int and differ only in their class.
         */
        public static class AddDiscoveryParam {
            private int discovery;

            public AddDiscoveryParam(int discovery) {
                this.discovery = discovery;
            }
        }

        public static class RemoveDiscoveryParam {
            private int discovery;

            public RemoveDiscoveryParam(int discovery) {
                this.discovery = discovery;
            }
        }
    }

    public static class Xpath {
        /**
         * time is in seconds since the epoch.
         */
        public static class XpathData {
            private double lat;
            private double lng;
            /**
             * A long holds a seconds count beyond the int range. A millisecond clock value must be
             * divided by 1000 first; for example, 12345678 ms gives 12345.
             */
            private long time;

            public XpathData(double lat, double lng, long time) {
                this.lat = lat;
                this.lng = lng;
                this.time = time;
            }
        }
    }

    public static class Sharable {
        /**
         * appreciation is ShareableFlag.LIKE_ACTION (2017) or DISLIKE_ACTION (2013); sharableType
         * is "event" or "moment".
         */
        public static class AppreciationParameter {
            private int appreciation;
            private String sharableType;

            /**
             * The code is not checked here, so any int other than the two action values is passed
             * along unchanged.
             */
            public AppreciationParameter(int appreciation, String sharableType) {
                this.appreciation = appreciation;
                this.sharableType = sharableType;
            }

            public int getAppreciation() {
                return appreciation;
            }

            public String getSharableType() {
                return sharableType;
            }
        }

        public static class EventParticipantsCheckParam {
            /**
             * Uses int[] rather than Integer[], so unlike EventsOfInterestParameter its entries
             * cannot be null. An empty array is stored as given.
             */
            private int[] requestList;
            private int eventId;

            public EventParticipantsCheckParam(int[] requestList, int eventId) {
                this.requestList = requestList;
                this.eventId = eventId;
            }

            public int[] getRequestList() {
                return requestList;
            }

            public int getEventId() {
                return eventId;
            }
        }

        /**
         * Only the sharable type is in this body; the id of the viewed item is not part of it.
         */
        public static class NotifyViewedParameter {
            private String sharableType;

            public NotifyViewedParameter(String sharableType) {
                this.sharableType = sharableType;
            }

            public String getSharableType() {
                return sharableType;
            }
        }

        /**
         * relayAction is ShareableFlag.RELAY_ACTION (263) or UN_RELAY_ACTION (321).
         */
        public static class RelayParameter {
            private String sharableType;
            private int relayAction;

            /**
             * relayAction is not checked, so any int reaches the body as given.
             */
            public RelayParameter(String sharableType, int relayAction) {
                this.sharableType = sharableType;
                this.relayAction = relayAction;
            }

            public String getSharableType() {
                return sharableType;
            }

            public int getRelayAction() {
                return relayAction;
            }
        }

        /**
         * state is e.g. "TERMINATED" or "DELETED"; sharableType is "event" or "moment".
         */
        public static class StateParameter {
            /**
             * state is a free string, and nothing in this class limits it to the documented
             * values.
             */
            private String state;
            private String sharableType;

            public StateParameter(String state, String sharableType) {
                this.state = state;
                this.sharableType = sharableType;
            }

            public String getState() {
                return state;
            }

            public String getSharableType() {
                return sharableType;
            }
        }
    }

    /**
     * Body types of endpoints that no code calls; they declare nothing.
     */
    public static class Statistic {
        public static class voteParameter { }
    }

    /**
     * Inside RequestCustomObjectBodies, the name Ostrakon refers to this nested class. It shadows
     * the top-level Ostrakon class of the same package, which must be written with its full name
     * here.
     */
    public static class Ostrakon {
        public static class ParticipateParameter { }
    }

    public static class Feeds {
        public static class ConsultedParameter { }
    }
}
