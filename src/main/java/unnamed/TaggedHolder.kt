/*
 * Bundles many unrelated roles into one class: three untyped slots whose meaning is fixed by the
 * kind byte each constructor writes. Among them are a Ktor client plugin (0), an androidx.startup
 * initializer registry (1), a decryption-cipher builder (10), stream pairs over buffers or an
 * OkHttp exchange (5, 11), emoji sequence matching (9), Java-to-Kotlin type conversion (14), PDF
 * object cloning (20), an editable item list (28) and per-thread values (29). Callers must first
 * build the holder with the constructor of the kind they need, then call only that kind's methods.
 * Each method casts the slots to the types its kind stored, so a method called on a holder of
 * another kind fails with a ClassCastException or reads the wrong data.
 */
@file:OptIn(io.ktor.utils.io.InternalAPI::class, okhttp3.internal.OkHttpInternalApi::class)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")

package unnamed

import android.content.Context
import android.os.Bundle
import android.os.LocaleList
import android.os.Trace
import android.util.Log
import android.view.View
import androidx.startup.Initializer as StartupComponent
import androidx.startup.StartupException
import java.io.IOException
import java.nio.ByteBuffer
import java.security.AlgorithmParameters
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.Key
import java.security.NoSuchAlgorithmException
import java.util.Collections
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager as FocusController
import io.ktor.client.HttpClient as WebClient
import io.ktor.util.reflect.TypeInfo as TypeDescriptor
import kotlin.reflect.KType as TypeRef
import kotlin.reflect.KTypeProjection as ProjectionFactory
import kotlin.reflect.KVariance as VarianceKind
import okio.Sink as DataSink
import okio.Source as DataSource
import org.bouncycastle.asn1.ASN1Null as NullValue
import org.bouncycastle.asn1.x509.AlgorithmIdentifier as AlgorithmSpec
import org.bouncycastle.cms.CMSException as CipherSetupException
import unnamed.AnyCollector as ValueCollector
import unnamed.AnyFlow as ValueFlow
import unnamed.AnyFunction1 as Callback
import androidx.compose.ui.graphics.Canvas as DrawCanvas
import androidx.compose.ui.text.intl.Locale as LocaleEntry
import androidx.compose.ui.text.intl.LocaleList as LocaleSet
import androidx.compose.ui.unit.Density as ScreenDensity
import androidx.compose.ui.unit.LayoutDirection as Direction
import io.ktor.client.statement.bodyAsText
import unnamed.HttpRequest as ApiRequest
import unnamed.HttpResponse as ApiResponse
import androidx.core.view.SoftwareKeyboardControllerCompat as ViewCompatHandle
import io.ktor.client.request.HttpRequestBuilder as RequestBuilder
import io.ktor.client.statement.HttpResponse as CallResponse
import io.ktor.client.statement.HttpStatement as PreparedCall
import io.ktor.http.content.TextContent as TextBody
import unnamed.ChangeSet as ItemEdit
import unnamed.HistoryDeque as EditStack
import unnamed.NoteShape as NavItem
import androidx.compose.ui.node.Invalidation as InvalidationKind
import androidx.compose.ui.node.LayoutNode as UiNode
import unnamed.DepthSortedSet as NodeTreeSet
import okhttp3.internal.connection.Exchange as CallExchange
import okhttp3.internal.http.ExchangeCodec as CodecHandle
import unnamed.PathFile as ResponseHandler
import com.tom_roush.pdfbox.cos.COSArray as DocArray
import com.tom_roush.pdfbox.cos.COSBase as DocBase
import com.tom_roush.pdfbox.cos.COSDictionary as DocDictionary
import com.tom_roush.pdfbox.cos.COSName as DocName
import com.tom_roush.pdfbox.cos.COSObject as DocReference
import com.tom_roush.pdfbox.cos.COSStream as DocStream
import com.tom_roush.pdfbox.io.IOUtils as StreamCopier
import com.tom_roush.pdfbox.pdmodel.PDDocument as TargetDocument
import com.tom_roush.pdfbox.pdmodel.common.COSObjectable as DocConvertible
import kotlin.collections.IndexedValue as IndexedEntry
import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType as PrimitiveKind
import unnamed.ReflectionTypeProperties as ReflectionTypes
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor as ClassModel
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor as TypeParameterModel
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor as AnnotationModel
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations as AnnotationSet
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaArrayType as ArrayTypeRef
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaClass as JavaClassRef
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaClassifierType as ClassTypeRef
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaPrimitiveType as PrimitiveTypeRef
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaType as JavaTypeRef
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaTypeParameter as TypeParameterRef
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaWildcardType as WildcardTypeRef
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation as LookupSource
import kotlin.reflect.jvm.internal.impl.load.java.lazy.JavaResolverComponents as ResolutionContext
import kotlin.reflect.jvm.internal.impl.load.java.lazy.TypeParameterResolver
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeAttributes as TypeAttributes
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeFlexibility as FlexibilityKind
import kotlin.reflect.jvm.internal.impl.name.ClassId as ClassIdentity
import unnamed.QualifiedNames as QualifiedName
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JavaDescriptorResolver as ClassResolver
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
import kotlin.reflect.jvm.internal.impl.types.KotlinType as TypeModel
import unnamed.TypeFactoryJoins as TypeFactory
import kotlin.reflect.jvm.internal.impl.types.LazyWrappedType as LazyTypeModel
import kotlin.reflect.jvm.internal.impl.types.SimpleType as SimpleTypeModel
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor as TypeConstructorModel
import kotlin.reflect.jvm.internal.impl.types.TypeParameterUpperBoundEraser as TypeEraser
import unnamed.upperBoundEraserOf as TypeEraser
import kotlin.reflect.jvm.internal.impl.types.TypeProjection as TypeProjectionModel
import kotlin.reflect.jvm.internal.impl.types.TypeUsage
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType as UnwrappedTypeModel
import kotlin.reflect.jvm.internal.impl.types.Variance as ProjectionVariance
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind as ErrorKind
import unnamed.ErrorTypeFactory as ErrorTypes
import unnamed.DescriptorJoins as DescriptorHelpers
import unnamed.DescriptorLookups as BuiltInsLookup
import unnamed.DescriptorLookups as DescriptorNames
import unnamed.JavaCollectionsMap as PlatformClassMap
import unnamed.JavaResolverNames as KnownPackages
import unnamed.JavaResolverNames as SpecialNames
import unnamed.JavaTypeAttributeFactory as TypeAttributeFactory
import unnamed.JavaTypeAttributeSets as TypeAttributeSets
import unnamed.JavaTypeErrors as TypeErrors
import unnamed.JvmPrimitiveKinds as PrimitiveKinds
import unnamed.StarProjectionFactory as StarProjections
import unnamed.TypeCheckers as SubtypeChecker
import unnamed.WildcardNullabilityAnnotations as NullabilityAnnotations
import unnamed.AnnotationDescriptorIterator as AnnotationIterator
import unnamed.compositeAnnotationsOf as CompositeAnnotations
import unnamed.lazyAnnotationsOf as LazyAnnotations
import unnamed.projectionOf as ProjectionModel
import unnamed.rawTypeOf as RawTypeModel
import androidx.emoji2.text.EmojiCompat.SpanFactory
import unnamed.EmojiTrieNode as TrieNode

/**
 * Multi-purpose holder: the meaning of [primary], [secondary] and [tertiary]
 * depends on [kind], which each constructor sets.
 */
class TaggedHolder : ClientPlugin, StreamPair, ValueFlow, ProviderNode, ConsumerNode {

    /**
     * Records which constructor built the holder. Only owner, cancel, sink, source and the
     * kind-only constructor look at it. Every other method assumes the right kind and casts the
     * slots without checking.
     */
    @JvmField
    var kind: Byte = 0

    /**
     * First slot. Examples: the config producer for kind 0, the initialized-module map for kind 1,
     * the item list for kind 28, the per-thread table reference for kind 29, the measure queue for
     * kind 8 and the target document for kind 20.
     */
    @JvmField
    var primary: Any? = null

    /**
     * Second slot. Examples: the setup block for kind 0, the discovered-class set for kind 1, the
     * clone map for kind 20, the lock object for kind 29 and the stack that receives each new edit
     * for kind 28.
     */
    @JvmField
    var secondary: Any? = null

    /**
     * Third slot. Examples: the plugin key for kind 0, the application context for kind 1, the
     * node delegate for kinds 25 and 26, the main-thread value for kind 29 and the stack that each
     * new edit clears for kind 28.
     */
    @JvmField
    var tertiary: Any? = null

