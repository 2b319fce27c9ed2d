package unnamed;

import kotlin.reflect.KType;
import kotlin.reflect.full.KTypes;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import kotlin.ExceptionsKt;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

/**
 * Merged helpers: Throwable.addSuppressed from the stdlib, Compose's modifier materialization and
 * Modifier.then, and the kotlinx Channel factory; each member hands the work to the library.
 */
public final class DelayUtils {
    private DelayUtils() {
    }

    public static void addSuppressed(Throwable error, Throwable suppressed) {
        ExceptionsKt.addSuppressed(error, suppressed);
    }

    public static Modifier materializeModifier(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    /** The short (R8) name of materializeModifier (Layout's node modifier). */
    public static Modifier A(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    public static Modifier materializeUnchecked(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    /**
     * Compose's materialize, now hidden in favour of materializeModifier, which does the same work
     * and also injects the composition locals.
     */
    public static Modifier materialize(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    /** The short (R8) name of materialize, just before materializeModifier (A). */
    public static Modifier z(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    public static Modifier attach(Modifier modifier, Modifier.Element element) {
        return modifier.then(element);
    }

    /**
     * Channel(capacity, onBufferOverflow, onUndeliveredElement) with the compiled default mask:
     * bit 2 suspends on overflow, bit 4 has no undelivered-element handler.
     */
    public static Channel newMailbox(int capacity, BufferOverflow onBufferOverflow, Function1 onUndeliveredElement, int defaults) {
        if ((defaults & 2) != 0) {
            onBufferOverflow = BufferOverflow.SUSPEND;
        }
        if ((defaults & 4) != 0) {
            onUndeliveredElement = null;
        }
        return ChannelKt.Channel(capacity, onBufferOverflow, onUndeliveredElement);
    }

    /** kotlin-reflect's KType.isSubtypeOf. */
    public static boolean isSubtype(KType type, KType other) {
        return KTypes.isSubtypeOf(type, other);
    }
}
