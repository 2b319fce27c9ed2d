/*
 * Wraps one payload object whose type depends on how the instance was built, and offers unrelated
 * operations that each cast value to the type they need: scanning font directories, scheduling
 * lazy-layout prefetch, keeping lock-free listener lists per key, reporting profile-installer
 * results, editing notes through a controller, packing a magnifier size, pairing pointer samples
 * with earlier ones, resolving Java classes to descriptors, writing text lines to a byte buffer,
 * stacking byte strings and collecting flows. The kind byte chosen at construction fixes the
 * payload, and collect and toString also branch on it. Callers must invoke only the operations
 * that match the payload, since otherwise the cast fails with ClassCastException.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")

package unnamed
import androidx.compose.ui.platform.AndroidComposeView

import android.os.Trace
import android.util.Log
import android.widget.Magnifier
import androidx.profileinstaller.ProfileInstallReceiver
import java.io.File
import java.util.ArrayList
import java.util.Arrays
import java.util.HashMap
import java.util.LinkedHashSet
import java.util.Locale
import java.util.Stack
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.coroutines.coroutineContext
import com.tom_roush.fontbox.util.autodetect.FontDirFinder as FontSource
import kotlinx.io.Buffer as ChannelBuffer
import unnamed.AnyCollector as ValueCollector
import unnamed.AnyFlow as FlowSource
import unnamed.AnyCollector as ValueSink
import unnamed.AnyStateFlow as StateFlowCollectorQ
import unnamed.BuildersKt2 as LauncherModelHelper
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInsCustomizer as GradientValues
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor as Element2
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaClass as JavaClassRef
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation as LookupSource
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaPackageFragmentProvider as PackageProvider
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageFragment as JavaPackage
import kotlin.reflect.jvm.internal.impl.load.java.structure.LightClassOriginKind as LoadingMode
import kotlin.reflect.jvm.internal.impl.types.KotlinType as Annotations
import unnamed.JavaPackageFilters as Filters
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState.PrefetchHandle as PrefetchTask
import androidx.compose.ui.unit.Constraints as MeasureConstraints
import androidx.compose.runtime.retain.ManagedRetainedValuesStore as ManagedValuesStore
import unnamed.ClipOwner as PointerInput

public class Typeface2 : NeighborSource, InstallResultListener, SizeSource, FlowSource, HeaderWriter {
    /**
     * Holds the payload for the kind; findFontFiles replaces a null payload with a font source
     * that it chooses once.
     */
    @kotlin.jvm.JvmField
    var value: Any?

    public constructor(b: Byte) {
        // The kind picks the payload: 1 gives a ConcurrentHashMap, 13 a ManagedValuesStore, 23 a
        // GestureState, 26 a byte buffer, 27 a Stack, 28 a LinkedHashSet, and every other byte an
        // AtomicMemoizer.
        this.kind = b
        val q: Any
        val bVal = b.toInt()
        if (bVal == 1) {
            q = ConcurrentHashMap<Any, Any>()
        } else if (bVal != 13) {
            if (bVal != 23) {
                if (bVal != 26) {
                    if (bVal != 27) {
                        if (bVal != 28) {
                            q = AtomicMemoizer()
                        } else {
                            q = LinkedHashSet<Any>()
                        }
                    } else {
                        q = Stack<Any>()
                    }
                } else {
                    q = ChannelBuffer()
                }
            } else {
                q = GestureState()
            }
        } else {
            val store = ManagedValuesStore()
            // An abandoned store is kept without being entered; otherwise a store already marked
            // entered is reported through Preconditions.throwIllegalState, and a fresh one is
            // entered and then marked entered.
            if (!store.isAbandoned) {
                if (store.isEntered) {
                    Preconditions.throwIllegalState("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?");
                }
                store.enter();
                store.isEntered = true
            }
            q = store
        }
        this.value = q
    }

    constructor(i: Int) {
        // The int array of the given size is wrapped and kept as the payload under kind 20.
        val iArr = IntArray(i)
        kind = 20
        value = ModifierFactory.wrap(iArr)
    }

    constructor(v: CoroutineBase) {
        kind = 14
        // Kind 14 starts with an empty copy-on-write list as its payload.
        value = CopyOnWriteArrayList<Any>()
        HashMap<Any, Any>()
    }

    constructor(b: Byte, o: Any?) {
        // Stores the given payload as is under the given kind, so its type must match what the
        // methods for that kind cast to.
        this.kind = b
        value = o
    }

    constructor(b: Byte, z: Boolean) {
        kind = b
        // Leaves the payload null; findFontFiles, for one, fills in a null payload on first use.
        value = null
    }

    suspend fun runSuspending(emit: ValueSink): Nothing {
        // Delegates to the wrapped state flow, and the Nothing return type means this can only end
        // by throwing or by cancellation.
        val flow = value as StateFlowCollectorQ
        flow.collect(emit)
    }

    @kotlin.jvm.JvmField
    val kind: Byte

    companion object {
        /**
         * Walks a directory tree depth first and appends the URI of each font file, recognised by
         * a .ttf, .otf, .pfb or .ttc ending; an argument that is not a directory adds nothing.
         */
        @JvmStatic
        fun collectFontFiles(file: File, list: ArrayList<Any>) {
            if (file.isDirectory) {
                val listFiles = file.listFiles()
                // listFiles returns null when the directory can't be read, and that case is
                // handled as an empty directory.
                if (listFiles != null) {
                    for (file1 in listFiles) {
                        if (file1.isDirectory) {
                            // Subdirectories whose names start with a dot are not entered.
                            if (!file1.name.startsWith(".")) {
                                collectFontFiles(file1, list)
                            }
                        } else {
                            val fileRules = FontFileRules.instance
                            // Locale.US keeps the lowercasing independent of the default locale,
                            // so FONT.TTF always matches .ttf.
                            val lowerCase = file1.name.lowercase(Locale.US)
                            if (!lowerCase.endsWith(".ttf")) {
                                if (!lowerCase.endsWith(".otf")) {
                                    if (!lowerCase.endsWith(".pfb")) {
                                        if (!lowerCase.endsWith(".ttc")) {
                                            continue
                                        }
                                    }
                                }
                            }
                            // Names starting with fonts. are skipped even with a font ending, so
                            // fonts.ttf is left out while arial.ttf is added.
                            if (!lowerCase.startsWith("fonts.")) {
                                list.add(file1.toURI())
                            }
                        }
                    }
                }
            }
        }

        /**
         * Schedules a prefetch of item i on the prefetch state held by u and returns its handle;
         * when the handle provider has no context, nothing is queued or traced and a shared empty
         * task is returned.
         */
        @JvmStatic
        public fun schedulePrefetch(u: Typeface2, i: Int): PrefetchTask {
            val state = u.value as PrefetchState
            val snapshot = DeviceNames.currentSnapshot()
            val observer = snapshot?.readObserver()
            val previous = DeviceNames.enterNonObservable(snapshot)
            // read the layout info without recording the read
            val layoutInfo = try {
                state.layoutInfo.value as PrefetchLayoutInfo
            } finally {
                // The previous observer state is restored even if reading the layout info throws.
                DeviceNames.restoreNonObservable(snapshot, previous, observer)
            }
            val provider = state.handleProvider
            val constraints = layoutInfo.constraints
            val highPriority = state.highPriority
            val callback = PrefetchCallback(i, layoutInfo)
            val context = provider.context
            if (context != null) {
                val session = provider.session
                val executor = context.executor as PrefetchExecutor
                val isViewExecutor = executor is ViewPrefetchExecutor
                val handle = PrefetchHandle(context, i, session, callback)
                handle.constraints = MeasureConstraints(constraints)
                // A view-based executor gets a request tagged 1 for high priority and 0 otherwise,
                // and it is posted to its view only when not already scheduled, so several
                // requests before it runs share one post.
                if (isViewExecutor) {
                    if (highPriority) {
                        val viewExecutor = executor as ViewPrefetchExecutor
                        viewExecutor.requests.add(PrefetchRequest(1, handle))
                        if (!viewExecutor.isScheduled) {
                            viewExecutor.isScheduled = true
                            viewExecutor.view.post(viewExecutor)
                        }
                    } else {
                        val viewExecutor = executor as ViewPrefetchExecutor
                        viewExecutor.requests.add(PrefetchRequest(0, handle))
                        if (!viewExecutor.isScheduled) {
                            viewExecutor.isScheduled = true
                            viewExecutor.view.post(viewExecutor)
                        }
                    }
                } else {
                    // Any other executor takes the handle through its own schedule call.
                    executor.schedule(handle)
                }
                // The requested index is recorded as a trace counter.
                Trace.setCounter("compose:lazy:schedule_prefetch:index", i.toLong())
                return handle
            }
            return SharedInstances.emptyPrefetchTask
        }
    }

    /**
     * Adds hc to the listener list for key j1, creating the list head through the memoizer on
     * first use; the entry goes just before the head, so notifyListeners, walking from head._next,
     * reaches handlers in insertion order.
     */
    public fun addListener(j1: CacheKey3, hc: (Any?) -> Unit) {
        val entry: ListenerNode = ListenerEntry(hc)
        val head: ListenerNode = (value as AtomicMemoizer).getOrCompute(j1, HeadFactory(29.toByte())) as ListenerListHead
        // lock-free insertion of the entry right before the list head
        while (true) {
            val o = head._prev
            // When the predecessor is live but its next link no longer points at the head, the
            // back link is stale, so fixPrev repairs it and the loop retries.
            if (o !is RemovedMarker) {
                val prev = o as ListenerNode
                if (prev._next !== head) {
                    head.fixPrev(prev)
                    continue
                }
            }
            val prev = o as ListenerNode
            // The entry's own links are set with lazySet because no other thread can reach it
            // until the compare-and-swap below publishes it.
            ListenerNode.PREV_UPDATER.lazySet(entry, prev)
            ListenerNode.NEXT_UPDATER.lazySet(entry, head)
            do {
                val unsafe = UnsafeAccess.UNSAFE
                val nextOffset = ListenerNode.NEXT_OFFSET
                // Publishes the entry by swinging prev.next from head to entry; the retry runs
                // only while prev.next still reads head, otherwise the outer loop starts again
                // with a fresh predecessor.
                if (unsafe.compareAndSwapObject(prev, nextOffset, head, entry)) {
                    while (true) {
                        val o2 = head._prev
                        // Once the head is marked removed or the entry's next link has changed,
                        // insertion stops without touching head._prev.
                        if (o2 is RemovedMarker || entry._next !== head) {
                            return
                        }
                        do {
                            val unsafe2 = UnsafeAccess.UNSAFE
                            val prevOffset = ListenerNode.PREV_OFFSET
                            // Points head._prev at the new entry; if the entry was marked removed
                            // meanwhile, fixPrev repairs the head's back link from the old
                            // predecessor.
                            if (unsafe2.compareAndSwapObject(head, prevOffset, o2, entry)) {
                                if (entry._next is RemovedMarker) {
                                    head.fixPrev(o2 as ListenerNode)
                                }
                                return
                            }
                        } while (unsafe2.getObjectVolatile(head, prevOffset) === o2)
                    }
                }
            } while (unsafe.getObjectVolatile(prev, nextOffset) === head)
        }
    }

    /**
     * Maps each supertype of the class descriptor o to a class descriptor, taking mapClass's
     * result when it has one and the original declaration otherwise; supertypes whose declaration
     * is not a class descriptor are skipped.
     */
    public override fun collectDependencies(o: Any): Iterable<*> {
        val mapper = value as GradientValues
        val collection = (o as Element2).typeConstructor().supertypes()
        val iterable = collection as Iterable<*>
        val list = ArrayList<Any>()
        for (item in iterable as Iterable<Annotations>) {
            val declaration = item.getConstructor().getDeclaration()
            var result: Element2? = null
            val original = declaration?.getOriginal()
            val element = if (original is Element2) original else null
            if (element != null) {
                result = mapper.mapClass(element)
                if (result == null) {
                    result = element
                }
            }
            if (result != null) {
                list.add(result)
            }
        }
        return list
    }

    /**
     * Turns a profile-installer result code into its name, logs it, and passes the code on to the
     * receiver held as the payload.
     */
    public override fun emit(i: Int, o: Any?) {
        var str = ""
        val message = when (i) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> str
        }
        // Codes 6, 7 and 8 are logged as errors with o as the throwable; every other code is
        // logged at debug level, and an unknown one such as 9 gets an empty message.
        if (i != 6) {
            if (i != 7) {
                if (i != 8) {
                    Log.d("ProfileInstaller", message)
                } else {
                    Log.e("ProfileInstaller", message, o as Throwable?)
                }
            } else {
                Log.e("ProfileInstaller", message, o as Throwable?)
            }
        } else {
            Log.e("ProfileInstaller", message, o as Throwable?)
        }
        (value as ProfileInstallReceiver).setResultCode(i)
    }

    /**
     * Returns the scale of the first region whose index is i, or 1.0f when no region matches.
     */
    public fun getScaleForIndex(i: Int): Float {
        val iterator = (value as NotesEditorController).regions().iterator()
        var o: Any?
        do {
            if (!iterator.hasNext()) {
                o = null
                break
            }
            o = iterator.next()
        } while ((o as ScaledRegion).index != i)
        val region = o as ScaledRegion?
        if (region != null) {
            return region.scale
        }
        return 1.0f
    }

    public fun commitAndClear() {
        val controller = value as NotesEditorController
        val pending = controller.pendingNotes
        // Nothing is removed or notified when there are no pending notes.
        if (pending.isEmpty()) {
            return
        }
        val editor = controller.currentState().editor
        val collection = pending.values
        editor.removeItems(ListUtil.toList(collection))
        // The pending notes are cleared only after the removal, so each one leaves the editor
        // once.
        pending.clear()
        // Listeners are notified only after both the removal and the clear.
        controller.notifyChanged()
    }

    /**
     * Converts a point into region i's local coordinates by subtracting the controller origin and
     * the region's left or top, dividing by the scale, and adding the content offset to y only;
     * with origin x 10, left 20, scale 2 and f 50, x is (50 − 10 − 20) / 2 = 10. Returns null when
     * no region has index i.
     */
    public fun toLocalPosition(f: Float, f2: Float, i: Int): Offset2? {
        val controller = value as NotesEditorController
        val iterator = controller.regions().iterator()
        var o: Any?
        do {
            if (!iterator.hasNext()) {
                o = null
                break
            }
            o = iterator.next()
        } while ((o as ScaledRegion).index != i)
        val region = o as ScaledRegion?
        if (region == null) {
            return null
        }
        val scale = region.scale
        // origin packs x in the high and y in the low 32 bits
        val x = (f - Float.fromBits((controller.origin shr 32).toInt()) - region.left) / scale
        val y = (f2 - Float.fromBits((controller.origin and 0xffffffffL).toInt()) - region.top) / scale + region.contentOffset
        return Offset2(x, y)
    }

    /**
     * Clears the original and moved notes and the hover state, then starts a new settle job on the
     * controller scope that runs DelayedReset with 1200L.
     */
    public fun resetAnimation(z: Boolean) {
        val controller = value as NotesEditorController
        val original = controller.originalNote
        val moved = controller.movedNote
        val integer: Int? = null
        controller.originalNote = null
        controller.movedNote = null
        controller.hoverState.value = null
        val job = controller.settleJob
        // The previous settle job is cancelled before it is replaced, so settleJob only tracks the
        // newest one.
        if (job != null) {
            job.cancel(null)
        }
        controller.settleJob = LauncherModelHelper.launch(
            controller.scope,
            null,
            null,
            DelayedReset(1200L, controller, null),
            3
        )
        // Only when z is true and the moved note differs from the original is the original
        // replaced by moved.copyAt called with 0, 0, a fresh id from generateUniqueId and its
        // placement's staff index, or null when no placement is found.
        if (z && original != null && moved != null && moved != original) {
            val editor = controller.currentState().editor
            val layerId = controller.currentState().editor.generateUniqueId()
            val placement = controller.findPlacement(moved)
            editor.replaceItem(original, moved.copyAt(0.0f, 0.0f, layerId, if (placement != null) placement.staff.staffIndex else integer))
            controller.notifyChanged()
        }
        // refresh runs whether or not a replacement happened.
        controller.refresh()
    }

    public fun setTouchTarget(f: Float, f2: Float, f3: Float) {
        val controller = this.value as NotesEditorController
        // A non-positive f3 clears the touch target to null; otherwise all three values are stored
        // together.
        val obj = if (f3 > 0.0f) PointTriple(f, f2, f3) else null
        controller.touchTarget.value = obj
    }

    /**
     * Packs the magnifier size into one Long, so width 300 and height 200 give 300 × 2^32 + 200;
     * masking the height keeps a negative value from filling the high half.
     */
    public override fun getSize(): Long {
        val magnifier = value as Magnifier
        // width in the high 32 bits, height in the low 32 bits
        return (magnifier.width.toLong() shl 32) or (magnifier.height.toLong() and 0xffffffffL)
    }

    /**
     * Builds a batch of pointer changes from dk, pairing each sample with the pointer's earlier
     * uptime, position and down state remembered in the payload GestureState, then updates that
     * memory: pointers still down are stored with their screen position and released ones are
     * removed.
     */
    fun rebuildSequence(dk: PointerInput, v: AndroidComposeView): PointerEventBatch {
        val previous = value as GestureState
        val changes = dk.changes as ArrayList<*>
        val bh = GestureState(changes.size)
        val size = changes.size
        for (i in 0 until size) {
            val next = changes[i] as PointerSample
            val id = next.id
            // The remembered state is searched by pointer id, and a found slot holding the DELETED
            // marker counts as absent.
            val index = SelectionUpdater.binarySearch(previous.keys, previous.size, id)
            var obj: Any? = null
            if (index >= 0) {
                obj = previous.values[index]
                if (obj === CharClass.DELETED) {
                    obj = null
                }
            }
            val record = obj as PointerRecord?
            val uptime: Long
            val position: Long
            val down: Boolean
            // A pointer with no earlier record reports its current uptime and position as the
            // previous ones, with previous down false.
            if (record == null) {
                uptime = next.uptime
                position = next.position
                down = false
            } else {
                uptime = record.uptime
                down = record.down
                // The remembered position is in screen coordinates and is converted to the view's
                // local coordinates here.
                position = v.screenToLocal(record.positionOnScreen)
            }
            val j3 = next.id
            bh.put(
                j3, PointerChangeData(
                    j3, next.uptime, next.position, next.down, next.pressure, uptime, position, down,
                    next.type, next.historical, next.scrollDelta, next.originalPosition, next.classification, next.buttons
                )
            )
            val b2 = next.down
            if (b2) {
                previous.put(id, PointerRecord(next.uptime, next.positionOnScreen, b2))
            } else {
                previous.remove(id)
            }
        }
        return PointerEventBatch(bh, dk, 18.toByte())
    }

    /**
     * Resolves a Java class to a class descriptor: a nested class is looked up by name in its
     * outer class's static scope, resolving outer classes recursively, and a top-level class is
     * found through the Java package fragment for its package path. Returns null when neither
     * finds it.
     */
    public fun resolveDeclaringClass(ref: JavaClassRef): Element2? {
        val location = ref.location()
        if (location == null || LoadingMode.SOURCE != null) {
            val declaringClass = ref.jClass.declaringClass
            val outer = if (declaringClass != null) JavaClassRef(declaringClass) else null
            if (outer != null) {
                val outerClass = resolveDeclaringClass(outer)
                val scope = outerClass?.staticScope()
                val classifier = scope?.classifierFor(ref.name(), LookupSource.FROM_JAVA_LOADER)
                if (classifier is Element2) {
                    return classifier
                }
            } else if (location != null) {
                val packages = (value as PackageProvider).packagesFor(location.packagePath())
                // Only the first Java package fragment for the path is searched.
                val javaPackage = ListUtil.firstOrNull(Filters.javaPackagesOf(packages)) as JavaPackage?
                if (javaPackage != null) {
                    val finder = javaPackage.context.classFinder
                    return finder.findClass(ref.name(), ref)
                }
            }
            return null
        }
        return null
    }

    /**
     * Picks a platform font source on first use and keeps it in value, then scans each directory
     * it reports with collectFontFiles and returns the URIs found.
     */
    public fun findFontFiles(): ArrayList<*> {
        var source = value as FontSource?
        if (source == null) {
            // The vendor property is checked for Android first; otherwise os.name picks Windows,
            // Mac or OS/400, with a default source for any other system.
            if (System.getProperty("java.vendor").equals("The Android Project")) {
                source = SystemFontSource(0.toByte())
            } else {
                val property = System.getProperty("os.name")
                if (property.startsWith("Windows")) {
                    source = TaggedFontSource(22.toByte())
                } else if (property.startsWith("Mac")) {
                    source = SystemFontSource(1.toByte())
                } else if (property.startsWith("OS/400")) {
                    source = SystemFontSource(2.toByte())
                } else {
                    source = SystemFontSource(3.toByte())
                }
            }
            value = source
        }
        val directories = source.find()
        val obj = ArrayList<Any>()
        for (file in directories as ArrayList<File>) {
            collectFontFiles(file, obj)
        }
        return obj
    }

    /**
     * Calls each handler registered for key j1 with o, in list order; a key without a list does
     * nothing, since the list is only looked up and never created here.
     */
    fun notifyListeners(j1: CacheKey3, o: Any?) {
        var th: Throwable? = null
        val atomicMemoizer = this.value as AtomicMemoizer
        val head = atomicMemoizer.getIfPresent(j1) as ListenerListHead?
        if (head != null) {
            var node = head._next as ListenerNode
            while (node != head) {
                if (node is ListenerEntry) {
                    // A throwing handler does not stop the walk: the first throwable is kept,
                    // later ones are added to it as suppressed, and it is rethrown after the walk.
                    try {
                        val handler = node.handler as (Any?) -> Unit
                        handler.invoke(o)
                    } catch (th2: Throwable) {
                        if (th != null) {
                            ErrorUtils.addSuppressed(th, th2)
                        } else {
                            th = th2
                        }
                    }
                }
                node = NodeUtils.unwrap(node._next)
            }
        }
        if (th != null) {
            throw th
        }
    }

    /**
     * Writes a CR LF line ending, bytes 13 and 10.
     */
    public fun writeNewline() {
        val buffer = value as ChannelBuffer
        buffer.writeByte(13.toByte())
        buffer.writeByte(10.toByte())
    }

    /**
     * Passes str, i in decimal and sequence to TextWriter.writeChars, separated by single space
     * bytes and ended with CR LF.
     */
    public fun writeEntry(i: Int, sequence: CharSequence, str: String) {
        val channelBuffer = value as ChannelBuffer
        TextWriter.writeChars(channelBuffer, str, 0, 14)
        channelBuffer.writeByte(32.toByte())
        TextWriter.writeChars(channelBuffer, i.toString(), 0, 14)
        channelBuffer.writeByte(32.toByte())
        TextWriter.writeChars(channelBuffer, sequence, 0, 14)
        channelBuffer.writeByte(13.toByte())
        channelBuffer.writeByte(10.toByte())
    }

    /**
     * Pushes a chunk onto the stack in value: an unbalanced ConcatNode is split and its halves
     * pushed, while a balanced chunk is either pushed as is or joined with smaller pieces from the
     * top, as compared against the minLengthByDepth table.
     */
    public fun pushByteString(zt1: ByteChunk) {
        if (zt1.isBalanced()) {
            val size = zt1.size()
            val depths = ConcatNode.minLengthByDepth
            var binarySearch = Arrays.binarySearch(depths, size)
            // A miss returns −(insertion point) − 1, and the two steps turn it into insertion
            // point − 1. With a table 1, 2, 3, 5, 8 and size 4, the search gives −4, the index
            // becomes 2, and i2 is depths[3] = 5; an exact hit keeps the matching index.
            if (binarySearch < 0) {
                binarySearch++
                binarySearch = -binarySearch - 1
            }
            val i2: Int = depths[binarySearch + 1]
            val stack = value as Stack<ByteChunk>
            // When the stack top is smaller than i2, it and any pieces below it smaller than
            // depths[index] are joined with this chunk; otherwise the chunk is pushed as is.
            if (!stack.isEmpty() && stack.peek().size() < i2) {
                val minLength = depths[binarySearch]
                var merged = stack.pop()
                // merge the smaller chunks on top of the stack before adding this one
                while (!stack.isEmpty() && stack.peek().size() < minLength) {
                    merged = ConcatNode(stack.pop(), merged)
                }
                var node = ConcatNode(merged, zt1)
                // The joined node keeps taking the stack top until the piece below is at least the
                // table entry above the node's length.
                while (!stack.isEmpty()) {
                    val depths2 = ConcatNode.minLengthByDepth
                    var binarySearch2 = Arrays.binarySearch(depths2, node.totalLength)
                    if (binarySearch2 < 0) {
                        binarySearch2++
                        binarySearch2 = -binarySearch2 - 1
                    }
                    val i3 = binarySearch2 + 1
                    val i4: Int = depths2[i3]
                    if (stack.peek().size() >= i4) {
                        break
                    }
                    node = ConcatNode(stack.pop(), node)
                }
                stack.push(node)
                return
            }
            stack.push(zt1)
            return
        }
        // An unbalanced concatenation is split recursively, left half first, so the bytes stay in
        // order on the stack.
        if (zt1 is ConcatNode) {
            pushByteString(zt1.left)
            pushByteString(zt1.right)
            return
        }
        // Any other unbalanced chunk type is reported through Failures.illegalArgument with its
        // class name.
        val obj = zt1.javaClass.toString()
        Failures.illegalArgument(StringUtils.concat(StringBuilder(obj.length + 49), "Has a new type of ByteString been created? Found ", obj))
    }

    /**
     * Writes a header line as name, colon and space, value, then CR LF, so s Host and str example
     * give Host: example followed by CR LF.
     */
    public fun writeHeader(s: String, str: String) {
        val channelBuffer = value as ChannelBuffer
        CommonUtils.writeString(channelBuffer, s)
        CommonUtils.writeString(channelBuffer, ": ")
        CommonUtils.writeString(channelBuffer, str)
        channelBuffer.writeByte(13.toByte())
        channelBuffer.writeByte(10.toByte())
    }

    public override fun flush() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    /**
     * Kind 17 forwards collection to the upstream flow in value, wrapping t in a DataFlow; every
     * other kind runs value as a suspend block with a CheckedCollector bound to the current
     * coroutine context.
     */
    public override suspend fun collect(t: ValueCollector): Unit {
        when (kind.toInt()) {
            17 -> {
                val upstream = value as FlowSource
                upstream.collect(DataFlow(3.toByte(), t))
            }
            else -> {
                val collector = CheckedCollector(t, coroutineContext)
                try {
                    (value as suspend (CheckedCollector) -> Unit).invoke(collector)
                } finally {
                    // Being in finally, the release runs whether the block completes, throws or is
                    // cancelled.
                    collector.releaseIntercepted()
                }
            }
        }
    }

override fun toString(): String {
    // Kind 10 prints the Java package followed by the names of its classes; every other kind uses
    // the inherited text.
    if (kind.toInt() == 10) {
        val javaPackage = value as JavaPackage
        return javaPackage.toString() + ": " + javaPackage.classesByName.keys
    } else {
        return super.toString()
    }
}
}
