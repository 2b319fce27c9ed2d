package unnamed;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import org.jetbrains.compose.resources.PluralStringResource;
import org.jetbrains.compose.resources.PluralStringResourcesKt;
import org.jetbrains.compose.resources.ResourceEnvironment;
import org.jetbrains.compose.resources.ResourceReader;

/**
 * pluralStringResource's load block: given the ResourceEnvironment, reads the plural resource's
 * string for quantity with compose-resources' own loadPluralString (reached through its accessor).
 */
public final class PluralStringLoad implements Function2 {
    private static final MethodHandle LOAD = findLoad();

    public final PluralStringResource resource;
    public final int quantity;
    public final ResourceReader reader;

    public PluralStringLoad(PluralStringResource resource, int quantity, ResourceReader reader, Continuation completion) {
        this.resource = resource;
        this.quantity = quantity;
        this.reader = reader;
    }

    private static MethodHandle findLoad() {
        try {
            return MethodHandles.publicLookup().findStatic(PluralStringResourcesKt.class, "access$loadPluralString",
                    MethodType.methodType(Object.class, PluralStringResource.class, int.class, ResourceReader.class,
                            ResourceEnvironment.class, Continuation.class));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("org.jetbrains.compose.resources.PluralStringResourcesKt.loadPluralString", e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable e) throws T {
        throw (T) e;
    }

    /** invoke(environment, continuation): the loaded string, or COROUTINE_SUSPENDED. */
    @Override
    public final Object invoke(Object environment, Object continuation) {
        try {
            return LOAD.invokeExact(this.resource, this.quantity, this.reader, (ResourceEnvironment) environment,
                    (Continuation) continuation);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }
}
