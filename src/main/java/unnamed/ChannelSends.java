package unnamed;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlinx.coroutines.channels.SendChannel;

/**
 * SendChannel.trySend, whose mangled JVM name Java source cannot spell.
 */
public final class ChannelSends {
    private static final MethodHandle TRY_SEND = find();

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
