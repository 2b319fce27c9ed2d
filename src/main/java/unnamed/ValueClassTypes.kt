package unnamed

import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlin.reflect.KTypeParameter
import kotlin.reflect.full.primaryConstructor

// kotlin-reflect's value-class checks over KType (ValueClassAwareCaller.kt's toInlineClass and
// its helpers), under the names AppUtils calls them by.

/** A Kotlin type (KType). */
typealias TypeRef = KType

/** A Kotlin class (KClass). */
typealias ClassRef = KClass<*>

fun KType.classifier(): Any? = classifier

fun KType.isMarkedNullable(): Boolean = isMarkedNullable

fun KClass<*>.isValue(): Boolean = isValue

object ValueClassTypes {
    /**
     * Whether the type admits null: marked nullable, or a type parameter with a nullable upper
     * bound.
     */
    @JvmStatic
    fun isNullable(type: KType): Boolean {
        if (type.isMarkedNullable) {
            return true
        }
        val parameter = type.classifier as? KTypeParameter ?: return false
        return parameter.upperBounds.any { isNullable(it) }
    }

    /** The type a value class wraps (its primary constructor's one parameter), or null. */
    @JvmStatic
    fun underlyingType(type: KType): KType? {
        val klass = type.classifier as? KClass<*> ?: return null
        if (!klass.isValue) {
            return null
        }
        return klass.primaryConstructor?.parameters?.singleOrNull()?.type
    }
}
