package unnamed;

import androidx.compose.ui.layout.Placeable;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/**
 * Placeable.PlacementScope's place and placeRelative taking a packed IntOffset, as the compiled
 * layout lambdas call them (zIndex left at 0). Their mangled names Java source cannot spell.
 */
public final class PlacementScope {
    private static final MethodHandle PLACE = find("place-70tqf50");
    private static final MethodHandle PLACE_RELATIVE = find("placeRelative-70tqf50");

    private PlacementScope() {
    }

    private static MethodHandle find(String name) {
        try {
            return MethodHandles.publicLookup().findVirtual(Placeable.PlacementScope.class, name,
                    MethodType.methodType(void.class, Placeable.class, long.class, float.class));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("androidx.compose.ui.layout.Placeable.PlacementScope." + name, e);
        }
    }

    public static void place(Placeable.PlacementScope scope, Placeable placeable, long position) {
        try {
            PLACE.invokeExact(scope, placeable, position, 0.0f);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /** Mirrored in right-to-left layouts, as Compose's placeRelative. */
    public static void placeRelative(Placeable.PlacementScope scope, Placeable placeable, long position) {
        try {
            PLACE_RELATIVE.invokeExact(scope, placeable, position, 0.0f);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable e) throws T {
        throw (T) e;
    }
}
