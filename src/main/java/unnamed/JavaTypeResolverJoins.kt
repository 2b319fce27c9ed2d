@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import kotlin.reflect.KProperty
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType
import kotlin.reflect.jvm.internal.impl.builtins.ReflectionTypes
import kotlin.reflect.jvm.internal.impl.builtins.StandardNames
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JavaToKotlinClassMap
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JavaToKotlinClassMapper
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.NotFoundClasses
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationsImpl
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.CompositeAnnotations
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaClass
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaClassifierType
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaPrimitiveType
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaType
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaWildcardType
import kotlin.reflect.jvm.internal.impl.incremental.components.LookupLocation
import kotlin.reflect.jvm.internal.impl.load.java.JavaNullabilityAnnotationSettingsKt
import kotlin.reflect.jvm.internal.impl.load.java.lazy.JavaResolverComponents
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaAnnotations
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext
import kotlin.reflect.jvm.internal.impl.load.java.lazy.ModuleClassResolver
import kotlin.reflect.jvm.internal.impl.load.java.lazy.SingleModuleClassResolver
import kotlin.reflect.jvm.internal.impl.load.java.lazy.TypeParameterResolver
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeAttributes
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.RawTypeImpl
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeAttributesKt
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotationOwner
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaType
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaTypeParameter
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.FqNameUnsafe
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JavaDescriptorResolver
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
import kotlin.reflect.jvm.internal.impl.storage.StorageManager
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.types.TypeAttributes
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor
import kotlin.reflect.jvm.internal.impl.types.TypeParameterUpperBoundEraser
import kotlin.reflect.jvm.internal.impl.types.TypeProjection
import kotlin.reflect.jvm.internal.impl.types.TypeProjectionImpl
import kotlin.reflect.jvm.internal.impl.types.TypeUsage
import kotlin.reflect.jvm.internal.impl.types.TypeUtils
import kotlin.reflect.jvm.internal.impl.types.Variance
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeChecker
import kotlin.reflect.jvm.internal.impl.types.error.ErrorType
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind
import kotlin.reflect.jvm.internal.impl.types.error.ErrorUtils
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeFactory
import kotlin.reflect.jvm.internal.impl.types.TypeAttributesKt
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType

// kotlin-reflect's Java type resolver (JavaTypeResolver.kt) as TaggedHolder kind 14 calls it: the
// renamed members and helpers its copy uses, each handed to kotlin-reflect's own. TaggedHolder
// imports these under the names its code uses (ArrayTypeRef = ReflectJavaArrayType, ...).

// ---- Java structure (runtime.structure.ReflectJava*) ----

/** The primitive's Java class (int.class, void.class, ...). */
val ReflectJavaPrimitiveType.primitiveClass: Class<*>
    get() = (this as ReflectJavaType).reflectType as Class<*>

/** Whether the classifier type is raw (a generic class used without arguments). */
fun ReflectJavaClassifierType.isRaw(): Boolean = isRaw

/** The classifier type's arguments. */
fun ReflectJavaClassifierType.typeArguments(): List<JavaType> = typeArguments

/** The wildcard's bound (? extends B or ? super B), or null for a bare ?. */
fun ReflectJavaWildcardType.bound(): ReflectJavaType? = bound

/** The wildcard as java.lang.reflect sees it. */
val ReflectJavaWildcardType.reflectType: java.lang.reflect.WildcardType
    get() = (this as ReflectJavaType).reflectType as java.lang.reflect.WildcardType

/** The class's qualified name, or null for a local or anonymous class. */
fun ReflectJavaClass.fqName(): FqName? = fqName

/** The class's simple name. */
fun ReflectJavaClass.name(): Name = name

// ---- type attributes ----

/** Whether the type is read for an annotation parameter. */
val JavaTypeAttributes.isAnnotationParameter: Boolean
    get() = isForAnnotationParameter

/** How the type is used (COMMON or SUPERTYPE). */
val JavaTypeAttributes.usage: TypeUsage
    get() = howThisTypeIsUsed

/** The type parameters already on the current bound-erasure path. */
val JavaTypeAttributes.visitedParameters: Set<TypeParameterDescriptor>?
    get() = visitedTypeParameters

