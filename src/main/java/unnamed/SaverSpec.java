package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The restore half of a Compose Saver, as the restore lambdas of SwitchFunction3 read it: restore
 * (read as convert by some callers) turns a saved value back into the original.
 */
public final class SaverSpec {
    public final Function1<Object, Object> restore;
    /** The same function as {@link #restore}, under the name the text-unit restore reads it by. */
    public final Function1<Object, Object> convert;

    public SaverSpec(Function1<Object, Object> restore) {
        this.restore = restore;
        this.convert = restore;
    }
}
