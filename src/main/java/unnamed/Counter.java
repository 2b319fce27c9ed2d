package unnamed;

import androidx.compose.runtime.SnapshotMutableIntStateImpl;

/**
 * Compose's snapshot-backed mutable int state (the runtime's own implementation), with the short
 * accessors the code reads it through.
 */
public class Counter extends SnapshotMutableIntStateImpl {
   public Counter(int value) {
      super(value);
   }

   public final int get() {
      return this.getIntValue();
   }

   public final void set(int value) {
      this.setIntValue(value);
   }

   /** The current value, boxed, as the effects keyed on it take it. */
   public final Integer g() {
      return this.getIntValue();
   }
}
