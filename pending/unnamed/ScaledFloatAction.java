/*
 * Applies a clamped float, scaled by a captured factor and tagged with an alignment, to the
 * subject it is invoked with.
 */
package unnamed;

public final class ScaledFloatAction implements UnaryFunction {
   public final float $floatValue;
   public final ScaleFactor $this_times;
   public final byte $alignment;

   public ScaledFloatAction(float var1, int var2, ScaleFactor var3) {
      this.$floatValue = var1;
      this.$this_times = var3;
      // Narrowing to byte keeps only the low eight bits, so an alignment of 300 is stored as 44.
      this.$alignment = (byte) var2;
   }

   @Override
   public final Object invoke(Object subject) {
      ScaleFactor scale;
      FormatApplier.apply((SubjectWithFormat) subject, new ScaledValue(((Number) MathClamp.clamp(this.$floatValue, scale = this.$this_times)).floatValue(), this.$alignment, scale));
      return UnitValue.INSTANCE;
   }
}