/** TypeUsage.toAttributes(isForAnnotationParameter, upperBoundForTypeParameter) (JavaTypeAttributes.kt). */
object JavaTypeAttributeFactory {
    /** [defaultMask] is the copy's default-argument mask; the values given for it are the defaults. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun create(usage: TypeUsage, isForAnnotationParameter: Boolean, upperBound: TypeParameterDescriptor?, defaultMask: Int): JavaTypeAttributes =
        JavaTypeAttributesKt.toAttributes(usage, isForAnnotationParameter, false, upperBound)
}

/** Annotations.toDefaultAttributes(). */
object JavaTypeAttributeSets {
    @JvmStatic
    fun fromAnnotations(annotations: Annotations): TypeAttributes = TypeAttributesKt.toDefaultAttributes(annotations)
}

// ---- built-ins and types ----

/** JvmPrimitiveType.get(name): the primitive of a Java primitive class name. */
object JvmPrimitiveKinds {
    @JvmStatic
    fun byName(name: String): JvmPrimitiveType = JvmPrimitiveType.get(name)
}

fun KotlinBuiltIns.primitiveArrayType(type: PrimitiveType): SimpleType = getPrimitiveArrayKotlinType(type)

fun KotlinBuiltIns.primitiveType(type: PrimitiveType): SimpleType = getPrimitiveKotlinType(type)

fun KotlinBuiltIns.unitType(): SimpleType = unitType

fun KotlinBuiltIns.defaultBound(): SimpleType = defaultBound

fun KotlinBuiltIns.arrayType(variance: Variance, elementType: KotlinType?, annotations: Annotations): SimpleType =
    getArrayType(variance, elementType!!, annotations)

fun KotlinBuiltIns.classByName(name: FqName): ClassDescriptor = getBuiltInClassByFqName(name)

/** The type made nullable (true) or not-null (false) as given. */
fun SimpleType.withNullability(nullable: Boolean): SimpleType = makeNullableAsSpecified(nullable)

fun SimpleType.constructorModel(): TypeConstructor = constructor

fun SimpleType.attributes(): TypeAttributes = attributes

fun ClassifierDescriptor.typeConstructor(): TypeConstructor = typeConstructor

fun TypeParameterDescriptor.variance(): Variance = variance

fun TypeParameterResolver.resolveParameter(parameter: JavaTypeParameter): TypeParameterDescriptor? =
    resolveTypeParameter(parameter)

fun AnnotationDescriptor.fqName(): FqName? = fqName

/** KotlinTypeChecker.isSubtypeOf. */
fun KotlinTypeChecker.isSubtype(subtype: KotlinType, supertype: KotlinType): Boolean = isSubtypeOf(subtype, supertype)

/** The type checker RawTypeImpl checks its bounds with. */
object TypeCheckers {
    @JvmStatic
    val standard: KotlinTypeChecker
        get() = KotlinTypeChecker.DEFAULT
}

/** A raw Java type: lower bound Foo<Any!>, upper bound Foo<*>?. The flags are unused. */
@Suppress("UNUSED_PARAMETER")
fun rawTypeOf(lowerBound: SimpleType, upperBound: SimpleType, flags: Int): RawTypeImpl = RawTypeImpl(lowerBound, upperBound)

/** TypeProjectionImpl with the type first, as the copy passes it. */
fun projectionOf(type: KotlinType?, variance: Variance): TypeProjection = TypeProjectionImpl(variance, type!!)

/** An invariant projection. */
fun projectionOf(type: KotlinType?): TypeProjection = TypeProjectionImpl(type!!)

/** TypeUtils.makeStarProjection. */
object StarProjectionFactory {
    @JvmStatic
    fun create(parameter: TypeParameterDescriptor, attributes: JavaTypeAttributes): TypeProjection =
        TypeUtils.makeStarProjection(parameter, attributes)
}

/** ErrorUtils.createErrorType. */
object ErrorTypeFactory {
    @JvmStatic
    fun create(kind: ErrorTypeKind, vararg arguments: String): ErrorType = ErrorUtils.createErrorType(kind, *arguments)
}

/** KotlinTypeFactory's flexible and simple types. */
object TypeFactoryJoins {
    @JvmStatic
    fun flexibleType(lowerBound: SimpleType, upperBound: SimpleType): UnwrappedType = KotlinTypeFactory.flexibleType(lowerBound, upperBound)

    /** [arguments] are the type's projections. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun simpleType(attributes: TypeAttributes, constructor: TypeConstructor, arguments: List<*>, nullable: Boolean): SimpleType =
        KotlinTypeFactory.simpleType(attributes, constructor, arguments as List<TypeProjection>, nullable)
}

/** FqName.ROOT. */
object QualifiedNames {
    @JvmStatic
    val root: FqName
        get() = FqName.ROOT
}

/** The resolver's "Unsupported type" failure. */
object JavaTypeErrors {
    @JvmStatic
    fun unsupported(type: Any?, message: String): Nothing = throw UnsupportedOperationException(message + type)
}

// ---- annotations ----

/** LazyJavaAnnotations of [owner], read in the resolver context that [context] holds. */
fun lazyAnnotationsOf(context: TaggedPair, owner: JavaAnnotationOwner, areAnnotationsFreshlySupported: Boolean): LazyJavaAnnotations =
    LazyJavaAnnotations(context.extra as LazyJavaResolverContext, owner, areAnnotationsFreshlySupported)

/** Several annotation sets read as one. */
fun compositeAnnotationsOf(delegates: Array<Annotations>): Annotations = CompositeAnnotations(*delegates)

/** Annotations.create(list): the given annotations (the tag is the merged class's). */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun compositeAnnotationsOf(tag: Byte, annotations: List<*>): Annotations = AnnotationsImpl(annotations as List<AnnotationDescriptor>)

/** Annotations.EMPTY and JavaToKotlinClassMapper.convertReadOnlyToMutable. */
object DescriptorJoins {
    @JvmStatic
    val noAnnotations: Annotations
        get() = Annotations.Companion.EMPTY

