package unnamed;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlinx.io.Buffer;
import kotlinx.io.Segment;

/**
 * kotlinx-io's buffer internals (the head segment and a segment's bytes and bounds), which its
 * Kotlin API keeps internal: the copy loops of the ktor and kotlinx-io code read them directly.
 * Their accessors are compiled as synthetic methods, which Java source cannot call, so they are
 * reached through method handles.
 */
public final class BufferAccess {
    private static final MethodHandle HEAD = find(Buffer.class, "getHead", MethodType.methodType(Segment.class));
    private static final MethodHandle DATA = find(Segment.class, "dataAsByteArray",
            MethodType.methodType(byte[].class, boolean.class));
    private static final MethodHandle POS = find(Segment.class, "getPos", MethodType.methodType(int.class));
    private static final MethodHandle LIMIT = find(Segment.class, "getLimit", MethodType.methodType(int.class));

    private BufferAccess() {
    }

    private static MethodHandle find(Class<?> owner, String name, MethodType type) {
        try {
            return MethodHandles.publicLookup().findVirtual(owner, name, type);
        } catch (ReflectiveOperationException e) {
            throw new LinkageError(owner.getName() + "." + name, e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable e) throws T {
        throw (T) e;
    }

    public static Segment head(Buffer buffer) {
        try {
            return (Segment) HEAD.invokeExact(buffer);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /** The segment's backing array, not copied (reads only). */
    public static byte[] data(Segment segment) {
        try {
            return (byte[]) DATA.invokeExact(segment, true);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public static int pos(Segment segment) {
        try {
            return (int) POS.invokeExact(segment);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public static int limit(Segment segment) {
        try {
            return (int) LIMIT.invokeExact(segment);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }
}
