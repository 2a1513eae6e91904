package cg.tellus4leyam.nwa;

import backend.TellusBackend;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Test setup: another user of the backend replacement, acting on it by plain HTTP calls as its
 * own app would (register, post events and moments, follow). Tokens are in the form the Firebase
 * stand-in gives after customizeIdToken ("uid:..;sid:<id>").
 */
public final class OtherUser {
    private static final Gson GSON = new Gson();
    public final int id;
    public final String pseudo;
    public final String number;

    private OtherUser(int id, String pseudo, String number) {
        this.id = id;
        this.pseudo = pseudo;
        this.number = number;
    }

    /** Registers a user (POST /api/users) with the fields the app's registration sends. */
    public static OtherUser register(String pseudo, String number, String password) {
        JsonObject u = new JsonObject();
        u.addProperty("number", number);
        u.addProperty("name", pseudo + " Name");
        u.addProperty("pseudo", pseudo);
        u.addProperty("sex", "Other");
        u.addProperty("prenom", "");
        u.addProperty("photo", "");
        u.addProperty("age", -1);
        u.addProperty("password", password);
        u.addProperty("uidAndToken", "uid-" + pseudo);
        JsonObject created = call(null, "POST", "/api/users", u).getAsJsonObject();
        return new OtherUser(created.getAsJsonObject("data").get("id").getAsInt(), pseudo, number);
    }

    /**
     * Posts a public event (POST /api/events) whose packed description holds the name, the
     * duration, the start ("yyyy-MM-dd HH:mm:ss") and the caption, as the app packs it; returns
     * its id.
     */
    public int postEvent(String name, String start, String caption, int privacy) {
        String glue = "#~@sep##~";
        JsonObject e = new JsonObject();
        e.addProperty("owner", id);
        e.addProperty("privacy", privacy);
        e.addProperty("media", "");
        e.addProperty("description", String.join(glue, name, "2 Day(s)", start, "", "", caption));
        e.addProperty("startDate", start);
        e.addProperty("type", 20002);
        return call(this, "POST", "/api/events", e).getAsJsonObject()
                .getAsJsonObject("data").get("id").getAsInt();
    }

    /** Posts an image moment into an event (POST /api/moments); returns its id. */
    public int postMoment(int eventId, String imageName) {
        JsonObject m = new JsonObject();
        m.addProperty("owner", id);
        m.addProperty("media", "IMG#~@sep##~" + TellusBackend.start() + "/public/" + imageName);
        m.addProperty("description", "a moment");
        m.addProperty("privacy", 100);
        m.addProperty("event", eventId);
        m.addProperty("eventId", eventId);
        m.addProperty("type", "CHILD_EVENT");
        return call(this, "POST", "/api/moments", m).getAsJsonObject()
                .getAsJsonObject("data").get("id").getAsInt();
    }

    /** Uploads a small PNG to the backend's media store, as the uploader does; returns its key. */
    public static String uploadPng(String key) {
        try {
            java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(40, 40, java.awt.image.BufferedImage.TYPE_INT_RGB);
            java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
            javax.imageio.ImageIO.write(img, "png", png);
            put(key, png.toByteArray());
            return key;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Uploads a one-second video (made by Debian's ffmpeg) and its .jpg thumbnail beside it, as
     * the uploader stores them; returns the video's key.
     */
    public static String uploadVideo(String name) {
        try {
            java.io.File mp4 = java.io.File.createTempFile(name, ".mp4");
            Process p = new ProcessBuilder("ffmpeg", "-y", "-loglevel", "error", "-f", "lavfi", "-i",
                    "color=c=blue:s=64x64:d=1", "-c:v", "libx264", "-pix_fmt", "yuv420p", mp4.getPath())
                    .inheritIO().start();
            if (p.waitFor() != 0) throw new IllegalStateException("ffmpeg failed");
            put(name + ".mp4", java.nio.file.Files.readAllBytes(mp4.toPath()));
            uploadPng(name + ".jpg");
            return name + ".mp4";
        } catch (IOException | InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Posts a video moment into an event; returns its id. */
    public int postVideoMoment(int eventId, String videoKey) {
        JsonObject m = new JsonObject();
        m.addProperty("owner", id);
        m.addProperty("media", "VID#~@sep##~" + TellusBackend.start() + "/public/" + videoKey);
        m.addProperty("description", "a video moment");
        m.addProperty("privacy", 100);
        m.addProperty("event", eventId);
        m.addProperty("eventId", eventId);
        m.addProperty("type", "CHILD_EVENT");
        return call(this, "POST", "/api/moments", m).getAsJsonObject()
                .getAsJsonObject("data").get("id").getAsInt();
    }

    private static void put(String key, byte[] bytes) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(TellusBackend.start() + "/public/" + key).openConnection();
        c.setRequestMethod("PUT");
        c.setDoOutput(true);
        try (OutputStream os = c.getOutputStream()) {
            os.write(bytes);
        }
        if (c.getResponseCode() != 200) throw new IllegalStateException("upload " + c.getResponseCode());
    }

    /** A plain HTTP call to the backend replacement as this user (null: no caller). */
    public static JsonElement call(OtherUser as, String method, String path, Object body) {
        TellusTestBase.Answer a = TellusTestBase.request(method, path, body == null ? null : GSON.toJson(body),
                as == null ? null : "uid:uid-" + as.pseudo + ";sid:" + as.id);
        if (a.code >= 400) throw new IllegalStateException(method + " " + path + ": " + a.code + " " + a.body);
        return GSON.fromJson(a.body, JsonElement.class);
    }
}
