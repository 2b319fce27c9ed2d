package unnamed

import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.Transactor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.reflect.KCallable
import kotlin.reflect.KClass
import kotlin.reflect.KDeclarationContainer
import kotlin.reflect.KParameter
import kotlin.reflect.KProperty
import kotlin.reflect.KType
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.km.KmClass
import kotlin.reflect.jvm.internal.impl.types.AnnotationsTypeAttribute
import kotlin.reflect.jvm.internal.impl.types.AnnotationsTypeAttributeKt
import kotlin.reflect.jvm.internal.impl.types.TypeAttribute
import kotlin.reflect.jvm.internal.impl.types.TypeAttributes
import kotlin.reflect.jvm.internal.impl.util.ArrayMap
import kotlin.reflect.jvm.internal.impl.util.TypeRegistry
import kotlinx.coroutines.CoroutineScope

// AppUtils' library copies joined to the served libraries: Room 2.7.0 (writer connection) and
// kotlin-reflect 2.3.21 (type attributes, value-class-aware callers), under the names AppUtils
// calls them by. Kotlin-internal members are reached through ReflectInternals (Java).

/** Room's database base class. */
typealias DatabaseBase = RoomDatabase

/** Room's close barrier of the database (androidx.room.concurrent.CloseBarrier, Kotlin-internal). */
class CloseState(val barrier: Any) {
    /** The barrier's closed flag (an AtomicBoolean). */
    val closed: Any get() = ReflectInternals.closeInitiated(barrier)
}

val RoomDatabase.closeState: CloseState get() = CloseState(ReflectInternals.closeBarrier(this))

/** A Room writer block: suspend (Transactor) -> result. */
typealias TransactionBlock = suspend (Transactor) -> Any?

/** A coroutine context. */
typealias ContextRef = CoroutineContext

/** Adds [other] to this context. */
fun CoroutineContext.combine(other: CoroutineContext): CoroutineContext = this + other

/** The invalidation tracker, as AppUtils refreshes it after a write. */
class TrackerRef(val tracker: InvalidationTracker) {
    /** Schedules a refresh of every observed table (InvalidationTracker.refreshAsync). */
    fun refresh() = tracker.refreshAsync()
}

fun RoomDatabase.tracker(): TrackerRef = TrackerRef(invalidationTracker)

/**
 * The body useWriterConnection runs in its context: the block on a writer connection
 * (RoomDatabase.useConnection with isReadOnly = false).
 */
@Suppress("UNUSED_PARAMETER")
fun TransactionCall(database: RoomDatabase, block: TransactionBlock, continuation: Any?, kind: Byte): suspend CoroutineScope.() -> Any? = {
    suspendCoroutineUninterceptedOrReturn<Any?> { c -> ReflectInternals.useConnection(database, false, block as Function2<*, *, *>, c) }
}

/** Room's helpers as AppUtils calls them. */
object Support {
    /** The context Room runs a connection call in (DBUtil.getCoroutineContext). */
    suspend fun acquireTransactionContext(database: RoomDatabase, inTransaction: Boolean): CoroutineContext =
        suspendCoroutineUninterceptedOrReturn { c -> ReflectInternals.coroutineContext(database, inTransaction, c) }
}

/** kotlinx.coroutines' withContext. */
suspend fun Effects.withContext(context: CoroutineContext, block: suspend CoroutineScope.() -> Any?): Any? =
    kotlinx.coroutines.withContext(context, block)

/** kotlin-reflect's type attributes. */
typealias TypeAttributeSet = TypeAttributes

/** kotlin-reflect's annotations of a declaration or type. */
typealias AnnotationList = Annotations

/** kotlin-reflect's annotations type attribute. */
typealias AnnotationsAttribute = AnnotationsTypeAttribute

/** The empty attributes (TypeAttributes.Empty). */
val TypeAttributes.Companion.EMPTY: TypeAttributes get() = empty

/** The attribute type registry (TypeAttributes' companion). */
val TypeAttributes.Companion.registry: TypeRegistry<TypeAttribute<*>, TypeAttribute<*>> get() = this

