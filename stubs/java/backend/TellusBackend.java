// Replacement of the app's REST backend (https://backend.example) for this machine: a small HTTP
// server on 127.0.0.1 (JDK HttpServer + Gson) that serves the endpoints of
// room/webService/TellusApiService that the app's code calls, with answers computed from the
// in-memory state of BackendStore, and stores the uploaded media under /public/{key}. It is not
// the product's server.
package backend;

import cg.tellus4leyam.nwa.room.entity.CommentPrecis;
import cg.tellus4leyam.nwa.room.entity.EventPrecis;
import cg.tellus4leyam.nwa.room.entity.MomentPrecis;
import cg.tellus4leyam.nwa.room.entity.UserPrecis;
import cg.tellus4leyam.nwa.room.webService.dto.request.Comment;
import cg.tellus4leyam.nwa.room.webService.dto.request.Event;
import cg.tellus4leyam.nwa.room.webService.dto.request.Moment;
import cg.tellus4leyam.nwa.room.webService.dto.request.RequestCustomObjectBodies;
import cg.tellus4leyam.nwa.room.webService.dto.request.Tag;
import cg.tellus4leyam.nwa.room.webService.dto.request.User;
import cg.tellus4leyam.nwa.room.webService.dto.response.ResponseCustomObject;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

/**
 * start() runs the server once per class loader and returns its base URL; it also sets the
 * settings that point the app at it: system properties tellus.backend.url (read by
 * ServiceGenerator) and tellus.media.url (the prefix of media URLs, read by AmplifyMediaUploader).
 * The caller is known from the Authorization header: the Firebase Auth stand-in's ID token, a
 * list of claims "key:value" separated by ';' (e.g. "uid:abc;sid:7"); sid names the user id, else
 * uid the Firebase uid given at registration, else phone_number/phone/number the phone number.
 */
public final class TellusBackend {
    public static final String URL_PROPERTY = "tellus.backend.url";
    public static final String MEDIA_PROPERTY = "tellus.media.url";

    private static HttpServer server;
    private static String baseUrl;
    private static final BackendStore store = new BackendStore();
    private static final Map<String, byte[]> media = new ConcurrentHashMap<>();
    private static final Gson gson = new Gson();

    private TellusBackend() { }

