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

   /** The current value, as the follow state reads its queue size. */
   public final int intValue() {
      return this.getIntValue();
   }

   public final void set(int value) {
      this.setIntValue(value);
   }

   /** The current value, read by Kotlin callers as the property count. */
   public final int getCount() {
      return this.getIntValue();
   }

   /** Sets the value, written by Kotlin callers as the property count. */
   public final void setCount(int value) {
      this.setIntValue(value);
   }

   /** The current value, boxed, as the effects keyed on it take it. */
   public final Integer g() {
      return this.getIntValue();
   }

   /** Sets the value, as the viewer menu's message counter is bumped. */
   public final void h(int value) {
      this.setIntValue(value);
   }
}
