package unnamed;

import androidx.compose.runtime.SnapshotMutableFloatStateImpl;

/**
 * Compose's snapshot-backed mutable float state (the runtime's own implementation), with the
 * short accessors the code reads it through.
 */
public class FloatState extends SnapshotMutableFloatStateImpl {
   public FloatState(float value) {
      super(value);
   }

   public final float get() {
      return this.getFloatValue();
   }

   public final void set(float value) {
      this.setFloatValue(value);
   }
}
