package unnamed;

import java.util.List;
import kotlin.reflect.KType;
import kotlin.reflect.jvm.internal.ReflectKCallable;

/**
 * A parameter of a reflected callable (kotlin-reflect's ReflectKParameter): the callable it
 * belongs to, its annotations and its type.
 */
public abstract class ContainerBase {
    /** The callable this parameter belongs to. */
    public abstract ReflectKCallable getContainer();

    public abstract List getAnnotations();

    /** The parameter's type. */
    public abstract KType getReturnType();
}
