/*
 * Collects unrelated helpers used across the app: device form-factor checks, Compose wrappers and
 * effects, Room transaction context selection, Flate-compressed PDF images, classpath URL
 * discovery, session file-change broadcasts, Ktor body reading, resource closing, Kotlin builtins
 * metadata loading and JVM descriptor-based method lookup. Most functions are independent and keep
 * no state of their own. Some depend on each other: performSuspending gets its context from
 * transactionContextFor, findMethod builds signatures with appendDescriptor, and
 * getAllClasspathUrls uses getUcpField and falls back to collectResourceUrls. Shared mutable state
 * lives outside the object, in LineHeightCache.last and the EnsembleSession members.
 */
@file:OptIn(io.ktor.utils.io.InternalAPI::class)

package unnamed

import android.app.UiModeManager
import android.content.Context
import android.content.res.Configuration
import android.content.res.TypedArray
import android.util.Log
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import java.net.URL
import java.net.URLClassLoader
import java.nio.charset.Charset
import java.util.Collections
import java.util.HashSet
import java.util.concurrent.ExecutorService
import java.util.concurrent.ForkJoinPool
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.reflect.typeOf
import androidx.compose.ui.Modifier as UiModifier
import androidx.compose.ui.graphics.ColorFilter as TintFilter
import androidx.compose.ui.graphics.painter.Painter as PainterSource
import io.ktor.client.statement.HttpResponse as HttpResponseData
import io.ktor.util.reflect.TypeInfo as BodyTypeInfo
import io.ktor.utils.io.ByteReadChannel
import kotlin.coroutines.EmptyCoroutineContext as EmptyContext
import kotlinx.coroutines.channels.BufferOverflow as OverflowPolicy
import kotlinx.io.Source as ByteSource
import unnamed.Role as SessionRole
import androidx.compose.animation.core.AnimationVector1D as VelocityVector
import androidx.room.RoomDatabase as RoomStore
import unnamed.RoomTransactionElement as TransactionElement
import unnamed.AnyFunction1 as Callback
import unnamed.AnyFunction2 as BiCallback
import unnamed.FloatAnimationState as SessionStateValue
import unnamed.SessionStateValue as SessionState
import androidx.compose.ui.graphics.Shape as ShapeSpec
import androidx.compose.ui.window.DialogProperties as DialogOptions
import unnamed.LazyInterval as CodeBucket
import unnamed.AnyFlow as ValueFlow
import androidx.lifecycle.ViewModel as ViewModelBase
import kotlin.jvm.internal.ClassBasedDeclarationContainer as Accessor
import kotlin.reflect.KDeclarationContainer as TypeContainer
import androidx.compose.ui.text.TextStyle as TextStyleSpec
import androidx.compose.ui.unit.Density as DensitySpec
import androidx.compose.ui.unit.Density as DensityValue
import androidx.compose.ui.unit.LayoutDirection as Direction
import unnamed.ComposableSlot as ComposableContent
import unnamed.sharedContentBody as ContentBody
import unnamed.TextSaveLambda as SaveLambda
import unnamed.SwitchFunction3 as RestoreLambda
import unnamed.textStateSaver as StateSaver
import com.tom_roush.pdfbox.pdmodel.PDDocument as PdfDoc
import com.tom_roush.pdfbox.pdmodel.graphics.color.PDColorSpace as ColorSpaceRef
import unnamed.PdfImageObject as ImageXObject
import com.tom_roush.pdfbox.cos.COSName as PdfKey
import unnamed.PdfFilters as FilterRegistry
import unnamed.FilterParameterMap as ParameterMap
import unnamed.FilterParameters as FilterParams
import com.tom_roush.pdfbox.io.IOUtils as StreamCopier
import unnamed.ConductorBlock as SuspendBlock
import unnamed.ProvidedLocal as LayoutConfig
import unnamed.PlayController as FilterOptions
import androidx.compose.ui.text.AnnotatedString as StyledString
import unnamed.ContentHost as ComposeHelpers
import unnamed.sectionHeaderContent as SectionHeaderContent
import unnamed.AnyValue as ControlData
import kotlin.reflect.jvm.internal.impl.storage.StorageManager as StorageSource
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor as ModuleHandle
import kotlin.reflect.jvm.internal.impl.name.FqName as PackageKey
import unnamed.BuiltinsFragment as BuiltinsPackageFragment
import unnamed.BuiltinsVersionInfo as BuiltinsVersion
import unnamed.BuiltinsVersionInfo as VersionNumber
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.PackageFragment as PackageProto
import unnamed.protoExtensionRegistry as ProtoExtensions
import unnamed.BuiltinsProtoRegistry as BuiltinsProtoExtensions
import unnamed.codedInput as CodedInput
import kotlin.reflect.jvm.internal.impl.protobuf.MessageLite as ProtoMessage
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException as InvalidProtoException
import unnamed.uninitializedMessageError as UninitializedMessageError
import unnamed.AnyValue as Query
import unnamed.AnyValue as PlacementHint
import unnamed.keyedPointerInput as KeyedElement

