package unnamed;

import java.lang.reflect.Method;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptorWithTypeParameters;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility;
import kotlin.reflect.jvm.internal.impl.descriptors.MemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotated;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationUseSiteTarget;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererImpl;
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererModifier;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

/**
 * kotlin-reflect's DescriptorRendererImpl as the app's copy of its declaration visitor
 * (ColorStandards) calls it: each render step is the library's own (private ones through
 * ReflectionAccess), with wrapped declarations unwrapped to their descriptors and the
 * arguments put in the library's order.
 */
public final class DeclarationRenderer {
    private static final Class R = DescriptorRendererImpl.class;
    private static final Method RENDER_ANNOTATIONS = ReflectionAccess.method(R, "renderAnnotations",
            StringBuilder.class, Annotated.class, AnnotationUseSiteTarget.class);
    private static final Method RENDER_VISIBILITY = ReflectionAccess.method(R, "renderVisibility",
            DescriptorVisibility.class, StringBuilder.class);
    private static final Method RENDER_MEMBER_KIND = ReflectionAccess.method(R, "renderMemberKind",
            CallableMemberDescriptor.class, StringBuilder.class);
    private static final Method RENDER_KEYWORD = ReflectionAccess.method(R, "renderKeyword", String.class);
    private static final Method RENDER_NAME = ReflectionAccess.method(R, "renderName",
            DeclarationDescriptor.class, StringBuilder.class, boolean.class);
    private static final Method RENDER_TYPE_PARAMETERS = ReflectionAccess.method(R, "renderTypeParameters",
            List.class, StringBuilder.class, boolean.class);
    private static final Method RENDER_VALUE_PARAMETERS = ReflectionAccess.method(R, "renderValueParameters",
            Collection.class, boolean.class, StringBuilder.class);
    private static final Method RENDER_WHERE_SUFFIX = ReflectionAccess.method(R, "renderWhereSuffix",
            List.class, StringBuilder.class);
    private static final Method ESCAPE = ReflectionAccess.method(R, "escape", String.class);
    private static final Method RENDER_MEMBER_MODIFIERS = ReflectionAccess.method(R, "renderMemberModifiers",
            MemberDescriptor.class, StringBuilder.class);
    private static final Method RENDER_CAPTURED_TYPE_PARAMETERS = ReflectionAccess.method(R,
            "renderCapturedTypeParametersIfRequired", ClassifierDescriptorWithTypeParameters.class, StringBuilder.class);
    private static final Method RENDER_VALUE_PARAMETER = ReflectionAccess.method(R, "renderValueParameter",
            ValueParameterDescriptor.class, boolean.class, StringBuilder.class, boolean.class);
    private static final Method RENDER_TYPE_PARAMETER = ReflectionAccess.method(R, "renderTypeParameter",
            TypeParameterDescriptor.class, StringBuilder.class, boolean.class);
    private static final Method RENDER_PROPERTY = ReflectionAccess.method(R, "renderProperty",
            PropertyDescriptor.class, StringBuilder.class);
    private static final Method RENDER_CONTEXT_RECEIVERS = ReflectionAccess.method(R, "renderContextReceivers",
            List.class, StringBuilder.class);
    private static final Method RENDER_MODALITY = ReflectionAccess.method(R, "renderModality",
            Modality.class, StringBuilder.class, Modality.class);
    private static final Method RENDER_MODIFIER = ReflectionAccess.method(R, "renderModifier",
            StringBuilder.class, boolean.class, String.class);
    private static final Method RENDER_MODALITY_FOR_CALLABLE = ReflectionAccess.method(R, "renderModalityForCallable",
            CallableMemberDescriptor.class, StringBuilder.class);
    private static final Method RENDER_OVERRIDE = ReflectionAccess.method(R, "renderOverride",
            CallableMemberDescriptor.class, StringBuilder.class);
    private static final Method RENDER_RECEIVER = ReflectionAccess.method(R, "renderReceiver",
            CallableDescriptor.class, StringBuilder.class);
    private static final Method RENDER_RECEIVER_AFTER_NAME = ReflectionAccess.method(R, "renderReceiverAfterName",
            CallableDescriptor.class, StringBuilder.class);

    public final DescriptorRendererImpl impl;
    public final RendererOptions options;

    public DeclarationRenderer(DescriptorRendererImpl impl) {
        this.impl = impl;
        this.options = new RendererOptions(impl.getOptions());
    }

    private Object call(Method method, Object... args) {
        return ReflectionAccess.invoke(method, this.impl, args);
    }

    public void renderAnnotations(StringBuilder builder, Declaration annotated, AnnotationUseSiteTarget target) {
        call(RENDER_ANNOTATIONS, builder, annotated.descriptor(), target);
    }

    public boolean renderVisibility(VisibilityDecl visibility, StringBuilder builder) {
        return (Boolean) call(RENDER_VISIBILITY, visibility.visibility, builder);
    }

