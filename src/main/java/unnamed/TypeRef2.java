package unnamed;

import java.util.List;
import kotlin.reflect.KType;
import kotlin.reflect.KTypeParameter;
import kotlin.reflect.KVariance;

/**
 * A type parameter read from Kotlin metadata (kotlin-reflect's KTypeParameterImpl): its owner,
 * name, variance and reified flag come first; its upper bounds are set afterwards, once every
 * type parameter of the table exists, since a bound may name any of them.
 */
public final class TypeRef2 implements KTypeParameter {
    public final ClassLoaderInfo owner;
    public final String name;
    public final Variance2 variance;
    public final boolean reified;
    public volatile List upperBounds;

    public TypeRef2(ClassLoaderInfo owner, String name, Variance2 variance, boolean reified) {
        this.owner = owner;
        this.name = name;
        this.variance = variance;
        this.reified = reified;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final List<KType> getUpperBounds() {
        return this.upperBounds;
    }

    @Override
    public final KVariance getVariance() {
        return KVariance.valueOf(this.variance.name());
    }

    @Override
    public final boolean isReified() {
        return this.reified;
    }

    /** As Kotlin writes it: "T", "in T", "out T". */
    @Override
    public final String toString() {
        switch (this.variance) {
            case IN:
                return "in " + this.name;
            case OUT:
                return "out " + this.name;
            default:
                return this.name;
        }
    }
}