object AppHelpers {
    @JvmField
    val EMPTY_HOLDER = ValueHolder(null)

    @JvmField
    val SHARED_CONTENT = ComposableContent(641200809, false, ContentBody(1.toByte()))

    @JvmField
    val REMOVED_TASK = NamedSymbol("REMOVED_TASK", 2.toByte())

    @JvmField
    val CLOSED_EMPTY = NamedSymbol("CLOSED_EMPTY", 2.toByte())

    @JvmField
    val KOTLIN_TYPE_REFINER = NamedSymbol("KotlinTypeRefiner", 1.toByte())

    @JvmField
    val PRIMARY_SAVER = StateSaver(SaveLambda(5.toByte()), RestoreLambda(25.toByte()), 2.toByte())

    @JvmField
    val SECONDARY_SAVER = StateSaver(SaveLambda(6.toByte()), RestoreLambda(26.toByte()), 2.toByte())

    @JvmField
    val TERTIARY_SAVER = StateSaver(SaveLambda(7.toByte()), RestoreLambda(27.toByte()), 2.toByte())

    @JvmField
    val QUATERNARY_SAVER = StateSaver(SaveLambda(8.toByte()), RestoreLambda(28.toByte()), 2.toByte())

    @JvmField
    val QUINARY_SAVER = StateSaver(SaveLambda(9.toByte()), RestoreLambda(29.toByte()), 2.toByte())

    @JvmField
    val EMPTY_STACK_TRACE = emptyArray<StackTraceElement>()

    /**
     * Determines if the current device is a small-screen device that is not a television.
     *
     * Uses Android's smallest screen width (sw) which represents the
     * smallest dimension of the screen regardless of orientation.
     *
     * Breakpoint: < 600dp = Small screen
     */
    @JvmStatic
    fun isSmallScreen(): Boolean {
      // The TV check comes first, so a TV never counts as small. Example: a phone with
      // smallestScreenWidthDp 411 gives true, a tablet with 800 gives false, and a TV with 540
      // also gives false.
      return !isTelevision() && (AppContextHolder.context.resources.configuration.smallestScreenWidthDp < 600)
    }

    @JvmStatic
    fun isTelevision(): Boolean {
      // The safe cast yields null if the service is missing or of another type; the null-safe
      // comparison below then gives false, so such a device is not treated as a TV.
      val uiModeManager = AppContextHolder.context.getSystemService(Context.UI_MODE_SERVICE) as? UiModeManager
      return uiModeManager?.currentModeType == Configuration.UI_MODE_TYPE_TELEVISION
    }

    @JvmStatic suspend fun resolveResourceValue(): String {
      // Uses the same 600dp breakpoint as isSmallScreen, but the TV case wins over width. Example:
      // 600 selects the tablet label, 599 the phone label, and a TV of any width the TV label.
      val h = if (isTelevision()) FieldTypeConstants.tvLabel.value
          else if (AppContextHolder.context.resources.configuration.smallestScreenWidthDp >= 600) FieldTypeConstants.tabletLabel.value
          else FieldTypeConstants.phoneLabel.value
      // Passes an empty argument array, so the string is looked up with no format arguments.
      return ResourceStrings.getString(h, arrayOf<Any>())
    }

    fun paintElement(modifier: UiModifier, painter: PainterSource, alpha: Float, colorFilter: TintFilter?, defaultsMask: Int): UiModifier {
        // The alignment is fixed, whatever the caller passes.
        val alignment = Alignments.DEFAULT
        // bit 0x10 of the mask selects the default alpha
        val resolvedAlpha = if ((defaultsMask and 0x10) != 0) 1.0f else alpha
        // The paint element is appended after the existing modifier chain, so modifiers already on
        // it apply first.
        return modifier.then(PaintElement(painter, alignment, resolvedAlpha, colorFilter))
    }

    /**
     * Two paths lead to running block on the database. A compatibility-mode database that is open
     * and already inside a transaction is handled through useConnection directly. Every other case
     * switches to the context from transactionContextFor and runs there.
     */
    suspend fun performSuspending(block: Callback, db: RoomStore, isReadOnly: Boolean, inTransaction: Boolean): Any? {
        if (db.inCompatibilityMode() && db.isOpen() && db.inTransaction()) {
            // In this path there is no context switch; the block runs through the connection the
            // database provides for the current transaction.
            return db.useConnection(isReadOnly, ConnectionBlock(null, block, db, inTransaction, isReadOnly))
        }
        // This context carries over the caller's transaction element when there is one; see
        // transactionContextFor for each case.
        val context = transactionContextFor(db, inTransaction)
        return CoroutineHelpers.withContext(context, ContextConnectionBlock(null, block, db, isReadOnly, inTransaction))
    }

