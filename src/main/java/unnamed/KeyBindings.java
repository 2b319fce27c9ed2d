package unnamed;

import android.view.KeyEvent;
import androidx.compose.ui.input.key.Key_androidKt;

/**
 * The keys of the text field key mapping (ActionDispatcher 25 = foundation's TextFieldKeyInput with its KeyMapping),
 * as compose Key values (packed longs). The *_ALT and CTRL_* keys are the numeric keypad's navigation keys
 * (4/6/8/2 arrows, 7 Home, 1 End, 9/3 Page Up/Down, 0 Insert) - read from where they stand next to their main
 * keys; BACKSPACE_ALT is Ctrl+H and ESCAPE is Ctrl+\\ (compose's DELETE_PREV_CHAR and DESELECT keys).
 */
public final class KeyBindings {
    public static final long LEFT = Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_LEFT);
    public static final long RIGHT = Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_RIGHT);
    public static final long UP = Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_UP);
    public static final long DOWN = Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_DOWN);
    public static final long CENTER = Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_CENTER);
    public static final long CTRL_LEFT = Key_androidKt.Key(KeyEvent.KEYCODE_NUMPAD_4);
    public static final long CTRL_RIGHT = Key_androidKt.Key(KeyEvent.KEYCODE_NUMPAD_6);
    public static final long CTRL_UP = Key_androidKt.Key(KeyEvent.KEYCODE_NUMPAD_8);
    public static final long CTRL_DOWN = Key_androidKt.Key(KeyEvent.KEYCODE_NUMPAD_2);
    public static final long HOME = Key_androidKt.Key(KeyEvent.KEYCODE_MOVE_HOME);
    public static final long HOME_ALT = Key_androidKt.Key(KeyEvent.KEYCODE_NUMPAD_7);
    public static final long END = Key_androidKt.Key(KeyEvent.KEYCODE_MOVE_END);
    public static final long END_ALT = Key_androidKt.Key(KeyEvent.KEYCODE_NUMPAD_1);
    public static final long PAGE_UP = Key_androidKt.Key(KeyEvent.KEYCODE_PAGE_UP);
    public static final long PAGE_UP_ALT = Key_androidKt.Key(KeyEvent.KEYCODE_NUMPAD_9);
    public static final long PAGE_DOWN = Key_androidKt.Key(KeyEvent.KEYCODE_PAGE_DOWN);
    public static final long PAGE_DOWN_ALT = Key_androidKt.Key(KeyEvent.KEYCODE_NUMPAD_3);
    public static final long COPY_INSERT = Key_androidKt.Key(KeyEvent.KEYCODE_INSERT);
    public static final long COPY_ALT = Key_androidKt.Key(KeyEvent.KEYCODE_NUMPAD_0);
    public static final long COPY_C = Key_androidKt.Key(KeyEvent.KEYCODE_C);
    public static final long PASTE_V = Key_androidKt.Key(KeyEvent.KEYCODE_V);
    public static final long CUT_X = Key_androidKt.Key(KeyEvent.KEYCODE_X);
    public static final long SELECT_ALL_A = Key_androidKt.Key(KeyEvent.KEYCODE_A);
    public static final long REDO_Y = Key_androidKt.Key(KeyEvent.KEYCODE_Y);
    public static final long UNDO_Z = Key_androidKt.Key(KeyEvent.KEYCODE_Z);
    public static final long BACKSPACE = Key_androidKt.Key(KeyEvent.KEYCODE_DEL);
    public static final long BACKSPACE_ALT = Key_androidKt.Key(KeyEvent.KEYCODE_H);
    public static final long DELETE = Key_androidKt.Key(KeyEvent.KEYCODE_FORWARD_DEL);
    public static final long ESCAPE = Key_androidKt.Key(KeyEvent.KEYCODE_BACKSLASH);
    public static final long ENTER = Key_androidKt.Key(KeyEvent.KEYCODE_ENTER);
    public static final long NUMPAD_ENTER = Key_androidKt.Key(KeyEvent.KEYCODE_NUMPAD_ENTER);
    public static final long PASTE_KEY = Key_androidKt.Key(KeyEvent.KEYCODE_PASTE);
    public static final long CUT_KEY = Key_androidKt.Key(KeyEvent.KEYCODE_CUT);
    public static final long COPY_KEY = Key_androidKt.Key(KeyEvent.KEYCODE_COPY);
    public static final long TAB = Key_androidKt.Key(KeyEvent.KEYCODE_TAB);

    private KeyBindings() {
    }

    /** Whether two keys are the same key (compose Key equality). */
    public static boolean matches(long key, long other) {
        return key == other;
    }
}
