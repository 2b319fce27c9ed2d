/*
 * Exposes a property that is read through a receiver. Its getter and its backing
 * java.lang.reflect.Member are each built on first use by a ValueSupplier under Kotlin's
 * PUBLICATION lazy mode: concurrent first calls may each run the supplier, but only one result is
 * kept and seen by every caller. get, invoke, getGetter and getCaller all go through that shared
 * getter, while getDelegate goes through the member. Copying builds a new instance, whose lazy
 * values are computed afresh.
 */
package unnamed;

import java.lang.reflect.Member;
import java.util.Objects;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.reflect.jvm.internal.KCallableOverriddenStorage;
import kotlin.reflect.jvm.internal.KDeclarationContainerImpl;
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor;

public class PropertyReference extends PropertyImpl implements ReceiverProperty {
    public final Lazy getterLazy;

    @Override
    public final PropertyGetter getGetter() {
        return (PropertyGetterImpl) getterLazy.getValue();
    }

    public final Lazy memberLazy;

    /**
     * Only owner and signature are null-checked here; the descriptor is passed to the superclass
     * as given.
     */
    public PropertyReference(KDeclarationContainerImpl owner, PropertyDescriptor name, KCallableOverriddenStorage signature) {
        super(
            Objects.requireNonNull(owner), name, Objects.requireNonNull(signature)
        );
        // The byte tells the two suppliers apart: 0 backs getterLazy and 1 backs memberLazy, and
        // both constructors must keep this pairing.
        getterLazy = BuildersKt2.lazy(LazyThreadSafetyMode.PUBLICATION, new ValueSupplier(this, (byte) 0));
        memberLazy = BuildersKt2.lazy(LazyThreadSafetyMode.PUBLICATION, new ValueSupplier(this, (byte) 1));
    }

    /**
     * This form checks name and signature but not owner, and passes the receiver the property is
     * bound to on to the superclass.
     */
    public PropertyReference(
        KDeclarationContainerImpl owner, String name, String signature, Object boundReceiver
    ) {
        super(
            owner,
            Objects.requireNonNull(name),
            Objects.requireNonNull(signature),
            boundReceiver
        );
        getterLazy = BuildersKt2.lazy(LazyThreadSafetyMode.PUBLICATION, new ValueSupplier(this, (byte) 0));
        memberLazy = BuildersKt2.lazy(LazyThreadSafetyMode.PUBLICATION, new ValueSupplier(this, (byte) 1));
    }

    @Override
    public final Object getDelegate(Object receiver) {
        // The cast relies on the tag-1 supplier producing a Member; any other value fails here
        // with a ClassCastException.
        var member = (Member)memberLazy.getValue();
        return TypedBase.getExtensionDelegate2(this, member, receiver);
    }

    @Override
    public final Object invoke(Object receiver) {
        // Calling the reference as a function is the same as reading the property through the
        // receiver.
        return get(receiver);
    }

    @Override
    public ReflectCallable copyWithDescriptor(KCallableOverriddenStorage desc) {
        return copyWith(desc);
    }

    public PropertyReference copyWith(KCallableOverriddenStorage descriptor) {
        // Keeps the container and the current descriptor and swaps in the given
        // KCallableOverriddenStorage; the copy does not share the cached getter or member.
        return new PropertyReference(container, getDescriptor(), descriptor);
    }

    @Override
    public final Object get(Object receiver) {
        // The first call on any thread fills getterLazy, and later calls reuse that getter.
        return ((PropertyGetterImpl) getterLazy.getValue()).call(receiver);
    }

    @Override
    public final PropertyGetter getCaller() {
        return (PropertyGetterImpl) getterLazy.getValue();
    }
}