    @Throws(IOException::class)
    fun createFlateImage(document: PdfDoc, data: ByteArray, width: Int, height: Int, colorSpace: ColorSpaceRef?): ImageXObject {
        // The initial capacity is half the input size; the stream grows if the compressed data is
        // larger.
        val encoded = ByteArrayOutputStream(data.size / 2)
        val flateDecode = PdfKey.FLATE_DECODE
        val filter = FilterRegistry.instance.getFilter(flateDecode)
        val input = ByteArrayInputStream(data)
        // An empty parameter map, wrapped as unmodifiable, is handed to the filter, so the encoder
        // gets no parameters and cannot change the map through that view.
        val parameters = ParameterMap()
        val filterParams = FilterParams()
        filterParams.entries = Collections.unmodifiableMap(parameters)
        // The whole input is compressed into memory before anything is written to the PDF stream.
        filter.encode(input, encoded, filterParams)
        val encodedInput = ByteArrayInputStream(encoded.toByteArray())
        val cosStream = document.cosDocument.createStream()
        // The raw output stores bytes as given, with no further encoding. The data is already
        // compressed, which is why the Filter entry set below must name FlateDecode so readers
        // inflate it.
        val output = cosStream.openRawOutput()
        try {
            StreamCopier.copy(encodedInput, output)
        } catch (e: Throwable) {
            // The output is closed on failure before the exception is rethrown, and after a
            // successful copy below, so it is closed on both paths.
            output.close()
            throw e
        }
        output.close()
        val image = ImageXObject(cosStream, PdfKey.IMAGE)
        val wrapper = image.stream
        wrapper.dictionary.setItem(PdfKey.FILTER, flateDecode)
        // With 8 bits per component, data must hold width × height × components bytes. Example: a
        // 100×50 image in a 3-component RGB space needs 15000 bytes.
        wrapper.dictionary.setInt(PdfKey.BITS_PER_COMPONENT, 8)
        wrapper.dictionary.setInt(PdfKey.WIDTH, width)
        wrapper.dictionary.setInt(PdfKey.HEIGHT, height)
        wrapper.dictionary.setItem(PdfKey.COLORSPACE, colorSpace?.cosObject())
        return image
    }

    fun goToPageIfNeeded(viewer: ViewerController, position: Int) {
        // Navigation needs a page inside 0 until pageCount. Then either the page is not already
        // shown or a pending target exists. In scroll mode "shown" means among the visible pages.
        // In dual-page mode it means the same spread: current 4 and target 5 both give spread 2,
        // so nothing moves. Otherwise it means equal to the current page. A non-null pending
        // target forces the jump even when the page looks shown.
        val page = viewer.mapToPage(position)
        if (page >= 0 && page < viewer.pageCount() &&
            ((if (viewer.isScrollMode()) !viewer.visiblePages().contains(page)
              else if (viewer.isDualPageMode()) viewer.currentPage() / 2 != page / 2
              else viewer.currentPage() != page) || viewer.pendingTarget() != null)) {
            viewer.goToPage(page)
        }
    }

    suspend fun runUntilAborted(action: Listener, block: BiCallback) {
        try {
            // Only AbortedException is swallowed, so an abort returns normally; any other
            // exception propagates to the caller.
            ScopeRunner.runScoped(SuspendBlock(action, block, null, 2.toByte()))
        } catch (ignored: AbortedException) {
        }
    }

    @Throws(IOException::class)
    fun collectResourceUrls(loader: ClassLoader): ArrayList<URL> {
        // Scans class names, turns them into resource paths with every parent prefix, and asks the
        // loader for resources under each name. It then keeps the first URL found per location
        // key.
        val classNames = ClassNameScanner(loader).scan()
        val paths = classNames.map { it.replace('.', '/') }
        val directories = HashSet<String>()
        for (path in paths) {
            val segments = path.split('/')
            // Example: "a/b/C" gives "a", "a/b" and "a/b/C". Adding path again is harmless because
            // the set drops duplicates.
            val prefixes = (1..segments.size).map { segments.subList(0, it).joinToString("/") }
            directories.addAll(prefixes + path)
        }
        // The names are sorted first and the empty name is appended last, so it is queried after
        // every other name.
        val names = directories.sortedWith(SortComparator(11.toByte())) + ""
        val resources = ArrayList<URL>()
        for (name in names) {
            val found = loader.getResources(name)
            // A null enumeration contributes nothing.
            resources.addAll(if (found != null) Collections.list(found) else emptyList())
        }
        // keep one URL per archive or directory root
        val seenRoots = HashSet<String>()
        val result = ArrayList<URL>()
        for (url in resources) {
            // Example: a jar URL with path "file:/x/lib.jar!/a/b" is keyed by "file:/x/lib.jar",
            // so later entries from that jar are dropped. A file URL has no '!', so its whole path
            // is the key. Because the first URL per key wins, the sort order above decides which
            // one is kept.
            if (seenRoots.add(url.path.substringBefore('!'))) {
                result.add(url)
            }
        }
        return result
    }

