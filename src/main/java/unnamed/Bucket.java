package unnamed;

import androidx.collection.MutableObjectIntMap;

/**
 * The values one scope read, each with the token of the pass that read it last.
 */
public final class Bucket {
   public final MutableObjectIntMap<Object> reads = new MutableObjectIntMap<>(6);

   /** Records value under token; returns the token it had before, or -1 if it was not read yet. */
   public final int put(Object value, int token) {
      int previous = this.reads.getOrDefault(value, -1);
      this.reads.set(value, token);
      return previous;
   }
}
