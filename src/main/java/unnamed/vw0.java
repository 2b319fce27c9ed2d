package unnamed;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.EditingBuffer;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A text field's edit buffer: ui-text's EditingBuffer over the text with the selection (a packed
 * TextRange), which does the editing. Its constructor takes the selection as a value class, so
 * Java source reaches it through a method handle.
 */
public final class vw0 {
    private static final MethodHandle NEW_BUFFER = findConstructor();

    public final EditingBuffer buffer;

    public vw0(AnnotatedString text, long selection) {
        try {
            this.buffer = (EditingBuffer) NEW_BUFFER.invokeExact(text, selection, (DefaultConstructorMarker) null);
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    private static MethodHandle findConstructor() {
        try {
            return MethodHandles.publicLookup().findConstructor(EditingBuffer.class,
                    MethodType.methodType(void.class, AnnotatedString.class, long.class, DefaultConstructorMarker.class));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("androidx.compose.ui.text.input.EditingBuffer.<init>", e);
        }
    }
}
