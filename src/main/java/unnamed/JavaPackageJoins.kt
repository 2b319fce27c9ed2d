@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInsCustomizer
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaClass
import kotlin.reflect.jvm.internal.impl.incremental.components.LookupLocation
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaPackageFragmentProvider
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.JvmPackageScope
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageFragment
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageScope
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaClass
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor

/*
 * kotlin-reflect's Java class lookup (JavaDescriptorResolver.resolveClass), the supertype walk of
 * JvmBuiltInsCustomizer and a Java package fragment's class cache, under the member names the
 * decompiled callers use; each hands off to kotlin-reflect 2.3.21's own member.
 */

/** The class's fully qualified name (JavaClass.fqName); null for local and anonymous classes. */
fun ReflectJavaClass.location(): FqName? = fqName

/** The reflected java.lang.Class itself. */
val ReflectJavaClass.jClass: Class<*>
    get() = element

/** FqName.parent: the package part of a class's name. */
fun FqName.packagePath(): FqName = parent()

/** The nested-classes scope a class's inner classes are found in. */
fun ClassDescriptor.staticScope(): MemberScope = unsubstitutedInnerClassesScope

fun MemberScope.classifierFor(name: Name, location: LookupLocation): ClassifierDescriptor? =
    getContributedClassifier(name, location)

fun LazyJavaPackageFragmentProvider.packagesFor(fqName: FqName): List<LazyJavaPackageFragment> =
    getPackageFragments(fqName)

/** The package's member scope, which holds the Java scope classes are looked up in. */
val LazyJavaPackageFragment.context: JvmPackageScope
    get() = memberScope

val JvmPackageScope.classFinder: LazyJavaPackageScope
    get() = javaScope

/**
 * LazyJavaPackageScope.findClassifierByJavaClass (module-internal; called by Java reflection under
 * its JVM name): [name] is the class's own name, which the library takes from [javaClass].
 */
fun LazyJavaPackageScope.findClass(name: Name, javaClass: JavaClass): ClassDescriptor? {
    val method = LazyJavaPackageScope::class.java.getMethod("findClassifierByJavaClass\$descriptors_jvm", JavaClass::class.java)
    return method.invoke(this, javaClass) as ClassDescriptor?
}

/**
 * The package's Kotlin binary classes by simple name (LazyJavaPackageFragment.binaryClasses,
 * module-internal; called by Java reflection under its JVM name).
 */
val LazyJavaPackageFragment.classesByName: Map<*, *>
    get() = LazyJavaPackageFragment::class.java.getMethod("getBinaryClasses\$descriptors_jvm").invoke(this) as Map<*, *>

fun TypeConstructor.supertypes(): Collection<KotlinType> = supertypes

fun TypeConstructor.getDeclaration(): ClassifierDescriptor? = declarationDescriptor

/**
 * JvmBuiltInsCustomizer.getJavaAnalogue: the Java class a built-in class is mapped to, or null.
 * The library keeps it private, so it is called by Java reflection.
 */
fun JvmBuiltInsCustomizer.mapClass(descriptor: ClassDescriptor): ClassDescriptor? {
    val method = JvmBuiltInsCustomizer::class.java.getDeclaredMethod("getJavaAnalogue", ClassDescriptor::class.java)
    method.isAccessible = true
    return method.invoke(this, descriptor) as ClassDescriptor?
}

/** The Java package fragments among a provider's package fragments. */
object JavaPackageFilters {
    @JvmStatic
    fun javaPackagesOf(packages: List<PackageFragmentDescriptor>): List<LazyJavaPackageFragment> =
        packages.filterIsInstance<LazyJavaPackageFragment>()
}

fun KotlinType.getConstructor(): TypeConstructor = constructor
