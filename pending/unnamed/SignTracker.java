/*
 * Evaluates a delta function and records in two shared state flags whether the result was positive
 * or negative.
 */
package unnamed;

public final class SignTracker implements FloatFunction {
   public final SignState state;

   public SignTracker(SignState state) {
      this.state = state;
   }

   @Override
   public final float evaluate(float value) {
      // NaN returns 0 without touching either flag; a result of exactly zero sets both flags to
      // false.
      if (Float.isNaN(value)) {
         return 0.0F;
      } else {
         SignState state = this.state;
         float result = ((Number) state.deltaFunction.invoke(value)).floatValue();
         state.positiveState.setValue(result > 0.0F);
         state.negativeState.setValue(result < 0.0F);
         return result;
      }
   }
}
