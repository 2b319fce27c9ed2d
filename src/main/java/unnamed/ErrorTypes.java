/*
 * Factory for Kotlin reflection error types and descriptors. A static initializer builds a shared
 * instance, the error module, an unknown-class descriptor, two prebuilt error types and a
 * one-element property set. createErrorType builds an ErrorTypeConstructor from the kind and
 * arguments. It then wraps that constructor with createErrorTypeWithScope, which adds an
 * ERROR_TYPE_SCOPE constructor labeled with the scope's text. isError recognises descriptors that
 * belong to this error machinery.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;
import java.util.Set;
import kotlin.collections.SetsKt;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorClassDescriptor;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorEntity;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorModuleDescriptor;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorPropertyDescriptor;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorType;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeConstructor;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind;

public final class ErrorTypes {
    public static final ErrorTypes instance;

    public static final ErrorType cyclicSupertypesType;

    public static final ModuleDescriptor errorScope;

    public static final ErrorType errorPropertyType;

    public static final ErrorClassDescriptor unknownClassType;

    public static final Set errorTypeSet;
    static {
        ErrorTypes errorTypes = new ErrorTypes();
        instance = errorTypes;
        errorScope = ErrorModuleDescriptor.INSTANCE;
        // Formats the ERROR_CLASS debug text with the single argument unknown class and makes it a
        // special name.
        unknownClassType = new ErrorClassDescriptor(Name.special(String.format(ErrorEntity.ERROR_CLASS.getDebugText(), Arrays.copyOf(new Object[]{"unknown class"}, 1))));
        cyclicSupertypesType = createErrorType(ErrorTypeKind.CYCLIC_SUPERTYPES);
        errorPropertyType = createErrorType(ErrorTypeKind.ERROR_PROPERTY_TYPE);
        // Wraps one new ErrorPropertyDescriptor in a one-element set.
        errorTypeSet = SetsKt.setOf(new ErrorPropertyDescriptor());
    }

    /**
     * Chooses the unresolved subclass when unresolved is true. Both variants get their own copy of
     * the arguments array, so later writes to the caller's array are not seen.
     */
    public static final ErrorConstructor createErrorTypeConstructor(ErrorConstructorKind kind, boolean unresolved, String... arguments) {
        kind.getClass();
        if (unresolved) {
            return new UnresolvedErrorConstructor(kind, (String[])Arrays.copyOf(arguments, arguments.length));
        }
        return new ErrorConstructor(kind, (String[])Arrays.copyOf(arguments, arguments.length));
    }

    /**
     * Shorthand for the resolved variant, with unresolved set to false.
     */
    public static final ErrorConstructor createSimpleErrorType(ErrorConstructorKind kind, String... arguments) {
        kind.getClass();
        return ErrorTypes.createErrorTypeConstructor(kind, false, (String[])Arrays.copyOf(arguments, arguments.length));
    }

    public static final ErrorType createErrorType(ErrorTypeKind kind, String... arguments) {
        kind.getClass();
        final int length = arguments.length;
        // The constructor and the error type each receive a separate copy of the arguments, and
        // the type-argument list is always EmptyListKt.INSTANCE.
        final ErrorTypeConstructor errorScope = ErrorTypes.createErrorScope(kind, (String[])Arrays.copyOf(arguments, length));
        final int length2 = arguments.length;
        return ErrorTypes.createErrorTypeWithScope(kind, EmptyListKt.INSTANCE, errorScope, (String[])Arrays.copyOf(arguments, length2));
    }

    public static ErrorTypeConstructor createErrorScope(ErrorTypeKind kind, String... arguments) {
        kind.getClass();
        return new ErrorTypeConstructor(kind, (String[])Arrays.copyOf(arguments, arguments.length));
    }

    public static ErrorType createErrorTypeWithScope(ErrorTypeKind kind, List list, TypeConstructor scope, String... arguments) {
        kind.getClass();
        // The nested ERROR_TYPE_SCOPE constructor gets scope.toString() as its only argument,
        // while the outer type keeps the caller's arguments.
        return new ErrorType(scope, ErrorTypes.createSimpleErrorType(ErrorConstructorKind.ERROR_TYPE_SCOPE, new String[] { scope.toString() }), kind, list, false, (String[])Arrays.copyOf(arguments, arguments.length));
    }

    /**
     * Returns true for an error class, for anything whose direct container is an error class, and
     * for the error module itself. A null descriptor gives false, and deeper nesting is not
     * checked.
     */
    public static final boolean isError(DeclarationDescriptor descriptor) {
        return descriptor != null
                && (descriptor instanceof ErrorClassDescriptor
                || descriptor.getContainingDeclaration() instanceof ErrorClassDescriptor
                || descriptor == ErrorTypes.errorScope);
    }
}
