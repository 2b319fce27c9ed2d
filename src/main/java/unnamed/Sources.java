package unnamed;

import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorConvertersKt;
import kotlin.jvm.internal.FloatCompanionObject;

/**
 * The converters values are animated with, taken from Compose's animation core.
 */
public final class Sources {
   /** A Float animated as a one-dimensional vector. */
   public static final Source FLOAT = of(VectorConvertersKt.getVectorConverter(FloatCompanionObject.INSTANCE));

   private Sources() {
   }

   private static Source of(TwoWayConverter converter) {
      return new Source(converter.getConvertToVector(), converter.getConvertFromVector());
   }
}
