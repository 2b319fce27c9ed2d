package unnamed;

import androidx.compose.foundation.MutatorMutex;
import androidx.compose.material3.TooltipState;
import androidx.compose.ui.window.PopupPositionProvider;
import java.lang.reflect.Constructor;

/**
 * The two material3 1.4 tooltip classes the shrunk LoadingContent builds directly, which material3
 * keeps out of reach of other packages (a package-private class, a package-private constructor):
 * made here through reflection, each with the library's own constructor.
 */
final class TooltipParts {
    private static final Constructor<?> PLAIN_POSITION_PROVIDER = open(
            "androidx.compose.material3.TooltipDefaults$rememberPlainTooltipPositionProvider$1$1", int.class);
    private static final Constructor<?> TOOLTIP_STATE = open(
            "androidx.compose.material3.TooltipStateImpl", boolean.class, boolean.class, MutatorMutex.class);

    private TooltipParts() {
    }

    private static Constructor<?> open(String name, Class<?>... parameters) {
        try {
            Constructor<?> constructor = Class.forName(name).getDeclaredConstructor(parameters);
            constructor.setAccessible(true);
            return constructor;
        } catch (ReflectiveOperationException e) {
            throw new LinkageError(name, e);
        }
    }

    private static Object make(Constructor<?> constructor, Object... arguments) {
        try {
            return constructor.newInstance(arguments);
        } catch (java.lang.reflect.InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new RuntimeException(cause);
        } catch (ReflectiveOperationException e) {
            throw new LinkageError(constructor.getName(), e);
        }
    }

    /**
     * TooltipDefaults.rememberPlainTooltipPositionProvider's provider: the tooltip centred over its
     * anchor, {@code spacingPx} above it (below when there is no room above).
     */
    static PopupPositionProvider plainPositionProvider(int spacingPx) {
        return (PopupPositionProvider) make(PLAIN_POSITION_PROVIDER, spacingPx);
    }

    /** rememberTooltipState's TooltipStateImpl(initialIsVisible, isPersistent, mutatorMutex). */
    static TooltipState tooltipState(boolean initialIsVisible, boolean isPersistent, MutatorMutex mutatorMutex) {
        return (TooltipState) make(TOOLTIP_STATE, initialIsVisible, isPersistent, mutatorMutex);
    }
}
