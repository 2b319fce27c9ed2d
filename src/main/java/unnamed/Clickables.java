package unnamed;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.Indication;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.Role;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.jvm.functions.Function0;

/** foundation's Modifier.clickable overloads as the app calls them (mangled names reached by name). */
public final class Clickables {
    private static final MethodHandle CLICKABLE;

    static {
        try {
            CLICKABLE = MethodHandles.publicLookup().findStatic(ClickableKt.class, "clickable-O2vRcR0",
                    MethodType.methodType(Modifier.class, Modifier.class, MutableInteractionSource.class, Indication.class,
                            boolean.class, String.class, Role.class, Function0.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private Clickables() {
    }

    /** clickable(interactionSource, indication, enabled, onClick), no click label or role. */
    public static Modifier clickable(Modifier modifier, MutableInteractionSource source, Indication indication,
                                     boolean enabled, Function0 onClick) {
        try {
            return (Modifier) CLICKABLE.invokeExact(modifier, source, indication, enabled, (String) null, (Role) null, onClick);
        } catch (Throwable e) {
            throw e instanceof RuntimeException ? (RuntimeException) e : new IllegalStateException(e);
        }
    }
}
