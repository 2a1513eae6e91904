// Part of the small working replacement of Firebase Realtime Database (the service can't be had
// here): the stored tree is made of plain values only (TreeMap nodes, String, Long, Double, Boolean;
// no empty nodes). This converts app objects (beans, maps, lists) to such trees and back, and reads
// and writes a tree at a path without changing the nodes it was given (a write copies its path).
package com.google.firebase.database;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Converts between app objects and the stored plain tree for the rest of this package. In several
 * places it accepts values that the Firebase SDK's own class mapper rejects, as noted below.
 */
final class PlainValues {
    private PlainValues() {
    }

    /** Keys that are whole numbers sort first, by value; then the others, as strings. */
    static final Comparator<String> KEY_ORDER = (a, b) -> {
        Long x = asIndex(a), y = asIndex(b);
        if (x != null && y != null) return x.compareTo(y);
        if (x != null) return -1;
        if (y != null) return 1;
        return a.compareTo(b);
    };

    private static Long asIndex(String key) {
        if (key.isEmpty() || key.length() > 10 || !key.matches("-?[0-9]+") || (key.length() > 1 && key.matches("-?0.*"))) {
            return null;
        }
        long v = Long.parseLong(key);
        return v >= Integer.MIN_VALUE && v <= Integer.MAX_VALUE ? v : null;
    }

    static List<String> split(String path) {
        List<String> out = new ArrayList<>();
        if (path != null) {
            for (String s : path.split("/")) if (!s.isEmpty()) out.add(s);
        }
        return out;
    }

    static List<String> append(List<String> path, String key) {
        List<String> out = new ArrayList<>(path);
        out.add(key);
        return out;
    }

    static Object get(Object node, List<String> path) {
        for (String key : path) {
            if (!(node instanceof Map)) return null;
            node = ((Map<?, ?>) node).get(key);
        }
        return node;
    }

    /** A new tree equal to node with value (a plain tree; null removes) at path[from..]. */
    @SuppressWarnings("unchecked")
    static Object set(Object node, List<String> path, int from, Object value) {
        if (from == path.size()) return value;
        TreeMap<String, Object> copy = new TreeMap<>(KEY_ORDER);
        if (node instanceof Map) copy.putAll((Map<String, Object>) node);
        String key = path.get(from);
        Object child = set(copy.get(key), path, from + 1, value);
        if (child == null) copy.remove(key);
        else copy.put(key, child);
        return copy.isEmpty() ? null : copy;
    }

    /** An app value as a plain tree. */
    static Object toPlain(Object v) {
        return toPlain(v, 0);
    }

