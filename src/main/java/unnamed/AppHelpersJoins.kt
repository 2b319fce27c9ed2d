package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput
import com.tom_roush.pdfbox.cos.COSBase
import com.tom_roush.pdfbox.cos.COSDictionary
import com.tom_roush.pdfbox.cos.COSDocument
import com.tom_roush.pdfbox.cos.COSName
import com.tom_roush.pdfbox.cos.COSStream
import com.tom_roush.pdfbox.filter.Filter
import com.tom_roush.pdfbox.filter.FilterFactory
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.common.PDStream
import com.tom_roush.pdfbox.pdmodel.graphics.color.PDColorSpace
import com.tom_roush.pdfbox.pdmodel.graphics.image.PDImageXObject
import java.io.InputStream
import java.io.OutputStream
import java.util.concurrent.CancellationException
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.metadata.builtins.BuiltInsBinaryVersion
import kotlin.reflect.jvm.internal.impl.metadata.builtins.BuiltInsProtoBuf
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.protobuf.CodedInputStream
import kotlin.reflect.jvm.internal.impl.protobuf.ExtensionRegistryLite
import kotlin.reflect.jvm.internal.impl.protobuf.MessageLite
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.builtins.BuiltInsPackageFragmentImpl
import kotlin.reflect.jvm.internal.impl.storage.StorageManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/*
 * The library calls of AppHelpers (its renamed copies of pdfbox's LosslessFactory, kotlin-reflect's
 * built-ins package loading, Compose's composable-lambda and saver helpers), under the names
 * AppHelpers.kt imports them by. Each hands to the served library's own function.
 */

// --- pdfbox-android (LosslessFactory.prepareImageXObject) ---

/** FilterFactory under the lower-case instance name AppHelpers reads it by. */
object PdfFilters {
    @JvmField
    val instance: FilterFactory = FilterFactory.INSTANCE
}

/** The filter's parameter entries, as a Flate encoder's empty decode-parms dictionary holds them. */
class FilterParameterMap : HashMap<COSName, COSBase>()

/** A filter's parameters: entries become the COSDictionary the library's encode takes. */
class FilterParameters {
    var entries: Map<COSName, COSBase> = emptyMap()

    fun toDictionary(): COSDictionary {
        val dictionary = COSDictionary()
        for ((key, value) in entries) {
            dictionary.setItem(key, value)
        }
        return dictionary
    }
}

/** Filter.encode with the parameters as a FilterParameters, at the first (and only) filter index. */
fun Filter.encode(input: InputStream, encoded: OutputStream, parameters: FilterParameters) {
    encode(input, encoded, parameters.toDictionary(), 0)
}

/** The document's COS-level document. */
val PDDocument.cosDocument: COSDocument
    get() = document

/** The stream's raw (unfiltered, already-encoded) output. */
fun COSStream.openRawOutput(): OutputStream = createRawOutputStream()

/** The stream's dictionary (a COSStream is its own dictionary). */
val PDStream.dictionary: COSDictionary
    get() = cosObject

/** The colour space's COS object, as an image's ColorSpace entry holds it. */
fun PDColorSpace.cosObject(): COSBase = getCOSObject()

typealias PdfImageObject = PDImageXObject

/** An image XObject over an already-filled stream; the subtype is always Image. */
@Suppress("UNUSED_PARAMETER")
fun PdfImageObject(stream: COSStream, subtype: COSName): PDImageXObject = PDImageXObject(PDStream(stream), null)

// --- kotlin-reflect (BuiltInsPackageFragmentImpl.create) ---

/**
 * A built-ins binary version with its parts, and the version the format is read against
 * (CURRENT, the library's INSTANCE).
 */
class BuiltinsVersionInfo(val version: BuiltInsBinaryVersion) {
    val major: Int get() = version.major
    val minor: Int get() = version.minor

    override fun toString(): String = version.toString()

    companion object {
        @JvmField
        val CURRENT = BuiltinsVersionInfo(BuiltInsBinaryVersion.INSTANCE)

        /** BuiltInsBinaryVersion.Companion.readFrom: the version at the head of the stream. */
        fun readFrom(stream: InputStream): BuiltinsVersionInfo {
            val companion = BuiltInsBinaryVersion::class.java.getField("Companion").get(null)
            val read = companion.javaClass.getMethod("readFrom", InputStream::class.java)
            return BuiltinsVersionInfo(read.invoke(companion, stream) as BuiltInsBinaryVersion)
        }
    }
}

/** A new extension registry. */
fun protoExtensionRegistry(): ExtensionRegistryLite = ExtensionRegistryLite.newInstance()

/** BuiltInsProtoBuf's extensions. */
object BuiltinsProtoRegistry {
    fun registerAll(registry: ExtensionRegistryLite) = BuiltInsProtoBuf.registerAllExtensions(registry)
}