    @Composable
    fun renderAlertDialog(
        onDismissRequest: Listener,
        confirmButton: ComposableContent,
        modifier: UiModifier = BaseModifier.instance,
        dismissButton: BiCallback? = null,
        title: BiCallback,
        text: BiCallback,
        shape: ShapeSpec = ShapeResolver.fromToken(DialogStyleTokens.containerShape),
        containerColor: Long = ColorResolver.fromToken(DialogStyleTokens.containerColor),
        iconContentColor: Long = ColorResolver.fromToken(DialogStyleTokens.iconColor),
        titleContentColor: Long = ColorResolver.fromToken(DialogStyleTokens.headlineColor),
        textContentColor: Long = ColorResolver.fromToken(DialogStyleTokens.supportingTextColor),
        properties: DialogOptions = DialogOptions()
    ) {
        // Forwards every argument unchanged. The style defaults are taken from DialogStyleTokens
        // only when the call site leaves them out.
        AlertDialogs.alertDialog(
            onDismissRequest, confirmButton, modifier, dismissButton, title, text, shape,
            containerColor, iconContentColor, titleContentColor, textContentColor, properties
        )
    }

    fun at(velocity: Float, defaultsMask: Int): SessionStateValue {
        // bit 2 of the mask selects the default velocity
        val initialVelocity = if ((defaultsMask and 2) != 0) 0.0f else velocity
        // The new state starts at value 0, with both time fields at Long.MIN_VALUE and the running
        // flag false.
        return SessionStateValue(
            Converters.floatConverter,
            0.0f,
            VelocityVector(initialVelocity),
            Long.MIN_VALUE,
            Long.MIN_VALUE,
            false
        )
    }

    @Composable
    fun renderContent(sn: UiModifier, hc: Callback) = SpacerLayouts.spacer(CommonExtensions.drawBehind(sn, hc))

    @Composable
    fun renderDivider(sw: LayoutConfig, l: ComposableContent) = SharedFunctions.provideLayout(sw, l)

    @Composable
    fun renderConductorPanel(
        ed: ViewerController,
        zi: FilterOptions,
        xb: Listener,
        q: EdgeSpec,
        kc: BiCallback,
        xb2: Listener,
        hc: Callback,
        mc: QuadFunction
    ) {
        // Collecting the session state makes this composable read the current role on each
        // recomposition. The cast assumes the flow emits SessionState.
        val style = FlowStates.collectAsState(EnsembleSession.sessionState).value as SessionState
        val isConductor = style.role == SessionRole.CONDUCTOR

        val documentKey = ed.documentKey()
        // The effect block is remembered under the role and the controller, so a new block is
        // built only when one of them changes. It is launched with documentKey and isConductor as
        // keys.
        val documentEffect = remember(isConductor, ed) { DocumentSyncEffect(isConductor, ed, null, 0.toByte()) }
        CoroutineHelpers.launchedEffect(documentKey, isConductor, documentEffect)

        val requestedPage = ed.requestedPage()
        // The same pattern is used for page sync: the block is rebuilt when the role, controller,
        // q or xb change, and launched keyed on the requested page and the role.
        val pageEffect = remember(isConductor, ed, q, xb) { SuspendBlock(isConductor, ed, q, xb, null) }
        CoroutineHelpers.launchedEffect(requestedPage, isConductor, pageEffect)

        val panelEffect = remember(ed, zi, q, mc, hc, xb2) { PanelEventsEffect(kc, ed, zi, q, hc, xb2, mc, null) }
        // This effect is launched with Unit as its key, unlike the two above, which are keyed on
        // changing values.
        CoroutineHelpers.launchedEffectFor(panelEffect, Unit)
    }


    @Composable
    fun renderSectionHeader(
        xb: Listener,
        sn: UiModifier,
        fa: FilterKind,
        ta: StyledString
    ) {
        // Wrapping xb keeps the latest listener reachable from content remembered under a fixed
        // key, so a new xb doesn't require rebuilding that content.
        val currentListener = StateHelpers.rememberUpdated(xb)
        ComposeHelpers.hostContent(
            ComposeHelpers.rememberContent(-933153643, SectionHeaderContent(fa, sn, ta, currentListener, 0.toByte()))
        )
    }

