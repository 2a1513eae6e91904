// Replacement of the app's REST backend (https://backend.example) for this machine: the in-memory
// state behind TellusBackend (users, follows, events, moments, likes, relays, views, comments) and
// the answers computed from it, in the request and response shapes of the app's dto and entity
// classes. It is not the product's server.
package backend;

import cg.tellus4leyam.nwa.room.entity.EventPrecis;
import cg.tellus4leyam.nwa.room.entity.MomentPrecis;
import cg.tellus4leyam.nwa.room.entity.OwnerInfo;
import cg.tellus4leyam.nwa.room.entity.SharableConstraintPrecis;
import cg.tellus4leyam.nwa.room.entity.SharableRelayerInfo;
import cg.tellus4leyam.nwa.room.entity.UserLightPrecis;
import cg.tellus4leyam.nwa.room.entity.UserPrecis;
import cg.tellus4leyam.nwa.room.webService.dto.request.Event;
import cg.tellus4leyam.nwa.room.webService.dto.request.Moment;
import cg.tellus4leyam.nwa.room.webService.dto.request.User;
import cg.tellus4leyam.nwa.room.webService.dto.response.ResponseCustomObject;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/** State and logic of the replacement backend. Callers hold the instance's lock. */
final class BackendStore {
    static final int PAGE_SIZE = 10;
    static final String GLUE = "#~@sep##~";
    static final String LATEST_GLUE = "#~5bdc2c142c0f11ebadc10242ac120002~";

    static final class Account {
        int id;
        String number, password, pseudo, name, prenom, sex, photo, dob, uid;
        int age;
        final Set<Integer> following = new LinkedHashSet<>();
        final Set<Integer> eventsOfInterest = new LinkedHashSet<>();
    }

    /** An event or a moment; both share one id space. */
    static class Sharable {
        int id, owner, privacy;
        long createdAt, seq;
        String description, media, state = "EN_COURS";
        String[] tags = new String[0];
        final Set<Integer> likers = new LinkedHashSet<>();
        final Map<Integer, Long> relays = new LinkedHashMap<>();
        final Set<Integer> viewers = new HashSet<>();
        int commentCount;
    }

    static final class Ev extends Sharable {
        String startDate;
        int type;
        double lat, lng;
        final Set<Integer> participants = new LinkedHashSet<>();
    }

    static final class Mo extends Sharable {
        int eventParent;
        String type;
    }

    static final class Note {
        int id, owner, sharableId;
        String sharableType, content;
        long createdAt;
    }

    final Map<Integer, Account> users = new TreeMap<>();
    final Map<Integer, Sharable> sharables = new TreeMap<>();
    final List<Note> comments = new ArrayList<>();
    private int nextUser = 1, nextSharable = 1, nextComment = 1;
    private long seq;

    // ---------------------------------------------------------------- users

    static String digits(String phone) {
        return phone == null ? "" : phone.replaceAll("[^0-9]", "");
    }

    /** Same number, or one ends with the other (local and international forms), 8 digits at least. */
    static boolean samePhone(String a, String b) {
        String x = digits(a), y = digits(b);
        if (x.isEmpty() || y.isEmpty()) return false;
        if (x.equals(y)) return true;
        String s = x.length() < y.length() ? x : y, l = s == x ? y : x;
        return s.length() >= 8 && l.endsWith(s);
    }

    Account byNumber(String number) {
        for (Account a : users.values()) if (samePhone(a.number, number)) return a;
        return null;
    }

    Account byPseudo(String pseudo) {
        for (Account a : users.values()) if (a.pseudo != null && a.pseudo.equalsIgnoreCase(pseudo)) return a;
        return null;
    }

    Account byUid(String uid) {
        for (Account a : users.values()) if (a.uid != null && a.uid.equals(uid)) return a;
        return null;
    }

    int followerCount(int id) {
        int n = 0;
        for (Account a : users.values()) if (a.following.contains(id)) n++;
        return n;
    }

