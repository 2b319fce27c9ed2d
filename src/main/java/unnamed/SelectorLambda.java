package unnamed;

import io.ktor.client.HttpClientEngineContainer;
import kotlin.jvm.functions.Function1;

/**
 * Labels for HTTP client engine containers in log messages, chosen by kind: kind 12 gives the
 * class name, kind 13 the class name with its priority.
 */
public final class SelectorLambda implements Function1 {
   public final byte kind;

   public SelectorLambda(byte kind) {
      this.kind = kind;
   }

   @Override
   public Object invoke(Object value) {
      HttpClientEngineContainer engine = (HttpClientEngineContainer) value;
      switch (this.kind) {
         case 12:
            return ClassNames.simpleNameOf(engine);
         default:
            return ClassNames.simpleNameOf(engine) + " (priority: " + engine.getPriority() + ")";
      }
   }
}
