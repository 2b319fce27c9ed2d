/*
 * Read-only view of an options object, a qualified name, attributes and a Kotlin type.
 */
package unnamed;

import java.util.Map;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

public interface Descriptor {
    Defaults3 getOptions();

    FqName getKey();

    Map getAttributes();

    KotlinType getType();
}
