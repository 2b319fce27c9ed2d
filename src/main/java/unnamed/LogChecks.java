package unnamed;

/**
 * Log level checks, so that costly messages are only built when they will be written.
 */
public final class LogChecks {
   private LogChecks() {
   }

   public static boolean isTraceEnabled(RoutingLogger logger) {
      return logger.logger.isTraceEnabled();
   }
}
