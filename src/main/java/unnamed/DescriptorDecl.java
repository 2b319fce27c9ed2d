package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassConstructorDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ConstructorDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.PackageViewDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyGetterDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.PropertySetterDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ReceiverParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeAliasDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.name.Name;

/**
 * The base of the wrappers (ClassDecl, FunctionDecl, ...) that stand for kotlin-reflect's
 * descriptors in the app's copied descriptor renderer: it holds the real descriptor, and wrap picks
 * the wrapper for a descriptor's kind.
 */
public abstract class DescriptorDecl implements Declaration {
    public final DeclarationDescriptor descriptor;

    protected DescriptorDecl(DeclarationDescriptor descriptor) {
        this.descriptor = descriptor;
    }

    @Override
    public DeclarationDescriptor descriptor() {
        return this.descriptor;
    }

    @Override
    public Name getName() {
        return this.descriptor.getName();
    }

    @Override
    public Declaration getContainingDeclaration() {
        return wrap(this.descriptor.getContainingDeclaration());
    }

    @Override
    public String toString() {
        return this.descriptor.toString();
    }

    /** The wrapper for descriptor's kind; null for null. */
    public static Declaration wrap(DeclarationDescriptor descriptor) {
        if (descriptor == null) {
            return null;
        } else if (descriptor instanceof ClassConstructorDescriptor) {
            return new ClassConstructorDecl((ClassConstructorDescriptor) descriptor);
        } else if (descriptor instanceof ConstructorDescriptor) {
            return new ConstructorDecl((ConstructorDescriptor) descriptor);
        } else if (descriptor instanceof PropertyGetterDescriptor) {
            return new PropertyGetterDecl((PropertyGetterDescriptor) descriptor);
        } else if (descriptor instanceof PropertySetterDescriptor) {
            return new PropertySetterDecl((PropertySetterDescriptor) descriptor);
        } else if (descriptor instanceof FunctionDescriptor) {
            return new FunctionDecl((FunctionDescriptor) descriptor);
        } else if (descriptor instanceof ClassDescriptor) {
            return new ClassDecl((ClassDescriptor) descriptor);
        } else if (descriptor instanceof PropertyDescriptor) {
            return new PropertyDecl((PropertyDescriptor) descriptor);
        } else if (descriptor instanceof ValueParameterDescriptor) {
            return new ValueParameterDecl((ValueParameterDescriptor) descriptor);
        } else if (descriptor instanceof TypeParameterDescriptor) {
            return new TypeParameterDecl((TypeParameterDescriptor) descriptor);
        } else if (descriptor instanceof ReceiverParameterDescriptor) {
            return new ReceiverParameterDecl((ReceiverParameterDescriptor) descriptor);
        } else if (descriptor instanceof TypeAliasDescriptor) {
            return new TypeAliasDecl((TypeAliasDescriptor) descriptor);
        } else if (descriptor instanceof PackageViewDescriptor) {
            return new PackageViewDecl((PackageViewDescriptor) descriptor);
        } else if (descriptor instanceof PackageFragmentDescriptor) {
            return new PackageFragmentDecl((PackageFragmentDescriptor) descriptor);
        } else if (descriptor instanceof ModuleDescriptor) {
            return new ModuleDecl((ModuleDescriptor) descriptor);
        }
        return new OtherDecl(descriptor);
    }

    /** Each descriptor of descriptors, wrapped. */
    public static List wrapAll(Collection descriptors) {
        ArrayList wrapped = new ArrayList(descriptors.size());
        for (Object descriptor : descriptors) {
            wrapped.add(wrap((DeclarationDescriptor) descriptor));
        }
        return wrapped;
    }

    /** Each item unwrapped to its descriptor; items that are not wrappers stay as they are. */
    public static List unwrapAll(Collection items) {
        ArrayList unwrapped = new ArrayList(items.size());
        for (Object item : items) {
            unwrapped.add(item instanceof Declaration ? ((Declaration) item).descriptor() : item);
        }
        return unwrapped;
    }

    /** A descriptor of a kind the renderer copy names no wrapper for. */
    static final class OtherDecl extends DescriptorDecl {
        OtherDecl(DeclarationDescriptor descriptor) {
            super(descriptor);
        }
    }
}
