package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyKey;
import kotlin.jvm.functions.Function2;

public abstract class PackedFloatUtils {

   public static final SemanticsPropertyKey selectionHandleInfo = new SemanticsPropertyKey("SelectionHandleInfo", (Function2) (parent, child) -> parent);

   // Packed value holds x in the high 32 bits and y in the low 32 bits.
   public static final long decrementY(long packed) {
      // Uses raw bit conversion so that NaN payloads in x survive the round trip.
      float x = Float.intBitsToFloat((int)(packed >> 32));
      // For example y = 5.0 becomes 4.0 while x stays the same.
      float y = Float.intBitsToFloat((int)(packed & 4294967295L)) - 1.0F;
      long xBits = (long)Float.floatToRawIntBits(x);
      int yRaw = Float.floatToRawIntBits(y);
      // The mask stops sign extension of y from overwriting the x bits.
      long yBits = (long)yRaw & 4294967295L;
      return xBits << 32 | yBits;
   }
}
