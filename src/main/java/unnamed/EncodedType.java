package unnamed;

import java.util.ArrayList;
import kotlin.reflect.jvm.internal.impl.km.Attributes;
import kotlin.reflect.jvm.internal.impl.km.KmType;
import kotlin.reflect.jvm.internal.impl.km.KmTypeParameter;
import kotlin.reflect.jvm.internal.impl.km.KmVariance;

/**
 * A type parameter as a class's Kotlin metadata declares it (kotlin-metadata's KmTypeParameter):
 * its name, its id within the declaration, its variance, whether it is reified, and its declared
 * upper bounds (ItemEntry each).
 */
public final class EncodedType {
    public final String name;
    public final int id;
    public final KmVariance variance;
    public final boolean reified;
    public final ArrayList upperBounds;

    /** The type parameter kotlin-reflect's own metadata reader read. */
    public EncodedType(KmTypeParameter typeParameter) {
        this.name = typeParameter.getName();
        this.id = typeParameter.getId();
        this.variance = typeParameter.getVariance();
        this.reified = Attributes.isReified(typeParameter);
        this.upperBounds = new ArrayList();
        for (KmType bound : typeParameter.getUpperBounds()) {
            this.upperBounds.add(new ItemEntry(bound));
        }
    }
}