    private static Object toPlain(Object v, int depth) {
        // Nesting deeper than 64 levels throws here. The Firebase SDK's mapper allows up to 500
        // levels.
        if (depth > 64) throw new IllegalArgumentException("value nested too deep (a cycle?)");
        if (v == null || v instanceof String || v instanceof Boolean) return v;
        if (v instanceof Enum) return ((Enum<?>) v).name();
        if (v instanceof Character) return v.toString();
        if (v instanceof Integer || v instanceof Long || v instanceof Short || v instanceof Byte) {
            return ((Number) v).longValue();
        }
        if (v instanceof Number) {
            double d = ((Number) v).doubleValue();
            return d == Math.rint(d) && Math.abs(d) < 9.0E15 ? (Object) (long) d : (Object) d;
        }
        TreeMap<String, Object> out = new TreeMap<>(KEY_ORDER);
        if (v instanceof Map) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) {
                // Keys of any type are turned into text with String.valueOf. The Firebase SDK
                // refuses to serialize maps whose keys are not strings.
                put(out, String.valueOf(e.getKey()), toPlain(e.getValue(), depth + 1));
            }
        } else if (v instanceof Collection) {
            int i = 0;
            for (Object item : (Collection<?>) v) put(out, String.valueOf(i++), toPlain(item, depth + 1));
        } else if (v.getClass().isArray()) {
            // Arrays are stored as index-keyed nodes here. The Firebase SDK refuses to serialize
            // arrays and asks for Lists instead.
            for (int i = 0; i < Array.getLength(v); i++) put(out, String.valueOf(i), toPlain(Array.get(v, i), depth + 1));
        } else {
            for (Method m : v.getClass().getMethods()) {
                String name = propertyOfGetter(m);
                if (name == null) continue;
                try {
                    m.setAccessible(true);
                    put(out, name, toPlain(m.invoke(v), depth + 1));
                } catch (ReflectiveOperationException | RuntimeException ignored) {
                    // a getter that fails is left out
                }
            }
            for (Field f : v.getClass().getFields()) {
                if (Modifier.isStatic(f.getModifiers()) || Modifier.isTransient(f.getModifiers())) continue;
                try {
                    put(out, f.getName(), toPlain(f.get(v), depth + 1));
                } catch (IllegalAccessException ignored) {
                    // not readable
                }
            }
        }
        return out.isEmpty() ? null : out;
    }

    private static void put(Map<String, Object> map, String key, Object plain) {
        if (plain != null) map.put(key, plain);
    }

    private static String propertyOfGetter(Method m) {
        if (Modifier.isStatic(m.getModifiers()) || m.getParameterTypes().length != 0
                || m.getDeclaringClass() == Object.class) return null;
        String n = m.getName();
        String prop;
        if (n.startsWith("get") && n.length() > 3 && m.getReturnType() != void.class) prop = n.substring(3);
        else if (n.startsWith("is") && n.length() > 2 && m.getReturnType() == boolean.class) prop = n.substring(2);
        else return null;
        return Character.toLowerCase(prop.charAt(0)) + prop.substring(1);
    }

    /** A plain tree as the values Firebase hands back: HashMap, ArrayList (for index keys), etc. */
    static Object toJava(Object plain) {
        if (!(plain instanceof Map)) return plain;
        Map<?, ?> map = (Map<?, ?>) plain;
        long max = -1;
        boolean indexed = true;
        for (Object k : map.keySet()) {
            Long i = asIndex((String) k);
            if (i == null || i < 0) {
                indexed = false;
                break;
            }
            max = Math.max(max, i);
        }
        if (indexed && max < 2L * map.size()) {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i <= max; i++) list.add(toJava(map.get(String.valueOf(i))));
            return list;
        }
        Map<String, Object> out = new HashMap<>();
        for (Map.Entry<?, ?> e : map.entrySet()) out.put((String) e.getKey(), toJava(e.getValue()));
        return out;
    }

    /** A plain tree as an object of the given type (a bean: no-arg constructor, setters or public fields). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static Object fromPlain(Object plain, Type type) {
        Class<?> raw = rawClass(type);
        if (plain == null) return raw.isPrimitive() ? Array.get(Array.newInstance(raw, 1), 0) : null;
        if (raw == Object.class) return toJava(plain);
        if (raw == String.class) {
            if (plain instanceof Map) throw mismatch(plain, raw);
            // Any value that is not a map, such as a Long or Boolean, becomes its text here. The
            // Firebase SDK fails when a non-string value is read as a String.
            return String.valueOf(plain);
        }
        if (raw == boolean.class || raw == Boolean.class) {
            if (!(plain instanceof Boolean)) throw mismatch(plain, raw);
            return plain;
        }
        if (raw.isPrimitive() || Number.class.isAssignableFrom(raw)) {
            if (!(plain instanceof Number)) throw mismatch(plain, raw);
            Number n = (Number) plain;
            // intValue and the narrower conversions below wrap or cut off out-of-range numbers
            // without an error. The Firebase SDK throws for a number outside the int range.
            if (raw == int.class || raw == Integer.class) return n.intValue();
            if (raw == long.class || raw == Long.class) return n.longValue();
            if (raw == double.class || raw == Double.class || raw == Number.class) return n.doubleValue();
            if (raw == float.class || raw == Float.class) return n.floatValue();
            if (raw == short.class || raw == Short.class) return n.shortValue();
            if (raw == byte.class || raw == Byte.class) return n.byteValue();
            throw mismatch(plain, raw);
        }
        if (raw.isEnum()) return Enum.valueOf((Class<Enum>) raw, String.valueOf(plain));
        if (!(plain instanceof Map)) throw mismatch(plain, raw);
        Map<String, Object> map = (Map<String, Object>) plain;
        if (Map.class.isAssignableFrom(raw)) {
            Map<String, Object> out = raw.isAssignableFrom(HashMap.class) ? new HashMap<>() : (Map<String, Object>) create(raw);
            Type valueType = typeArgument(type, 1);
            for (Map.Entry<String, Object> e : map.entrySet()) out.put(e.getKey(), fromPlain(e.getValue(), valueType));
            return out;
        }
        if (Collection.class.isAssignableFrom(raw) || raw.isArray()) {
            // Arrays are filled from the node's values here. The Firebase SDK refuses to
            // deserialize to arrays.
            Type itemType = raw.isArray() ? componentType(type) : typeArgument(type, 0);
            List<Object> items = new ArrayList<>();
            for (Object item : map.values()) items.add(fromPlain(item, itemType));
            if (raw.isArray()) {
                Object array = Array.newInstance(raw.getComponentType(), items.size());
                for (int i = 0; i < items.size(); i++) Array.set(array, i, items.get(i));
                return array;
            }
            Collection<Object> out = raw.isAssignableFrom(ArrayList.class) ? new ArrayList<>()
                    : raw.isAssignableFrom(HashSet.class) ? new HashSet<>() : (Collection<Object>) create(raw);
            out.addAll(items);
            return out;
        }
        Object bean = create(raw);
        for (Map.Entry<String, Object> e : map.entrySet()) {
            String prop = e.getKey();
            String setterName = "set" + Character.toUpperCase(prop.charAt(0)) + prop.substring(1);
            try {
                Method setter = null;
                for (Method m : raw.getMethods()) {
                    if (m.getName().equals(setterName) && m.getParameterTypes().length == 1
                            && !Modifier.isStatic(m.getModifiers())) {
                        setter = m;
                        break;
                    }
                }
                if (setter != null) {
                    setter.invoke(bean, fromPlain(e.getValue(), setter.getGenericParameterTypes()[0]));
                    continue;
                }
                Field field = raw.getField(prop);
                int mod = field.getModifiers();
                if (!Modifier.isStatic(mod) && !Modifier.isFinal(mod)) {
                    field.set(bean, fromPlain(e.getValue(), field.getGenericType()));
                }
            } catch (NoSuchFieldException ignored) {
                // a stored property the class does not have is skipped
            } catch (ReflectiveOperationException ex) {
                throw new IllegalStateException("cannot set " + prop + " on " + raw.getName(), ex);
            }
        }
        return bean;
    }

    private static Object create(Class<?> raw) {
        try {
            Constructor<?> c = raw.getDeclaredConstructor();
            c.setAccessible(true);
            return c.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(raw.getName() + " needs a constructor without arguments", e);
        }
    }

    private static IllegalStateException mismatch(Object plain, Class<?> raw) {
        return new IllegalStateException("cannot convert " + plain.getClass().getSimpleName() + " to " + raw.getName());
    }

    private static Class<?> rawClass(Type type) {
        if (type instanceof Class) return (Class<?>) type;
        if (type instanceof ParameterizedType) return rawClass(((ParameterizedType) type).getRawType());
        if (type instanceof GenericArrayType) {
            return Array.newInstance(rawClass(((GenericArrayType) type).getGenericComponentType()), 0).getClass();
        }
        if (type instanceof WildcardType) return rawClass(((WildcardType) type).getUpperBounds()[0]);
        return Object.class;
    }

    private static Type typeArgument(Type type, int i) {
        if (type instanceof ParameterizedType) {
            Type[] args = ((ParameterizedType) type).getActualTypeArguments();
            if (i < args.length) return args[i];
        }
        return Object.class;
    }

    private static Type componentType(Type type) {
        if (type instanceof GenericArrayType) return ((GenericArrayType) type).getGenericComponentType();
        return rawClass(type).getComponentType();
    }
}
