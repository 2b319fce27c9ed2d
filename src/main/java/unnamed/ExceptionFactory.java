package unnamed;

import java.util.concurrent.CancellationException;
import kotlinx.coroutines.ExceptionsKt;

/**
 * Builds the cancellation exceptions that coroutine code throws, through kotlinx.coroutines.
 */
public final class ExceptionFactory {
   private ExceptionFactory() {
   }

   public static CancellationException create(String message, Throwable cause) {
      return ExceptionsKt.CancellationException(message, cause);
   }
}
