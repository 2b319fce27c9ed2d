package unnamed;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlinx.coroutines.channels.ChannelResult;
import kotlinx.coroutines.channels.SendChannel;

/**
 * SendChannel.trySend and ChannelResult's boxing, whose mangled JVM names Java source cannot spell.
 */
public final class ChannelSends {
    private static final MethodHandle TRY_SEND = find();
    private static final MethodHandle BOX = findBox();

    private ChannelSends() {
    }

    private static MethodHandle find() {
        try {
            return MethodHandles.publicLookup().findVirtual(SendChannel.class, "trySend-JP2dKIU",
                    MethodType.methodType(Object.class, Object.class));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("kotlinx.coroutines.channels.SendChannel.trySend", e);
        }
    }

    private static MethodHandle findBox() {
        try {
            return MethodHandles.publicLookup().findStatic(ChannelResult.class, "box-impl",
                    MethodType.methodType(ChannelResult.class, Object.class));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("kotlinx.coroutines.channels.ChannelResult.box", e);
        }
    }

    /**
     * ChannelResult.box: the raw result a channel hands back (the element, or its failed/closed
     * marker) as a ChannelResult object, as a lambda returning a ChannelResult gives it.
     */
    public static ChannelResult toResult(Object holder) {
        try {
            return (ChannelResult) BOX.invokeExact(holder);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
    }

    /** Sends without suspending; returns the boxed ChannelResult (failed when full or closed). */
    public static Object trySend(SendChannel channel, Object element) {
        try {
            return (Object) TRY_SEND.invoke(channel, element);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
    }
}
