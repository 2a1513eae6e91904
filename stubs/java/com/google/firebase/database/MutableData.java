// Small working replacement of Firebase Realtime Database: the value a transaction works on.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MutableData {
    private final Object[] holder; // holder[0]: the transaction's whole value, a plain tree
    private final List<String> path; // this node's path under it

    MutableData(Object[] holder, List<String> path) {
        this.holder = holder;
        this.path = path;
    }

    Object node() {
        return PlainValues.get(holder[0], path);
    }

    public Object getValue() {
        return PlainValues.toJava(node());
    }

    @SuppressWarnings("unchecked")
    public <T> T getValue(Class<T> type) {
        return (T) PlainValues.fromPlain(node(), type);
    }

    public Iterable<MutableData> getChildren() {
        List<MutableData> children = new ArrayList<>();
        Object node = node();
        if (node instanceof Map) {
            for (Object key : ((Map<?, ?>) node).keySet()) {
                children.add(new MutableData(holder, PlainValues.append(path, (String) key)));
            }
        }
        return children;
    }

    public void setValue(Object value) {
        holder[0] = PlainValues.set(holder[0], path, 0, PlainValues.toPlain(value));
    }
}
