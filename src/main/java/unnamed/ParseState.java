package unnamed;

import java.lang.reflect.Constructor;

/**
 * State carried while parsing a vector drawable's nodes: components-resources' BuildContext
 * (the stack of open groups), which that library keeps package-private; kind 0 is the only
 * kind made.
 */
public final class ParseState {
    public final byte kind;
    /** The served org.jetbrains.compose.resources.vector.BuildContext. */
    public final Object context;

    public ParseState(byte kind) {
        this.kind = kind;
        try {
            Constructor<?> constructor = Class.forName("org.jetbrains.compose.resources.vector.BuildContext")
                    .getDeclaredConstructor();
            constructor.setAccessible(true);
            this.context = constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("org.jetbrains.compose.resources.vector.BuildContext", e);
        }
    }
}