    Account create(User u) {
        if (u.getNumber() == null || u.getPseudo() == null || u.getPseudo().trim().isEmpty()
                || byNumber(u.getNumber()) != null || byPseudo(u.getPseudo()) != null) return null;
        Account a = new Account();
        a.id = nextUser++;
        a.number = u.getNumber();
        a.uid = u.getUidAndToken();
        a.password = u.getPassword() == null ? "" : u.getPassword();
        edit(a, u);
        users.put(a.id, a);
        return a;
    }

    /** Copies the profile fields; a blank password keeps the stored one. */
    void edit(Account a, User u) {
        a.pseudo = u.getPseudo();
        a.name = u.getName();
        a.prenom = u.getPrenom();
        a.sex = u.getSex();
        a.age = u.getAge();
        a.photo = u.getPhoto();
        if (u.getPassword() != null && !u.getPassword().isEmpty()) a.password = u.getPassword();
    }

    Account login(String identifier, String password) {
        Account a = byPseudo(identifier);
        if (a == null) a = byNumber(identifier);
        return a != null && a.password.equals(password) ? a : null;
    }

    UserPrecis userPrecis(Account a, Account viewer, boolean withNumber) {
        UserPrecis p = new UserPrecis();
        p.setId(a.id);
        p.setPseudo(a.pseudo);
        p.setName(a.name);
        p.setPrenom(a.prenom);
        p.setSex(a.sex);
        p.setAge(a.age);
        p.setPhoto(a.photo);
        p.setDob(a.dob);
        p.setFollower(followerCount(a.id));
        p.setFollowing(a.following.size());
        p.setIsFollowing(viewer != null && viewer.following.contains(a.id));
        if (withNumber) p.setNumber(a.number);
        return p;
    }

    UserLightPrecis light(Account a, Account viewer) {
        UserLightPrecis p = new UserLightPrecis();
        p.setId(a.id);
        p.setPseudo(a.pseudo);
        p.setPhoto(a.photo);
        p.setName(a.name);
        p.setPrenom(a.prenom);
        p.setDob(a.dob);
        p.setIsFollowing(viewer != null && viewer.following.contains(a.id));
        p.setIsDiscovered(false);
        return p;
    }

    UserLightPrecis[] lights(List<Integer> ids, Account viewer) {
        List<UserLightPrecis> out = new ArrayList<>();
        for (int id : ids) if (users.containsKey(id)) out.add(light(users.get(id), viewer));
        return out.toArray(new UserLightPrecis[0]);
    }

    List<Integer> followersOf(int id) {
        List<Integer> out = new ArrayList<>();
        for (Account a : users.values()) if (a.following.contains(id)) out.add(a.id);
        return out;
    }

    ResponseCustomObject.UserEndPoint.SocializationAction counts(Account a) {
        ResponseCustomObject.UserEndPoint.SocializationAction s = new ResponseCustomObject.UserEndPoint.SocializationAction();
        s.setFollower(followerCount(a.id));
        s.setFollowing(a.following.size());
        return s;
    }

    /** Month and day of a dob "yyyy-MM-dd", or null. */
    static int[] monthDay(String date) {
        int[] ymd = ymd(date);
        return ymd == null ? null : new int[]{ymd[1], ymd[2]};
    }

    /** Followed users whose birthday falls within the next days (0 = today only). */
    List<Integer> birthdays(Account viewer, int days) {
        LocalDate today = LocalDate.now();
        List<Integer> out = new ArrayList<>();
        for (int id : viewer.following) {
            Account a = users.get(id);
            int[] md = a == null ? null : monthDay(a.dob);
            if (md == null) continue;
            for (int d = 0; d <= days; d++) {
                LocalDate x = today.plusDays(d);
                if (x.getMonthValue() == md[0] && x.getDayOfMonth() == md[1]) { out.add(id); break; }
            }
        }
        return out;
    }

    // ---------------------------------------------------------------- sharables

    long stamp() {
        return ++seq;
    }

    static long now() {
        return System.currentTimeMillis() / 1000L;
    }

