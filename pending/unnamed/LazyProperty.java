/*
 * Serves a property's value through a getter object kept in a lazy holder. get, invoke, getGetter
 * and getGetterBase all read that same holder, so once it is resolved every call shares one getter
 * instance.
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;

public class LazyProperty extends PropertyBase implements ReadableGetter {
    @Override
    public final GetterBase getGetterBase() {
        return (GetterImpl) this.lazyGetter.getValue();
    }

    /**
     * Both constructors build this with PUBLICATION mode. If several threads read it for the first
     * time at once, the initializer may run more than once, but only one result is kept and every
     * reader sees it.
     */
    public final LazyHolder lazyGetter;

    public LazyProperty copyWith(DescriptorHandle newDescriptor) {
        // The copy keeps the owner and name, takes the new descriptor, and starts with its own
        // unresolved getter.
        return new LazyProperty(owner, nameRef(), newDescriptor);
    }

    @Override
    public final GetterView getGetter() {
        return (GetterImpl) lazyGetter.getValue();
    }

    public LazyProperty(OwnerContainer ownerType, String name, String signature, Object boundInstance) {
            super(ownerType, name, signature, boundInstance);
            LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
            lazyGetter = BuildersKt2.createLazy(mode, new LazyPropertyInit(this, (byte) 0));
            BuildersKt2.createLazy(mode, new LazyPropertyInit(this, (byte) 1));
    }

    @Override
    public CallableRef copyWithDescriptor(DescriptorHandle descriptor) {
        return this.copyWith(descriptor);
    }

    public LazyProperty(OwnerContainer owner, PropertyName name, DescriptorHandle descriptor) {
        super(owner, name, descriptor);
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        lazyGetter = BuildersKt2.createLazy(mode, new LazyPropertyInit(this, (byte) 0));
        BuildersKt2.createLazy(mode, new LazyPropertyInit(this, (byte) 1));
    }

    @Override
    public final Object invoke() {
        return this.get();
    }

    @Override
    public final Object get() {
        return ((GetterImpl) lazyGetter.getValue()).call();
    }
}
