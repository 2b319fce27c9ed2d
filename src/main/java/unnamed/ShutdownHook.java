package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.jvm.functions.Function0;

/**
 * JVM shutdown hook that stops the embedded server: the stop function runs at most once, whether
 * the JVM runs the hook or the server's own stop path runs it first.
 */
public final class ShutdownHook extends Thread {
   private final Function0 stopFunction;
   private final AtomicBoolean shouldStop = new AtomicBoolean(true);

   public ShutdownHook(Function0 stopFunction) {
      super("KtorShutdownHook");
      this.stopFunction = stopFunction;
   }

   @Override
   public void run() {
      if (this.shouldStop.compareAndSet(true, false)) {
         this.stopFunction.invoke();
      }
   }
}
