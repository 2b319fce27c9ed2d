/*
 * Describes a type by an FqName key and an attribute map. The KotlinType is computed lazily by a
 * Supplier over this holder, created with PUBLICATION thread-safety mode. getOptions always
 * returns Defaults3.DEFAULT.
 */
package unnamed;

import java.util.Map;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

public final class LazyTypeHolder implements Descriptor {

    public final KotlinBuiltIns owner;

    public final FqName source;

    public final Map arguments;

    public final Lazy lazyType;

    @Override
    public final KotlinType getType() {
        var value = lazyType.getValue();
        // A null lazy result fails here with NullPointerException instead of reaching callers.
        value.getClass();
        return (KotlinType) value;
    }

    @Override
    public final Defaults3 getOptions() {
        return Defaults3.DEFAULT;
    }

    @Override
    public final FqName getKey() {
        return this.source;
    }

    @Override
    public final Map getAttributes() {
        return this.arguments;
    }

    // -- Constructor --

    public LazyTypeHolder(KotlinBuiltIns owner, FqName source, Map arguments) {
        // owner and source are null-checked; arguments is not.
        owner.getClass();
        source.getClass();
        this.owner = owner;
        this.source = source;
        this.arguments = arguments;

        this.lazyType = BuildersKt2.lazy(LazyThreadSafetyMode.PUBLICATION, new Supplier((byte) 4, this));
    }
}
