package unnamed;

import org.slf4j.Logger;

/**
 * A named log, written through slf4j.
 */
public final class LogChannel {
   public final Logger logger;

   public LogChannel(Logger logger) {
      this.logger = logger;
   }

   public final void warn(String message) {
      this.logger.warn(message);
   }

   public final void info(String message) {
      this.logger.info(message);
   }
}
