package unnamed;

import androidx.compose.ui.graphics.Path;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/**
 * A text range's outline (TextLayoutResult.getPathForRange) as the link clip (SwitchLambda case
 * 28) moves it: set translates the path by a packed offset.
 */
public final class LinkPath {
    /** Path.translate(Offset), whose mangled name Java source cannot spell. */
    private static final MethodHandle TRANSLATE = find();

    public final Path path;

    public LinkPath(Path path) {
        this.path = path;
    }

    private static MethodHandle find() {
        try {
            return MethodHandles.publicLookup().findVirtual(Path.class, "translate-k-4lQ0M",
                    MethodType.methodType(void.class, long.class));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("androidx.compose.ui.graphics.Path.translate", e);
        }
    }

    /** Moves the path by offset (x's float bits high, y's low). */
    public final void set(long offset) {
        try {
            TRANSLATE.invokeExact(this.path, offset);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
    }
}
