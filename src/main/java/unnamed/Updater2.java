package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.node.ComposeUiNode;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The node updates of an inlined ReusableComposeNode (Layout, Row, Column): Compose's own
 * Updater.set and Updater.reconcile, whose mangled names Java source cannot spell.
 */
public final class Updater2 {
    private static final MethodHandle SET = find("set-impl",
            MethodType.methodType(void.class, Composer.class, Object.class, Function2.class));
    private static final MethodHandle RECONCILE = find("reconcile-impl",
            MethodType.methodType(void.class, Composer.class, Function1.class));

    private Updater2() {
    }

    private static MethodHandle find(String name, MethodType type) {
        try {
            return MethodHandles.publicLookup().findStatic(Updater.class, name, type);
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("androidx.compose.runtime.Updater." + name, e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable e) throws T {
        throw (T) e;
    }

    /** Updater.set(value, setter): applies setter to the node when inserting or when value changed. */
    public static void B(Composer composer, Function2 setter, Object value) {
        try {
            SET.invokeExact(composer, value, setter);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /** Updater.reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion), as Layout() runs it. */
    public static void z(Composer composer) {
        try {
            RECONCILE.invokeExact(composer, (Function1) ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }
}
