package unnamed;

import java.util.Arrays;
import java.util.List;
import java.util.Set;

/**
 * Shared error type singletons, built in a fixed order within the static initializer.
 */
public final class ErrorTypes {
    public static final ErrorTypes instance;

    public static final ErrorType cyclicSupertypesType;

    public static final ErrorModule errorScope;

    public static final ErrorType errorPropertyType;

    public static final ErrorClass unknownClassType;

    public static final Set errorTypeSet;
    static {
        ErrorTypes errorTypes = new ErrorTypes();
        instance = errorTypes;
        errorScope = ErrorModule.INSTANCE;
        // The format string is filled with the single argument "unknown class".
        unknownClassType = new ErrorClass(DeclarationName.special(String.format(ErrorEntity.ERROR_CLASS.getDebugText(), Arrays.copyOf(new Object[]{"unknown class"}, 1))));
        // The error scope and unknownClassType are assigned before this line, so their values are
        // already in place when it runs.
        cyclicSupertypesType = createErrorType(ErrorTypeKind.CYCLIC_SUPERTYPES);
        errorPropertyType = createErrorType(ErrorTypeKind.ERROR_PROPERTY_TYPE);
        errorTypeSet = SetBuilders.of(new ErrorPropertyStub());
    }

    /**
     * The unresolved flag chooses the UnresolvedErrorConstructor subtype; the arguments are copied
     * into a new array in both branches.
     */
    public static final ErrorConstructor createErrorTypeConstructor(ErrorConstructorKind kind, boolean unresolved, String... arguments) {
        kind.getClass();
        if (unresolved) {
            return new UnresolvedErrorConstructor(kind, (String[])Arrays.copyOf(arguments, arguments.length));
        }
        return new ErrorConstructor(kind, (String[])Arrays.copyOf(arguments, arguments.length));
    }

    public static final ErrorConstructor createSimpleErrorType(ErrorConstructorKind kind, String... arguments) {
        kind.getClass();
        return ErrorTypes.createErrorTypeConstructor(kind, false, (String[])Arrays.copyOf(arguments, arguments.length));
    }

    public static final ErrorType createErrorType(ErrorTypeKind kind, String... arguments) {
        kind.getClass();
        final int length = arguments.length;
        final ErrorScope errorScope = ErrorTypes.createErrorScope(kind, (String[])Arrays.copyOf(arguments, length));
        final int length2 = arguments.length;
        return ErrorTypes.createErrorTypeWithScope(kind, EmptyListKt.INSTANCE, errorScope, (String[])Arrays.copyOf(arguments, length2));
    }

    public static ErrorScope createErrorScope(ErrorTypeKind kind, String... arguments) {
        kind.getClass();
        return new ErrorScope(kind, (String[])Arrays.copyOf(arguments, arguments.length));
    }

    public static ErrorType createErrorTypeWithScope(ErrorTypeKind kind, List list, TypeScope scope, String... arguments) {
        kind.getClass();
        // The constructor is named after the scope's string form, and the type is created with the
        // nullable flag false.
        return new ErrorType(scope, ErrorTypes.createSimpleErrorType(ErrorConstructorKind.ERROR_TYPE_SCOPE, new String[] { scope.toString() }), kind, list, false, (String[])Arrays.copyOf(arguments, arguments.length));
    }

    /**
     * A null descriptor is never an error; otherwise it counts as one if it is an ErrorClass,
     * lives inside one, or is the shared error module.
     */
    public static final boolean isError(Descriptor descriptor) {
        return descriptor != null
                && (descriptor instanceof ErrorClass
                || descriptor.getContainingDeclaration() instanceof ErrorClass
                || descriptor == ErrorTypes.errorScope);
    }
}
