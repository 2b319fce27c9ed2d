package unnamed;

import java.lang.reflect.Field;
import sun.misc.Unsafe;

/**
 * The one sun.misc.Unsafe instance, read once from its theUnsafe field, for the volatile field
 * reads and compare-and-set loops of the coroutine and memoizer classes. The three names hold the
 * same instance.
 */
public final class UnsafeAccess {

    public static final Unsafe UNSAFE;
    public static final Unsafe unsafe;
    public static final Unsafe a;

    static {
        Unsafe instance;
        try {
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            instance = (Unsafe) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
        UNSAFE = instance;
        unsafe = instance;
        a = instance;
    }

    private UnsafeAccess() {
    }
}
