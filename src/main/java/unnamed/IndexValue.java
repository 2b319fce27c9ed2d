package unnamed;

/**
 * An int-coded option restored from saved state; DEFAULT is code 0.
 */
public final class IndexValue {
   public static final IndexValue DEFAULT = new IndexValue(0);
   public final int value;

   public IndexValue(int value) {
      this.value = value;
   }
}
