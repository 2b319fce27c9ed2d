/*
 * Presents a reflected Java type variable as an invariant type parameter with the variable's name
 * and the given index. getUpperBounds wraps and resolves the reflected bounds through the context
 * held here, and processTypes rewrites bounds through the same context's substitutor.
 */
package unnamed;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public final class TypeParameterImpl extends ValueParameterBase {
    public final ResolutionContext context;
    public final TypeParameterRef typeParameter;

    public TypeParameterImpl(ResolutionContext context, TypeParameterRef typeParameter, int index, DeclarationOwner container) {
        StorageProvider storage = ((ContextHolder2) context.contextHolder).storage;
        super(index, new TypeParameterAnnotations(context, typeParameter, false), container, storage,
                NameFactory.identifier(typeParameter.typeVariable.getName()), TypeVariance.INVARIANT, false);
        this.context = context;
        this.typeParameter = typeParameter;
    }

    @Override
    public final List getUpperBounds() {
        Type[] bounds = typeParameter.typeVariable.getBounds();
        ArrayList wrapped = new ArrayList<>(bounds.length);
        List declared = wrapped;
        for (Type bound : bounds) {
            wrapped.add(new JavaTypeRef(bound));
        }
        // The Object test only applies when exactly one bound exists, so "T extends Object &
        // Runnable" keeps both bounds.
        JavaTypeRef single = (JavaTypeRef) CollectionQueries.singleOrNull(declared);
        // A lone Object bound counts as no declared bound
        if (Equality.areEqual(single != null ? single.type : null, Object.class)) {
            declared = EmptyListHolder.EMPTY;
        }
        if (declared.isEmpty()) {
            // With no usable bound, a single flexible bound from Any to nullable Any is returned,
            // as for a plain T or one bounded only by Object.
            return ListFactory.listOf(FlexibleTypes.create(((ContextHolder2) context.contextHolder).module.builtIns.getAnyType(),
                    ((ContextHolder2) context.contextHolder).module.builtIns.getNullableAnyType()));
        }
        // The resolved list keeps the order of the declared bounds.
        ArrayList resolved = new ArrayList<>(CollectionSizes.sizeOrDefault(declared, 10));
        for (JavaTypeRef bound : (List<JavaTypeRef>) declared) {
            // Each bound is resolved for common usage, and this parameter is passed in the usage
            // attributes.
            resolved.add(((TaggedHolder) context.typeResolver).resolveType(bound,
                    AttributeFactory.forUsage(ResolutionUsage.COMMON, false, this, 3)));
        }
        return resolved;
    }

    @Override
    public final List processTypes(List bounds) {
        TickUnit substitutor = ((ContextHolder2) context.contextHolder).substitutor;
        ArrayList result = new ArrayList<>(CollectionSizes.sizeOrDefault(bounds, 10));
        for (Annotations bound : (List<Annotations>) bounds) {
            TypeMatcher matcher = TypeMatcher.DEFAULT_MATCH;
            Annotations substituted;
            // When the bound matches the default matcher, substitution is never tried, and a null
            // substitution result also falls back to the original bound.
            if (TypeChecks.contains(bound, matcher, null) || (substituted = substitutor.substitute(
                    new SubstitutionContext(this, false, context, ApplicabilityKind.TYPE_PARAMETER_BOUNDS, false), bound,
                    EmptyListHolder.EMPTY, null, false)) == null) {
                substituted = bound;
            }
            result.add(substituted);
        }
        return result;
    }
}
