package unnamed;

import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.Placeable;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/**
 * Measurable.measure(Constraints), whose mangled name Java source cannot spell.
 */
public final class MeasureCalls {
    private static final MethodHandle MEASURE = find();

    private MeasureCalls() {
    }

    private static MethodHandle find() {
        try {
            return MethodHandles.publicLookup().findVirtual(Measurable.class, "measure-BRTryo0",
                    MethodType.methodType(Placeable.class, long.class));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("androidx.compose.ui.layout.Measurable.measure", e);
        }
    }

    /** Measures the child with the packed constraints. */
    public static Placeable measure(Measurable child, long constraints) {
        try {
            return (Placeable) MEASURE.invokeExact(child, constraints);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
    }
}
