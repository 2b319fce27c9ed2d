package unnamed;

import io.ktor.util.logging.KtorSimpleLoggerJvmKt;

/**
 * Where route resolution is traced: ktor's routing logger, "io.ktor.routing.Routing".
 */
public final class RoutingTrace {
   public static final RoutingLogger LOGGER = new RoutingLogger(KtorSimpleLoggerJvmKt.KtorSimpleLogger("io.ktor.routing.Routing"));

   private RoutingTrace() {
   }
}
