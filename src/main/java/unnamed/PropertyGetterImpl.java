package unnamed;

import kotlin.reflect.KProperty1;

/**
 * The getter of a PropertyImpl or PropertyBase (kotlin-reflect's DescriptorKProperty1.Getter and
 * KotlinKProperty1.Getter): a call reads the property through kotlin-reflect's own getter of the
 * same declaration.
 */
public final class PropertyGetterImpl implements ReturnGetter {
    /** kotlin-reflect's own property whose getter this is. */
    public final KProperty1 property;

    public PropertyGetterImpl(PropertyImpl property) {
        this.property = property.reflected;
    }

    public PropertyGetterImpl(PropertyBase property) {
        this.property = property.reflected;
    }

    @Override
    public final Object call(Object... args) {
        return property.getGetter().call(args);
    }
}