    Ev addEvent(Account owner, Event e) {
        Ev ev = new Ev();
        ev.id = nextSharable++;
        ev.owner = owner.id;
        ev.seq = stamp();
        ev.createdAt = now();
        ev.privacy = e.getPrivacy();
        ev.description = e.getDescription();
        ev.media = e.getMedia() == null ? "" : e.getMedia();
        if (e.getTags() != null) ev.tags = e.getTags();
        ev.startDate = e.getStartDate();
        ev.type = e.getType() == 0 ? 20002 : e.getType();
        ev.lat = e.getLat();
        ev.lng = e.getLng();
        ev.participants.add(owner.id);
        sharables.put(ev.id, ev);
        // 10001: the birthday event, whose start date is the owner's date of birth
        if (ev.type == 10001 && ymd(ev.startDate) != null) owner.dob = ev.startDate.substring(0, 10);
        return ev;
    }

    void editEvent(Ev ev, Event e) {
        ev.privacy = e.getPrivacy();
        if (e.getDescription() != null) ev.description = e.getDescription();
        if (e.getMedia() != null) ev.media = e.getMedia();
        if (e.getTags() != null) ev.tags = e.getTags();
        if (e.getStartDate() != null && !e.getStartDate().isEmpty()) ev.startDate = e.getStartDate();
    }

    Mo addMoment(Account owner, Moment m, int parent) {
        Mo mo = new Mo();
        mo.id = nextSharable++;
        mo.owner = owner.id;
        mo.seq = stamp();
        mo.createdAt = now();
        mo.eventParent = parent;
        mo.media = m.getMedia() == null ? "" : m.getMedia();
        mo.description = m.getDescription() == null ? "" : m.getDescription();
        mo.type = m.getType() != null ? m.getType() : parent > 0 ? "CHILD_EVENT" : "FREE_MOMENT";
        mo.privacy = m.getPrivacy();
        if (m.getTags() != null) mo.tags = m.getTags();
        sharables.put(mo.id, mo);
        return mo;
    }

    void editMoment(Mo mo, Moment m) {
        if (m.getDescription() != null) mo.description = m.getDescription();
        if (m.getMedia() != null && !m.getMedia().isEmpty()) mo.media = m.getMedia();
        if (m.getTags() != null) mo.tags = m.getTags();
        mo.privacy = m.getPrivacy();
    }

    Ev event(int id) {
        Sharable s = sharables.get(id);
        return s instanceof Ev ? (Ev) s : null;
    }

    Mo moment(int id) {
        Sharable s = sharables.get(id);
        return s instanceof Mo ? (Mo) s : null;
    }

    /**
     * Public items (privacy 100) are seen by all; the others by their owner, the owner's followers
     * and, for an event and its moments, the event's participants. Deleted items by nobody.
     */
    boolean visible(Sharable s, Account viewer) {
        if ("DELETED".equals(s.state)) return false;
        if (viewer != null && s.owner == viewer.id) return true;
        if (s.privacy >= 100) return true;
        if (viewer == null) return false;
        if (viewer.following.contains(s.owner)) return true;
        Ev ev = s instanceof Ev ? (Ev) s : s instanceof Mo ? event(((Mo) s).eventParent) : null;
        return ev != null && ev.participants.contains(viewer.id);
    }