    @JvmStatic
    fun mutableCounterpart(readOnly: ClassDescriptor): ClassDescriptor = JavaToKotlinClassMapper.INSTANCE.convertReadOnlyToMutable(readOnly)
}

/** The nullability annotations honoured on a bounded wildcard (RxJava 3's). */
object WildcardNullabilityAnnotations {
    @JvmStatic
    val names: Array<FqName>
        get() = JavaNullabilityAnnotationSettingsKt.getRXJAVA3_ANNOTATIONS()
}

// ---- class lookup ----

/** java.lang.Class, which an annotation parameter reads as KClass. */
object JavaResolverNames {
    @JvmField
    val javaClassName = FqName("java.lang.Class")

    /** kotlin.reflect. */
    @JvmStatic
    val reflectPackage: FqName
        get() = StandardNames.KOTLIN_REFLECT_FQ_NAME
}

/** JavaToKotlinClassMap for the resolver: Java names to built-ins, read-only to mutable collections. */
object JavaCollectionsMap {
    @JvmStatic
    val prefix: JavaToKotlinClassMap
        get() = JavaToKotlinClassMap.INSTANCE

    @JvmStatic
    fun mapJavaToKotlin(name: FqName): ClassId? = JavaToKotlinClassMap.INSTANCE.mapJavaToKotlin(name)

    /** The read-only collection names (the keys of the read-only-to-mutable table). */
    @JvmStatic
    val readOnlyToMutable: ReadOnlyNames
        get() = ReadOnlyNames

    @JvmStatic
    fun mutableFor(readOnly: FqNameUnsafe): FqName? = JavaToKotlinClassMap.INSTANCE.readOnlyToMutable(readOnly)

    object ReadOnlyNames {
        fun containsKey(name: FqNameUnsafe): Boolean = JavaToKotlinClassMap.INSTANCE.isReadOnly(name)
    }
}

/** DescriptorUtils.getFqName and a descriptor's built-ins. */
object DescriptorLookups {
    @JvmStatic
    fun fqNameOf(descriptor: DeclarationDescriptor): FqNameUnsafe = DescriptorUtils.getFqName(descriptor)

    @JvmStatic
    fun builtInsOf(descriptor: DeclarationDescriptor): KotlinBuiltIns = DescriptorUtilsKt.getBuiltIns(descriptor)
}

/** The storage manager the resolver's lazy values use. */
val JavaResolverComponents.storage: StorageManager
    get() = storageManager

/** The Java class resolver behind a single-module class resolver (null until it is set). */
val ModuleClassResolver.resolver: JavaDescriptorResolver?
    get() {
        val single = this as? SingleModuleClassResolver ?: return null
        return try {
            single.resolver
        } catch (e: UninitializedPropertyAccessException) {
            null
        }
    }

/** ReflectionTypes' kotlin.reflect package scope (kept private there; read from its own lazy field). */
@Suppress("UNCHECKED_CAST")
val ReflectionTypes.scope: Lazy<MemberScope>
    get() {
        val field = ReflectionTypes::class.java.getDeclaredField("kotlinReflectScope\$delegate")
        field.isAccessible = true
        return field.get(this) as Lazy<MemberScope>
    }

/** ReflectionTypes' not-found classes, used when kotlin.reflect lacks a class. */
val ReflectionTypes.classFallback: NotFoundClasses
    get() {
        val field = ReflectionTypes::class.java.getDeclaredField("notFoundClasses")
        field.isAccessible = true
        return field.get(this) as NotFoundClasses
    }

/** ReflectionTypes' delegated properties (kClass first), read from its own static array. */
object ReflectionTypeProperties {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    val properties: Array<KProperty<*>>
        get() {
            val field = ReflectionTypes::class.java.getDeclaredField("\$\$delegatedProperties")
            field.isAccessible = true
            return field.get(null) as Array<KProperty<*>>
        }
}

fun MemberScope.classifierOf(name: Name, location: LookupLocation): ClassifierDescriptor? = getContributedClassifier(name, location)

fun NotFoundClasses.findClass(classId: ClassId, typeParametersCount: List<Int>): ClassDescriptor = getClass(classId, typeParametersCount)

/** The iterator of a LazyJavaAnnotations. */
typealias AnnotationDescriptorIterator = Iterator<AnnotationDescriptor>

/** The resolver's upper-bound eraser over kind 3's projection computer, with default options. */
fun upperBoundEraserOf(projectionComputer: TaggedFactory): TypeParameterUpperBoundEraser =
    TypeParameterUpperBoundEraser(projectionComputer, kotlin.reflect.jvm.internal.impl.types.TypeParameterErasureOptions(false, false))
