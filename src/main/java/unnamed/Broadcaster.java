package unnamed;

/**
 * Observes state reads: slot is the scope map reads are recorded into now, and lock guards every
 * scope map.
 */
public final class Broadcaster {
   public final Object lock = new Object();
   public Slot slot;
}
