/*
 * A deferred lookup of one element by index, with kind choosing the source. Kind 0 resolves the
 * index-th type argument of a reflected type, kind 1 reads from a List, and other kinds read from
 * a DataHolder's items, throwing on null.
 */
package unnamed;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.List;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

public final class TypeArgumentResolver implements Thunk {
    public final byte kind;
    public final Object source;
    public final int index;

    public TypeArgumentResolver(Object source, int index, byte kind) {
        this.kind = kind;
        this.source = source;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        int index = this.index;
        Object source = this.source;
        switch (kind) {
            case 0:
                TypeRef2 typeRef = (TypeRef2)((Thunk)source).invoke();
                // The argument list is wrapped in a publication-mode Lazy, so it is computed only
                // on the ParameterizedType path; concurrent callers may compute it, but all see
                // the first published value.
                Lazy arguments = Lazies.of(LazyThreadSafetyMode.PUBLICATION, new Supplier((byte)8, typeRef));
                TypeSource typeSource = typeRef.source;
                Type type;
                if (typeSource != null) {
                    type = (Type)typeSource.load();
                } else {
                    // A null source leaves the type null, which falls through to the non-generic
                    // failure.
                    type = null;
                }

                Type result;
                if (type instanceof Class) {
                    Class c = (Class)type;
                    // For a plain Class the array component type is returned whatever the index,
                    // and a non-array class yields Object.class.
                    result = c.isArray() ? c.getComponentType() : Object.class;
                    result.getClass();
                } else if (type instanceof GenericArrayType) {
                    // A generic array has one argument, so only index 0 is valid; otherwise
                    // Errors.fail runs and null is returned if it does.
                    if (index != 0) {
                        Errors.fail(typeRef, "Array type has been queried for a non-0th argument: ");
                        return null;
                    }

                    result = ((GenericArrayType)type).getGenericComponentType();
                    result.getClass();
                } else {
                    if (!(type instanceof ParameterizedType)) {
                        Errors.fail(typeRef, "Non-generic type has been queried for arguments: ");
                        return null;
                    }

                    // An index beyond the argument count throws IndexOutOfBoundsException.
                    result = (Type)((List)arguments.getValue()).get(index);
                    if (result instanceof WildcardType) {
                        WildcardType wildcard = (WildcardType)result;
                        Type[] lowerBounds = wildcard.getLowerBounds();
                        lowerBounds.getClass();
                        // A wildcard resolves to its first lower bound, or else its first upper
                        // bound: ? super Integer gives Integer, ? extends Number gives Number, and
                        // a bare ? gives Object.
                        Type lower = (Type)ResourceLists.firstOrNull(lowerBounds);
                        if (lower == null) {
                            Type[] upperBounds = wildcard.getUpperBounds();
                            upperBounds.getClass();
                            result = (Type)ResourceLists.first(upperBounds);
                        } else {
                            result = lower;
                        }

                        result.getClass();
                    }
                }

                return result;
            case 1:
                return (AnnotatedSource)((List)source).get(index);
            default:
                Object item = ((DataHolder)source).items().get(index);
                // getClass acts as a null check, so a null item throws NullPointerException.
                item.getClass();
                return (AnnotatedSource)item;
        }
    }
}
