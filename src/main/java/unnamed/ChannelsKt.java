package unnamed;

import androidx.compose.ui.input.key.Key_androidKt;

/** Key helpers of the text field key handling (ActionDispatcher 25): compose's Key of an Android key code. */
public final class ChannelsKt {
    private ChannelsKt() {
    }

    /** The compose Key (its packed long) of an Android key code, as Key(nativeKeyCode). */
    public static long toKeyId(int keyCode) {
        return Key_androidKt.Key(keyCode);
    }
}
