package unnamed

import kotlin.reflect.KClass
import kotlin.reflect.jvm.internal.impl.builtins.StandardNames
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JavaToKotlinClassMap
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectClassUtilKt
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.FqNameUnsafe
import kotlin.reflect.jvm.internal.impl.name.Name

// kotlin-reflect's reflection-based class structure (ReflectKotlinClass.kt: class literals and
// annotation arguments read through java.lang.reflect), under the names AppUtils calls it by.

/** A class literal: the class id and how many array levels wrap it. */
typealias ClassLiteral = kotlin.reflect.jvm.internal.impl.resolve.constants.ClassLiteralValue

/** A class id: package name plus the relative class name. */
typealias ClassIdentifier = ClassId

/** The JVM primitive types, looked up by their Java names ("int", "void", ...). */
typealias JvmPrimitive = kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType

/** A simple (one-segment) name. */
typealias SimpleName = Name

/** The source element of an annotation read by reflection. */
typealias AnnotationSource = kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.ReflectAnnotationSource

/** Receives the annotations of a class. */
typealias MemberVisitor = KotlinJvmBinaryClass.AnnotationVisitor

/** Receives the arguments of one annotation. */
typealias ArgumentVisitor = KotlinJvmBinaryClass.AnnotationArgumentVisitor

/** The built-in names (StandardNames). */
object BuiltinNames {
    @JvmStatic
    val fqNames: StandardNames.FqNames
        get() = StandardNames.FqNames.INSTANCE
}

/** kotlin.Unit's name. */
fun StandardNames.FqNames.unit(): FqName = StandardNames.FqNames.unit.toSafe()

/** The name as an unsafe name (whose shortName() the class id takes). */
val FqName.unsafe: FqNameUnsafe
    get() = toUnsafe()

/** The class id as one qualified name. */
fun ClassId.asQualifiedName(): FqName = asSingleFqName()

/** A nested annotation argument: the visitor's visitAnnotation(name, classId) with the id first. */
fun KotlinJvmBinaryClass.AnnotationArgumentVisitor.visitAnnotation(
    classId: ClassId,
    name: Name
): KotlinJvmBinaryClass.AnnotationArgumentVisitor? = visitAnnotation(name, classId)

/** Class ids of Java classes (reflectClassUtil.kt). */
object ReflectClassIds {
    @JvmStatic
    fun classIdOf(klass: Class<*>): ClassId = ReflectClassUtilKt.getClassId(klass)

    /** Classes whose Java names map to Kotlin built-ins. */
    @JvmStatic
    val knownClasses: JavaToKotlinClassMap
        get() = JavaToKotlinClassMap.INSTANCE
}

/** Java-to-Kotlin class mapping (JavaToKotlinClassMap). */
object JavaToKotlinMap {
    @JvmStatic
    val prefix: JavaToKotlinClassMap
        get() = JavaToKotlinClassMap.INSTANCE

    /** The Kotlin class id a Java class name maps to (java.lang.String to kotlin.String), or null. */
    @JvmStatic
    fun mapJavaToKotlin(name: FqName): ClassId? = JavaToKotlinClassMap.INSTANCE.mapJavaToKotlin(name)
}

/** kotlin's KClass to Java class mapping (JvmClassMapping.kt). */
object ClassMapping {
    @JvmStatic
    fun javaClassOf(klass: KClass<*>): Class<*> = klass.java

    @JvmStatic
    fun primitiveClassOf(klass: KClass<*>): Class<*>? = klass.javaPrimitiveType

    @JvmStatic
    fun annotationClassOf(annotation: Annotation): KClass<out Annotation> = annotation.annotationClass
}

/**
 * The annotation argument classes visited as plain values: the boxed primitives, their arrays,
 * and String (ReflectKotlinClass.kt's set of types eligible for a simple visit).
 */
object SimpleArgumentTypes {
    @JvmStatic
    val types: Set<Class<*>> = setOf(
        java.lang.Integer::class.java, java.lang.Character::class.java, java.lang.Byte::class.java,
        java.lang.Long::class.java, java.lang.Short::class.java, java.lang.Boolean::class.java,
        java.lang.Double::class.java, java.lang.Float::class.java, IntArray::class.java,
        CharArray::class.java, ByteArray::class.java, LongArray::class.java, ShortArray::class.java,
        BooleanArray::class.java, DoubleArray::class.java, FloatArray::class.java,
        Class::class.java, String::class.java
    )
}
