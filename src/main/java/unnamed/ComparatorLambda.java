package unnamed;

import io.ktor.client.HttpClientEngineContainer;
import java.util.Comparator;

/**
 * Comparators chosen by kind. Kind 19 orders HTTP client engine containers by priority, highest
 * first.
 */
public final class ComparatorLambda implements Comparator {
   public final byte kind;

   public ComparatorLambda(byte kind) {
      this.kind = kind;
   }

   @Override
   public int compare(Object first, Object second) {
      return Double.compare(((HttpClientEngineContainer) second).getPriority(), ((HttpClientEngineContainer) first).getPriority());
   }
}