    fun getAllClasspathUrls(classloader: ClassLoader): Set<URL> {
        // Parents are resolved first, recursively up the chain until a loader has no parent, so
        // ancestor URLs lead the result.
        val parent = classloader.parent
        val parentUrls: Set<URL> = if (parent != null) getAllClasspathUrls(parent) else setOf()
        if (classloader is URLClassLoader) {
            // A URLClassLoader exposes its URLs directly, so no reflection is needed.
            return classloader.urLs.asList().toSet() + parentUrls
        }
        var currentUrls: List<URL>? = null
        try {
            // For other loaders, the URLs are read through the private ucp field. A thrown
            // exception anywhere here leads to the resource-scan fallback. If the field or its
            // URLs are simply absent, no exception is thrown and no fallback runs.
            val ucpField = getUcpField(classloader.javaClass)
            if (ucpField != null) {
                // Making a private JDK field accessible can throw on module-restricted JVMs; that
                // is caught below.
                ucpField.isAccessible = true
                val ucp = ucpField.get(classloader)
                if (ucp != null) {
                    val getURLs = ucp.javaClass.getMethod("getURLs")
                    getURLs.isAccessible = true
                    @Suppress("UNCHECKED_CAST")
                    val urls = getURLs.invoke(ucp) as Array<URL>?
                    if (urls != null) {
                        currentUrls = urls.toList()
                    }
                }
            }
        } catch (e: Throwable) {
            // If the fallback fails too, currentUrls stays null and only the parent URLs are
            // returned.
            try {
                currentUrls = collectResourceUrls(classloader)
            } catch (ignore: Throwable) {
            }
        }
        if (currentUrls == null) {
            return parentUrls
        }
        // Set union: URLs already found in a parent are not repeated.
        return parentUrls + currentUrls
    }

    /**
     * Finds the `ucp` field of type URLClassPath declared in the class or one of its superclasses.
     */
    fun getUcpField(cls: Class<*>): Field? {
        // Matches the type by simple name, so the internal URLClassPath class is never referenced
        // directly. The search climbs superclasses until superclass is null, then gives null.
        return cls.declaredFields.firstOrNull { it.name == "ucp" && it.type.simpleName == "URLClassPath" }
          ?: cls.superclass?.let { getUcpField(it) }
    }

    @JvmStatic suspend fun notifyFileChanged(p: ViewerController) {
        val filePath = p.currentFilePath()
        // The cast assumes the name at the current index is a String; the index must be within
        // fileNames.
        val fileName = p.fileNames()[p.currentFileIndex()] as String
        // The hash is computed on the IO dispatcher; if it is null, the sha256 field is left out
        // of the message below.
        val fileHash = CoroutineHelpers.withContext(Dispatching.io, FileHashBlock(filePath, null, 0.toByte())) as String?

        EnsembleSession.fileServer?.apply {
            // The name-to-path entry is written under the server's lock, so other users of
            // sharedFiles that hold the same lock see it fully added.
            synchronized(lock) {
                sharedFiles.put(fileName, filePath)
            }
        } ?: run {
            try {
                // Log.w throws RuntimeException when the Android framework isn't available, as in
                // local unit tests, so the warning falls back to stdout.
                Log.w("EnsembleSession", "File server is not running!", null)
            } catch (e: RuntimeException) {
                println("W/EnsembleSession: File server is not running!")
            }
        }

        // 获取页码
        val pageIndex = p.pageIndexOf(p.currentPage())

        // Without a session client, nothing is sent, but the file stays registered with the file
        // server above.
        EnsembleSession.sessionClient?.let { server ->
            var fileServerUrl: String? = null
            // The URL is included only if the file server exists, the client is started and its
            // connection has an open channel and a known peer. The port is fixed at 8090.
            if (EnsembleSession.fileServer != null && server.isStarted) {
                server.connection
                    ?.takeIf { it.channel?.isOpen() == true && it.peer != null }
                    ?.let {
                        fileServerUrl = "http://${NetworkUtils.localIpAddress()}:8090"
                    }
            }

            // The message carries the file name, page index and send time in epoch milliseconds;
            // the URL and hash are added only when known.
            val timestamp = System.currentTimeMillis()
            val message = JsonBuilder()
            message.putString("action", "file_change")
            message.putString("file", fileName)
            message.putNumber("page", pageIndex)
            message.putNumber("timestamp", timestamp)
            fileServerUrl?.let { message.putString("file_server_url", it) }
            fileHash?.let { message.putString("sha256", it) }

            server.send(message.toString())

        }
    }