    /**
     * Stores the four values as given and does no per-kind setup. The caller must put objects in
     * the slots that match what the methods of that kind will cast them to.
     */
    constructor(primary: Any?, secondary: Any?, tertiary: Any?, kind: Byte) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
        this.tertiary = tertiary
    }

    /**
     * Kind 21: keeps the source and options and starts the third slot as an empty
     * ConcurrentHashMap. That map can be read and written from several threads without an outside
     * lock.
     */
    constructor(source: CacheSource?, options: CacheOptions?) {
        kind = 21
        primary = source
        secondary = options
        tertiary = ConcurrentHashMap<Any, Any>()
    }

    /**
     * Kind 19: a counter starting at 0, a tagged state, and a binding that receives this holder so
     * it can reach the other two slots. The binding is created last, after the counter and state
     * are already in place.
     */
    constructor(spec: ViewSpec?) {
        kind = 19
        primary = IndexTracker(0)
        secondary = TaggedState(1.toByte())
        tertiary = TaggedBinding(this, spec, 2.toByte())
    }

    /**
     * Kind 10, read by createCipher. The slot order differs from the parameter order: the
     * algorithm identifier goes in primary, the key in secondary and the cipher factory in
     * tertiary.
     */
    constructor(factory: CipherFactory?, algorithm: AlgorithmSpec?, key: Key?) {
        kind = 10
        tertiary = factory
        primary = algorithm
        secondary = key
    }

    /**
     * Kind 5: wraps the pair's sink and source in buffering wrappers once, here. sink() and
     * source() then return these same wrapper objects on every call, so all writers share one
     * buffer and all readers share one read-ahead. The original pair stays in primary so cancel()
     * can reach it.
     */
    constructor(pair: StreamPair) {
        kind = 5
        primary = pair
        val sequenceBuffer = pair.sink()
        secondary = BufferingSink(sequenceBuffer)
        val readBuffer = pair.source()
        tertiary = BufferingSource(readBuffer)
    }

    /**
     * Kind 15: only the keyboard controller is stored here. runImeAction also expects keyboard
     * actions in secondary and a focus manager in tertiary, and it throws through
     * Checks.throwUninitialized when either is still null.
     */
    constructor(controller: KeyboardController?) {
        kind = 15
        primary = controller
    }

    /**
     * Kind 7 gate: the counter starts at 0 and both flags start false. block() raises the counter
     * only while secondary is false, and unblock() lowers it.
     */
    constructor(owner: GateOwner?) {
        kind = 7
        primary = AtomicInteger(0)
        secondary = AtomicBoolean(false)
        tertiary = AtomicBoolean(false)
    }

    /**
     * Kind 14 type converter. The context's content must be the resolver components, and the
     * parameter resolver maps Java type parameters for computeClassType. The eraser built from
     * TaggedFactory(3) is what erased type arguments are projected through.
     */
    constructor(context: TaggedPair?, parameterResolver: TypeParameterResolver) {
        kind = 14
        primary = context
        secondary = parameterResolver
        val eraserFactory = TaggedFactory(3.toByte())
        tertiary = TypeEraser(eraserFactory)
    }

    /**
     * Kind 13. The view must not be null: the `!!` throws NullPointerException before the keyboard
     * handle is made. The lazy value uses LazyThreadSafetyMode.NONE, so it does no locking and is
     * meant to be first read from a single thread.
     */
    constructor(view: View?) {
        kind = 13
        primary = view
        secondary = Builders.lazyWithMode(LazyThreadSafetyMode.NONE, TaggedLambda(26.toByte(), this))
        tertiary = ViewCompatHandle(view!!)
    }

    /**
     * Kind 0 plugin. The factory and setup block are kept for prepare(), and a NamedKey is built
     * whose type info names ConfiguredPlugin. A null name throws NullPointerException at the final
     * step.
     */
    constructor(name: String?, factory: Producer, setup: Callback?) {
        kind = 0
        primary = factory
        secondary = setup
        val reflection = ReflectionBridge.factory
        val pluginClass = reflection.classOf(ConfiguredPlugin::class.java)
        var pluginType: TypeRef? = null
        try {
            ProjectionHolder.instance
            // Builds ConfiguredPlugin<T>, where T is a fresh invariant type parameter bounded by
            // Any?. Any Throwable from this reflection work is swallowed, which leaves pluginType
            // null.
            val parameter = reflection.typeParameter(reflection.classOf(TaggedHolder::class.java), VarianceKind.INVARIANT)
            reflection.setUpperBounds(parameter, Collections.singletonList(ReflectionBridge.nullableTypeOf(Any::class.java)))
            pluginType = ReflectionBridge.typeOf(
                ConfiguredPlugin::class.java,
                ProjectionFactory.invariant(reflection.typeOf(parameter, Collections.EMPTY_LIST, false))
            )
        } catch (e: Throwable) {
        }
        // When reflection failed above, the key's type info carries only the class and a null
        // Kotlin type. The key is still created either way.
        val typeInfo = TypeDescriptor(pluginClass, pluginType)
        tertiary = NamedKey(name!!, typeInfo)
    }

    /**
     * Kind 0 as Java callers build it (ProgressAttributes.BodyProgress): the config factory and the
     * setup block as plain kotlin functions.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(name: String?, factory: Function0<*>, setup: Function1<*, *>?) :
        this(name, Producer { factory() }, setup as Callback?)

    /**
     * Kind 20 cloner. The map in secondary links each source object to its clone, and the set in
     * tertiary holds every clone produced. cloneObject and mergeInto share both, so an object met
     * twice is cloned once.
     */
    constructor(document: TargetDocument?) {
        kind = 20
        secondary = HashMap<Any?, Any?>()
        tertiary = HashSet<Any?>()
        primary = document
    }

    /**
     * Kind 23: a scope, its child list and an optional parent holder, stored as given with no
     * copying or checks.
     */
    constructor(scope: ParentScope, children: List<*>, parent: TaggedHolder?) {
        kind = 23
        primary = scope
        secondary = children
        tertiary = parent
    }

    /**
     * Kind 6. Every canvas, size, density and layout-direction getter and setter goes through the
     * draw host's params in tertiary. The primary value is given this holder as well.
     */
    constructor(host: DrawHost?) {
        kind = 6
        tertiary = host
        primary = TaggedValue(15.toByte(), this)
    }

    /**
     * Kind 25: a node that answers all ProviderNode queries by forwarding to the delegate in
     * tertiary. The owner and anchor are stored for owner() and anchor().
     */
    constructor(owner: OwnerNode?, anchor: NodeAnchor, delegate: ProviderNode) {
        kind = 25
        primary = owner
        secondary = anchor
        tertiary = delegate
    }

    /**
     * Kind 1 startup registry. It keeps the application context rather than the given one, so the
     * long-lived singleton from getInstance holds no shorter-lived context. The map caches created
     * modules and the set collects discovered initializer classes.
     */
    constructor(context: Context) {
        kind = 1
        tertiary = context.applicationContext
        secondary = HashSet<Any?>()
        primary = HashMap<Any?, Any?>()
    }

    /**
     * Kind 17: the parameter order is swapped in the slots, so the first callback goes to
     * secondary and the second to primary. The completion goes to tertiary.
     */
    constructor(first: Callback?, second: Callback?, completion: Completion?) {
        kind = 17
        secondary = first
        primary = second
        tertiary = completion
    }

    /**
     * Kind 28. The items are copied into a new ArrayList, so later edits here never change the
     * caller's list. Two empty edit stacks are created; see removeItems for how they are used.
     */
    constructor(items: List<*>) {
        kind = 28
        primary = ArrayList(items)
        secondary = EditStack()
        tertiary = EditStack()
    }

    /**
     * Kind 26: the ConsumerNode counterpart of kind 25. Consumer queries forward to the delegate
     * in tertiary, with owner and anchor kept in primary and secondary.
     */
    constructor(owner: OwnerNode?, anchor: NodeAnchor, delegate: ConsumerNode) {
        kind = 26
        primary = owner
        secondary = anchor
        tertiary = delegate
    }

    /**
     * Kind 12: transform goes in secondary and state in tertiary, the reverse of the parameter
     * order. collect() reads them back in that arrangement.
     */
    constructor(upstream: ValueFlow?, state: FlowState?, transform: Callback?) {
        kind = 12
        primary = upstream
        tertiary = state
        secondary = transform
    }

    /**
     * Kind 9 emoji matcher. All three slots are filled before the exclusion loop on purpose:
     * process() reads the trie through secondary and hasGlyph reads the checker in tertiary. An
     * empty exclusion set skips the loop.
     */
    constructor(context: TaggedPair?, spanFactory: SpanFactory?, glyphChecker: GlyphChecker?, exclusions: Set<*>) {
        kind = 9
        primary = spanFactory
        secondary = context
        tertiary = glyphChecker
        if (!exclusions.isEmpty()) {
            // Each excluded sequence is given as code points.
            for (codePoints in exclusions as Set<IntArray>) {
                // Builds the text from code points, so a code point above 65535 becomes two chars.
                // The range passed to process below therefore covers the whole sequence.
                val sequence = String(codePoints, 0, codePoints.size)
                val callback = ExclusionCallback(sequence, 0.toByte())
                // Runs the matcher over just this sequence with at most one match. includeRendered
                // is true, so hasGlyph is never consulted. The ExclusionCallback receives the
                // match, if any.
                process(sequence, 0, sequence.length, 1, true, callback)
            }
        }
    }

    /**
     * Kind 27: the registry goes in secondary, the key in tertiary and the listener in primary,
     * the slot layout that removeListener reads.
     */
    constructor(registry: ListenerRegistry?, key: String?, listener: Producer?) {
        kind = 27
        secondary = registry
        tertiary = key
        primary = listener
    }

    /**
     * Kind 11. The exchange's codec must be a CodecHandle. Its raw source and sink are wrapped
     * once here with the same extra arguments, and source(), sink() and cancel() reuse these
     * wrappers.
     */
    constructor(exchange: CallExchange) {
        kind = 11
        tertiary = exchange
        val codec = exchange.codec as CodecHandle
        primary = ExchangeInput(exchange, codec.streams().source(), -1L, true)
        secondary = ExchangeOutput(exchange, codec.streams().sink(), -1L, true)
    }

    /**
     * Kind-only constructor: each listed kind sets up its own slots. Any kind without a branch,
     * including 0 or other unlisted values, falls to the final branch and gets only a background
     * coroutine scope in primary.
     */
    constructor(kind: Byte) {
        this.kind = kind
        when (kind.toInt()) {
            3 -> {
                tertiary = TaggedFactory(15.toByte())
            }
            4 -> {
                // Kind 4 for runShared: a scope on a supervisor job, so one failed task does not
                // cancel the others, plus an async lock and the per-key task map. The holder is
                // also added to SharedRegistry.entries, which keeps a reference to it.
                primary = Scopes.scopeOf(CommonHelpers.newSupervisorJob())
                secondary = AsyncLock()
                tertiary = LinkedHashMap<Any?, Any?>()
                SharedRegistry.entries.add(this)
            }
            8 -> {
                // Kind 8 layout queues: enqueue treats primary as the measure queue, secondary as
                // the place queue and tertiary as the lookahead queue.
                primary = TaggedValue(22.toByte())
                secondary = TaggedValue(22.toByte())
                tertiary = TaggedValue(22.toByte())
            }
            16 -> {
                // Kind 16. The config is in secondary before the two lazy clients are made, and
                // each ClientFactory gets this holder plus a selector byte. sendRequest uses the
                // primary client and download uses the tertiary one; neither is built until first
                // used.
                val config = TaggedConfig(21.toByte())
                secondary = config
                primary = LazyValue(ClientFactory(this, 0.toByte()))
                tertiary = LazyValue(ClientFactory(this, 1.toByte()))
            }
            24 -> {
                SentinelArrays.emptyLongs
                primary = ListenerRegistry()
            }
            28 -> {
                // Same state as the list constructor with no items.
                primary = ArrayList(EmptyItems.shared as List<*>)
                secondary = EditStack()
                tertiary = EditStack()
            }
            29 -> {
                // Kind 29: the reference starts at the shared empty table, and the plain object in
                // secondary is the lock that updateValue writes under.
                primary = AtomicReference(ThreadValueDefaults.emptyTable)
                secondary = Any()
            }
            else -> {
                // Default branch: a supervisor job combined with the background context, so a
                // failing child does not cancel the scope.
                val job = CommonHelpers.newSupervisorJob()
                DispatcherDefaults.defaultSet
                primary = Scopes.scopeOf(ContextOps.combine(job, ContextDefaults.background))
            }
        }
    }

    /**
     * Kind 25: this and the other ProviderNode queries (spec, bounds, region, outerRegion, style)
     * all forward to the delegate in tertiary.
     */
    override fun info(): NodeInfo {
        return (tertiary as ProviderNode).info()
    }

    /**
     * Kind 26: this and the other ConsumerNode queries (items, attach, isEnabled, target,
     * isActive) forward to the delegate in tertiary.
     */
    override fun state(): NodeState {
        return (tertiary as ConsumerNode).state()
    }

    /**
     * Both node kinds, 25 and 26, keep the owner in primary.
     */
    override fun owner(): NodeOwner? {
        return if (kind == 25.toByte()) {
            primary as OwnerNode?
        } else {
            primary as OwnerNode?
        }
    }

    override fun items(): TaggedValue {
        return (tertiary as ConsumerNode).items()
    }

    override fun spec(): NodeSpec {
        return (tertiary as ProviderNode).spec()
    }

    @Throws(IOException::class)
    override fun cancel() {
        if (kind == 5.toByte()) {
            (primary as StreamPair).cancel()
        } else {
            ((tertiary as CallExchange).codec as CodecHandle).cancel()
        }
    }

    override fun sink(): DataSink {
        // Kind 5 returns the buffering sink built in its constructor. Every other kind is read as
        // kind 11 and gets the exchange output.
        return if (kind == 5.toByte()) {
            secondary as BufferingSink
        } else {
            secondary as ExchangeOutput
        }
    }

    override fun bounds(): NodeBounds {
        return (tertiary as ProviderNode).bounds()
    }

    override fun attach(target: NodeTarget) {
        (tertiary as ConsumerNode).attach(target)
    }

    override suspend fun collect(collector: ValueCollector) {
        // Kind 12: collects the upstream flow into a TaggedCollector that holds the downstream
        // collector, the shared state and the transform. This collect only returns when the
        // upstream collection finishes.
        val upstream = primary as ValueFlow
        upstream.collect(TaggedCollector(collector, tertiary as FlowState, secondary as Callback, 4.toByte()))
    }

    override fun getKey(): NamedKey {
        return (tertiary as NamedKey)
    }

    /**
     * Runs the plugin's setup block against a fresh scope, keeps the scope's close handler on the
     * plugin, then registers every hook the block added. The order matters: the hook list is empty
     * until the setup block has run.
     */
    override fun install(plugin: Any, client: WebClient) {
        val item = plugin as ConfiguredPlugin
        val scope = PluginSetupScope(item.key, client, item.config)
        item.setup.invoke(scope)
        item.onClose = scope.onClose
        for (element in scope.hooks as ArrayList<*>) {
            val binding = element as HookBinding
            binding.hook.register(client, binding.handler)
        }
    }

    override fun region(): NodeRegion {
        return (tertiary as ProviderNode).region()
    }

    override fun outerRegion(): NodeRegion {
        return (tertiary as ProviderNode).outerRegion()
    }

    override fun isEnabled(): Boolean {
        return (tertiary as ConsumerNode).isEnabled()
    }

    /**
     * Kinds 25 and 26 keep the anchor in secondary; boundAnchor returns the same object.
     */
    override fun anchor(): NodeAnchor {
        return (secondary as NodeAnchor)
    }

    override fun style(): NodeStyle {
        return (tertiary as ProviderNode).style()
    }

    override fun target(): NodeTarget {
        return (tertiary as ConsumerNode).target()
    }

    override fun boundAnchor(): NodeAnchor {
        return (secondary as NodeAnchor)
    }

    override fun isActive(): Boolean {
        return (tertiary as ConsumerNode).isActive()
    }

    /**
     * Kind 0: makes a fresh config from the producer, lets the caller's block edit it, and wraps
     * it with the key and setup block. install() later takes that wrapper apart.
     */
    override fun prepare(block: Callback): Any {
        val element = (primary as Producer).produce()
        block.invoke(element)
        return ConfiguredPlugin(tertiary as NamedKey, element, secondary as Callback)
    }

    override fun source(): DataSource {
        // Kind 5 returns the buffering source. Any other kind gets the exchange input from kind
        // 11.
        return if (kind == 5.toByte()) {
            tertiary as BufferingSource
        } else {
            primary as ExchangeInput
        }
    }

    /**
     * Kind 1. Finds the metadata keys whose value equals the string resource read from the stored
     * context. Keys naming classes that implement the startup Initializer interface are added to
     * the set and then initialized. Null metadata does nothing. A key that names no loadable class
     * ends the scan with a StartupException.
     */
    fun discoverAndInitialize(applicationMetadata: Bundle?) {
        val providerClasses = secondary as HashSet<Class<*>>
        val startupValue = (tertiary as Context).getString(2131296258)
        if (applicationMetadata != null) {
            try {
                // One set is shared by the whole pass, so doInitialize can see which components
                // are still being built further up the current chain.
                val initializing = HashSet<Class<*>>()
                for (key in applicationMetadata.keySet()) {
                    if (startupValue == applicationMetadata.getString(key, null)) {
                        val candidate = Class.forName(key)
                        if (StartupComponent::class.java.isAssignableFrom(candidate)) {
                            providerClasses.add(candidate)
                        }
                    }
                }
                // The set in secondary keeps every class found by earlier calls too. Those modules
                // are already in primary's map, so doInitialize returns them without creating them
                // again.
                for (component in providerClasses) {
                    doInitialize(component, initializing)
                }
            } catch (classNotFound: ClassNotFoundException) {
                throw StartupException(classNotFound)
            }
        }
    }

    @Throws(
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        CipherSetupException::class
    )
    /**
     * Kind 10. Builds a cipher in decrypt mode (2 is Cipher.DECRYPT_MODE) for the identifier's
     * algorithm. If the identifier has parameters that are not ASN.1 NULL, they are turned into
     * AlgorithmParameters, or into a raw IV for a fixed set of identifiers. With no parameters,
     * some identifiers get an eight-byte zeroed IV and the rest are initialized with the key
     * alone.
     */
    fun createCipher(): Cipher {
        val key = secondary as Key
        val factory = tertiary as CipherFactory
        val algorithm = primary as AlgorithmSpec
        val cipher = factory.newCipher(algorithm.algorithm)
        val parameters = algorithm.parameters
        val algorithmId = algorithm.algorithm
        val oid = algorithmId.id
        if (parameters != null && parameters !is NullValue) {
            val algParams: AlgorithmParameters = try {
                // Tries the parameter name mapped from the identifier first. If that name is
                // unknown to the provider, the NoSuchAlgorithmException is swallowed and the
                // lookup falls back to the identifier string itself.
                val name = CipherFactory.parameterNames[algorithmId] as String?
                var found: AlgorithmParameters? = null
                if (name != null) {
                    try {
                        found = AlgorithmParameters.getInstance(name)
                    } catch (e: NoSuchAlgorithmException) {
                    }
                }
                val resolved = found ?: AlgorithmParameters.getInstance(algorithmId.id)
                AlgorithmTables.names
                resolved
            } catch (e: NoSuchAlgorithmException) {
                // Ciphers that can still be set up from a raw IV.
                if (oid != CipherRefs.ivCipher.id && oid != CipherOids.legacyCbc && oid != "1.3.6.1.4.1.188.7.1.1.2" &&
                    oid != CipherOids.cbc128 && oid != CipherOids.cbc192 && oid != CipherOids.cbc256
                ) {
                    throw e
                }
                // Reads the parameters as an octet string and uses its bytes directly as the IV,
                // returning early so the parameter-encoding step below is skipped.
                cipher.init(2, key, IvParameterSpec(OctetValue.from(parameters).bytes))
                return cipher
            }
            try {
                // First tries the DER bytes with the "ASN.1" format. If that throws anything, it
                // retries with the provider's default format, and an IOException from the retry
                // becomes CipherSetupException.
                algParams.init(parameters.toASN1Primitive().encoded, "ASN.1")
            } catch (e: Exception) {
                try {
                    algParams.init(parameters.toASN1Primitive().encoded)
                } catch (e2: IOException) {
                    throw CipherSetupException("error encoding algorithm parameters.", e2)
                }
            }
            cipher.init(2, key, algParams)
            return cipher
        }
        // Parameters are absent or ASN.1 NULL. Identifiers outside this list are initialized with
        // the key alone.
        if (oid != CipherRefs.ivCipher.id && oid != CipherOids.legacyCbc && oid != "1.3.6.1.4.1.188.7.1.1.2" &&
            oid != "1.2.840.113533.7.66.10"
        ) {
            cipher.init(2, key)
            return cipher
        }
        cipher.init(2, key, IvParameterSpec(ByteArray(8)))
        return cipher
    }

    /**
     * Depth-first creation with a cycle check. A component enters the initializing set before its
     * dependencies are built and leaves it after create(). Example: A depends on B and B depends
     * on A. Building A adds A, building B adds B, and B then reaches A, which is still marked, so
     * an IllegalStateException is thrown. B's frame wraps it in a StartupException and A's frame
     * wraps that again.
     */
    fun doInitialize(component: Class<*>, initializing: HashSet<Class<*>>): Any? {
        val existingModulesMap = primary as HashMap<Class<*>, Any?>
        val tracing = androidx.tracing.Trace.isEnabled()
        var module: Any? = null
        try {
            if (tracing) {
                CommonHelpers.beginTraceSection(component.simpleName)
            }
            if (initializing.contains(component)) {
                throw IllegalStateException("Cannot initialize " + component.name + ". Cycle detected.")
            }
            // containsKey rather than a null check, so a component whose create() returned null
            // also counts as done and is not rebuilt.
            if (!existingModulesMap.containsKey(component)) {
                initializing.add(component)
                try {
                    // Needs a public no-argument constructor. Any failure in this block, including
                    // one from a dependency's recursion, is rethrown as a StartupException.
                    val instance = component.getDeclaredConstructor().newInstance() as StartupComponent<*>
                    val dependencies = instance.dependencies()
                    if (!dependencies.isEmpty()) {
                        for (dependency in dependencies as List<Class<*>>) {
                            if (!existingModulesMap.containsKey(dependency)) {
                                doInitialize(dependency, initializing)
                            }
                        }
                    }
                    // Runs only after every dependency is in the map. The stored application
                    // context is the argument.
                    module = instance.create(tertiary as Context)
                    initializing.remove(component)
                    existingModulesMap[component] = module
                } catch (e: Throwable) {
                    throw StartupException(e)
                }
            } else {
                module = existingModulesMap[component]
            }
        } finally {
            Trace.endSection()
        }
        return module
    }

    /**
     * Kind 16, using the tertiary client. Sends the default method with the fixed User-Agent, plus
     * a bearer token when the request has one, and streams the response through a StreamingBlock
     * around the callback. CancellationException must be caught first: it is an
     * IllegalStateException, so the generic branch would otherwise turn a coroutine cancellation
     * into an IOException.
     */
    suspend fun download(request: ApiRequest, callback: ResponseHandler?): ApiResponse {
        try {
            val client = (tertiary as LazyValue).value as WebClient
            val url = request.path
            val builder = RequestBuilder()
            RequestAttributes.adapterKey
            UrlHelpers.takeFrom(builder.url, url)
            builder.method = HttpVerb.defaultVerb
            HeaderHelpers.header(builder, "User-Agent", "Quillbook-quillbook")
            val token = request.token
            if (token != null) {
                HeaderHelpers.header(builder, "Authorization", "Bearer $token")
            }
            val call = PreparedCall(builder, client)
            return call.executeStreaming(StreamingBlock(callback, null)) as ApiResponse
        } catch (e: CancellationException) {
            throw e
        } catch (e: IOException) {
            throw e
        } catch (e: Exception) {
            val message = e.message
            throw IOException(message ?: e.toString(), e)
        }
    }

    /**
     * Kind 16, using the primary client, with the method taken from the request. It asks for JSON
     * and sends a body only when there is one. The returned response holds the body text decoded
     * with the default charset, the numeric status and the Location header, which is null when
     * absent. Errors are mapped exactly as in download.
     */
    suspend fun sendRequest(request: ApiRequest): ApiResponse {
        try {
            val client = (primary as LazyValue).value as WebClient
            val url = request.path
            val builder = RequestBuilder()
            RequestAttributes.adapterKey
            UrlHelpers.takeFrom(builder.url, url)
            HttpVerb.defaultVerb
            builder.method = Builders.methodOf(request.method)
            HeaderHelpers.header(builder, "Accept", "application/json")
            HeaderHelpers.header(builder, "User-Agent", "Quillbook-quillbook")
            val token = request.token
            if (token != null) {
                HeaderHelpers.header(builder, "Authorization", "Bearer $token")
            }
            val body = request.body
            if (body != null) {
                // Sends the body as text with the default media type and charset. Clearing
                // bodyType keeps the client from trying to serialize the body again by type.
                builder.body = TextBody(body, ContentTypes.withCharset(MediaTypes.defaultType, TextCharsets.defaultCharset), null)
                builder.bodyType = null
            }
            val call = PreparedCall(builder, client)
            val response = call.execute() as CallResponse
            val status = response.status.value
            val text = response.bodyAsText(TextCharsets.defaultCharset)
            val location = response.headers.get("Location")
            return ApiResponse(text, status, location)
        } catch (e: CancellationException) {
            throw e
        } catch (e: IOException) {
            throw e
        } catch (e: Exception) {
            val message = e.message
            throw IOException(message ?: e.toString(), e)
        }
    }

    /**
     * Kind 29. The main thread reads tertiary directly with no lock. Any other thread takes a
     * snapshot of the table from the atomic reference and finds its own thread id there. A thread
     * that never called updateValue gets null.
     */
    fun currentValue(): Any? {
        val threadId = ThreadIdSource.currentId()
        if (threadId == MainThreadInfo.threadId) {
            return tertiary
        }
        val table = (primary as AtomicReference<*>).get() as ThreadValueTable
        val index = table.indexOf(threadId)
        if (index >= 0) {
            return table.values[index]
        }
        return null
    }

    fun getCanvas(): DrawCanvas {
        return (tertiary as DrawHost).params.canvas
    }

    /** Kind 6: the canvas as the draw transform (ColorStandards) moves, scales and clips it. */
    fun getTransform(): PathBuilder = CanvasTransform(getCanvas())

    /** Kind 29: [currentValue] under the name ResourceCaches reads it by. */
    fun getValueOrDefault(): Any? = currentValue()

    /** Kind 29: [updateValue] under the name ResourceCaches writes it by. */
    fun setValue(value: Any?) = updateValue(value)

    /**
     * Kind 3. Caches the converted locale set and rebuilds it only when nothing is cached or
     * LocaleList.getDefault() returns a different object than last time; the check is by identity,
     * not equality. Each locale passes through its language tag. Both slots are written under the
     * lock in tertiary, so two callers cannot store a mismatched list and set.
     */
    fun currentLocales(): LocaleSet {
        val localeList = LocaleList.getDefault()
        val current: LocaleSet?
        synchronized(tertiary as TaggedFactory) {
            current = secondary as LocaleSet?
            if (current == null || localeList !== primary) {
                val size = localeList.size()
                val localesWithLikelySubtags = ArrayList<LocaleEntry>(size)
                for (i in 0 until size) {
                    localesWithLikelySubtags.add(LocaleEntry(localeList[i].toLanguageTag()))
                }
                val newValue = LocaleSet(localesWithLikelySubtags)
                primary = localeList
                secondary = newValue
                return newValue
            }
        }
        return current!!
    }

    /**
     * Returns the actions in secondary, or throws through Checks.throwUninitialized when none have
     * been set.
     */
    fun requireKeyboardActions(): KeyboardActions {
        val actions = secondary as KeyboardActions?
        if (actions == null) {
            Checks.throwUninitialized("keyboardActions")
            throw NullPointerException()
        }
        return actions
    }

    // Runs one shared task per key; callers with the same key await the same result.
    suspend fun runShared(key: Any?, block: Callback?): Any? {
        val tabCache = tertiary as LinkedHashMap<Any?, SharedTask>
        val mutex = secondary as AsyncLock
        mutex.acquire()
        val task = try {
            var found = tabCache[key]
            if (found == null || found.deferred.isCancelled) {
                // A finished task stays in the map. A later call with the same key finds it not
                // cancelled and gets the stored result without running the block again.
                found = SharedTask(Builders.startAsync(primary as CoroutineScope, null, SharedBlock(block, null, 0.toByte()), 3))
                tabCache[key] = found
            }
            found.users++
            found
        } finally {
            mutex.release(null)
        }
        val result = try {
            task.deferred.await()
        } catch (e: Throwable) {
            mutex.acquire()
            try {
                if (--task.users == 0 && task.deferred.isActive) {
                    task.deferred.cancel(null)
                }
            } finally {
                mutex.release(null)
            }
            throw e
        }
        mutex.acquire()
        try {
            val users = task.users
            val deferred = task.deferred
            task.users = users - 1
            if (task.users == 0 && deferred.isActive) {
                deferred.cancel(null)
            }
        } finally {
            mutex.release(null)
        }
        return result
    }

    fun getSize(): Long {
        return (tertiary as DrawHost).params.size
    }

    /**
     * The low two bits of metadata.flags cache the answer: 0 means not checked yet, 1 means no
     * glyph and 2 means the glyph exists. Bit 4 is kept unchanged. Example: flags 4 with a found
     * glyph becomes 6, and (6 and 3) == 2 gives true. Later calls for the same metadata skip the
     * paint check.
     */
    fun hasGlyph(cs: CharSequence, start: Int, end: Int, metadata: GlyphMetadata): Boolean {
        if ((metadata.flags and 3) == 0) {
            val checker = tertiary as GlyphChecker
            val table = metadata.table()
            val offset = table.fieldOffset(8)
            if (offset != 0) {
                (table.buffer as ByteBuffer).getShort(offset + table.position)
            }
            // Reuses one StringBuilder per thread, cleared before each use, so concurrent callers
            // on different threads never share it.
            val sbProvider = GlyphChecker.builderCache as ThreadLocal<StringBuilder?>
            if (sbProvider.get() == null) {
                sbProvider.set(StringBuilder())
            }
            val sb = sbProvider.get() as StringBuilder
            sb.setLength(0)
            for (i in start until end) {
                sb.append(cs[i])
            }
            val hasGlyph = checker.paint.hasGlyph(sb.toString())
            val kept = metadata.flags and 4
            metadata.flags = if (hasGlyph) kept or 2 else kept or 1
        }
        return (metadata.flags and 3) == 2
    }

    /**
     * True when any of the three kind 8 queues (measure, place or lookahead) still holds a node.
     */
    fun hasPendingNodes(): Boolean {
        return !(((primary as TaggedValue).value as NodeTreeSet).isEmpty() &&
            ((tertiary as TaggedValue).value as NodeTreeSet).isEmpty() &&
            ((secondary as TaggedValue).value as NodeTreeSet).isEmpty())
    }

    /**
     * Kind 28. Takes a token from IdGenerator, removes the dashes and keeps the first 16
     * characters. It tries again whenever an item in the list already uses that key, and an empty
     * list accepts the first token.
     */
    fun generateUniqueId(): String {
        outer@ while (true) {
            val string = IdGenerator.nextToken().toString()
            val str = StringCuts.takePrefix(16, StringEdits.replaceAll(string, "-", ""))
            val list0 = primary as ArrayList<*>?
            if (list0 != null && list0.isEmpty()) {
                return str
            }
            for (navTabItem in list0!!) {
                if ((navTabItem as NavItem).key() == str) {
                    continue@outer
                }
            }
            return str
        }
    }

    /**
     * Kind 28: returns a new list of the items whose type equals tabType, in list order. The
     * stored list is not changed.
     */
    fun filterByType(tabType: Int): ArrayList<Any?> {
        val list = primary as ArrayList<*>
        val result = ArrayList<Any?>()
        for (navTabItem in list) {
            if ((navTabItem as NavItem).type() == tabType) {
                result.add(navTabItem)
            }
        }
        return result
    }

    // Walks the code points through the sequence trie and reports each matched sequence to the callback.
    fun process(cs: CharSequence, start: Int, end: Int, maxMatches: Int, includeRendered: Boolean, callback: MatchCallback): Any? {
        val state = MatchState((secondary as TaggedPair).extra as TrieNode)
        var currentOffset = start
        var codePoint = Character.codePointAt(cs, currentOffset)
        var segmentCount = 0
        var keepGoing = true
        outer@ while (true) {
            val prevOffset = currentOffset
            // Stops at the end of the range, after maxMatches reported matches, or once the
            // callback returns false.
            while (currentOffset < end && segmentCount < maxMatches && keepGoing) {
                val node = state.current.children.get(codePoint) as TrieNode?
                val decision: Int
                // Outside a sequence, a code point with no child restarts the scan (decision 1),
                // and one with a child starts a sequence at depth 1 (decision 2).
                if (state.mode != 2) {
                    if (node == null) {
                        state.reset()
                        decision = 1
                    } else {
                        state.mode = 2
                        state.current = node
                        state.depth = 1
                        decision = 2
                    }
                } else if (node != null) {
                    state.current = node
                    state.depth++
                    decision = 2
                } else if (codePoint == 65038) {
                    state.reset()
                    decision = 1
                } else if (codePoint != 65039) {
                    val current = state.current
                    if (current.metadata != null) {
                        // A one-code-point sequence counts only when state.isPresentation() holds;
                        // longer sequences count whenever their node has metadata.
                        if (state.depth == 1) {
                            if (!state.isPresentation()) {
                                state.reset()
                                decision = 1
                            } else {
                                state.matched = state.current
                                state.reset()
                                decision = 3
                            }
                        } else {
                            state.matched = current
                            state.reset()
                            decision = 3
                        }
                    } else {
                        state.reset()
                        decision = 1
                    }
                } else {
                    decision = 2
                }
                state.lastCodePoint = codePoint
                if (decision != 1) {
                    if (decision != 2) {
                        if (decision != 3) {
                            continue
                        }
                        // Without includeRendered, a match the device can already draw is not
                        // reported or counted. Scanning resumes after it.
                        if (!includeRendered && hasGlyph(cs, prevOffset, currentOffset, state.matched.metadata)) {
                            continue@outer
                        }
                        keepGoing = callback.onMatch(cs, prevOffset, currentOffset, state.matched.metadata)
                        segmentCount++
                        continue@outer
                    }
                    currentOffset = Character.charCount(codePoint) + currentOffset
                    if (currentOffset < end) {
                        codePoint = Character.codePointAt(cs, currentOffset)
                    }
                    continue
                }
                // Moves one code point past the candidate's start, not past everything read, so a
                // sequence beginning inside the abandoned candidate can still be found.
                currentOffset = Character.charCount(Character.codePointAt(cs, prevOffset)) + prevOffset
                if (currentOffset < end) {
                    codePoint = Character.codePointAt(cs, currentOffset)
                }
                continue@outer
            }
            // A sequence still open when the range ends is reported under the same rules as one
            // ended by another code point. This final report's return value is not checked,
            // because nothing follows it.
            if (state.mode == 2 && state.current.metadata != null && (state.depth > 1 || state.isPresentation()) &&
                segmentCount < maxMatches && keepGoing &&
                (includeRendered || !hasGlyph(cs, prevOffset, currentOffset, state.current.metadata))
            ) {
                callback.onMatch(cs, prevOffset, currentOffset, state.current.metadata)
            }
            return callback.result()
        }
    }

    /**
     * Kind 28. Keeps the given items whose key is in the list, drops later duplicates by key, and
     * records a single edit that removes them. No match, or an empty list, leaves everything as it
     * was. Example: given [a, a2, z] where a and a2 share a key and z has no match, only a is
     * removed.
     */
    fun removeItems(g: List<*>) {
        val list01 = ArrayList<Any?>()
        val iterator = g.iterator()
        while (iterator.hasNext()) {
            val element10 = iterator.next()
            val item = element10 as NavItem
            val list10 = primary as ArrayList<*>?
            if (list10 != null && list10.isEmpty()) {
                continue
            }
            for (navTabItem4 in list10!!) {
                if ((navTabItem4 as NavItem).key() == item.key()) {
                    list01.add(element10)
                    break
                }
            }
        }
        val hashSet = HashSet<Any?>()
        val list02 = ArrayList<Any?>()
        for (obj8 in list01) {
            if (hashSet.add((obj8 as NavItem).key())) {
                list02.add(obj8)
            }
        }
        if (list02.isEmpty()) {
            return
        }
        // ItemEdit takes the added items first and the removed items second. Each new edit goes on
        // the secondary stack and empties the tertiary one.
        val edit = ItemEdit(EmptyItems.shared, list02)
        applyChange(edit)
        (secondary as EditStack).addLast(edit)
        (tertiary as EditStack).clear()
    }

    /**
     * Kind 28: when a's key is in the list, records an edit that removes every item with that key
     * and appends b. applyChange adds at the end, so b does not take a's old position. An absent
     * key does nothing.
     */
    fun replaceItem(a: NavItem, b: NavItem?) {
        val list = primary as ArrayList<*>?
        if (list == null || !list.isEmpty()) {
            val iterator = list!!.iterator()
            do {
                if (!iterator.hasNext()) {
                    return
                }
            } while ((iterator.next() as NavItem).key() != a.key())
            val edit = ItemEdit(Lists.listOfOne(b), Lists.listOfOne(a))
            applyChange(edit)
            (secondary as EditStack).addLast(edit)
            (tertiary as EditStack).clear()
        }
    }

    /**
     * Codes 2 through 7 need keyboard actions to be set, codes 0 and 1 pass, and any other code
     * raises "invalid ImeAction". Code 6 moves focus to the next element, code 5 to the previous
     * one, and code 7 hides the keyboard when a controller exists. True is returned only for those
     * three outcomes.
     */
    fun runImeAction(i: Int): Boolean {
        if (i == 7) {
            requireKeyboardActions()
        } else if (i == 2) {
            requireKeyboardActions()
        } else if (i == 6) {
            requireKeyboardActions()
        } else if (i == 5) {
            requireKeyboardActions()
        } else if (i == 3) {
            requireKeyboardActions()
        } else if (i == 4) {
            requireKeyboardActions()
        } else if (i != 1 && i != 0) {
            Failures.raiseState("invalid ImeAction")
            return false
        }
        if (i == 6) {
            val focusManager0 = tertiary as FocusController?
            if (focusManager0 == null) {
                Checks.throwUninitialized("focusManager")
                throw NullPointerException()
            }
            focusManager0.moveFocus(FocusDirection.Next)
            return true
        }
        if (i == 5) {
            val focusManager1 = tertiary as FocusController?
            if (focusManager1 == null) {
                Checks.throwUninitialized("focusManager")
                throw NullPointerException()
            }
            focusManager1.moveFocus(FocusDirection.Previous)
            return true
        }
        if (i == 7) {
            val softwareKeyboardController0 = primary as KeyboardController?
            if (softwareKeyboardController0 != null) {
                softwareKeyboardController0.hide()
                return true
            }
        }
        return false
    }

    /**
     * Kind 29. The main thread writes tertiary with no lock. Other threads take the lock in
     * secondary and either overwrite their existing entry or publish the table that with() returns
     * for the new id. The lock keeps two new threads from each publishing a table that lacks the
     * other's entry.
     */
    fun updateValue(value: Any?) {
        val key = ThreadIdSource.currentId()
        if (key == MainThreadInfo.threadId) {
            tertiary = value
            return
        }
        synchronized(secondary!!) {
            val map = (primary as AtomicReference<Any?>).get() as ThreadValueTable
            val index = map.indexOf(key)
            if (index >= 0) {
                map.values[index] = value
                return
            }
            (primary as AtomicReference<Any?>).set(map.with(key, value))
        }
    }

    /**
     * Kind 6: this and the next three setters write the draw host's params, which getCanvas,
     * getSize and getTransform then read.
     */
    fun setCanvas(c: DrawCanvas) {
        (tertiary as DrawHost).params.canvas = c
    }

    fun setDensity(a: ScreenDensity) {
        (tertiary as DrawHost).params.density = a
    }

    fun setLayoutDirection(b: Direction) {
        (tertiary as DrawHost).params.layoutDirection = b
    }

    fun setSize(d: Long) {
        (tertiary as DrawHost).params.size = d
    }

    /**
     * Kind 14. A primitive component other than void maps to the built-in primitive array, with
     * both annotation sets combined; example: int[] becomes IntArray. It is exact for annotation
     * parameters and otherwise flexible from IntArray to IntArray?. Other components map to
     * Array<T>, which is out-projected for vararg annotation parameters. Outside annotations the
     * result is flexible from Array<T> to Array<out T>?.
     */
    fun transformArrayType(arrayType: ArrayTypeRef, attributes: TypeAttributes, isVararg: Boolean): UnwrappedTypeModel {
        val context = primary as TaggedPair
        val moduleFragment = context.content as ResolutionContext
        val isAnnotationParameter = attributes.isAnnotationParameter
        val componentType = arrayType.componentType
        val primitiveRef = if (componentType is PrimitiveTypeRef) componentType else null
        var primitiveType: PrimitiveKind? = null
        if (primitiveRef != null) {
            val type = primitiveRef.primitiveClass
            if (type != Void.TYPE) {
                primitiveType = PrimitiveKinds.byName(type.name).primitiveType
            }
        }
        val annotations = LazyAnnotations(context, arrayType, true)
        if (primitiveType != null) {
            val type0 = moduleFragment.module.builtIns.primitiveArrayType(primitiveType)
            val annotationSets = arrayOf<AnnotationSet>(type0.annotations, annotations)
            val r11 = CommonHelpers.withAnnotations(type0, CompositeAnnotations(annotationSets)) as SimpleTypeModel
            if (isAnnotationParameter) {
                return r11
            }
            return TypeFactory.flexibleType(r11, r11.withNullability(true))
        }
        val typeLowerBound = transformType(componentType, TypeAttributeFactory.create(TypeUsage.COMMON, isAnnotationParameter, null, 6))
        val builtIns = moduleFragment.module.builtIns
        if (isAnnotationParameter) {
            val variance = if (isVararg) ProjectionVariance.OUT_VARIANCE else ProjectionVariance.INVARIANT
            return builtIns.arrayType(variance, typeLowerBound, annotations)
        }
        return TypeFactory.flexibleType(
            builtIns.arrayType(ProjectionVariance.INVARIANT, typeLowerBound, annotations),
            builtIns.arrayType(ProjectionVariance.OUT_VARIANCE, typeLowerBound, annotations).withNullability(true)
        )
    }

    /**
     * Kind 14. Primitives map to built-in types, and void maps to Unit. A wildcard maps to its
     * transformed bound, or to the default bound when it has none, and null maps to the default
     * bound. Any other kind of type is reported as unsupported and returns null.
     */
    fun transformType(type: JavaTypeRef?, attributes: TypeAttributes): TypeModel? {
        val moduleFragment = (primary as TaggedPair).content as ResolutionContext
        when (type) {
            is PrimitiveTypeRef -> {
                val javaType = type.primitiveClass
                var primitiveKind: PrimitiveKind? = null
                if (javaType != Void.TYPE) {
                    primitiveKind = PrimitiveKinds.byName(javaType.name).primitiveType
                }
                return if (primitiveKind != null) {
                    moduleFragment.module.builtIns.primitiveType(primitiveKind)
                } else {
                    moduleFragment.module.builtIns.unitType()
                }
            }
            is ClassTypeRef -> {
                val reflectType = type.reflectType
                // A class type is flexible unless it is an annotation parameter or a supertype.
                // Example: String used as a parameter gives String..String?, while as a supertype
                // it stays plain String.
                val flexible = !attributes.isAnnotationParameter && attributes.usage != TypeUsage.SUPERTYPE
                val raw = type.isRaw()
                if (!raw && !flexible) {
                    return computeClassType(type, attributes, null)
                        ?: ErrorTypes.create(ErrorKind.UNRESOLVED_JAVA_CLASS, reflectType.toString())
                }
                val lowerBound = computeClassType(type, attributes.withFlexibility(FlexibilityKind.FLEXIBLE_LOWER_BOUND), null)
                    ?: return ErrorTypes.create(ErrorKind.UNRESOLVED_JAVA_CLASS, reflectType.toString())
                // The lower bound is passed into the upper-bound computation so computeClassType
                // can reuse it when only nullability differs.
                val upperBound = computeClassType(type, attributes.withFlexibility(FlexibilityKind.FLEXIBLE_UPPER_BOUND), lowerBound)
                    ?: return ErrorTypes.create(ErrorKind.UNRESOLVED_JAVA_CLASS, reflectType.toString())
                if (raw) {
                    val res = RawTypeModel(lowerBound, upperBound, 0)
                    SubtypeChecker.standard.isSubtype(lowerBound, upperBound)
                    return res
                }
                return TypeFactory.flexibleType(lowerBound, upperBound)
            }
            is ArrayTypeRef -> {
                return transformArrayType(type, attributes, false)
            }
            is WildcardTypeRef -> {
                val bound = type.bound()
                if (bound != null) {
                    return transformType(bound, attributes)
                }
                return moduleFragment.module.builtIns.defaultBound()
            }
            null -> {
                return moduleFragment.module.builtIns.defaultBound()
            }
            else -> {
                TypeErrors.unsupported(type, "Unsupported type: ")
                return null
            }
        }
    }

    /**
     * Kind 14: builds the simple type for one bound of a Java class or type-parameter reference.
     * It resolves the classifier, picks nullability from the flexibility and usage, and converts
     * or erases the type arguments. Type parameters are resolved through the resolver in
     * secondary.
     */
    fun computeClassType(type: ClassTypeRef, attributes: TypeAttributes, lowerBound: SimpleTypeModel?): SimpleTypeModel? {
        val usage = attributes.usage
        val flexibility = attributes.flexibility
        val isAnnotationParameter = attributes.isAnnotationParameter
        val context = primary as TaggedPair
        val components = context.content as ResolutionContext
        val attributeSet = lowerBound?.attributes()
            ?: TypeAttributeSets.fromAnnotations(LazyAnnotations(context, type, false))
        val classifier = type.classifier
        val typeConstructor: TypeConstructorModel?
        if (classifier is JavaClassRef) {
            val fqName = classifier.fqName()
                ?: throw AssertionError("Class type should have a FQ name: " + classifier)
            var classModel: ClassModel?
            if (isAnnotationParameter && fqName == SpecialNames.javaClassName) {
                val reflectionTypes = components.reflectionTypes
                val property = ReflectionTypes.properties[0]
                val name = SimpleName.identifier(Checks.asText(property.name))
                val found = (reflectionTypes.scope.value as MemberScope).classifierOf(name, LookupSource.FROM_REFLECTION)
                classModel = if (found is ClassModel) found else null
                if (classModel == null) {
                    val fallback = reflectionTypes.classFallback
                    val reflectPackage = KnownPackages.reflectPackage
                    classModel = fallback.findClass(ClassIdentity(reflectPackage, name), Lists.listOfOne(1))
                }
            } else {
                val builtIns = components.module.builtIns
                val identity = PlatformClassMap.mapJavaToKotlin(fqName)
                classModel = if (identity != null) builtIns.classByName(identity.asQualifiedName()) else null
                if (classModel != null) {
                    val name = DescriptorNames.fqNameOf(classModel)
                    // A Java collection maps to its read-only Kotlin class. The lower bound of a
                    // flexible type, or a supertype, takes the mutable counterpart instead;
                    // example: java.util.List gives MutableList as the lower bound and List as the
                    // upper.
                    if (PlatformClassMap.readOnlyToMutable.containsKey(name)) {
                        if (flexibility != FlexibilityKind.FLEXIBLE_LOWER_BOUND && usage != TypeUsage.SUPERTYPE) {
                            val firstArgument = CollectionOps.firstOrNull(type.typeArguments()) as JavaTypeRef?
                            val wildcard = if (firstArgument is WildcardTypeRef) firstArgument else null
                            // Otherwise, a bounded wildcard whose first upper bound is Object (a
                            // `? super` form) switches to the mutable class. This happens only
                            // when that class's first parameter is not declared `out`.
                            if (wildcard != null && wildcard.bound() != null) {
                                val upperBounds = wildcard.reflectType.upperBounds
                                if (ArrayOps.firstOrNull(upperBounds) == Any::class.java) {
                                    val readOnlyName = DescriptorNames.fqNameOf(classModel)
                                    PlatformClassMap.prefix
                                    val mutableName = PlatformClassMap.mutableFor(readOnlyName)
                                    if (mutableName == null) {
                                        Problems.failWithParts("Given class ", classModel, " is not a read-only collection")
                                        return null
                                    }
                                    val counterpart = BuiltInsLookup.builtInsOf(classModel).classByName(mutableName)
                                    val parameters = counterpart.typeConstructor().parameters
                                    val parameter = CollectionOps.firstOrNull(parameters) as TypeParameterModel?
                                    if (parameter != null) {
                                        val variance = parameter.variance()
                                        if (variance != null && variance != ProjectionVariance.OUT_VARIANCE) {
                                            classModel = DescriptorHelpers.mutableCounterpart(classModel)
                                        }
                                    }
                                }
                            }
                        } else {
                            classModel = DescriptorHelpers.mutableCounterpart(classModel)
                        }
                    }
                }
            }
            // Classes that are neither built-in nor mapped are resolved through the module's class
            // resolver. When no type constructor results, an UnsupportedOperationException names
            // the missing type.
            if (classModel == null) {
                val resolver = components.moduleClassResolver.resolver as ClassResolver?
                if (resolver == null) {
                    Checks.throwUninitialized("resolver")
                    throw NullPointerException()
                }
                classModel = resolver.resolveClass(classifier)
            }
            typeConstructor = classModel?.typeConstructor()
            if (typeConstructor == null) {
                QualifiedName.root
                throw UnsupportedOperationException("Type not found: " + type.reflectType)
            }
        } else {
            if (classifier !is TypeParameterRef) {
                Problems.failFor(classifier, "Unknown classifier kind: ")
                return null
            }
            val parameter = (secondary as TypeParameterResolver).resolveParameter(classifier)
            typeConstructor = parameter?.typeConstructor()
        }
        if (typeConstructor == null) {
            return null
        }
        // Nullable for upper bounds and ordinary uses; not nullable for lower bounds, annotation
        // parameters and supertypes.
        val nullable = !(flexibility == FlexibilityKind.FLEXIBLE_LOWER_BOUND || isAnnotationParameter || usage == TypeUsage.SUPERTYPE)
        // If the upper bound has the same constructor as the lower bound, it is just the lower
        // bound made nullable. Example: String gives String?, whereas List/MutableList differ and
        // are computed again.
        if (lowerBound?.constructorModel() == typeConstructor && !type.isRaw() && nullable) {
            return lowerBound!!.withNullability(true)
        }
        val eraseArguments: Boolean
        // Arguments are erased for raw types, or when the Java type gives no arguments but the
        // class declares parameters.
        if (!type.isRaw()) {
            eraseArguments = if (type.typeArguments().isEmpty()) {
                !typeConstructor.parameters.isEmpty()
            } else {
                false
            }
        } else {
            eraseArguments = true
        }
        val parameters = typeConstructor.parameters
        val arguments: List<*>
        if (eraseArguments) {
            val erased = ArrayList<Any?>(CollectionSizes.sizeOrDefault(parameters, 10))
            for (element in parameters) {
                val parameter = element as TypeParameterModel
                val projection: TypeProjectionModel
                // A parameter whose bounds lead back to itself becomes a star projection, so
                // erasing it cannot recurse forever. Other parameters get a lazily computed erased
                // bound through the eraser in tertiary.
                if (CommonHelpers.hasRecursiveBounds(parameter, null, attributes.visitedParameters)) {
                    projection = StarProjections.create(parameter, attributes)
                } else {
                    val storage = components.storage
                    val computation = ErasedBoundComputation(this, parameter, attributes, typeConstructor, type)
                    val lazyType = LazyTypeModel(storage, computation)
                    projection = TaggedFactory.projectionFor(
                        parameter,
                        attributes.markIsRaw(type.isRaw()),
                        tertiary as TypeEraser,
                        lazyType
                    )
                }
                erased.add(projection)
            }
            arguments = erased
        } else if (parameters.size == type.typeArguments().size) {
            val indexed = CollectionOps.withIndex(type.typeArguments())
            val mapped = ArrayList<Any?>(CollectionSizes.sizeOrDefault(indexed, 10))
            val iterator = indexed.iterator()
            while (iterator.hasNext()) {
                val entry = iterator.next() as IndexedEntry
                val index = entry.index
                val argument = entry.value as JavaTypeRef?
                parameters.size
                val parameter = parameters[index] as TypeParameterModel
                val argumentAttributes = TypeAttributeFactory.create(TypeUsage.COMMON, false, null, 7)
                val projection: TypeProjectionModel
                if (argument is WildcardTypeRef) {
                    val bound = argument.bound()
                    val upperBounds = argument.reflectType.upperBounds
                    val variance = if (ArrayOps.firstOrNull(upperBounds) != Any::class.java) {
                        ProjectionVariance.OUT_VARIANCE
                    } else {
                        ProjectionVariance.IN_VARIANCE
                    }
                    // A bounded wildcard becomes a projection of its bound when the parameter is
                    // invariant or has the same variance; otherwise it becomes a star projection.
                    // An unbounded `?` also becomes a star projection.
                    if (bound != null && (parameter.variance() == ProjectionVariance.INVARIANT || variance == parameter.variance())) {
                        if (argument.bound() == null) {
                            Failures.raise("Nullability annotations on unbounded wildcards aren't supported")
                            return null
                        }
                        // First annotation on the wildcard that is a known nullability annotation.
                        var found: Any? = null
                        val annotationIterator = LazyAnnotations(context, argument, false).iterator() as AnnotationIterator
                        search@ while (annotationIterator.hasNext()) {
                            val candidate = annotationIterator.next()
                            for (name in NullabilityAnnotations.names) {
                                if ((candidate as AnnotationModel).fqName() == name) {
                                    found = candidate
                                    break@search
                                }
                            }
                        }
                        val annotation = found as AnnotationModel?
                        var boundType = transformType(bound, TypeAttributeFactory.create(TypeUsage.COMMON, false, null, 7))
                        // A known nullability annotation on the wildcard is added to the bound
                        // type's own annotations, so it carries through to the projection.
                        if (annotation != null) {
                            val combined = CollectionOps.plus(boundType!!.annotations, annotation) as ArrayList<*>
                            boundType = CommonHelpers.withAnnotations(
                                boundType,
                                if (combined.isEmpty()) DescriptorHelpers.noAnnotations else CompositeAnnotations(0.toByte(), combined)
                            )
                        }
                        projection = CommonHelpers.createProjection(boundType, variance, parameter)
                    } else {
                        projection = StarProjections.create(parameter, argumentAttributes)
                    }
                } else {
                    val variance = ProjectionVariance.INVARIANT
                    val argumentType = transformType(argument, argumentAttributes)
                    projection = ProjectionModel(argumentType, variance)
                }
                mapped.add(projection)
            }
            arguments = CollectionOps.toList(mapped)
        } else {
            // When the counts differ, each declared parameter gets an error projection naming it,
            // so the type is still built.
            val errors = ArrayList<Any?>(CollectionSizes.sizeOrDefault(parameters, 10))
            val iterator = parameters.iterator()
            while (iterator.hasNext()) {
                val parameter = iterator.next() as TypeParameterModel
                val errorType = ErrorTypes.create(ErrorKind.MISSED_TYPE_ARGUMENT_FOR_TYPE_PARAMETER, parameter.name.asString())
                errors.add(ProjectionModel(errorType))
            }
            arguments = CollectionOps.toList(errors)
        }
        return TypeFactory.simpleType(attributeSet, typeConstructor, arguments, nullable)
    }

    /**
     * Kind 7: lowers the counter under the holder's monitor. Going below zero means more unblock()
     * calls than successful block() calls, which throws IllegalStateException.
     */
    fun unblock() {
        synchronized(this) {
            val counter = primary as AtomicInteger
            counter.decrementAndGet()
            if ((primary as AtomicInteger).get() < 0) {
                throw IllegalStateException("Unbalanced call to unblock() detected.")
            }
        }
    }

    /**
     * Kind 27: removes this listener from the registry's list under the key. The list is stored
     * back only when something remains.
     */
    fun removeListener() {
        val provider = secondary as ListenerRegistry
        val type = tertiary as String
        val list = provider.lookup(type) as MutableList<Any?>?
        list?.remove(primary as Producer?)
        if (list != null && !list.isEmpty()) {
            provider.store(type, list)
        }
    }

    /**
     * Kind 8. Lookahead invalidations go to both their own queue and the lookahead queue. A plain
     * measurement or placement of a node that has a lookahead root goes only to the lookahead
     * queue. Any other invalidation kind ends in Problems.unreachable.
     */
    fun enqueue(node: UiNode, invalidation: InvalidationKind) {
        val measure = primary as TaggedValue
        val place = secondary as TaggedValue
        val lookahead = tertiary as TaggedValue
        when (invalidation) {
            InvalidationKind.LookaheadMeasurement -> {
                measure.insert(node)
                lookahead.insert(node)
            }
            InvalidationKind.LookaheadPlacement -> {
                place.insert(node)
                lookahead.insert(node)
            }
            InvalidationKind.Measurement -> {
                if (node.lookaheadRoot != null) {
                    lookahead.insert(node)
                    return
                }
                measure.insert(node)
            }
            InvalidationKind.Placement -> {
                if (node.lookaheadRoot != null) {
                    lookahead.insert(node)
                    return
                }
                place.insert(node)
            }
            else -> {
                Problems.unreachable()
            }
        }
    }

    // Removes the edit's removed items (matched by key) and appends its added items.
    fun applyChange(edit: ItemEdit) {
        val items = primary as ArrayList<Any?>
        val removed = edit.removed as Iterable<*>
        val keys = ArrayList<Any?>(CollectionSizes.sizeOrDefault(removed, 10))
        for (item in removed) {
            keys.add((item as NavItem).key())
        }
        val keySet = CollectionOps.toSet(keys)
        MutableOps.removeIf(items, TaggedPredicate(4.toByte(), keySet))
        MutableOps.addAll(items, edit.added)
    }

    /**
     * Kind 7: the flag test and the counter increment happen inside one monitor section with
     * unblock, so they cannot interleave. False means the gate is closed and nothing was counted.
     */
    fun block(): Boolean {
        synchronized(this) {
            if (!(secondary as AtomicBoolean).get()) {
                (primary as AtomicInteger).incrementAndGet()
                return true
            }
        }
        return false
    }

    /**
     * Kind 20: deep-copies a PDF object graph into the target document. References resolve to
     * copies of their targets, lists become arrays, and streams and dictionaries are rebuilt. A
     * source seen before returns its earlier clone, and an object that is already a clone is
     * returned unchanged. Null gives null.
     */
    @Throws(IOException::class)
    fun cloneObject(source: Any?): DocBase? {
        val cloned = tertiary as HashSet<Any?>
        val clones = secondary as HashMap<Any?, DocBase?>
        if (source == null) {
            return null
        }
        val existing = clones[source]
        if (existing != null) {
            return existing
        }
        val isBase = source is DocBase
        if (isBase && cloned.contains(source)) {
            return source as DocBase
        }
        val result: DocBase?
        if (source is List<*>) {
            val array = DocArray()
            result = array
            for (element in source) {
                array.add(cloneObject(element))
            }
        } else if (source is DocConvertible && !isBase) {
            result = cloneObject(source.toBase())
        } else if (source is DocReference) {
            // References are unwrapped, so the copy holds the cloned target directly instead of an
            // indirect reference.
            result = cloneObject(source.target)
        } else if (source is DocArray) {
            val array = DocArray()
            result = array
            var i = 0
            while (i < source.items.size) {
                val element = source.get(i)
                // An element pointing back at its own array is replaced by the new array, so that
                // loop does not recurse.
                if (hasSelfReference(element, source)) {
                    array.add(result)
                } else {
                    array.add(cloneObject(element))
                }
                i++
            }
        } else if (source is DocStream) {
            // A stream's data is copied into a new stream of the target document under the same
            // filter.
            val stream = (primary as TargetDocument).document.createStream()
            val dictionary: DocDictionary = stream
            val output = stream.openOutputWith(source.item(DocName.FILTER))
            val input = source.openInput()
            StreamCopier.copy(input, output)
            input.close()
            output.close()
            // The new stream is recorded before its entries are cloned, so an entry that leads
            // back to this stream gets the new object instead of recursing.
            clones[source] = dictionary
            for (entry in (source.items as Map<*, *>).entries) {
                val value = entry.value as DocBase?
                if (hasSelfReference(value, source)) {
                    dictionary.put(entry.key as DocName, dictionary)
                    continue
                }
                dictionary.put(entry.key as DocName, cloneObject(value))
            }
            result = dictionary
        } else if (source !is DocDictionary) {
            // Objects that are not containers, such as names and numbers, are shared rather than
            // copied.
            result = source as DocBase
        } else {
            val dictionary = DocDictionary()
            // Recorded before the entries are visited, for the same cycle reason as streams.
            clones[source] = dictionary
            for (entry in (source.items as Map<*, *>).entries) {
                val value = entry.value as DocBase?
                if (hasSelfReference(value, source)) {
                    dictionary.put(entry.key as DocName, dictionary)
                    continue
                }
                dictionary.put(entry.key as DocName, cloneObject(value))
            }
            result = dictionary
        }
        clones[source] = result
        cloned.add(result)
        return result
    }

    /**
     * Kind 20: copies source content into target. Array elements are cloned and appended.
     * Dictionary keys already in target are merged recursively, and the rest are cloned in.
     * References on either side are unwrapped first. Nothing happens for a null source, a source
     * identical to target, or a source already in the clone map.
     */
    @Throws(IOException::class)
    fun mergeInto(source: DocConvertible?, target: DocConvertible?) {
        val clones = secondary as HashMap<Any?, DocBase?>
        if (source != null && source !== target) {
            var clone = clones[source]
            if (clone == null) {
                if (source !is DocBase) {
                    mergeInto(source.toBase(), target!!.toBase())
                } else if (source is DocReference) {
                    if (target is DocReference) {
                        mergeInto(source.target, target.target)
                    } else if (target is DocDictionary || target is DocArray) {
                        mergeInto(source.target, target)
                    }
                } else if (source is DocArray) {
                    if (target is DocReference) {
                        mergeInto(source, target.target)
                    } else {
                        var i = 0
                        while (i < source.items.size) {
                            (target as DocArray).add(cloneObject(source.get(i)))
                            i++
                        }
                    }
                } else if (source is DocStream) {
                    // A stream source is copied into a new stream of the target document and
                    // recorded as that source's clone; the target object itself is not changed
                    // here.
                    val stream = (primary as TargetDocument).document.createStream()
                    clone = stream
                    val output = stream.openOutputWith(source.item(DocName.FILTER))
                    StreamCopier.copy(source.openInput(), output)
                    output.close()
                    clones[source] = clone
                    for (entry in (source.items as Map<*, *>).entries) {
                        stream.put(entry.key as DocName, cloneObject(entry.value))
                    }
                } else if (source is DocDictionary) {
                    if (target is DocReference) {
                        mergeInto(source, target.target)
                    } else {
                        clones[source] = clone
                        for (entry in (source.items as Map<*, *>).entries) {
                            val key = entry.key as DocName
                            val value = entry.value as DocBase?
                            val targetDictionary = target as DocDictionary
                            // A key present on both sides is merged into the existing target value
                            // instead of being overwritten.
                            if (targetDictionary.lookup(key) != null) {
                                mergeInto(value, targetDictionary.lookup(key))
                                continue
                            }
                            targetDictionary.put(key, cloneObject(value))
                        }
                    }
                } else {
                    clone = source as DocBase
                }
                clones[source] = clone
                (tertiary as HashSet<Any?>).add(clone)
            }
        }
    }

    /**
     * Kind 8: true only for a node that has a lookahead root and sits in the measure or place
     * queue. The lookahead queue is not checked.
     */
    fun contains(node: UiNode): Boolean {
        val detached = if (node.lookaheadRoot == null) 1 else 0
        val queued = if (!((primary as TaggedValue).value as NodeTreeSet).contains(node) &&
            !((secondary as TaggedValue).value as NodeTreeSet).contains(node)
        ) 0 else 1
        return detached == 0 && queued != 0
    }

    companion object {
        /**
         * Singleton for the kind 1 registry. It is volatile so the unlocked first check sees a
         * fully built holder.
         */
        @JvmField
        @Volatile
        var instance: TaggedHolder? = null

        @JvmField
        val lock = Any()

        /**
         * Double-checked locking: only the first call's context creates the holder, and later
         * contexts are ignored.
         */
        @JvmStatic
        fun getInstance(context: Context): TaggedHolder? {
            if (instance == null) {
                synchronized(lock) {
                    if (instance == null) {
                        instance = TaggedHolder(context)
                    }
                }
            }
            return instance
        }

        /**
         * True when the value is a reference whose target is the owner itself. It logs a warning
         * naming the owner's class and the reference as "number generation R", and the cloner then
         * puts the copy in place of the reference.
         */
        @JvmStatic
        fun hasSelfReference(value: DocBase?, owner: Any): Boolean {
            if (value is DocReference) {
                if (value.target === owner) {
                    Log.w(
                        "PdfBox-Android",
                        StringBuilder(owner.javaClass.simpleName).append(" object has a reference to itself: ")
                            .append(value.objectNumber).append(" ").append(value.generation).append(" R").toString()
                    )
                    return true
                }
            }
            return false
        }
    }
}