    public void renderMemberKind(Declaration callable, StringBuilder builder) {
        call(RENDER_MEMBER_KIND, callable.descriptor(), builder);
    }

    public String renderKeyword(String keyword) {
        return (String) call(RENDER_KEYWORD, keyword);
    }

    public void renderName(Declaration declaration, StringBuilder builder, boolean rootRenderedElement) {
        call(RENDER_NAME, declaration.descriptor(), builder, rootRenderedElement);
    }

    /** Name.render: the name, backquoted where it needs it. */
    public String renderNameString(Name name, boolean rootRenderedElement) {
        return this.impl.renderName(name, rootRenderedElement);
    }

    public void renderTypeParameters(StringBuilder builder, List typeParameters, boolean withSpace) {
        call(RENDER_TYPE_PARAMETERS, DescriptorDecl.unwrapAll(typeParameters), builder, withSpace);
    }

    public void renderValueParameters(StringBuilder builder, Collection parameters, boolean synthesizedParameterNames) {
        call(RENDER_VALUE_PARAMETERS, DescriptorDecl.unwrapAll(parameters), synthesizedParameterNames, builder);
    }

    public void renderWhereSuffix(StringBuilder builder, List typeParameters) {
        call(RENDER_WHERE_SUFFIX, DescriptorDecl.unwrapAll(typeParameters), builder);
    }

    public String escape(String text) {
        return (String) call(ESCAPE, text);
    }

    public void renderMemberModifiers(Declaration member, StringBuilder builder) {
        call(RENDER_MEMBER_MODIFIERS, member.descriptor(), builder);
    }

    public void renderCapturedTypeParametersIfRequired(Declaration classifier, StringBuilder builder) {
        call(RENDER_CAPTURED_TYPE_PARAMETERS, classifier.descriptor(), builder);
    }

    public String renderType(KotlinType type) {
        return this.impl.renderType(type);
    }

    public void renderValueParameter(ValueParameterDecl parameter, boolean includeName, StringBuilder builder,
            boolean topLevel) {
        call(RENDER_VALUE_PARAMETER, parameter.descriptor(), includeName, builder, topLevel);
    }

    public void renderTypeParameter(TypeParameterDecl typeParameter, StringBuilder builder, boolean topLevel) {
        call(RENDER_TYPE_PARAMETER, typeParameter.descriptor(), builder, topLevel);
    }

    public void renderProperty(PropertyDecl property, StringBuilder builder) {
        call(RENDER_PROPERTY, property.descriptor(), builder);
    }

    public void renderContextReceivers(StringBuilder builder, List contextReceivers) {
        call(RENDER_CONTEXT_RECEIVERS, DescriptorDecl.unwrapAll(contextReceivers), builder);
    }

    public void renderModality(ModalityKind modality, StringBuilder builder, ModalityKind defaultModality) {
        call(RENDER_MODALITY, modality.real, builder, defaultModality.real);
    }

    public void renderModifier(StringBuilder builder, boolean value, String modifier) {
        call(RENDER_MODIFIER, builder, value, modifier);
    }

    public void renderModalityForCallable(Declaration callable, StringBuilder builder) {
        call(RENDER_MODALITY_FOR_CALLABLE, callable.descriptor(), builder);
    }

    public void renderOverride(Declaration callable, StringBuilder builder) {
        call(RENDER_OVERRIDE, callable.descriptor(), builder);
    }

    public void renderReceiver(Declaration callable, StringBuilder builder) {
        call(RENDER_RECEIVER, callable.descriptor(), builder);
    }

    public void renderReceiverAfterName(Declaration callable, StringBuilder builder) {
        call(RENDER_RECEIVER_AFTER_NAME, callable.descriptor(), builder);
    }

    public boolean getStartFromName() {
        return this.impl.getStartFromName();
    }

    public boolean getVerbose() {
        return this.impl.getVerbose();
    }

    public Set getModifiers() {
        Set modifiers = new LinkedHashSet();
        for (DescriptorRendererModifier modifier : this.impl.getModifiers()) {
            modifiers.add(RenderModifier.of(modifier));
        }
        return modifiers;
    }

    /**
     * The modality a class has when none is written (implicitModalityWithoutExtensions for a
     * class): abstract for an interface, final otherwise.
     */
    public static ModalityKind implicitModality(ClassDecl klass) {
        return klass.getKind() == ClassKindType.INTERFACE ? ModalityKind.ABSTRACT : ModalityKind.FINAL;
    }

    /** renderSpaceIfNeeded: a space, unless the text is empty or already ends with one. */
    public static void appendSpace(StringBuilder builder) {
        int length = builder.length();
        if (length == 0 || builder.charAt(length - 1) != ' ') {
            builder.append(' ');
        }
    }
}
