/*
 * Decodes two flag bits into booleans, each true when its bit is clear: flags 1 gives firstAllowed
 * false and secondAllowed true.
 */
package unnamed;

public abstract class OptionFlags {
   public final boolean firstAllowed;
   public final boolean secondAllowed;

   public OptionFlags(int flags) {
      boolean firstSet = (flags & 1) == 0;
      boolean secondSet = (flags & 2) == 0;
      this.firstAllowed = firstSet;
      this.secondAllowed = secondSet;
   }
}
