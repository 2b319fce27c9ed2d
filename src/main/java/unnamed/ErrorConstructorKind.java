package unnamed;

import kotlin.reflect.jvm.internal.impl.types.error.ErrorScopeKind;

/**
 * The kinds of error member scope (kotlin-reflect's ErrorScopeKind under the name ErrorTypes uses).
 */
public enum ErrorConstructorKind {
    CAPTURED_TYPE_SCOPE,
    INTEGER_LITERAL_TYPE_SCOPE,
    ERASED_RECEIVER_TYPE_SCOPE,
    SCOPE_FOR_ABBREVIATION_TYPE,
    STUB_TYPE_SCOPE,
    NON_CLASSIFIER_SUPER_TYPE_SCOPE,
    ERROR_TYPE_SCOPE,
    UNSUPPORTED_TYPE_SCOPE,
    SCOPE_FOR_ERROR_CLASS,
    SCOPE_FOR_ERROR_RESOLUTION_CANDIDATE;

    /** The library's kind of the same name, which carries the debug message. */
    public final ErrorScopeKind toScopeKind() {
        return ErrorScopeKind.valueOf(name());
    }
}
