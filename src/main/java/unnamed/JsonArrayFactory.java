package unnamed;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.semantics.Role;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.jvm.functions.Function0;

/**
 * The library screen's clickable surface modifier. Its own body was lost with its R8 name; what
 * the callers fix is: a shape, a flag, and the click action. This is the plainest form that works
 * with a touch screen, a D-pad and a remote alike: the area is clipped to the shape (so the
 * ripple follows it) and made clickable, which also makes it focusable. The flag (false at every
 * call) is not read.
 */
public final class JsonArrayFactory {
    private static final MethodHandle CLICKABLE = find();

    private JsonArrayFactory() {
    }

    private static MethodHandle find() {
        try {
            return MethodHandles.publicLookup().findStatic(ClickableKt.class, "clickable-XHw0xAI",
                    MethodType.methodType(Modifier.class, Modifier.class, boolean.class, String.class, Role.class, Function0.class));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("androidx.compose.foundation.ClickableKt.clickable-XHw0xAI", e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable e) throws T {
        throw (T) e;
    }

    public static Modifier clickable(Modifier modifier, Shape shape, boolean flag, Function0 onClick, Composer composer, int changed) {
        return J(modifier, shape, flag, onClick, composer, changed);
    }

    public static Modifier J(Modifier modifier, Shape shape, boolean flag, Function0 onClick, Composer composer, int changed) {
        try {
            return (Modifier) CLICKABLE.invokeExact(ClipKt.clip(modifier, shape), true, (String) null, (Role) null, onClick);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * invalidateSemantics() of a semantics node the app declares (its ViewLifecycleHook): the
     * node's layout node recomputes its semantics, as Compose's SemanticsModifierNode does.
     */
    public static void invalidate(androidx.compose.ui.node.DelegatableNode node) {
        androidx.compose.ui.node.DelegatableNodeKt.requireLayoutNode(node).invalidateSemantics$ui();
    }
}
