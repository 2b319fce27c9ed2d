/*
 * Builds a type parameter from a protobuf type-parameter record, drawing on a TypeDeserializer for
 * the containing declaration, storage manager and name resolver. The name is resolved through that
 * resolver and the variance is mapped by mapVariance. Annotations come from a LazyAnnotations
 * built on the same storage manager. Upper bounds are recomputed on each getUpperBounds call from
 * the deserializer's type table and its nested type deserializer.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class LazyTypeParameter extends AbstractTypeParameter {

    public final TypeDeserializer context;

    public final ProtoTypeParameter typeProjection;

    public final LazyAnnotations annotations;

    // -- Constructor --

    public LazyTypeParameter(TypeDeserializer typeDeserializer, ProtoTypeParameter typeProjection, int index) {
        super(
            index,
            ContextKey.EMPTY,
            typeDeserializer.containingDeclaration,
            typeDeserializer.context.storageManager,
            Coroutines.resolveName(typeDeserializer.nameResolver, typeProjection.name),
            LazyTypeParameter.mapVariance(typeProjection.variance),
            typeProjection.isReified);

        this.context = typeDeserializer;
        this.typeProjection = typeProjection;

        this.annotations = new LazyAnnotations(
            this.context.context.storageManager,
            new Supplier((byte) 18, this));
    }

    private static Variance mapVariance(ProtoVariance protoVariance) {
        // Throws NullPointerException on a null variance before the ordinal lookup.
        protoVariance.getClass();
        Variance variance;
        // VARIANCE_INDEX maps the proto ordinal to cases 1 to 3; any other value goes to
        // Errors.unreachable, and if that returns, throw null raises a NullPointerException.
        switch (VarianceMapping.VARIANCE_INDEX[protoVariance.ordinal()]) {
            case 1:
                variance = Variance.IN_VARIANCE;
                break;
            case 2:
                variance = Variance.OUT_VARIANCE;
                break;
            case 3:
                variance = Variance.INVARIANT;
                break;
            default:
                Errors.unreachable();
                throw null;
        }
        return variance;
    }

    @Override
    public final TypeAnnotations getAnnotations() {
        return this.annotations;
    }

    @Override
    public final List getUpperBounds() {
        TypeDeserializer it = this.context;
        ProtoTypeTable typeTable = it.typeTable;
        List<ProtoType> upperBounds = JsonArrayFactory.upperBoundsOf(this.typeProjection, typeTable);
        // With no declared bounds, the result is a one-element list holding the default type of
        // this parameter's class scope, not an empty list.
        if (upperBounds.isEmpty()) {
            return CoreUtils.singletonList(DescriptorUtilsKt.getClassScope(this).getDefaultType());
        }
        NestedDeserializer transformer = it.typeDeserializer;

        var destination = new ArrayList<>(CollectionSizesKt.collectionSizeOrDefault(upperBounds, 10));
        // Each proto bound becomes a type through the nested deserializer, in list order.
        for (Object item : upperBounds) {
            var bound = (ProtoType) item;
            destination.add(transformer.type(bound));
        }
        return destination;
    }
}
