package unnamed;

import java.lang.reflect.Member;
import java.util.ArrayList;
import java.util.List;
import kotlin.reflect.KParameter;
import kotlin.reflect.KProperty1;
import kotlin.reflect.jvm.internal.DescriptorKProperty1;
import kotlin.reflect.jvm.internal.KCallableOverriddenStorage;
import kotlin.reflect.jvm.internal.KDeclarationContainerImpl;
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor;

/**
 * The app's copy of kotlin-reflect's DescriptorKProperty: a property of a declaration container,
 * known either by its descriptor or by its name and JVM signature (with an optional bound
 * receiver). The reflection itself is kotlin-reflect's own: each instance builds kotlin-reflect's
 * DescriptorKProperty1 over the same declaration and hands the work to it.
 */
public abstract class PropertyImpl implements ReflectCallable {
    public final KDeclarationContainerImpl container;

    /** kotlin-reflect's own property over the same declaration. */
    public final KProperty1 reflected;

    public PropertyImpl(KDeclarationContainerImpl container, PropertyDescriptor descriptor, KCallableOverriddenStorage storage) {
        this.container = container;
        this.reflected = new Reflected(container, descriptor, storage);
    }

    public PropertyImpl(KDeclarationContainerImpl container, String name, String signature, Object boundReceiver) {
        this.container = container;
        this.reflected = new Reflected(container, name, signature, boundReceiver);
    }

    public abstract PropertyGetter getGetter();

    /** The getter, which performs the calls that read this property. */
    public abstract PropertyGetter getCaller();

    /** A copy of this property that carries the given overridden-member storage. */
    public abstract ReflectCallable copyWithDescriptor(KCallableOverriddenStorage storage);

    public final PropertyDescriptor getDescriptor() {
        return ((Reflected) reflected).getDescriptor();
    }

    /** The JVM signature, e.g. "getName()Ljava/lang/String;" or "<v#0>" for a local delegated property. */
    public final String getSignature() {
        return ((Reflected) reflected).getSignature();
    }

    /** The accessor's parameters (instance, extension receiver, ...), each with its kind. */
    @Override
    public final List getParameters() {
        List<KParameter> parameters = reflected.getParameters();
        ArrayList<PropertyParameter> result = new ArrayList<>(parameters.size());
        for (KParameter parameter : parameters) {
            ParameterKind kind = ParameterKind.valueOf(parameter.getKind().name());
            result.add(() -> kind);
        }
        return result;
    }

    /**
     * The member that holds the property's delegate (its $delegate field, or the method that
     * returns it), or null when the property is not delegated.
     */
    public final Member K() {
        return ((Reflected) reflected).delegateSource();
    }

    /** kotlin-reflect's DescriptorKProperty1, opened only to reach its delegate source. */
    static final class Reflected extends DescriptorKProperty1 {
        Reflected(KDeclarationContainerImpl container, PropertyDescriptor descriptor, KCallableOverriddenStorage storage) {
            super(container, descriptor, storage);
        }

        Reflected(KDeclarationContainerImpl container, String name, String signature, Object boundReceiver) {
            super(container, name, signature, boundReceiver);
        }

        Member delegateSource() {
            return computeDelegateSource();
        }
    }
}
