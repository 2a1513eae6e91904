// Small working replacement of Firebase Realtime Database: a path in the in-process tree (see FirebaseDatabase).
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;

import java.util.List;

public class DatabaseReference {
    final FirebaseDatabase db;
    final List<String> path;

    DatabaseReference(FirebaseDatabase db, List<String> path) {
        this.db = db;
        this.path = path;
    }

    DatabaseReference at(String key) {
        return new DatabaseReference(db, PlainValues.append(path, key));
    }

    public String getKey() {
        return path.isEmpty() ? null : path.get(path.size() - 1);
    }

    /** A new child with a unique key; later keys sort after earlier ones. */
    public DatabaseReference push() {
        return at(db.nextPushKey());
    }

    /** Stores value as a plain tree (beans by their getters and public fields); null removes. */
    public Task<Void> setValue(Object value) {
        return db.write(path, PlainValues.toPlain(value));
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        db.listen(this, listener, false);
        return listener;
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        db.listen(this, listener, true);
    }

    public void removeEventListener(ValueEventListener listener) {
        db.unlisten(this, listener);
    }

    public void runTransaction(Transaction.Handler handler) {
        db.transact(this, handler);
    }
}
