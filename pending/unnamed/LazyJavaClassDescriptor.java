/*
 * Describes a Java class, read by reflection from the Class inside a JavaClassHandle, as a class
 * descriptor. The constructor works out kind, modality, visibility and inner status right away
 * from the class and its modifiers. It also sets up holders for the member scope, constructors,
 * default type, static scope, annotations and supertypes. Several accessors return these fields
 * directly, getConstructors and getSupertypes read their caches on each call, and several flag
 * methods return a constant false or null.
 */
package unnamed;

import java.lang.reflect.Modifier;
import java.util.Collection;
import java.util.List;

public final class LazyJavaClassDescriptor extends AbstractClassDescriptor {
    public final ComponentContext context;
    public final JavaClassHandle javaClass;
    public final Element2 additionalDescriptor;
    public final ComponentContext innerContext;
    public final LazyValue memberScopeHolder;
    public final ClassKind kind;
    public final Modality modality;
    public final Visibility2 visibilityFlag;
    /**
     * Read back through j.
     */
    public final boolean inner;
    public final ThisReference sourceElement;
    public final LazyMemberScope constructorsCache;
    public final LazyDefaultType defaultTypeCache;
    public final ConstructorsHolder defaultTypeHolder;
    public final StaticScopeHolder staticScope;
    public final AnnotationsHolder annotationsHolder;
    public final SupertypesCache supertypesCache;

    static {
        // Names of the java.lang.Object methods; the built value is not kept
        ArrayHelpers.F0(new String[]{"equals", "hashCode", "getClass", "wait", "notify", "notifyAll", "toString"});
    }

    public LazyJavaClassDescriptor(ComponentContext componentContext, ContainerSource element, JavaClassHandle javaClass, Element2 additionalDescriptor) {
        // Each getClass call is a null check, so a null context, element or class handle throws
        // NullPointerException before super is reached; additionalDescriptor may be null.
        componentContext.getClass();
        element.getClass();
        javaClass.getClass();
        ContextHolder2 outerHolder = (ContextHolder2) componentContext.q;
        // The outer context's holder supplies the first super argument; from here on the inner
        // context built below takes over.
        super(outerHolder.a, element, javaClass.e(), EndOfTimeline.y(javaClass));

        this.context = componentContext;
        this.javaClass = javaClass;
        this.additionalDescriptor = additionalDescriptor;
        // The constructors, static scope and annotations holders below are built on this inner
        // context, and the default type and supertypes caches on its descriptor.
        this.innerContext = Renderer.o(componentContext, this, javaClass, 4);
        Descriptor descriptor = ((ContextHolder2) this.innerContext.q).a;
        ClassKind classKind;
        Modality modality;
        Visibility2 visibility;
        // Variant byte 0 selects the member-scope callback for memberScopeHolder; variant 1,
        // further down, feeds supertypesCache.
        ThisCallback memberScopeCallback = new ThisCallback(this, (byte) 0);
        this.memberScopeHolder = new LazyValue(memberScopeCallback);

        Class type = javaClass.a;
        // isAnnotation is checked before isInterface because reflection also reports every
        // annotation type as an interface; swapping the tests would turn annotations into
        // INTERFACE.
        if (type.isAnnotation()) {
            classKind = ClassKind.ANNOTATION_CLASS;
        } else {
            if (type.isInterface()) {
                classKind = ClassKind.INTERFACE;
            } else {
                if (type.isEnum()) {
                    classKind = ClassKind.ENUM_CLASS;
                } else {
                    classKind = ClassKind.CLASS;
                }
            }
        }
        this.kind = classKind;

        // Annotations and enums are FINAL outright; only other kinds consult StateFlowConverter.s0
        // and the modifiers.
        if (type.isAnnotation() || type.isEnum()) {
            modality = Modality.FINAL;
        } else {
            ModalityCompanion companion = Modality.Companion;
            Boolean sealedFlag = StateFlowConverter.s0(type);
            // A null from s0 counts as not sealed. True sets sealed and, through notSealed,
            // isAbstract as well, but SEALED is tested first and wins. False leaves the choice to
            // the modifiers.
            boolean sealed = sealedFlag != null ? sealedFlag.booleanValue() : false;
            Boolean sealedFlag2 = StateFlowConverter.s0(type);
            boolean notSealed = sealedFlag2 != null ? !sealedFlag2.booleanValue() : true;

            boolean isAbstract = !notSealed || Modifier.isAbstract(type.getModifiers()) || type.isInterface();
            boolean isFinal = Modifier.isFinal(type.getModifiers());

            companion.getClass();
            // Example: a public abstract class with s0 false has sealed false and isAbstract true,
            // giving ABSTRACT. An interface is ABSTRACT through isInterface, a plain final class
            // is FINAL, and any other class is OPEN.
            if (sealed) {
                modality = Modality.SEALED;
            } else if (isAbstract) {
                modality = Modality.ABSTRACT;
            } else if (isFinal) {
                modality = Modality.FINAL;
            } else {
                modality = Modality.OPEN;
            }
        }
        this.modality = modality;

        int modifiers = type.getModifiers();
        // Checks run in the order public, private, protected, with package as the default. A
        // protected class splits on static, so a protected static nested class gets
        // ProtectedStaticVisibility.
        if (Modifier.isPublic(modifiers)) {
            visibility = PublicVisibility.PUBLIC;
        } else if (Modifier.isPrivate(modifiers)) {
            visibility = PrivateVisibility.PRIVATE;
        } else if (Modifier.isProtected(modifiers)) {
            if (Modifier.isStatic(modifiers)) {
                visibility = ProtectedStaticVisibility.INSTANCE;
            } else {
                visibility = ProtectedAndPackageVisibility.INSTANCE;
            }
        } else {
            visibility = PackageVisibility.INSTANCE;
        }
        this.visibilityFlag = visibility;

        Class declaringClass = type.getDeclaringClass();
        // A top-level class has no declaring class, and getDeclaringClass also returns null for
        // local and anonymous classes, so none of these is inner; a member class is inner only
        // when it lacks static.
        JavaClassHandle declaringHandle = declaringClass != null ? new JavaClassHandle(declaringClass) : null;
        this.inner = declaringHandle != null && !Modifier.isStatic(type.getModifiers());
        this.sourceElement = new ThisReference(this);
        // The fourth argument is true only when an additional descriptor was passed in.
        this.constructorsCache = new LazyMemberScope(innerContext, this, javaClass, additionalDescriptor != null, null);
        ScopeHolderFactory factory = LazyDefaultType.d;
        ClassTypeSupplier typeSupplier = new ClassTypeSupplier((byte) 18, this);
        factory.getClass();
        LazyDefaultType lazyDefaultType = new LazyDefaultType(this, descriptor, typeSupplier);
        this.defaultTypeCache = lazyDefaultType;
        this.defaultTypeHolder = new ConstructorsHolder(this.constructorsCache);
        this.staticScope = new StaticScopeHolder(this.innerContext, javaClass, this);
        this.annotationsHolder = CoreUtils.Q(this.innerContext, javaClass);
        ThisCallback supertypesCallback = new ThisCallback(this, (byte) 1);
        this.supertypesCache = new SupertypesCache(descriptor, supertypesCallback);
    }

