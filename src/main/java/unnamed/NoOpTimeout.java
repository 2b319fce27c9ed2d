/*
 * Both setters return this without storing anything and throwIfReached never throws, so no
 * deadline is ever enforced.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import okio.Timeout;

/**
 * A Timeout that has no effect.
 */
public final class NoOpTimeout extends Timeout {
  @Override public final Timeout deadlineNanoTime(long j) {
    return this;
  }

  @Override public final void throwIfReached() {
  }

  @Override public final Timeout timeout(long j, TimeUnit timeUnit) {
    // The unit is only null-checked.
    timeUnit.getClass();
    return this;
  }
}
