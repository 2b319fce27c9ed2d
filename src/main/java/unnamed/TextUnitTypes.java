package unnamed;

import androidx.compose.ui.unit.TextUnitType;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/** Comparison of TextUnitType values (androidx.compose.ui.unit.TextUnitType, a long). */
public final class TextUnitTypes {
    private static final MethodHandle EQUALS = find();
    /** TextUnitType's companion (its Unspecified/Sp/Em values). */
    public static final TextUnitType.Companion types = TextUnitType.Companion;

    private TextUnitTypes() {
    }

    private static MethodHandle find() {
        try {
            return MethodHandles.publicLookup().findStatic(TextUnitType.class, "equals-impl0",
                    MethodType.methodType(boolean.class, long.class, long.class));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("androidx.compose.ui.unit.TextUnitType.equals-impl0", e);
        }
    }

    public static boolean same(long type, long other) {
        try {
            return (boolean) EQUALS.invokeExact(type, other);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }
}