    @Override
    public boolean isCompanion() {
        return false;
    }

    @Override
    public ClassKind getKind() {
        return kind;
    }

    @Override
    public boolean isInnerClass() {
        return false;
    }

    @Override
    public Collection getConstructors() {
        return (List) constructorsCache.q.a();
    }

    @Override
    public List getSupertypes() {
        return (List) supertypesCache.a();
    }

    @Override
    public Annotations getSourceElement() {
        return sourceElement;
    }

    @Override
    public Annotations2 getAnnotations() {
        return annotationsHolder;
    }

    @Override
    public DescriptorVisibility getVisibility() {
        DescriptorVisibility privateInClass = VisibilityConstants.a;
        Visibility2 flag = visibilityFlag;
        // Every visibility other than VisibilityConstants.a goes straight through ClassFlags.q.
        if (!CompareHelper.h(flag, privateInClass)) {
            return ClassFlags.q(flag);
        }
        // A private class with no enclosing class gets the fallback visibility
        Class enclosingClass = javaClass.a.getDeclaringClass();
        JavaClassHandle enclosing = enclosingClass != null ? new JavaClassHandle(enclosingClass) : null;
        if (enclosing == null) {
            return FallbackVisibilities.a;
        }
        // When a declaring class exists, the flag maps through ClassFlags.q like any other.
        return ClassFlags.q(flag);
    }

    @Override
    public TypeKind i0() {
        return staticScope;
    }

    @Override
    public boolean j() {
        return inner;
    }

    @Override
    public boolean k() {
        return false;
    }

    @Override
    public TypeKind k0() {
        return defaultTypeHolder;
    }

    @Override
    public TypeKind l0() {
        return (LazyMemberScope) super.l0();
    }

    @Override
    public TypeKind m0(TypeMapper kotlinTypeRefiner) {
        LazyDefaultType lazyDefaultType = defaultTypeCache;
        DescriptorOwner owner = lazyDefaultType.a;
        int renderMode = DescriptorRendererConstants.a;
        DescriptorRenderer.c(owner).getClass();
        // The result comes from the default-type cache: ParseNode.v reads its c with the first
        // entry of LazyDefaultType.e, and the value is cast to LazyMemberScope. The renderer
        // result for the owner is only null-checked.
        return (LazyMemberScope) (TypeKind) ParseNode.v(lazyDefaultType.c, LazyDefaultType.e[0]);
    }

    @Override
    public BaseLayout n0() {
        return null;
    }

    @Override
    public ClassRepresentation o0() {
        return null;
    }

    @Override
    public boolean p0() {
        return false;
    }

    @Override
    public boolean q0() {
        return false;
    }

    @Override
    public boolean r0() {
        return false;
    }

    @Override
    public boolean s0() {
        return false;
    }

    @Override
    public String toString() {
        int renderMode = DescriptorRendererConstants.a;
        RenderedString name = DescriptorRenderer.f(this);
        name.getClass();
        // A null rendered name throws at the getClass check instead of printing null.
        return "Lazy Java class " + name;
    }

    @Override
    public Modality u() {
        return modality;
    }

    public final LazyMemberScope v0() {
        // Returns the same value as l0, typed as LazyMemberScope.
        return (LazyMemberScope) super.l0();
    }
}
