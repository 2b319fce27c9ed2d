/*
 * Kotlin reflection property whose getter object and backing Java member are each built lazily on
 * first use, with LazyThreadSafetyMode.PUBLICATION, and then cached. get and invoke both call the
 * cached getter with the receiver. getDelegate passes the cached member to PropertyDelegates to
 * obtain the delegate for that receiver.
 */
package unnamed;

import java.lang.reflect.Member;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.reflect.jvm.internal.KDeclarationContainerImpl;
import kotlin.reflect.jvm.internal.impl.km.KmProperty;

public class PropertyAccessor extends PropertyBase implements ReceiverProperty {

    public final Lazy getter;
    public final Lazy javaField;

    public PropertyAccessor(KDeclarationContainerImpl container, String name, Object receiver, KmProperty descriptor) {
        super(container, name, receiver, descriptor);
        // The two initializers differ only in their byte tag: 0 is used for the getter value and 1
        // for the field value.
        this.getter = BuildersKt2.lazy(LazyThreadSafetyMode.PUBLICATION, new GetterInitializer(this, (byte) 0));
        this.javaField = BuildersKt2.lazy(LazyThreadSafetyMode.PUBLICATION, new GetterInitializer(this, (byte) 1));
    }

    @Override
    public final PropertyGetter getGetter() {
        return (PropertyGetterImpl) getter.getValue();
    }

    @Override
    public final ReturnGetter getGetterInternal() {
        return (PropertyGetterImpl) getter.getValue();
    }

    @Override
    public final Object get(Object receiver) {
        return ((PropertyGetterImpl) this.getter.getValue()).call(receiver);
    }

    @Override
    public final Object getDelegate(Object receiver) {
        Object javaFieldValue = this.javaField.getValue();
        Object result = PropertyDelegates.getExtensionDelegate2(this, (Member) javaFieldValue, receiver);
        return result;
    }

    @Override
    public final Object invoke(Object arg) {
        return get(arg);
    }
}
