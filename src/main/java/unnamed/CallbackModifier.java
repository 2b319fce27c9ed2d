package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The text-field label box's min-height layout (material3's textFieldLabelMinHeight measure block,
 * kind 1): its source gives the minimum height (a boxed Dp) at measure time. UiUtils.withCallback
 * applies it.
 */
public final class CallbackModifier {
    public final Function0 source;
    public final byte kind;

    public CallbackModifier(Function0 source, byte kind) {
        this.source = source;
        this.kind = kind;
    }
}
