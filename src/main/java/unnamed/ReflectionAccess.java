package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Reaches a served library's private fields and methods where the app's copies of its code use
 * them (kotlin-reflect's DescriptorRendererImpl render steps, emoji2, okhttp's pool, fontbox,
 * compose-resources' plurals, Room and kotlin-reflect internals). Each is the library's own member;
 * what an invoked method throws is passed on unchanged.
 */
public final class ReflectionAccess {
    private ReflectionAccess() {
    }

    /** Looks up owner's declared method name(types), made accessible. */
    public static Method method(Class owner, String name, Class... types) {
        try {
            Method method = owner.getDeclaredMethod(name, types);
            method.setAccessible(true);
            return method;
        } catch (NoSuchMethodException e) {
            throw new IllegalStateException(e);
        }
    }

    public static Object invoke(Method method, Object target, Object... args) {
        try {
            return method.invoke(target, args);
        } catch (InvocationTargetException e) {
            throw ReflectionAccess.<RuntimeException>sneakyThrow(e.getCause());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Looks up owner's declared field name, made accessible. */
    public static Field field(Class owner, String name) {
        try {
            Field field = owner.getDeclaredField(name);
            field.setAccessible(true);
            return field;
        } catch (NoSuchFieldException e) {
            throw new IllegalStateException(e);
        }
    }

    public static Object get(Field field, Object target) {
        try {
            return field.get(target);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The value of owner's declared field name on target (null target for a static field). */
    public static Object read(Class<?> owner, Object target, String name) {
        return get(field(owner, name), target);
    }

    /** Looks up owner's declared constructor(types), made accessible. */
    public static Constructor constructor(Class owner, Class... types) {
        try {
            Constructor constructor = owner.getDeclaredConstructor(types);
            constructor.setAccessible(true);
            return constructor;
        } catch (NoSuchMethodException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A new instance through constructor; what the constructor throws is passed on unchanged. */
    public static Object create(Constructor constructor, Object... args) {
        try {
            return constructor.newInstance(args);
        } catch (InvocationTargetException e) {
            throw ReflectionAccess.<RuntimeException>sneakyThrow(e.getCause());
        } catch (InstantiationException | IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Sets field (made accessible by {@link #field}) on target. */
    public static void set(Field field, Object target, Object value) {
        try {
            field.set(target, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable e) throws T {
        throw (T) e;
    }
}
