package unnamed;

import io.ktor.network.sockets.SocketBase;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.Unit;

/**
 * The completion handler ktor's SocketBase puts on its reader and writer jobs: when a channel job
 * ends, the socket checks whether both have ended and closes itself if so. ktor keeps that check
 * private; it is reached through its compiled accessor.
 */
public final class SocketChecks {
   private static final MethodHandle CHECK_CHANNELS;

   static {
      try {
         CHECK_CHANNELS = MethodHandles.lookup().findStatic(SocketBase.class, "access$checkChannels",
            MethodType.methodType(void.class, SocketBase.class));
      } catch (ReflectiveOperationException e) {
         throw new ExceptionInInitializerError(e);
      }
   }

   private SocketChecks() {
   }

   public static Object d(SocketBase socket, Throwable cause) {
      try {
         CHECK_CHANNELS.invokeExact(socket);
      } catch (RuntimeException | Error e) {
         throw e;
      } catch (Throwable e) {
         throw new RuntimeException(e);
      }

      return Unit.INSTANCE;
   }
}
