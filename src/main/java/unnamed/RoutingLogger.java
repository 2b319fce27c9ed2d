package unnamed;

import org.slf4j.Logger;

/**
 * The routing's trace log, written through slf4j.
 */
public final class RoutingLogger {
   public final Logger logger;

   public RoutingLogger(Logger logger) {
      this.logger = logger;
   }

   public final void trace(String message) {
      this.logger.trace(message);
   }
}
