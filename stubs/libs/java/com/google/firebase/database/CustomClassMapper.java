package com.google.firebase.database;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Part of the Firebase Realtime Database stand-in (see FirebaseDatabase): converts app objects to
 * the stored tree and back, with Firebase's rules.
 * To the tree: public getters (getX / isX, key x) and public fields, or the key of @PropertyName;
 * null properties are left out. To a class: a no-argument constructor, then each stored key goes to
 * the public setter of that property name, else to the field of that name (any visibility, or its
 * @PropertyName); unknown keys are ignored. Numbers convert to the target's numeric type.
 */
final class CustomClassMapper {

    private static final Map<Class<?>, Bean> BEANS = new ConcurrentHashMap<>();

    private CustomClassMapper() {
    }

    // ---- to the tree

    static Object serialize(Object o) {
        if (o == null || o instanceof String || o instanceof Boolean) return o;
        // Short and Byte values become Long here, whereas Firebase's mapper rejects them with a
        // DatabaseException that asks for an int, long, float or double.
        if (o instanceof Number) return number((Number) o);
        if (o instanceof Enum) return ((Enum<?>) o).name();
        if (o instanceof Map) {
            TreeMap<String, Object> out = new TreeMap<>(FirebaseDatabase.KEY_ORDER);
            for (Map.Entry<?, ?> e : ((Map<?, ?>) o).entrySet()) {
                if (!(e.getKey() instanceof String)) throw new DatabaseException("Maps with non-string keys are not supported");
                put(out, (String) e.getKey(), serialize(e.getValue()));
            }
            return out.isEmpty() ? null : out;
        }
        if (o instanceof List) {
            TreeMap<String, Object> out = new TreeMap<>(FirebaseDatabase.KEY_ORDER);
            int i = 0;
            for (Object item : (List<?>) o) put(out, String.valueOf(i++), serialize(item));
            return out.isEmpty() ? null : out;
        }
        if (o.getClass().isArray() || o instanceof Collection || o instanceof Character)
            throw new DatabaseException("Serializing " + o.getClass().getName() + " is not supported");
        Bean bean = bean(o.getClass());
        TreeMap<String, Object> out = new TreeMap<>(FirebaseDatabase.KEY_ORDER);
        try {
            for (Map.Entry<String, Method> e : bean.getters.entrySet()) put(out, e.getKey(), serialize(e.getValue().invoke(o)));
            for (Map.Entry<String, Field> e : bean.publicFields.entrySet())
                if (!out.containsKey(e.getKey())) put(out, e.getKey(), serialize(e.getValue().get(o)));
        } catch (ReflectiveOperationException ex) {
            throw new DatabaseException("Failed to serialize " + o.getClass().getName(), ex);
        }
        return out.isEmpty() ? null : out;
    }

    private static void put(Map<String, Object> map, String key, Object value) {
        if (value != null) map.put(key, value);
    }

    /** Whole numbers are kept as Long, the rest as Double. */
    private static Object number(Number n) {
        if (n instanceof Double || n instanceof Float) {
            double d = n.doubleValue();
            return d == Math.rint(d) && Math.abs(d) < 9.0E18 ? (Object) (long) d : (Object) d;
        }
        return n.longValue();
    }

    // ---- to plain values (getValue())