    /**
     * Builds a JVM type descriptor. Example: int[][] becomes "[[I" and String becomes
     * "Ljava/lang/String;". A nested class keeps its '$' from Class.name, so Map.Entry becomes
     * "Ljava/util/Map$Entry;".
     */
    fun StringBuilder.appendDescriptor(klass: Class<*>) {
        var current = klass
        while (current.isArray) {
          append("[")
          current = current.componentType
        }
        val descriptor = when (current) {
          Void.TYPE -> "V"
          Integer.TYPE -> "I"
          java.lang.Long.TYPE -> "J"
          java.lang.Short.TYPE -> "S"
          java.lang.Byte.TYPE -> "B"
          java.lang.Boolean.TYPE -> "Z"
          Character.TYPE -> "C"
          java.lang.Float.TYPE -> "F"
          java.lang.Double.TYPE -> "D"
          else -> {
            append("L")
            append(current.name.replace('.', '/'))
            append(";")
            // The early return skips the single-letter append below, which applies only to
            // primitives and void.
            return
          }
        }
        append(descriptor)
      }

    fun ControlData?.getOrFail(): ControlData {
        this?.let { return it }
        // The function must return a value, so runtimeError has type Nothing and a null receiver
        // always ends here with an exception.
        ComposeErrors.runtimeError("Inconsistent composition")
    }

    /**
     * Expects the stack's buckets sorted by ascending start index. It returns the bucket whose
     * start equals index, or else the last start below it. Example with starts [0,10,20] and index
     * 15: mid 1 has 10 < 15, left becomes 2, and 20 > 15, so it returns 1. Index 25 returns 2 and
     * index 5 returns 0. An empty stack returns 0.
     */
    fun binarySearch(index: Int, stack: NodeStack): Int {
        var left = 0;
        var right = stack.size - 1;

        while (left < right) {
            val mid = left + (right - left) / 2

            val entryIndex = (stack.content[mid] as CodeBucket).index

            if (entryIndex == index) {
                return mid;
            }

            if (entryIndex >= index) {
                right = mid - 1;
            } else {
                left = mid + 1
                if (index < (stack.content[left] as CodeBucket).index) {
                    return mid
                }
            }
        }
        return left;
    }

    suspend fun HttpResponseData.readByteChannel(): ByteReadChannel {
        val call = call()
        // typeOf can fail where full reflection is unavailable; the type info then carries a null
        // kType.
        val kType = try {
            typeOf<ByteReadChannel>()
        } catch (e: Throwable) {
            null
        }
        val messageBody = call.bodyNullable(BodyTypeInfo(ByteReadChannel::class, false, kType))
            ?: throw NullPointerException("null cannot be cast to non-null type io.ktor.utils.io.ByteReadChannel")
        return messageBody as ByteReadChannel
    }

    suspend fun HttpResponseData.readBodyAsText(
        fallbackCharset: Charset
    ): String {
        // Charset choice: a charset in Content-Type wins; otherwise fallbackCharset is used.
        // Example: "text/plain; charset=ISO-8859-1" decodes as ISO-8859-1, and a missing header
        // uses the fallback.
        val contentTypeHeader = headers().get("Content-Type")
        val contentType = if (contentTypeHeader != null) CommonExtensions.parseContentType(contentTypeHeader) else null
        val fromContentType = if (contentType != null) CharsetResolver.charsetOf(contentType) else null
        val decoder = (fromContentType ?: fallbackCharset).newDecoder()
        val call = call()
        val kType = try {
            typeOf<ByteSource>()
        } catch (e: Throwable) {
            null
        }
        val body = call.bodyNullable(BodyTypeInfo(ByteSource::class, false, kType))
            ?: throw NullPointerException("null cannot be cast to non-null type kotlinx.io.Source")
        val source = body as ByteSource

        // The capacity is taken from what is buffered before the request below, so it may be 0;
        // the builder grows as text is appended.
        val builder = StringBuilder(minOf(Int.MAX_VALUE.toLong(), source.buffer().size).toInt())
        // Buffers up to Int.MAX_VALUE bytes of the body; count is capped at that too, so bytes
        // beyond it are not read.
        source.request(Int.MAX_VALUE.toLong())
        val count = minOf(source.buffer().size, Int.MAX_VALUE.toLong())
        // UTF-8 takes a dedicated decoding path; any other charset goes through the generic
        // decoder.
        val responseText = if (decoder.charset() == TextEncodings.UTF_8) {
            source.require(count)
            Utf8Decoding.readUtf8(source.buffer(), count)
        } else {
            val charset = decoder.charset()
            source.require(count)
            CharsetDecoding.readString(source.buffer(), count, charset)
        }
        builder.append(responseText)

        return builder.toString()
    }

