package unnamed;

import androidx.compose.animation.core.Easing;
import java.util.TreeMap;

/**
 * A keyframe schedule being built: maxDelay is the total duration in milliseconds, and entry
 * adds the value to reach at a time (ms from the start). Each entry eases towards the next one
 * with its own mode (null: the animation's default easing).
 */
public final class Schedule {
   public int maxDelay = 300;
   public final TreeMap<Integer, Entry> entries = new TreeMap<>();

   public final Entry entry(Object value, int time) {
      Entry entry = new Entry(value);
      this.entries.put(time, entry);
      return entry;
   }

   /** One keyframe: the value and the easing used from it to the next keyframe. */
   public static final class Entry {
      public final Object value;
      public Easing mode;

      public Entry(Object value) {
         this.value = value;
      }
   }
}
