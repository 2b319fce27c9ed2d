package unnamed;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.ImeAction;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The callbacks a text field state hands to its field (foundation's LegacyTextFieldState):
 * kind 1 takes a new value, kind 2 runs an IME action, kind 3 runs one and tells whether it was
 * handled.
 */
public final class ue0 implements Function1 {
    /** ImeAction.value; the class is a value class whose unboxing has a mangled name. */
    private static final MethodHandle IME_ACTION_VALUE = findImeActionValue();

    public final LayoutHost host;
    public final byte kind;

    public ue0(LayoutHost host, byte kind) {
        this.host = host;
        this.kind = kind;
    }

    private static MethodHandle findImeActionValue() {
        try {
            return MethodHandles.publicLookup().findVirtual(ImeAction.class, "unbox-impl", MethodType.methodType(int.class));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("androidx.compose.ui.text.input.ImeAction.unbox-impl", e);
        }
    }

    private static int imeAction(Object action) {
        try {
            return (int) IME_ACTION_VALUE.invokeExact((ImeAction) action);
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public final Object invoke(Object arg) {
        LayoutHost host = this.host;
        switch (this.kind) {
            case 1: {
                BoxHolder value = (BoxHolder) arg;
                // New text (not just a new selection) hides the selection handles.
                AnnotatedString shown = host.text;
                if (!Intrinsics.areEqual(value.text.getText(), shown != null ? shown.getText() : null)) {
                    host.handleState.setValue(kg1.None);
                }
                host.setPrimaryRange(TextDefaults.ZERO);
                host.setSecondaryRange(TextDefaults.ZERO);
                host.onValueChange.invoke(value);
                host.owner.invalidate();
                return Unit.INSTANCE;
            }
            case 2:
                host.tracker.runImeAction(imeAction(arg));
                return Unit.INSTANCE;
            case 3:
                return host.tracker.runImeAction(imeAction(arg));
            default:
                throw new IllegalStateException("no text field callback of kind " + this.kind);
        }
    }
}