    fun AutoCloseable?.closeFinally(cause: Throwable?) {
        if (this == null) return
        // With a pending cause, a failure while closing is attached to cause as suppressed, so the
        // original error stays primary. Without a cause, close failures propagate.
        if (cause != null) {
            try {
                ResourceClosers.closeResource(this)
            } catch (closeException: Throwable) {
                cause.addSuppressed(closeException)
            }
            return
        }
        when (this) {
            is AutoCloseable -> close()
            is ExecutorService -> {
                // the common pool is shared and is never shut down
                if (this !== ForkJoinPool.commonPool()) {
                    // For an executor: shut it down, then wait in one-day slices until it
                    // terminates. The first interrupt triggers shutdownNow and later ones are
                    // ignored. The thread's interrupt flag is restored at the end.
                    var terminated = isTerminated
                    if (!terminated) {
                        shutdown()
                        var interrupted = false
                        while (!terminated) {
                            try {
                                terminated = awaitTermination(1L, TimeUnit.DAYS)
                            } catch (e: InterruptedException) {
                                if (!interrupted) {
                                    shutdownNow()
                                    interrupted = true
                                }
                            }
                        }
                        if (interrupted) {
                            Thread.currentThread().interrupt()
                        }
                    }
                }
            }

            is TypedArray -> recycle()

            else -> Failures.illegalArgument()
        }
    }

    suspend fun ValueFlow.firstFirst(kc: BiCallback) {
        val action = LatestActionBlock(kc, null, 0.toByte())
        // The collector discards every value, so this suspends until the flow completes and kc
        // runs only for its effects.
        FlowOps.buffer(LatestTransformFlow(action, this, EmptyContext, -2, OverflowPolicy.SUSPEND), 0)
            .collect(NoOpCollector)
    }

    fun withConstraints(vararg hcs: Callback): CallbackGroup {
        // An empty argument list throws IllegalArgumentException.
        require(hcs.isNotEmpty())
        return CallbackGroup(hcs)
    }

    /**
     * Null sorts first. Example: (null, "a") gives -1, ("a", null) gives 1, and two nulls give 0.
     * Non-null values of incompatible types fail inside compareTo.
     */
    @JvmStatic fun compareNullable(first: Comparable<*>?, second: Comparable<*>?): Int {
        if (first == null) {
            if (second == null) {
                return 0
            }
            return -1
        }
        if (second == null) {
            return 1
        }
        @Suppress("UNCHECKED_CAST")
        return (first as Comparable<Any>).compareTo(second)
    }

    fun withValue(state: SessionStateValue, value: Float): SessionStateValue {
        // The velocity is copied into a new vector, so the returned state does not share the
        // vector object with state; the times and running flag carry over.
        val velocity = (state.velocityVector as VelocityVector).value
        return SessionStateValue(
            state.converter,
            value,
            VelocityVector(velocity),
            state.lastFrameTime,
            state.finishedTime,
            state.isRunning
        )
    }

    fun loadBuiltinsPackage(storage: StorageSource, module: ModuleHandle?, packageName: PackageKey, stream: InputStream): BuiltinsPackageFragment {
        // lateinit lets the versions read inside use stay visible to the error message after the
        // stream is closed.
        lateinit var actual: BuiltinsVersion
        lateinit var expected: VersionNumber
        val proto: PackageProto? = stream.use {
            actual = SharedFunctions.readBinaryVersion(stream)
            expected = BuiltinsVersion.CURRENT
            // Compatibility rules. Major 0 needs expected major 0 and an equal minor, so 0.2
            // matches only 0.2. Otherwise the majors must match and the actual minor may not
            // exceed the expected one: with expected 1.4, actual 1.3 passes and 1.5 fails.
            val isCompatible = if (actual.major == 0) {
                expected.major == 0 && actual.minor == expected.minor
            } else {
                actual.major == expected.major && actual.minor <= expected.minor
            }
            if (isCompatible) {
                val registry = ProtoExtensions()
                BuiltinsProtoExtensions.registerAll(registry)
                val input = CodedInput(stream)
                val message = PackageProto.PARSER.parsePartialFrom(input, registry) as ProtoMessage
                try {
                    // Checking that the last tag was 0 confirms the parser stopped at the end of
                    // the input. On failure, the partly parsed message is attached to the
                    // exception.
                    input.checkLastTagWas(0)
                } catch (e: InvalidProtoException) {
                    e.unfinishedMessage = message
                    throw e
                }
                // A message missing required fields is rejected the same way, with the partial
                // message attached.
                if (!message.isInitialized()) {
                    val error = InvalidProtoException(UninitializedMessageError().message)
                    error.unfinishedMessage = message
                    throw error
                }
                message as PackageProto
            } else {
                null
            }
        }
        // A null proto means the version check failed; use has already closed the stream by this
        // point.
        if (proto == null) {
            throw UnsupportedOperationException(
                "Kotlin built-in definition format version is not supported: " +
                        "expected $expected, actual $actual. " +
                        "Please update Kotlin"
            )
        }
        return BuiltinsPackageFragment(storage, module, packageName, proto, actual)
    }

