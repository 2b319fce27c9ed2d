package unnamed;

/**
 * A pointer event as a handler sees it: time is its uptime in milliseconds, and a handler that
 * uses it consumes it so that no other handler acts on it.
 */
public final class Ticket {
   public long time;
   public boolean consumed;

   public final void consume() {
      this.consumed = true;
   }
}
