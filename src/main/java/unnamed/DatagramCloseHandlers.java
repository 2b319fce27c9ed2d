package unnamed;

import io.ktor.network.sockets.DatagramSendChannelBaseKt;
import java.lang.reflect.Field;
import kotlin.jvm.functions.Function1;

/**
 * ktor's two sentinel close handlers of a datagram send channel (CLOSED and CLOSED_INVOKED,
 * private in DatagramSendChannelBase.kt), read once and invoked as they are.
 */
public final class DatagramCloseHandlers {
    private static final Function1<Throwable, Object> CLOSED = read("CLOSED");
    private static final Function1<Throwable, Object> CLOSED_INVOKED = read("CLOSED_INVOKED");

    private DatagramCloseHandlers() {
    }

    @SuppressWarnings("unchecked")
    private static Function1<Throwable, Object> read(String name) {
        try {
            Field field = DatagramSendChannelBaseKt.class.getDeclaredField(name);
            field.setAccessible(true);
            return (Function1<Throwable, Object>) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("DatagramSendChannelBaseKt." + name, e);
        }
    }

    public static Object closed(Throwable cause) {
        return CLOSED.invoke(cause);
    }

    public static Object closedInvoked(Throwable cause) {
        return CLOSED_INVOKED.invoke(cause);
    }
}
