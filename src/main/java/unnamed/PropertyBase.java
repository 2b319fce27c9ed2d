package unnamed;

import java.lang.reflect.Member;
import kotlin.reflect.KProperty1;
import kotlin.reflect.jvm.internal.KDeclarationContainerImpl;
import kotlin.reflect.jvm.internal.KotlinKProperty1;
import kotlin.reflect.jvm.internal.impl.km.KmProperty;

/**
 * The app's copy of kotlin-reflect's KotlinKProperty: a property of a declaration container read
 * from its Kotlin metadata (its KmProperty), its JVM signature and an optional bound receiver. The
 * reflection itself is kotlin-reflect's own: each instance builds kotlin-reflect's KotlinKProperty1
 * over the same metadata and hands the work to it.
 */
public abstract class PropertyBase {
    public final KDeclarationContainerImpl container;

    /** kotlin-reflect's own property over the same declaration. */
    public final KProperty1 reflected;

    public PropertyBase(KDeclarationContainerImpl container, String signature, Object boundReceiver, KmProperty kmProperty) {
        this.container = container;
        this.reflected = new Reflected(container, signature, boundReceiver, kmProperty);
    }

    public abstract PropertyGetter getGetter();

    /** The same getter, seen as the getter of any property. */
    public abstract ReturnGetter getGetterInternal();

    /**
     * The member that holds the property's delegate (its $delegate field, or the method that
     * returns it), or null when the property is not delegated.
     */
    public final Member computeDelegateSource() {
        return ((Reflected) reflected).delegateSource();
    }

    /** kotlin-reflect's KotlinKProperty1, opened only to reach its delegate source. */
    static final class Reflected extends KotlinKProperty1 {
        Reflected(KDeclarationContainerImpl container, String signature, Object boundReceiver, KmProperty kmProperty) {
            super(container, signature, boundReceiver, kmProperty);
        }

        Member delegateSource() {
            return computeDelegateSource();
        }
    }
}