    static Object toPlain(Object node) {
        if (!(node instanceof Map)) return node;
        Map<String, Object> map = FirebaseDatabase.cast(node);
        int max = -1;
        for (String k : map.keySet()) {
            if (!k.matches("0|[1-9][0-9]{0,8}")) { max = -1; break; }
            max = Math.max(max, Integer.parseInt(k));
        }
        if (max >= 0 && max < 2 * map.size()) {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i <= max; i++) list.add(toPlain(map.get(String.valueOf(i))));
            return list;
        }
        Map<String, Object> out = new HashMap<>();
        for (Map.Entry<String, Object> e : map.entrySet()) out.put(e.getKey(), toPlain(e.getValue()));
        return out;
    }

    // ---- to a class

    @SuppressWarnings("unchecked")
    static <T> T deserialize(Object node, Class<T> type) {
        return (T) convert(node, type);
    }

    private static Object convert(Object node, Type type) {
        if (node == null) return null;
        if (type instanceof WildcardType) type = ((WildcardType) type).getUpperBounds()[0];
        if (type instanceof ParameterizedType) {
            ParameterizedType p = (ParameterizedType) type;
            Class<?> raw = (Class<?>) p.getRawType();
            if (List.class.isAssignableFrom(raw) || raw == Collection.class) return list(node, p.getActualTypeArguments()[0]);
            if (Map.class.isAssignableFrom(raw)) return map(node, p.getActualTypeArguments()[1]);
            type = raw;
        }
        if (!(type instanceof Class)) return toPlain(node);
        Class<?> c = (Class<?>) type;
        if (c == Object.class) return toPlain(node);
        if (c == String.class) return cast(node, String.class, c);
        if (c == Boolean.class || c == boolean.class) return cast(node, Boolean.class, c);
        if (c == Integer.class || c == int.class) {
            double d = cast(node, Number.class, c).doubleValue();
            if (d < Integer.MIN_VALUE || d > Integer.MAX_VALUE) throw new DatabaseException("Numeric value out of 32-bit integer range: " + node);
            return ((Number) node).intValue();
        }
        if (c == Long.class || c == long.class) return cast(node, Number.class, c).longValue();
        if (c == Double.class || c == double.class) return cast(node, Number.class, c).doubleValue();
        if (c == Float.class || c == float.class) return cast(node, Number.class, c).floatValue();
        if (c.isEnum()) return enumValue(c, cast(node, String.class, c));
        if (List.class.isAssignableFrom(c) || c == Collection.class) return list(node, Object.class);
        if (Map.class.isAssignableFrom(c)) return map(node, Object.class);
        if (c.isArray() || c.isPrimitive() || c.isInterface())
            throw new DatabaseException("Deserializing to " + c.getName() + " is not supported");
        return bean(node, c);
    }

    private static <V> V cast(Object node, Class<V> want, Class<?> target) {
        if (!want.isInstance(node))
            throw new DatabaseException("Failed to convert value of type " + node.getClass().getName() + " to " + target.getName());
        return want.cast(node);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object enumValue(Class<?> c, String name) {
        try {
            return Enum.valueOf((Class) c, name);
        } catch (IllegalArgumentException e) {
            throw new DatabaseException("Could not find enum value of " + c.getName() + " for value \"" + name + "\"");
        }
    }

    private static List<Object> list(Object node, Type item) {
        Object plain = toPlain(node);
        if (!(plain instanceof List)) throw new DatabaseException("Expected a List while deserializing, but got a " + plain.getClass().getName());
        Map<String, Object> map = FirebaseDatabase.cast(node);
        List<Object> out = new ArrayList<>();
        for (int i = 0; i < ((List<?>) plain).size(); i++) out.add(convert(map.get(String.valueOf(i)), item));
        return out;
    }

    private static Map<String, Object> map(Object node, Type value) {
        Map<String, Object> out = new HashMap<>();
        for (Map.Entry<String, Object> e : FirebaseDatabase.cast(cast(node, Map.class, Map.class)).entrySet())
            out.put(e.getKey(), convert(e.getValue(), value));
        return out;
    }

    private static Object bean(Object node, Class<?> c) {
        Map<String, Object> map = FirebaseDatabase.cast(cast(node, Map.class, c));
        Bean bean = bean(c);
        if (bean.constructor == null)
            throw new DatabaseException("Class " + c.getName() + " does not define a no-argument constructor.");
        try {
            Object o = bean.constructor.newInstance();
            // A stored key with no matching setter or field is skipped silently here, whereas
            // Firebase logs a "No setter/field found" warning unless the class carries
            // @IgnoreExtraProperties.
            for (Map.Entry<String, Object> e : map.entrySet()) {
                Method setter = bean.setters.get(e.getKey());
                Field field = bean.fields.get(e.getKey());
                if (setter != null) setter.invoke(o, convert(e.getValue(), setter.getGenericParameterTypes()[0]));
                else if (field != null) field.set(o, convert(e.getValue(), field.getGenericType()));
            }
            return o;
        } catch (ReflectiveOperationException ex) {
            throw new DatabaseException("Failed to map a value to " + c.getName(), ex);
        }
    }

    // ---- class shape

    private static Bean bean(Class<?> c) {
        return BEANS.computeIfAbsent(c, Bean::new);
    }

    private static final class Bean {
        final Map<String, Method> getters = new LinkedHashMap<>();
        final Map<String, Method> setters = new HashMap<>();
        final Map<String, Field> publicFields = new LinkedHashMap<>();
        final Map<String, Field> fields = new HashMap<>();
        Constructor<?> constructor;

        Bean(Class<?> c) {
            try {
                constructor = c.getDeclaredConstructor();
                constructor.setAccessible(true);
            } catch (NoSuchMethodException e) {
                constructor = null;
            }
            for (Method m : c.getMethods()) {
                if (Modifier.isStatic(m.getModifiers()) || m.isBridge() || m.isSynthetic() || m.getDeclaringClass() == Object.class) continue;
                String n = m.getName();
                if (m.getParameterCount() == 0 && m.getReturnType() != void.class) {
                    // When getX and isX, or two @PropertyName getters, give the same key, the
                    // later method replaces the earlier one here, whereas Firebase throws a
                    // DatabaseException about conflicting getters.
                    if (n.startsWith("get") && n.length() > 3) getters.put(name(m, n.substring(3)), m);
                    else if (n.startsWith("is") && n.length() > 2) getters.put(name(m, n.substring(2)), m);
                } else if (m.getParameterCount() == 1 && n.startsWith("set") && n.length() > 3) {
                    setters.put(name(m, n.substring(3)), m);
                }
            }
            for (Field f : c.getFields()) if (usable(f)) publicFields.put(name(f, f.getName()), f);
            for (Class<?> k = c; k != null && k != Object.class; k = k.getSuperclass()) {
                for (Field f : k.getDeclaredFields()) {
                    if (!usable(f)) continue;
                    f.setAccessible(true);
                    fields.putIfAbsent(name(f, f.getName()), f);
                }
            }
        }

        private static boolean usable(Field f) {
            return !Modifier.isStatic(f.getModifiers()) && !Modifier.isTransient(f.getModifiers()) && !f.isSynthetic();
        }

        private static String name(Method m, String rest) {
            PropertyName p = m.getAnnotation(PropertyName.class);
            return p != null ? p.value() : Character.toLowerCase(rest.charAt(0)) + rest.substring(1);
        }

        private static String name(Field f, String fieldName) {
            PropertyName p = f.getAnnotation(PropertyName.class);
            return p != null ? p.value() : fieldName;
        }
    }
}