    fun Class<*>.newInstanceOf(): ViewModelBase? {
        val ctor: Constructor<*> = try {
            // Needs a no-argument constructor. If it is missing, the problem is reported through
            // Failures.instantiationError, and null is returned only if that call returns.
            getDeclaredConstructor()
        } catch (e: NoSuchMethodException) {
            Failures.instantiationError("Cannot create an instance of ", this, e)
            return null
        }
        // A non-public constructor is rejected before any instantiation attempt.
        if (!Modifier.isPublic(ctor.modifiers)) {
            throw RuntimeException("Cannot create an instance of ${this}")
        }
        return try {
            ctor.newInstance() as ViewModelBase
        } catch (e: InstantiationException) {
            Failures.instantiationError("Cannot create an instance of ", this, e)
            null
        } catch (e: IllegalAccessException) {
            Failures.instantiationError("Cannot create an instance of ", this, e)
            null
        }
    }

    /**
     * Example: '7' gives 7, 'b' gives 11 and 'F' gives 15; any other character throws.
     */
    fun Char.hexDigitValue(): Int = when (this) {
        in '0'..'9' -> this - '0'
        in 'a'..'f' -> this - 'a' + 10
        in 'A'..'F' -> this - 'A' + 10
        else -> throw IllegalArgumentException("Unexpected hex digit: $this")
    }

    fun UiModifier.toKValue(grouped: Query, w: PlacementHint, kc: BiCallback) =
        then(KeyedElement(grouped, kc, w))

    /**
     * Looks up by JVM signature, such as "foo(ILjava/lang/String;)V", among methods declared
     * directly on the class; inherited ones are not searched. Containers that aren't an Accessor
     * give null.
     */
    fun TypeContainer.findMethod(signature: String): Method? {
        if (this !is Accessor) {
            return null
        }
        val name = signature.substringBefore('(')
        val seemsToBeConstructor = name == "<init>"
        if (seemsToBeConstructor) {
            throw UnsupportedOperationException("Generic Java constructors are not supported: $this/$signature")
        }
        for (method in getJClass().declaredMethods) {
            // Each candidate with the right name has its full signature rebuilt with
            // appendDescriptor and compared as a string, which tells overloads apart.
            if (method.name == name && buildString {
                    append(method.name)
              append("(") 
              method.parameterTypes.forEach { appendDescriptor(it) }
              append(")")
              appendDescriptor(method.returnType)
            } == signature) {
                return method
            }
        }
        return null
    }

    /**
     * Two cache levels: first the caller's cached value, then the shared LineHeightCache.last; a
     * new cache is built and stored as last only when both miss.
     */
    fun cachedLayoutFor(
        cached: LineHeightCache?,
        direction: Direction,
        style: TextStyleSpec,
        density: DensitySpec,
        fontResolver: FontResolver
    ): LineHeightCache {
        // A hit needs the same direction and font resolver by identity, an equal style after
        // defaults are resolved, and an equal density value.
        if (cached != null && direction === cached.direction &&
            TextStyles.resolveDefaults(style, direction) == cached.style &&
            density.density() == cached.density.density && fontResolver === cached.fontResolver) {
            return cached
        }
        val last = LineHeightCache.last
        if (last != null && direction === last.direction &&
            TextStyles.resolveDefaults(style, direction) == last.style &&
            density.density() == last.density.density && fontResolver === last.fontResolver) {
            return last
        }
        val resolvedStyle = TextStyles.resolveDefaults(style, direction)
        val densityValue = density.density()
        val fontScale = density.fontScale()
        val resolvedDensity = DensityValue(densityValue, fontScale)
        return LineHeightCache(direction, resolvedStyle, resolvedDensity, fontResolver).also { LineHeightCache.last = it }
    }

    /**
     * Example cases: in compatibility mode a caller's transaction context is added to the database
     * scope; otherwise inTransaction selects the database's transaction context, and if it is
     * false, just the scope. Outside compatibility mode it is the scope plus the caller's
     * transaction context, if any.
     */
    suspend fun transactionContextFor(db: RoomStore, inTransaction: Boolean): CoroutineContext {
        val element = coroutineContext[TransactionElement.Key]
        val transactionContext = element?.context
        if (db.inCompatibilityMode()) {
            if (transactionContext != null) {
                return db.coroutineScope.coroutineContext + transactionContext
            }
            if (inTransaction) {
                return db.transactionContext
            }
            return db.coroutineScope.coroutineContext
        }
        return db.coroutineScope.coroutineContext + (transactionContext ?: EmptyContext)
    }
}
