// Small working replacement of Firebase Realtime Database (the service can't be had here), in-process:
// one tree of plain values (see PlainValues) with paths, push keys, value listeners (called on the main
// thread at once and after each change at, above or under their path), single reads and transactions.
// A test empties it with getReference("/").setValue(null).
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FirebaseDatabase {
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();
    private static final String PUSH_CHARS = "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz";
    private static final Object NOT_YET = new Object();

    private Object root; // guarded by this
    private final List<Registration> registrations = new CopyOnWriteArrayList<>();
    private final ExecutorService transactions = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "database-transactions");
        t.setDaemon(true);
        return t;
    });
    private final SecureRandom random = new SecureRandom();
    private long lastPushTime;
    private final int[] lastPushRandom = new int[12];

    private static final class Registration {
        final DatabaseReference ref;
        final ValueEventListener listener;
        final boolean once;
        Object delivered = NOT_YET; // touched on the main thread only

        Registration(DatabaseReference ref, ValueEventListener listener, boolean once) {
            this.ref = ref;
            this.listener = listener;
            this.once = once;
        }
    }

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, PlainValues.split(path));
    }

    synchronized Object read(List<String> path) {
        return PlainValues.get(root, path);
    }

    Task<Void> write(List<String> path, Object plain) {
        synchronized (this) {
            root = PlainValues.set(root, path, 0, plain);
        }
        changed(path);
        TaskCompletionSource<Void> done = new TaskCompletionSource<>();
        onMain(() -> done.setResult(null));
        return done.getTask();
    }

    private void changed(List<String> path) {
        for (Registration r : registrations) {
            List<String> p = r.ref.path;
            int n = Math.min(p.size(), path.size());
            if (p.subList(0, n).equals(path.subList(0, n))) onMain(() -> deliver(r));
        }
    }

    /** Runs on the main thread: hands the listener the current value if it has not seen it yet. */
    private void deliver(Registration r) {
        if (!registrations.contains(r)) return;
        Object now = read(r.ref.path);
        if (r.delivered != NOT_YET && Objects.equals(r.delivered, now)) return;
        r.delivered = now;
        if (r.once) registrations.remove(r);
        r.listener.onDataChange(new DataSnapshot(r.ref, now));
    }

    void listen(DatabaseReference ref, ValueEventListener listener, boolean once) {
        Registration r = new Registration(ref, listener, once);
        registrations.add(r);
        onMain(() -> deliver(r));
    }

    void unlisten(DatabaseReference ref, ValueEventListener listener) {
        for (Registration r : registrations) {
            if (r.listener == listener && r.ref.path.equals(ref.path)) registrations.remove(r);
        }
    }

    /** Runs doTransaction off the main thread on the current value, commits if nobody wrote meanwhile
     * (else runs it again), then calls onComplete on the main thread. */
    void transact(DatabaseReference ref, Transaction.Handler handler) {
        transactions.execute(() -> {
            for (int attempt = 0; attempt < 25; attempt++) {
                Object before = read(ref.path);
                MutableData data = new MutableData(new Object[]{before}, new ArrayList<>());
                Transaction.Result result;
                try {
                    result = handler.doTransaction(data);
                } catch (RuntimeException e) {
                    DatabaseError error = new DatabaseError("doTransaction failed: " + e);
                    onMain(() -> handler.onComplete(error, false, null));
                    return;
                }
                if (result == null || result.data == null) {
                    onMain(() -> handler.onComplete(null, false, new DataSnapshot(ref, before)));
                    return;
                }
                Object after = result.data.node();
                synchronized (this) {
                    if (!Objects.equals(PlainValues.get(root, ref.path), before)) continue;
                    root = PlainValues.set(root, ref.path, 0, after);
                }
                changed(ref.path);
                onMain(() -> handler.onComplete(null, true, new DataSnapshot(ref, after)));
                return;
            }
            onMain(() -> handler.onComplete(new DatabaseError("too many concurrent writes"), false, null));
        });
    }

    /** 20 characters: 8 of time then 12 random ones that count up within one millisecond, so later keys sort later. */
    synchronized String nextPushKey() {
        long now = Math.max(System.currentTimeMillis(), lastPushTime);
        if (now == lastPushTime) {
            int i = lastPushRandom.length - 1;
            while (i > 0 && lastPushRandom[i] == 63) lastPushRandom[i--] = 0;
            lastPushRandom[i]++;
        } else {
            lastPushTime = now;
            for (int i = 0; i < lastPushRandom.length; i++) lastPushRandom[i] = random.nextInt(64);
        }
        char[] key = new char[20];
        for (int i = 7; i >= 0; i--, now /= 64) key[i] = PUSH_CHARS.charAt((int) (now % 64));
        for (int i = 0; i < 12; i++) key[8 + i] = PUSH_CHARS.charAt(lastPushRandom[i]);
        return new String(key);
    }

    private static void onMain(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
