package unnamed;

import android.view.MotionEvent;

public final class TouchPointerValidator {
    public static final TouchPointerValidator INSTANCE = new TouchPointerValidator();

    // a magnitude below the infinity bit pattern (0x7f800000) means the coordinate is finite
    public final boolean isFiniteRawPosition(MotionEvent motionEvent, int i) {
        // The mask drops the sign bit, so negative coordinates pass while NaN and either infinity
        // fail.
        if ((Float.floatToRawIntBits(motionEvent.getRawX(i)) & Integer.MAX_VALUE) < 2139095040 && (Float.floatToRawIntBits(motionEvent.getRawY(i)) & Integer.MAX_VALUE) < 2139095040) {
            return true;
        }
        return false;
    }
}
