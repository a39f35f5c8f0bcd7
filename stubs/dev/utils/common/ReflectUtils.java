// Stand-in for DevUtils' ReflectUtils (io.github.afkt:DevJava): fields and constructors by reflection, chained.
package dev.utils.common;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;

public final class ReflectUtils {
    private final Class<?> type;
    private final Object object;

    private ReflectUtils(Class<?> type, Object object) {
        this.type = type;
        this.object = object;
    }

    public static ReflectUtils reflect(Class<?> clazz) {
        return new ReflectUtils(clazz, clazz);
    }

    public static ReflectUtils reflect(Object object) {
        return new ReflectUtils(object == null ? Object.class : object.getClass(), object);
    }

    /** A new instance through the no-argument constructor, private or not. */
    public ReflectUtils newInstance() {
        try {
            Constructor<?> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            return reflect(constructor.newInstance());
        } catch (ReflectiveOperationException e) {
            // Every failure here becomes a plain RuntimeException that wraps the reflection error.
            // DevUtils instead throws its own ReflectUtils.ReflectException.
            throw new RuntimeException(e);
        }
    }

    private Field findField(String name) {
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException ignored) {
                // look in the superclass
            }
        }
        throw new RuntimeException(new NoSuchFieldException(name));
    }

    public ReflectUtils field(String name) {
        try {
            return reflect(findField(name).get(object));
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    public ReflectUtils field(String name, Object value) {
        try {
            findField(name).set(object, value);
            return this;
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    @SuppressWarnings("unchecked")
    public <T> T get() {
        return (T) object;
    }
}
