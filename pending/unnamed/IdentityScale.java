package unnamed;

/**
 * Returns its input unchanged; for example 2.5 stays 2.5.
 */
public final class IdentityScale implements FloatFunction {

   @Override
   public final float apply(float value) {
      return value;
   }
}