/** A registry id by key name. */
fun TypeRegistry<*, *>.idOf(key: String?): Int = getId(key!!)

/** Attributes holding the given ones (TypeAttributes.create). */
@Suppress("FunctionName")
fun TypeAttributeSet(attributes: List<*>): TypeAttributes = AttributeRegistry.create(attributes)

object AttributeRegistry {
    @Suppress("UNCHECKED_CAST")
    fun create(attributes: List<*>): TypeAttributes = ReflectInternals.createAttributes(attributes)
}

/** The attribute array of the attributes (AttributeArrayOwner.arrayMap). */
val TypeAttributes.entries: ArrayMap<*> get() = ReflectInternals.arrayMap(this)

fun ArrayMap<*>.size(): Int = size

/** An array-map accessor, by the index it reads. */
class AccessorRef(val index: Int)

/** AnnotationsTypeAttribute.kt's members. */
object AnnotationAttributes {
    fun annotationsOf(attributes: TypeAttributes): Annotations = AnnotationsTypeAttributeKt.getAnnotations(attributes)

    /** The accessor behind TypeAttributes.annotationsAttribute. */
    val accessor: AccessorRef get() = AccessorRef(ReflectInternals.accessorIndex(ReflectInternals.annotationsAccessor()))

    /** The file's delegated properties. */
    val properties: Array<Any?> get() = ReflectInternals.annotationsProperties()
}

/** Kotlin's reflection factory (kotlin.jvm.internal.Reflection). */
object Reflections {
    val factory: ReflectionFactoryRef = ReflectionFactoryRef

    object ReflectionFactoryRef {
        fun kotlinClassOf(klass: Class<*>): KClass<*> = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(klass)
    }
}

fun KClass<*>.qualifiedName(): String? = qualifiedName

/** kotlin-reflect's caller (Kotlin-internal calls.Caller), held untyped. */
typealias Caller = Any

/** A reflected callable (kotlin-reflect's ReflectKCallable, seen as KCallable). */
typealias CallableDescriptor = KCallable<*>

/** A callable's parameter. */
typealias ValueParameter = KParameter

fun KParameter.type(): KType = type

fun KParameter.kind(): KParameter.Kind = kind

/** A parameter's kind (KParameter.Kind: INSTANCE, EXTENSION_RECEIVER, VALUE, CONTEXT). */
typealias ParameterKindMarker = KParameter.Kind

/** A reflected property (kotlin-reflect's ReflectKProperty, seen as KProperty). */
typealias FunctionRef = KProperty<*>

/** Every parameter of the property, receivers included (ReflectKCallable.allParameters). */
fun KProperty<*>.valueParameters(): List<KParameter> = ReflectInternals.allParameters(this)

/** The class or package the property is declared in (ReflectKCallable.container). */
fun KProperty<*>.container(): KDeclarationContainer = ReflectInternals.container(this)

/** A class container (kotlin-reflect's KClassImpl, seen as KClass). */
typealias ClassContainer = KClass<*>

/** The class's Kotlin metadata (KmClass), null for a class without it. */
fun KClass<*>.metadata(): KmClass? = ReflectInternals.kmClass(this)

/** The name of a value class's underlying property (KmClass.inlineClassUnderlyingPropertyName). */
val KmClass.simpleName: String? get() = inlineClassUnderlyingPropertyName

/** Whether the type is a value class type (its classifier is a value class). */
@Suppress("UnusedReceiverParameter")
fun ValueClassTypes.isValueClassType(type: KType): Boolean = (type.classifier as? KClass<*>)?.isValue == true

/** kotlin-reflect's ValueClassAwareCaller over [caller]. */
@Suppress("FunctionName")
fun ValueClassCaller(caller: Any, descriptor: KCallable<*>, forbiddenIndices: List<*>, isDefault: Boolean): Any =
    ReflectInternals.valueClassAwareCaller(caller, descriptor, forbiddenIndices, isDefault)

/** kotlinx-io's Buffer.skip, by an Int count. */
fun kotlinx.io.Buffer.skip(count: Int) = skip(count.toLong())
