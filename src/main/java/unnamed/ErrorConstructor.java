package unnamed;

import kotlin.reflect.jvm.internal.impl.types.error.ErrorScope;

/**
 * An error member scope (kotlin-reflect's ErrorScope), made from the kind ErrorTypes passes.
 */
public class ErrorConstructor extends ErrorScope {
    public ErrorConstructor(ErrorConstructorKind kind, String... arguments) {
        super(kind.toScopeKind(), arguments);
    }
}