    /** {year, month, day} of a date starting "yyyy-MM-dd", or null. */
    static int[] ymd(String date) {
        if (date == null || date.length() < 10) return null;
        try {
            return new int[]{Integer.parseInt(date.substring(0, 4)), Integer.parseInt(date.substring(5, 7)),
                    Integer.parseInt(date.substring(8, 10))};
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Start date of an event: its startDate, else the start part of its packed information. */
    static int[] start(Ev ev) {
        int[] d = ymd(ev.startDate);
        if (d == null) {
            String[] parts = ev.description == null ? new String[0] : ev.description.split(GLUE);
            if (parts.length > 2) d = ymd(parts[2]);
        }
        return d;
    }

    /** A birthday event comes back every year on its month and day. */
    static boolean inMonth(Ev ev, int month, int year) {
        int[] d = start(ev);
        return d != null && d[1] == month && (d[0] == year || ev.type == 10001);
    }

    static LocalDate day(long epochSeconds) {
        return java.time.Instant.ofEpochSecond(epochSeconds).atZone(ZoneId.systemDefault()).toLocalDate();
    }

    /** Media of the event's latest moments, newest first, three at most. */
    String[] latest(Ev ev, Account viewer) {
        List<String> out = new ArrayList<>();
        for (Mo m : momentsOf(ev.id, viewer)) {
            if (out.size() == 3) break;
            out.add(m.media);
        }
        return out.toArray(new String[0]);
    }

    /** Moments of an event that the viewer sees, newest first. */
    List<Mo> momentsOf(int eventId, Account viewer) {
        List<Mo> out = new ArrayList<>();
        for (Sharable s : sharables.values())
            if (s instanceof Mo && ((Mo) s).eventParent == eventId && visible(s, viewer)) out.add((Mo) s);
        out.sort(NEWEST);
        return out;
    }

    static final Comparator<Sharable> NEWEST = (a, b) -> Long.compare(b.seq, a.seq);

    /** Pseudos of the people the viewer follows who take part in the event. */
    String[] personsOfInterest(Ev ev, Account viewer) {
        List<String> out = new ArrayList<>();
        if (viewer != null)
            for (int id : ev.participants)
                if (viewer.following.contains(id) && users.containsKey(id)) out.add(users.get(id).pseudo);
        return out.toArray(new String[0]);
    }

    OwnerInfo owner(int id) {
        Account a = users.get(id);
        OwnerInfo o = new OwnerInfo(id, a == null ? "" : a.photo, a == null ? "" : a.pseudo);
        if (a != null) o.setDob(a.dob);
        return o;
    }

    SharableRelayerInfo relayer(Integer id) {
        if (id == null || !users.containsKey(id)) return null;
        SharableRelayerInfo r = new SharableRelayerInfo();
        r.setId(id);
        r.setPseudo(users.get(id).pseudo);
        return r;
    }

    EventPrecis eventPrecis(Ev ev, Account viewer, Integer relayedBy) {
        int me = viewer == null ? -1 : viewer.id;
        EventPrecis p = new EventPrecis(ev.id, ev.description, ev.media, ev.createdAt, ev.viewers.size(),
                ev.likers.size(), owner(ev.owner), new SharableConstraintPrecis[0], ev.participants.contains(me));
        p.setPrivacy(ev.privacy);
        p.setCommentCount(ev.commentCount);
        p.setLat(ev.lat);
        p.setLng(ev.lng);
        p.setHasLiked(ev.likers.contains(me));
        p.setHasRelayed(ev.relays.containsKey(me));
        p.setState(ev.state);
        p.setLatest(latest(ev, viewer));
        p.setPersonOfInterest(personsOfInterest(ev, viewer));
        p.setRelayer(relayer(relayedBy));
        return p;
    }

    MomentPrecis momentPrecis(Mo mo, Account viewer, Integer relayedBy) {
        int me = viewer == null ? -1 : viewer.id;
        MomentPrecis p = new MomentPrecis();
        p.setId(mo.id);
        p.setLikes(mo.likers.size());
        p.setCreatedAt(mo.createdAt);
        p.setViews(mo.viewers.size());
        p.setMedia(mo.media);
        p.setDescription(mo.description);
        p.setType(mo.type);
        p.setPrivacy(mo.privacy);
        p.setCommentCount(mo.commentCount);
        p.setHasRelayed(mo.relays.containsKey(me));
        p.setHasLiked(mo.likers.contains(me));
        p.setEventParent(mo.eventParent);
        p.setOwner(owner(mo.owner));
        p.setRelayer(relayer(relayedBy));
        return p;
    }

    /**
     * An event packed in a moment, as the app's feed reads it (EventPrecis.fromMomentShellDTO):
     * negative views and comment count, the six information parts then persons of interest,
     * latitude and longitude in the description, the latest media in media, the state in type and
     * participation as eventParent 1.
     */
    MomentPrecis shell(Ev ev, Account viewer, Integer relayedBy) {
        int me = viewer == null ? -1 : viewer.id;
        String[] parts = ev.description == null ? new String[0] : ev.description.split(GLUE, -1);
        String[] info = new String[9];
        for (int i = 0; i < 6; i++) info[i] = i < parts.length ? parts[i] : "";
        info[6] = String.join(", @", personsOfInterest(ev, viewer));
        info[7] = Double.toString(ev.lat);
        info[8] = Double.toString(ev.lng);
        MomentPrecis p = new MomentPrecis();
        p.setId(ev.id);
        p.setLikes(ev.likers.size());
        p.setCreatedAt(ev.createdAt);
        p.setViews(-1);
        p.setMedia(String.join(LATEST_GLUE, latest(ev, viewer)));
        p.setDescription(String.join(GLUE, info));
        p.setType(ev.state);
        p.setPrivacy(ev.privacy);
        p.setCommentCount(-1);
        p.setHasRelayed(ev.relays.containsKey(me));
        p.setHasLiked(ev.likers.contains(me));
        p.setEventParent(ev.participants.contains(me) ? 1 : 0);
        p.setOwner(owner(ev.owner));
        p.setRelayer(relayer(relayedBy));
        return p;
    }

    /** One feed entry: the item, who relayed it into the feed (or null) and when. */
    static final class Entry {
        final Sharable item;
        final Integer relayer;
        final long when;

        Entry(Sharable item, Integer relayer, long when) {
            this.item = item;
            this.relayer = relayer;
            this.when = when;
        }
    }

    /**
     * What the given authors shared or relayed, each item once at its latest share, newest first,
     * as the viewer sees it.
     */
    List<Entry> shares(Set<Integer> authors, Account viewer) {
        List<Entry> out = new ArrayList<>();
        for (Sharable s : sharables.values()) {
            if (!visible(s, viewer)) continue;
            Integer by = null;
            long when = authors.contains(s.owner) ? s.seq : -1;
            for (Map.Entry<Integer, Long> r : s.relays.entrySet())
                if (authors.contains(r.getKey()) && r.getValue() > when) {
                    when = r.getValue();
                    by = r.getKey();
                }
            if (when >= 0) out.add(new Entry(s, by, when));
        }
        out.sort((a, b) -> Long.compare(b.when, a.when));
        return out;
    }

    /** Main feed: what the viewer and the users the viewer follows share. */
    List<Entry> feed(Account viewer) {
        Set<Integer> authors = new HashSet<>(viewer.following);
        authors.add(viewer.id);
        return shares(authors, viewer);
    }

    ResponseCustomObject.FeedsEndPoint.FeedsCollection feedsCollection(List<Entry> all, int page, Account viewer) {
        ResponseCustomObject.FeedsEndPoint.FeedsCollection c = new ResponseCustomObject.FeedsEndPoint.FeedsCollection();
        List<Entry> slice = page(c, all, page);
        List<MomentPrecis> moments = new ArrayList<>();
        for (Entry e : slice)
            moments.add(e.item instanceof Ev ? shell((Ev) e.item, viewer, e.relayer) : momentPrecis((Mo) e.item, viewer, e.relayer));
        ResponseCustomObject.FeedsEndPoint.FeedsCombo combo = new ResponseCustomObject.FeedsEndPoint().new FeedsCombo();
        combo.setEvents(new EventPrecis[0]);
        combo.setMoments(moments.toArray(new MomentPrecis[0]));
        c.setNormalFeeds(combo);
        return c;
    }

    /**
     * Events and moments of one page. The app reverses these lists (except the calendar's) to put
     * the latest first, so reversed pages are sent oldest first within the page.
     */
    ResponseCustomObject.FeedsEndPoint.MomentNEventListDTO list(List<? extends Sharable> all, int page, Account viewer,
                                                                  boolean reversed) {
        ResponseCustomObject.FeedsEndPoint.MomentNEventListDTO dto = new ResponseCustomObject.FeedsEndPoint.MomentNEventListDTO();
        List<? extends Sharable> slice = page <= 0 ? all : page(dto, all, page);
        if (page <= 0) {
            dto.setNext(0);
            dto.setTotalItems(all.size());
            dto.setItemCount(all.size());
        }
        List<Sharable> ordered = new ArrayList<>(slice);
        if (reversed) Collections.reverse(ordered);
        List<EventPrecis> events = new ArrayList<>();
        List<MomentPrecis> moments = new ArrayList<>();
        for (Sharable s : ordered) {
            if (s instanceof Ev) events.add(eventPrecis((Ev) s, viewer, null));
            else moments.add(momentPrecis((Mo) s, viewer, null));
        }
        dto.setEvents(events.toArray(new EventPrecis[0]));
        dto.setMoments(moments.toArray(new MomentPrecis[0]));
        return dto;
    }

    /** Cuts page (from 1) out of all and fills the paging fields; next is 1 while more follow. */
    static <T> List<T> page(ResponseCustomObject.ListResource<?> r, List<T> all, int page) {
        int p = Math.max(page, 1);
        int from = Math.min((p - 1) * PAGE_SIZE, all.size()), to = Math.min(from + PAGE_SIZE, all.size());
        r.setPage(p);
        r.setNext(to < all.size() ? 1 : 0);
        r.setTotalItems(all.size());
        r.setItemCount(to - from);
        return new ArrayList<>(all.subList(from, to));
    }

    /** Events the user owns or takes part in, that the viewer sees, newest first. */
    List<Ev> eventsOf(int userId, Account viewer) {
        List<Ev> out = new ArrayList<>();
        for (Sharable s : sharables.values())
            if (s instanceof Ev && ((Ev) s).participants.contains(userId) && visible(s, viewer)) out.add((Ev) s);
        out.sort(NEWEST);
        return out;
    }

    /** Moments the user posted, that the viewer sees, newest first. */
    List<Mo> momentsBy(int userId, Account viewer) {
        List<Mo> out = new ArrayList<>();
        for (Sharable s : sharables.values())
            if (s instanceof Mo && s.owner == userId && visible(s, viewer)) out.add((Mo) s);
        out.sort(NEWEST);
        return out;
    }

    /** Events of a month that the user takes part in, by start date. */
    List<Ev> monthEvents(int userId, int month, int year, Account viewer) {
        List<Ev> out = new ArrayList<>();
        for (Ev ev : eventsOf(userId, viewer)) if (inMonth(ev, month, year)) out.add(ev);
        out.sort(Comparator.comparingInt((Ev ev) -> start(ev)[2]).thenComparingLong(ev -> ev.seq));
        return out;
    }

    /** Public events by likes, participants (twice), relays and views, then newest. */
    List<Ev> trending(Account viewer) {
        List<Ev> out = new ArrayList<>();
        for (Sharable s : sharables.values())
            if (s instanceof Ev && s.privacy >= 100 && visible(s, viewer)) out.add((Ev) s);
        out.sort(Comparator.comparingInt((Ev ev) -> -(ev.likers.size() + 2 * ev.participants.size()
                + ev.relays.size() + ev.viewers.size())).thenComparing(NEWEST));
        return out;
    }

    /** Tag words of visible items, most used first; the event name tags are left out. */
    String[] trendingTags(Account viewer) {
        Map<String, Integer> count = new HashMap<>();
        for (Sharable s : sharables.values())
            if (visible(s, viewer))
                for (String t : s.tags) if (t != null && !t.isEmpty() && !t.contains(GLUE)) count.merge(t, 1, Integer::sum);
        List<String> tags = new ArrayList<>(count.keySet());
        tags.sort(Comparator.comparingInt((String t) -> -count.get(t)).thenComparing(t -> t));
        return tags.subList(0, Math.min(10, tags.size())).toArray(new String[0]);
    }

    /** A tag without "#", and an event name tag ("Name_" + glue) as its name. */
    static String tagWord(String t) {
        String w = t.replace(GLUE, "").replace("#", "").trim();
        return w.endsWith("_") ? w.substring(0, w.length() - 1) : w;
    }

    static boolean hasTag(Sharable s, String tag) {
        for (String t : s.tags) if (t != null && tagWord(t).equalsIgnoreCase(tagWord(tag))) return true;
        return false;
    }

    Note addComment(Account owner, String type, int sharableId, String content) {
        Note n = new Note();
        n.id = nextComment++;
        n.owner = owner.id;
        n.sharableType = type;
        n.sharableId = sharableId;
        n.content = content;
        n.createdAt = now();
        comments.add(n);
        return n;
    }
}
