package unnamed;

import java.lang.reflect.Method;
import java.util.Collection;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassMemberScope;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererImpl;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedClassDescriptor;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;

/**
 * kotlin-reflect's private methods that its bound function references (merged into ActionDispatcher)
 * call, reached on the library's own objects: LazyJavaClassMemberScope's computeNonDeclaredFunctions
 * references (kinds 15/16), DeserializedClassDescriptor::getValueClassPropertyType (kind 10) and
 * DescriptorRendererImpl::escape (kind 9, renderFlexibleType's reference).
 */
public final class ReflectBoundRefs {
    private static volatile Method searchByName;
    private static volatile Method searchInSupertypes;
    private static volatile Method valueClassPropertyType;
    private static volatile Method escape;

    private ReflectBoundRefs() {
    }

    /** LazyJavaClassMemberScope.searchMethodsByNameWithoutBuiltinMagic(name). */
    public static Collection searchMethodsByNameWithoutBuiltinMagic(Object scope, Name name) {
        Method m = searchByName;
        if (m == null) {
            searchByName = m = ReflectionAccess.method(LazyJavaClassMemberScope.class, "searchMethodsByNameWithoutBuiltinMagic", Name.class);
        }
        return (Collection) ReflectionAccess.invoke(m, (LazyJavaClassMemberScope) scope, name);
    }

    /** LazyJavaClassMemberScope.searchMethodsInSupertypesWithoutBuiltinMagic(name). */
    public static Collection searchMethodsInSupertypesWithoutBuiltinMagic(Object scope, Name name) {
        Method m = searchInSupertypes;
        if (m == null) {
            searchInSupertypes = m = ReflectionAccess.method(LazyJavaClassMemberScope.class, "searchMethodsInSupertypesWithoutBuiltinMagic", Name.class);
        }
        return (Collection) ReflectionAccess.invoke(m, (LazyJavaClassMemberScope) scope, name);
    }

    /** DeserializedClassDescriptor.getValueClassPropertyType(name). */
    public static SimpleType getValueClassPropertyType(Object descriptor, Name name) {
        Method m = valueClassPropertyType;
        if (m == null) {
            valueClassPropertyType = m = ReflectionAccess.method(DeserializedClassDescriptor.class, "getValueClassPropertyType", Name.class);
        }
        return (SimpleType) ReflectionAccess.invoke(m, (DeserializedClassDescriptor) descriptor, name);
    }

    /** DescriptorRendererImpl.escape(text): the renderer's HTML escaping when it renders HTML, else the text unchanged. */
    public static String escape(Object renderer, String text) {
        Method m = escape;
        if (m == null) {
            escape = m = ReflectionAccess.method(DescriptorRendererImpl.class, "escape", String.class);
        }
        return (String) ReflectionAccess.invoke(m, (DescriptorRendererImpl) renderer, text);
    }
}