/** A coded input over the stream. */
fun codedInput(stream: InputStream): CodedInputStream = CodedInputStream.newInstance(stream)

/** The lite runtime's missing-required-fields error (it cannot name the fields). */
fun uninitializedMessageError(): UninitializedMessageException = UninitializedMessageException(null as MessageLite?)

typealias BuiltinsFragment = BuiltInsPackageFragmentImpl

/**
 * A built-ins package fragment over an already-read proto. The library builds it only through
 * create(), which reads the stream itself; its constructor is private, so it is reached
 * reflectively (not a fallback fragment).
 */
fun BuiltinsFragment(
    storage: StorageManager,
    module: ModuleDescriptor?,
    fqName: FqName,
    proto: ProtoBuf.PackageFragment,
    version: BuiltinsVersionInfo
): BuiltInsPackageFragmentImpl {
    val constructor = BuiltInsPackageFragmentImpl::class.java.getDeclaredConstructor(
        FqName::class.java, StorageManager::class.java, ModuleDescriptor::class.java,
        ProtoBuf.PackageFragment::class.java, BuiltInsBinaryVersion::class.java, java.lang.Boolean.TYPE
    )
    constructor.isAccessible = true
    return constructor.newInstance(fqName, storage, module, proto, version.version, false)
}

/** Any value, under the names AppHelpers' untyped keys and slots are read by. */
typealias AnyValue = Any

// --- Compose ---

typealias ComposableSlot = ComposableLambda

/** ComposableSingletons' static lambda instance (key, tracked, body). */
fun ComposableSlot(key: Int, tracked: Boolean, block: Any): ComposableLambda =
    composableLambdaInstance(key, tracked, block)

/**
 * The body of AppHelpers.SHARED_CONTENT, a ComposableSingletons lambda that no caller reads; what
 * it showed is not known, so it composes an empty group.
 */
@Suppress("UNUSED_PARAMETER")
fun sharedContentBody(kind: Byte): @Composable () -> Unit = {}

typealias ProvidedLocal = ProvidedValue<*>

/** Compose's functions the AppHelpers composables hand to. */
object SharedFunctions {
    /** CompositionLocalProvider: content sees the provided value. */
    @Composable
    fun provideLayout(value: ProvidedValue<*>, content: ComposableLambda) {
        CompositionLocalProvider(value) {
            content.invoke(currentComposer, 0)
        }
    }

    /** The built-ins binary version at the head of the stream. */
    fun readBinaryVersion(stream: InputStream): BuiltinsVersionInfo = BuiltinsVersionInfo.readFrom(stream)
}

/** A remembered composable lambda and its host, as the section header composes them. */
object ContentHost {
    @Composable
    fun rememberContent(key: Int, block: Any): ComposableLambda = rememberComposableLambda(key, true, block)

    @Composable
    fun hostContent(content: ComposableLambda) {
        content.invoke(currentComposer, 0)
    }
}

/**
 * A section header's content: its title, on a row that reports a click to the latest listener.
 * The filter kind selects nothing in the header itself.
 */
@Suppress("UNUSED_PARAMETER")
fun sectionHeaderContent(
    kind: Any?,
    modifier: Modifier,
    title: AnnotatedString,
    listener: State<Listener>,
    variant: Byte
): @Composable () -> Unit = {
    Row(modifier.clickable { listener.value.get() }) {
        BasicText(title)
    }
}

/**
 * Modifier.pointerInput with two keys; handler is the compiled suspend lambda over the
 * PointerInputScope (a Function2 of the scope and the continuation).
 */
@Suppress("UNCHECKED_CAST")
fun keyedPointerInput(key1: Any?, handler: Any, key2: Any?): Modifier =
    Modifier.pointerInput(key1, key2) {
        (handler as suspend PointerInputScope.() -> Unit).invoke(this)
    }

/** Compose's Saver over a compiled save lambda (scope, value) and restore lambda (saved). */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun textStateSaver(save: Any, restore: Any, kind: Byte): Saver<Any?, Any> {
    val saveFunction = save as (SaverScope, Any?) -> Any?
    val restoreFunction = restore as (Any) -> Any?
    return object : Saver<Any?, Any> {
        override fun SaverScope.save(value: Any?): Any? = saveFunction(this, value)
        override fun restore(value: Any): Any? = restoreFunction(value)
    }
}

// --- coroutines ---

/** Thrown to end a scoped run early; runUntilAborted treats it as normal completion. */
class AbortedException : CancellationException("Aborted")

/** Runs block in a new coroutine scope, returning when it and its children complete. */
object ScopeRunner {
    @Suppress("UNCHECKED_CAST")
    suspend fun runScoped(block: Any): Any? = coroutineScope(block as suspend CoroutineScope.() -> Any?)
}
