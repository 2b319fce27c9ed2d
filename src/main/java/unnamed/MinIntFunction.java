/*
 * A function reference to FloatUtils.min over two ints, shared through MIN. invoke unboxes both
 * Number arguments with intValue and returns the smaller one.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class MinIntFunction extends Accessor implements Function2 {
   public static final MinIntFunction MIN = new MinIntFunction(2, FloatUtils.class, "min", "min(II)I", 1);

   @Override
   public final Object invoke(Object first, Object second) {
      return Math.min(((Number) first).intValue(), ((Number) second).intValue());
   }

   public MinIntFunction(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }
}
