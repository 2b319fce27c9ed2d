/*
 * A singleton that asks Android's SoundEffectConstants for the sound-effect constant matching a
 * focus direction and a repeat flag.
 */
package unnamed;

import android.view.SoundEffectConstants;

public final class SoundEffectMapper {
    public static final SoundEffectMapper INSTANCE = new SoundEffectMapper();

    public final int getFocusDirectionConstant(int focusDirection, boolean repeating) {
        return SoundEffectConstants.getConstantForFocusDirection(focusDirection, repeating);
    }
}
