package unnamed;

import io.ktor.util.logging.KtorSimpleLoggerJvmKt;

/**
 * Opens named logs the way ktor does (KtorSimpleLogger).
 */
public final class LogChannels {
   private LogChannels() {
   }

   public static LogChannel named(String name) {
      return new LogChannel(KtorSimpleLoggerJvmKt.KtorSimpleLogger(name));
   }
}