    public static synchronized String start() {
        if (server != null) return baseUrl;
        try {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        } catch (IOException e) {
            throw new IllegalStateException("backend replacement could not start", e);
        }
        server.createContext("/", TellusBackend::handle);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "tellus-backend");
            t.setDaemon(true);
            return t;
        }));
        server.start();
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort();
        System.setProperty(URL_PROPERTY, baseUrl);
        System.setProperty(MEDIA_PROPERTY, baseUrl + "/public/");
        return baseUrl;
    }

    public static void main(String[] args) {
        System.out.println(start());
    }

    // ------------------------------------------------------------------------------- HTTP

    /** An answer other than 200 with a JSON body. */
    private static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private static final class Req {
        final String method;
        final String[] segs;
        final String body;
        final String token;
        String[] p;

        Req(String method, String[] segs, String body, String token) {
            this.method = method;
            this.segs = segs;
            this.body = body;
            this.token = token;
        }

        /** Matches "METHOD /a/ * /b" ('*' takes one segment) and keeps the taken segments in p. */
        boolean is(String route) {
            int space = route.indexOf(' ');
            if (!method.equals(route.substring(0, space))) return false;
            String[] want = route.substring(space + 2).split("/");
            if (want.length != segs.length) return false;
            List<String> taken = new ArrayList<>();
            for (int i = 0; i < want.length; i++) {
                if (want[i].equals("*")) taken.add(segs[i]);
                else if (!want[i].equals(segs[i])) return false;
            }
            p = taken.toArray(new String[0]);
            return true;
        }

        int i(int k) {
            try {
                return Integer.parseInt(p[k]);
            } catch (NumberFormatException e) {
                throw new Fail(400, "not a number: " + p[k]);
            }
        }

        <T> T body(Class<T> type) {
            T t = body == null || body.isEmpty() ? null : gson.fromJson(body, type);
            if (t == null) throw new Fail(400, "body expected");
            return t;
        }
    }

    private static void handle(HttpExchange ex) throws IOException {
        try {
            String raw = ex.getRequestURI().getRawPath();
            if (raw.startsWith("/public/")) {
                media(ex, decode(raw.substring("/public/".length())));
                return;
            }
            String trimmed = raw.replaceAll("^/+|/+$", "");
            String[] segs = trimmed.isEmpty() ? new String[0] : trimmed.split("/");
            for (int i = 0; i < segs.length; i++) segs[i] = decode(segs[i]);
            byte[] in = ex.getRequestBody().readAllBytes();
            Req r = new Req(ex.getRequestMethod(), segs, new String(in, StandardCharsets.UTF_8),
                    ex.getRequestHeaders().getFirst("Authorization"));
            Object out;
            int code = 200;
            try {
                synchronized (store) {
                    out = route(r);
                }
            } catch (Fail f) {
                code = f.code;
                Map<String, Object> m = new HashMap<>();
                m.put("status", f.code);
                m.put("message", f.getMessage());
                out = m;
            }
            send(ex, code, "application/json; charset=utf-8", gson.toJson(out).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    /** Percent-decodes one path segment; '+' stays '+'. */
    private static String decode(String s) {
        return URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        if (body.length > 0) try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    /** PUT or POST stores the bytes under the key, GET serves them (with a single byte range). */
    private static void media(HttpExchange ex, String key) throws IOException {
        String m = ex.getRequestMethod();
        if (m.equals("PUT") || m.equals("POST")) {
            media.put(key, ex.getRequestBody().readAllBytes());
            send(ex, 200, "application/json", ("{\"key\":" + gson.toJson(key) + "}").getBytes(StandardCharsets.UTF_8));
            return;
        }
        byte[] data = media.get(key);
        if (data == null || !(m.equals("GET") || m.equals("HEAD"))) {
            send(ex, 404, "text/plain", new byte[0]);
            return;
        }
        String type = mediaType(key);
        String range = ex.getRequestHeaders().getFirst("Range");
        if (range != null && range.startsWith("bytes=") && !range.contains(",")) {
            String[] ends = range.substring(6).split("-", -1);
            int from = ends[0].isEmpty() ? Math.max(0, data.length - Integer.parseInt(ends[1])) : Integer.parseInt(ends[0]);
            int to = ends[0].isEmpty() || ends[1].isEmpty() ? data.length - 1 : Math.min(Integer.parseInt(ends[1]), data.length - 1);
            if (from > to) {
                ex.getResponseHeaders().set("Content-Range", "bytes */" + data.length);
                send(ex, 416, type, new byte[0]);
                return;
            }
            ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + data.length);
            ex.getResponseHeaders().set("Accept-Ranges", "bytes");
            send(ex, 206, type, java.util.Arrays.copyOfRange(data, from, to + 1));
            return;
        }
        ex.getResponseHeaders().set("Accept-Ranges", "bytes");
        send(ex, 200, type, m.equals("HEAD") ? new byte[0] : data);
    }

    private static String mediaType(String key) {
        String k = key.toLowerCase();
        if (k.endsWith(".png")) return "image/png";
        if (k.endsWith(".gif")) return "image/gif";
        if (k.endsWith(".webp")) return "image/webp";
        if (k.endsWith(".mp4")) return "video/mp4";
        if (k.endsWith(".jpg") || k.endsWith(".jpeg")) return "image/jpeg";
        return "application/octet-stream";
    }

    // ------------------------------------------------------------------------------- caller

    /** The user the token names, or null. */
    static BackendStore.Account caller(String token) {
        if (token == null) return null;
        token = token.trim();
        if (token.regionMatches(true, 0, "Bearer ", 0, 7)) token = token.substring(7).trim();
        Map<String, String> claims = new HashMap<>();
        // Firebase Auth ID tokens are signed JWTs, but here the token is only split on ';', ',' or
        // '&' into plain "key:value" or "key=value" claims; nothing is base64-decoded and no
        // signature is checked.
        for (String part : token.split("[;,&]")) {
            int at = part.indexOf(':');
            if (at < 0) at = part.indexOf('=');
            if (at > 0) claims.put(part.substring(0, at).trim().toLowerCase(), part.substring(at + 1).trim());
        }
        try {
            if (claims.containsKey("sid")) {
                BackendStore.Account a = store.users.get(Integer.parseInt(claims.get("sid")));
                if (a != null) return a;
            }
        } catch (NumberFormatException ignored) { }
        if (claims.containsKey("uid") && store.byUid(claims.get("uid")) != null) return store.byUid(claims.get("uid"));
        for (String k : new String[]{"phone_number", "phone", "number"})
            if (claims.containsKey(k) && store.byNumber(claims.get(k)) != null) return store.byNumber(claims.get(k));
        return null;
    }

    private static BackendStore.Account me(Req r) {
        BackendStore.Account a = caller(r.token);
        if (a == null) throw new Fail(403, "unknown caller");
        return a;
    }

    private static BackendStore.Account user(int id) {
        BackendStore.Account a = store.users.get(id);
        if (a == null) throw new Fail(404, "no user " + id);
        return a;
    }

    private static BackendStore.Sharable sharable(int id, BackendStore.Account viewer) {
        BackendStore.Sharable s = store.sharables.get(id);
        if (s == null || !store.visible(s, viewer)) throw new Fail(404, "no sharable " + id);
        return s;
    }

    private static BackendStore.Ev event(int id, BackendStore.Account viewer) {
        BackendStore.Ev ev = store.event(id);
        if (ev == null || !store.visible(ev, viewer)) throw new Fail(404, "no event " + id);
        return ev;
    }

    private static Map<String, Object> ok() {
        return Collections.<String, Object>singletonMap("status", 200);
    }

    // ------------------------------------------------------------------------------- routes

    private static Object route(Req r) {
        // ---- account (no caller needed)
        if (r.is("POST /api/users/login")) {
            RequestCustomObjectBodies.User.LoginParameters l = r.body(RequestCustomObjectBodies.User.LoginParameters.class);
            BackendStore.Account a = store.login(l.getIdentifier(), l.getPassword());
            if (a == null) throw new Fail(401, "wrong credentials");
            return new UserPrecis[]{store.userPrecis(a, a, true)};
        }
        if (r.is("POST /api/users")) {
            BackendStore.Account a = store.create(r.body(User.class));
            if (a == null) throw new Fail(409, "number or username already used");
            return new ResponseCustomObject.UserEndPoint.UserCreated(200,
                    new ResponseCustomObject.UserEndPoint.UserCreated.CreateData(a.id, 1, null));
        }
        if (r.is("PUT /api/user/usernames")) {
            String[] names = r.body(RequestCustomObjectBodies.User.UsernameCheckerParameter.class).getUsernames();
            String free = null;
            if (names != null) for (String n : names)
                if (n != null && !n.trim().isEmpty() && store.byPseudo(n) == null) { free = n; break; }
            return new RequestCustomObjectBodies.User.UsernameCheckerResult(free);
        }
        if (r.is("GET /api/users/*/pseudo")) {
            int n = 0;
            for (BackendStore.Account a : store.users.values()) if (a.pseudo != null && a.pseudo.equalsIgnoreCase(r.p[0])) n++;
            return new ResponseCustomObject.UserEndPoint.CheckPseudo(n);
        }
        if (r.is("GET /api/users/*/by/pseudo/out")) {
            BackendStore.Account a = store.byPseudo(r.p[0]);
            if (a == null) throw new Fail(404, "no user " + r.p[0]);
            return new UserPrecis[]{store.userPrecis(a, null, true)};
        }
        if (r.is("POST /api/users/passwords/reset")) {
            RequestCustomObjectBodies.User.ResetPasswordParam p = r.body(RequestCustomObjectBodies.User.ResetPasswordParam.class);
            BackendStore.Account a = store.byNumber(p.getNumber());
            if (a == null || p.getPassword() == null || p.getPassword().isEmpty()) throw new Fail(404, "no user for this number");
            a.password = p.getPassword();
            return new UserPrecis[]{store.userPrecis(a, a, true)};
        }

        BackendStore.Account me = me(r);

        // ---- users
        if (r.is("PUT /api/user/edit")) {
            User u = r.body(User.class);
            BackendStore.Account other = u.getPseudo() == null ? null : store.byPseudo(u.getPseudo());
            if (u.getPseudo() == null || u.getPseudo().trim().isEmpty() || (other != null && other != me))
                throw new Fail(409, "username already used");
            store.edit(me, u);
            return ok();
        }
        if (r.is("PUT /api/user/follow") || r.is("PUT /api/user/unfollow")) {
            int id = r.body(RequestCustomObjectBodies.User.FollowParameter.class).getFollowed();
            user(id);
            if (id == me.id) throw new Fail(400, "cannot follow oneself");
            if (r.segs[2].equals("follow")) me.following.add(id);
            else me.following.remove(id);
            return store.counts(me);
        }
        if (r.is("PUT /api/user/extract")) {
            String[] contacts = r.body(RequestCustomObjectBodies.User.ContactExtractorParameter.class).getContacts();
            Set<Integer> found = new LinkedHashSet<>();
            if (contacts != null) for (String c : contacts)
                for (BackendStore.Account a : store.users.values())
                    if (a != me && BackendStore.samePhone(a.number, c)) found.add(a.id);
            ResponseCustomObject.UserEndPoint.UserSearch s = new ResponseCustomObject.UserEndPoint.UserSearch();
            s.setUsers(store.lights(new ArrayList<>(found), me));
            s.setNext(0);
            s.setTotalItems(found.size());
            s.setItemCount(found.size());
            return s;
        }
        if (r.is("GET /api/users/*")) {
            return new UserPrecis[]{store.userPrecis(user(r.i(0)), me, r.i(0) == me.id)};
        }
        if (r.is("GET /api/users/*/by/pseudo")) {
            BackendStore.Account a = store.byPseudo(r.p[0]);
            if (a == null) throw new Fail(404, "no user " + r.p[0]);
            return new UserPrecis[]{store.userPrecis(a, me, a == me)};
        }
        if (r.is("GET /api/users/*/followers/*")) {
            ResponseCustomObject.UserEndPoint.UserFollowers f = new ResponseCustomObject.UserEndPoint.UserFollowers();
            f.setFollowers(store.lights(BackendStore.page(f, store.followersOf(user(r.i(0)).id), r.i(1)), me));
            return f;
        }
        if (r.is("GET /api/users/*/followings/*")) {
            ResponseCustomObject.UserEndPoint.UserFollowing f = new ResponseCustomObject.UserEndPoint.UserFollowing();
            f.setFollowing(store.lights(BackendStore.page(f, new ArrayList<>(user(r.i(0)).following), r.i(1)), me));
            return f;
        }
        if (r.is("GET /api/users/*/searches/*")) {
            List<Integer> ids = new ArrayList<>();
            String k = r.p[0].toLowerCase();
            for (BackendStore.Account a : store.users.values())
                if ((a.pseudo != null && a.pseudo.toLowerCase().contains(k)) || (a.name != null && a.name.toLowerCase().contains(k)))
                    ids.add(a.id);
            ResponseCustomObject.UserEndPoint.UserSearch s = new ResponseCustomObject.UserEndPoint.UserSearch();
            s.setUsers(store.lights(BackendStore.page(s, ids, r.i(1)), me));
            return s;
        }
        if (r.is("GET /api/users/*/sharables/*")) {
            return store.feedsCollection(store.shares(Collections.singleton(user(r.i(0)).id), me), r.i(1), me);
        }
        if (r.is("GET /api/user/d/birth")) return store.lights(store.birthdays(me, 0), me);
        if (r.is("GET /api/user/w/birth")) return store.lights(store.birthdays(me, 6), me);
        if (r.is("PUT /api/users/update/eventOfInterstFeeds")) {
            Integer[] ids = r.body(RequestCustomObjectBodies.User.EventsOfInterestParameter.class).getEvents();
            me.eventsOfInterest.clear();
            if (ids != null) for (Integer id : ids) if (id != null) me.eventsOfInterest.add(id);
            return ok();
        }

        // ---- sharables
        if (r.is("PUT /api/sharables/*/view")) {
            BackendStore.Sharable s = sharable(r.i(0), me);
            s.viewers.add(me.id);
            return Collections.singletonMap("views", s.viewers.size());
        }
        if (r.is("POST /api/sharables/*/relays")) {
            BackendStore.Sharable s = sharable(r.i(0), me);
            int action = r.body(RequestCustomObjectBodies.Sharable.RelayParameter.class).getRelayAction();
            if (s.owner == me.id) throw new Fail(400, "cannot relay one's own sharable");
            if (action == 263) s.relays.put(me.id, store.stamp());
            else if (action == 321) s.relays.remove(me.id);
            else throw new Fail(400, "unknown relay action " + action);
            return Collections.singletonMap("relayed", s.relays.containsKey(me.id));
        }
        if (r.is("PUT /api/sharables/*/appreciation")) {
            BackendStore.Sharable s = sharable(r.i(0), me);
            int action = r.body(RequestCustomObjectBodies.Sharable.AppreciationParameter.class).getAppreciation();
            boolean changed;
            if (action == 2017) changed = s.likers.add(me.id);
            else if (action == 2013) changed = s.likers.remove(me.id);
            else throw new Fail(400, "unknown appreciation " + action);
            return new ResponseCustomObject.SharableEndpoint.SharableAppreciation(changed, s.likers.contains(me.id), s.likers.size());
        }
        if (r.is("GET /api/sharables/*/likers/*/slices/*")) {
            BackendStore.Sharable s = sharable(r.i(0), me);
            ResponseCustomObject.SharableEndpoint.SharableLikers l = new ResponseCustomObject.SharableEndpoint.SharableLikers();
            l.setLikers(store.lights(BackendStore.page(l, new ArrayList<>(s.likers), r.i(2)), me));
            return l;
        }
        if (r.is("GET /api/sharables/*/relayers/*/slices/*")) {
            BackendStore.Sharable s = sharable(r.i(0), me);
            ResponseCustomObject.UserEndPoint.UserSearch l = new ResponseCustomObject.UserEndPoint.UserSearch();
            l.setUsers(store.lights(BackendStore.page(l, new ArrayList<>(s.relays.keySet()), r.i(2)), me));
            return l;
        }
        if (r.is("POST /api/comments")) {
            Comment c = r.body(Comment.class);
            BackendStore.Sharable s = sharable(c.getSharableId(), me);
            if (c.getContent() == null || c.getContent().trim().isEmpty()) throw new Fail(400, "empty comment");
            store.addComment(me, c.getSharableType(), s.id, c.getContent());
            s.commentCount++;
            return ok();
        }
        if (r.is("GET /api/sharables/*/comments/*/slices/*")) {
            BackendStore.Sharable s = sharable(r.i(0), me);
            List<CommentPrecis> all = new ArrayList<>();
            for (BackendStore.Note n : store.comments)
                if (n.sharableId == s.id) all.add(new CommentPrecis(n.id, n.content, n.createdAt, store.owner(n.owner)));
            ResponseCustomObject.SharableEndpoint.SharableComment c = new ResponseCustomObject.SharableEndpoint.SharableComment();
            c.setComments(BackendStore.page(c, all, r.i(2)).toArray(new CommentPrecis[0]));
            return c;
        }
        if (r.is("PUT /api/sharable/*/state")) {
            BackendStore.Sharable s = sharable(r.i(0), me);
            RequestCustomObjectBodies.Sharable.StateParameter p = r.body(RequestCustomObjectBodies.Sharable.StateParameter.class);
            String state = p.getState();
            // tolerate the two values sent the other way round
            if ("event".equals(state) || "moment".equals(state)) state = p.getSharableType();
            if (s.owner != me.id) throw new Fail(403, "only the owner changes the state");
            if (state == null || state.trim().isEmpty()) throw new Fail(400, "state expected");
            s.state = state;
            return ok();
        }

        // ---- events
        if (r.is("POST /api/events")) {
            Event e = r.body(Event.class);
            if (e.getDescription() == null || e.getDescription().trim().isEmpty()) throw new Fail(400, "description expected");
            return created(store.addEvent(me, e).id);
        }
        if (r.is("PUT /api/events/*/edit")) {
            BackendStore.Ev ev = event(r.i(0), me);
            if (ev.owner != me.id) throw new Fail(403, "only the owner edits the event");
            store.editEvent(ev, r.body(Event.class));
            return ok();
        }
        if (r.is("GET /api/event/last")) {
            List<BackendStore.Ev> mine = new ArrayList<>();
            for (BackendStore.Sharable s : store.sharables.values())
                if (s instanceof BackendStore.Ev && s.owner == me.id && !"DELETED".equals(s.state)) mine.add((BackendStore.Ev) s);
            mine.sort(BackendStore.NEWEST);
            return mine.isEmpty() ? new EventPrecis[0] : new EventPrecis[]{store.eventPrecis(mine.get(0), me, null)};
        }
        if (r.is("GET /api/event/event/of/interest")) {
            LocalDate today = LocalDate.now();
            List<EventPrecis> out = new ArrayList<>();
            for (BackendStore.Sharable s : store.sharables.values()) {
                if (!(s instanceof BackendStore.Ev) || !store.visible(s, me)) continue;
                BackendStore.Ev ev = (BackendStore.Ev) s;
                int[] d = BackendStore.start(ev);
                boolean upcoming = d != null && !LocalDate.of(d[0], d[1], d[2]).isBefore(today);
                if ((ev.participants.contains(me.id) && upcoming) || me.eventsOfInterest.contains(ev.id))
                    out.add(store.eventPrecis(ev, me, null));
            }
            return out.toArray(new EventPrecis[0]);
        }
        if (r.is("POST /api/events/checkeds/participants")) {
            RequestCustomObjectBodies.Sharable.EventParticipantsCheckParam p =
                    r.body(RequestCustomObjectBodies.Sharable.EventParticipantsCheckParam.class);
            BackendStore.Ev ev = event(p.getEventId(), me);
            List<Integer> in = new ArrayList<>();
            if (p.getRequestList() != null) for (int id : p.getRequestList()) if (ev.participants.contains(id)) in.add(id);
            return in.toArray(new Integer[0]);
        }
        if (r.is("POST /api/events/*/participates/*")) {
            BackendStore.Ev ev = event(r.i(0), me);
            int who = user(r.i(1)).id;
            if (who != me.id && ev.owner != me.id) throw new Fail(403, "only the owner adds someone else");
            ev.participants.add(who);
            return ok();
        }
        if (r.is("PUT /api/events/*/removes/*/participant")) {
            BackendStore.Ev ev = event(r.i(0), me);
            int who = r.i(1);
            if (who != me.id && ev.owner != me.id) throw new Fail(403, "only the owner removes someone else");
            if (who == ev.owner) throw new Fail(400, "the owner stays in the event");
            if (!ev.participants.remove(who)) throw new Fail(404, "not a participant");
            return ok();
        }
        if (r.is("GET /api/events/*/birth")) {
            for (BackendStore.Sharable s : store.sharables.values())
                if (s instanceof BackendStore.Ev && s.owner == r.i(0) && ((BackendStore.Ev) s).type == 10001 && store.visible(s, me))
                    return new EventPrecis[]{store.eventPrecis((BackendStore.Ev) s, me, null)};
            return new EventPrecis[0];
        }
        if (r.is("GET /api/events/*/moments/*")) {
            List<BackendStore.Entry> all = new ArrayList<>();
            for (BackendStore.Mo m : store.momentsOf(event(r.i(0), me).id, me)) all.add(new BackendStore.Entry(m, null, m.seq));
            return store.feedsCollection(all, r.i(1), me);
        }
        if (r.is("GET /api/events/*/today/moment") || r.is("GET /api/events/*/olds/*/moment")) {
            boolean today = r.segs[3].equals("today");
            LocalDate now = LocalDate.now();
            List<BackendStore.Mo> all = new ArrayList<>();
            for (BackendStore.Mo m : store.momentsOf(event(r.i(0), me).id, me))
                if (BackendStore.day(m.createdAt).isBefore(now) != today) all.add(m);
            return store.list(all, today ? 0 : r.i(1), me, true);
        }
        if (r.is("GET /api/events/*/participants/*")) {
            BackendStore.Ev ev = event(r.i(0), me);
            ResponseCustomObject.EventEndPoint.EventParticipants p = new ResponseCustomObject.EventEndPoint.EventParticipants();
            p.setParticipants(store.lights(BackendStore.page(p, new ArrayList<>(ev.participants), r.i(1)), me));
            return p;
        }
        if (r.is("GET /api/events/*/users/*/months/*/participateds/*")) {
            return store.list(store.monthEvents(user(r.i(0)).id, r.i(1), r.i(2), me), r.i(3), me, false);
        }
        if (r.is("GET /api/events/*/months/*/events/*/dates")) {
            Set<Integer> days = new java.util.TreeSet<>();
            for (BackendStore.Ev ev : store.monthEvents(user(r.i(0)).id, r.i(1), r.i(2), me)) days.add(BackendStore.start(ev)[2]);
            return days.toArray(new Integer[0]);
        }
        if (r.is("GET /api/events/*/trending")) return store.list(store.trending(me), r.i(0), me, true);
        if (r.is("GET /api/events/*/nearbies/*")) {
            double lat = Double.parseDouble(r.p[0]), lng = Double.parseDouble(r.p[1]);
            List<EventPrecis> out = new ArrayList<>();
            for (BackendStore.Sharable s : store.sharables.values())
                if (s instanceof BackendStore.Ev && s.privacy >= 100 && store.visible(s, me)
                        && km(lat, lng, ((BackendStore.Ev) s).lat, ((BackendStore.Ev) s).lng) <= 50)
                    out.add(store.eventPrecis((BackendStore.Ev) s, me, null));
            return out.toArray(new EventPrecis[0]);
        }
        if (r.is("GET /api/events/*/slices/*/list")) return store.list(store.eventsOf(user(r.i(0)).id, me), r.i(1), me, true);
        if (r.is("GET /api/events/*")) {
            ResponseCustomObject.EventEndPoint.EventInfo info = new ResponseCustomObject.EventEndPoint.EventInfo();
            BackendStore.Ev ev = store.event(r.i(0));
            info.setEvent(ev == null || !store.visible(ev, me) ? new EventPrecis[0] : new EventPrecis[]{store.eventPrecis(ev, me, null)});
            return info;
        }

        // ---- moments
        if (r.is("POST /api/moments")) {
            Moment m = r.body(Moment.class);
            int parent = Math.max(m.getEvent(), m.getEventId());
            if (parent > 0) event(parent, me);
            if (m.getMedia() == null || m.getMedia().trim().isEmpty()) throw new Fail(400, "media expected");
            return created(store.addMoment(me, m, Math.max(parent, 0)).id);
        }
        if (r.is("GET /api/moment/last")) {
            List<BackendStore.Mo> mine = store.momentsBy(me.id, me);
            return mine.isEmpty() ? new MomentPrecis[0] : new MomentPrecis[]{store.momentPrecis(mine.get(0), me, null)};
        }
        if (r.is("GET /api/moments/*/slices/*/list")) return store.list(store.momentsBy(user(r.i(0)).id, me), r.i(1), me, true);
        if (r.is("GET /api/moments/*")) {
            ResponseCustomObject.MomentEndPoint.MomentInfo info = new ResponseCustomObject.MomentEndPoint.MomentInfo();
            BackendStore.Mo mo = store.moment(r.i(0));
            info.setMoment(mo == null || !store.visible(mo, me) ? new MomentPrecis[0] : new MomentPrecis[]{store.momentPrecis(mo, me, null)});
            return info;
        }
        if (r.is("PUT /api/moments/*/edit")) {
            BackendStore.Mo mo = store.moment(r.i(0));
            if (mo == null || !store.visible(mo, me)) throw new Fail(404, "no moment " + r.p[0]);
            if (mo.owner != me.id) throw new Fail(403, "only the owner edits the moment");
            store.editMoment(mo, r.body(Moment.class));
            return ok();
        }

        // ---- tags and feeds
        if (r.is("GET /api/tag/trending")) return store.trendingTags(me);
        if (r.is("PUT /api/tags/*/events")) {
            String tag = r.body(Tag.class).getTag();
            List<BackendStore.Entry> all = new ArrayList<>();
            for (BackendStore.Ev ev : store.trending(me))
                if (tag != null && BackendStore.hasTag(ev, tag)) all.add(new BackendStore.Entry(ev, null, ev.seq));
            return store.feedsCollection(all, r.i(0), me);
        }
        if (r.is("GET /api/feeds/*")) return store.feedsCollection(store.feed(me), r.i(0), me);

        throw new Fail(404, "no route " + r.method + " /" + String.join("/", r.segs));
    }

    private static ResponseCustomObject.DataCreatedResponse created(int id) {
        ResponseCustomObject.CreatedResponse c = new ResponseCustomObject.CreatedResponse();
        c.setId(id);
        ResponseCustomObject.DataCreatedResponse d = new ResponseCustomObject.DataCreatedResponse();
        d.setData(c);
        d.setStatus(200);
        return d;
    }

    /** Great-circle distance in kilometres. */
    private static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 12742 * Math.asin(Math.sqrt(a));
    }
}
