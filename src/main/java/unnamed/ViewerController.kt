package unnamed

import android.util.Log
import kotlin.Pair
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

class ViewerController(
    internal val pagePaths: List<String>,
    startIndex: Int,
    internal val pageDecoder: PageRepository,
    @JvmField val scope: CoroutineScope,
    private val onIndexChanged: (Int) -> Unit,
    val startIndexHint: Int?,
    @JvmField val spreadEnabled: Boolean
) {
    /** 현재 열린 파일 인덱스 */
    var pageIndex by mutableStateOf(startIndex.coerceIn(0, (pagePaths.size - 1).coerceAtLeast(0)))
    /** 보고 있는 페이지 (0부터) */
    var spreadIndex by mutableStateOf(0)
    /** 전체 페이지 수 */
    var pageCount by mutableStateOf(0)
    /** 두 쪽 펼침 보기 여부 */
    var doublePage by mutableStateOf(false)
    /** 현재 펼침 레이아웃 */
    var pageLayout by mutableStateOf<Spread?>(null)
    var interactive by mutableStateOf(true)
    var busy by mutableStateOf(false)
    /** 시작/끝 도달 여부 */
    var edgeState by mutableStateOf<EdgeState?>(null)
    /** True when the file last opened could not be read (viewer_error_open_failed). */
    @JvmField val loadFailed = mutableStateOf(false)
    /** The open score's stored settings: its user_preferences row (last page, top/bottom clipping, centre padding). */
    @JvmField val preferences = mutableStateOf(PageRepository.blank(""))
    /** Looks up a source linked to the open file; null while the host links none. */
    var linkedSourceResolver: LinkedSourceResolver? = null
    /** The linked source attached to the open file, if any. */
    @JvmField val linkedSource = mutableStateOf<LinkedSource?>(null)
    /** Told the open document's key after a file (and any linked source) has been opened. */
    var onSourceChanged: (String?) -> Unit = {}
    @JvmField val anchorIndex = mutableStateOf(0)
    /** 선택 구간 변경 카운터 */
    var zoomRevision by mutableStateOf(0)
    /** 현재 보기 설정 */
    var zoomConfig by mutableStateOf(PageState())
    var label by mutableStateOf<String?>(null)
    /** 가상 인덱스와 실제 페이지의 대응표 */
    var pageTable by mutableStateOf<PageResult?>(null)
    /** 페이지 경계 목록 */
    var pageBounds by mutableStateOf<List<PageState2>>(emptyList())
    /** 스크롤 모드에서 보이는 첫 구간 */
    var selectedIndex by mutableStateOf(0)
    /** 스크롤 모드에서 보이는 마지막 구간 */
    var snapIndex by mutableStateOf(0)
    // The viewer declared it Spread?, the notes editor reads it as HalfPageKey; nothing sets it non-null.
    @JvmField val dragOffset = mutableStateOf<Any?>(null)
    var pendingRange by mutableStateOf<PageRange?>(null)
    /** 현재 화면에 보이는 페이지 범위 */
    var currentRange by mutableStateOf<PageRange?>(null)
    var settling by mutableStateOf(false)

    private val pageStates = HashMap<Int, PageRef>()
    private var cacheKey: String? = null
    private val cacheMutex = Mutex()
    private val pageCache = LinkedHashMap<Int, PageRef>()
    var seekHandler: (Int) -> Unit = { seekTo(it) }
    var pendingScrollY: Int? = null
    var guard: () -> Unit = {}
    var onPrefetch: (Int) -> Unit = {}
    private var lastFlipIndex = -1
    private var lastFlipTime = 0L
    var onRangeChanged: (PageRange) -> Unit = {}
    private var stateJob: Job? = null
    private var prefetchJob: Job? = null
    internal var requestId = 0

    var pendingScale: Pair<Float, Float>? = null
    /** Where the file jumpToPage moved to opens (the screen's loadPageAt reads it); null before any jump. */
    var openPosition: OpenPosition? = null
    var loading = false

    var pageSource: Page? = null
    @JvmField var viewWidth = 0
    @JvmField var viewHeight = 0

    /** The view size in pixels, in the setter form Java callers use. */
    fun setViewWidth(value: Int) { viewWidth = value }

    fun setViewHeight(value: Int) { viewHeight = value }

    /*
     * The notes editor's reads (NotesEditorController): the open file's path, the spread a
     * navigation is heading for, the page laid out on the right of a two-page view, and a page's
     * size in points as shown.
     */
    fun getCurrentPagePath(): String = currentPath

    fun getPageRange(): PageRange? = pendingRange

    fun isDoublePage(): Boolean = doublePage

    fun getAnchorPage(): Int? = nextSpreadIndex

    fun pageSizeOf(page: Int): Pair<Float, Float>? = pageSource?.pageSize(page)?.let { Pair(it.width, it.height) }

    suspend fun autoZoom() {
        val ds = pageSource ?: return
        // 세로 화면이거나 스크롤 모드면 한 쪽 보기
        if (viewHeight >= viewWidth || spreadEnabled) { doublePage = false; return }
        val check = when (zoomConfig.viewMode) {
            ViewMode.DOUBLE -> { doublePage = true; return }
            ViewMode.SINGLE -> { doublePage = false; return }
            ViewMode.AUTO -> withContext(Dispatchers.Default) { ds.pageSize(spreadIndex) }
        }
        // A zero viewHeight returns here, before the ratio is measured; a zero width would have
        // returned at viewHeight >= viewWidth above.
        if (viewHeight <= 0) return
        val screen = viewWidth.toFloat() / viewHeight
        val page = check.width.toFloat() / check.height

        // 화면이랑 페이지 비율 비슷하면 그냥 하나로
        if (abs(screen - page) < 0.3f || !(screen > 1f) || !(page < 1f)) { doublePage = false; return }

        // The AUTO result is stored as DOUBLE, both in zoomConfig and in the repository, so later
        // calls return early without measuring again.
        zoomConfig = zoomConfig.copy(viewMode = ViewMode.DOUBLE)
        pageDecoder.saveViewMode(currentPath, ViewMode.DOUBLE)
        doublePage = true
    }

    val fileNames get() = pagePaths.map { it.substringAfterLast('/') }

    val currentPath get() = pagePaths[pageIndex]

    fun clearEdge() {
        stateJob?.cancel()
        edgeState = null
    }

    fun resolvePrevious(anchor: Int): Int {
        var previous = anchor - 1
        val result = pageTable
        if (result != null) previous = result.table.mapIndex(previous.coerceAtLeast(0))
        // pageTable remaps the virtual index before it is clamped to the page range and aligned to
        // a spread.
        return alignToSpread(previous.coerceIn(0, (pageCount - 1).coerceAtLeast(0)))
    }

    private fun isInCurrentSpread(targetPage: Int): Boolean {
        if (isPageScreen()) return computeVisibleRange().contains(targetPage)
        pendingRange?.let { if (doublePage) return it.contains(targetPage) }
        return targetPage == spreadIndex || (doublePage && targetPage == spreadIndex + 1)
    }

    fun jumpToPage(target: Int, position: OpenPosition) {
        guard()
        loading = true
        currentRange = null
        pendingScale = null
        openPosition = position
        scope.launch {
            pageIndex = target
            loading = false
        }
    }

    /** 가상 인덱스에 해당하는 1부터 시작하는 페이지 번호 */
    fun pageNumberOf(virtualIndex: Int): Int {
        val px = pageTable ?: return virtualIndex + 1
        val fits = px.table.entries
        // With no exact entry, the closest lower entry is used, and then the last entry. An empty
        // table throws here.
        val vec = fits.firstOrNull { it.virtualIndex == virtualIndex }
            ?: fits.lastOrNull { it.virtualIndex < virtualIndex }
            ?: fits.last()
        return vec.page + 1
    }

    /**
     * The mutex serialises access to pageCache and cacheKey, which the prefetch on
     * Dispatchers.Default and seeks on the caller's scope touch concurrently.
     */
    suspend fun renderPage(
        ds: Page,
        virtualIndex: Int,
        allowSplit: Boolean
    ): PageRef? = cacheMutex.withLock {
        // 스크롤 모드에서는 높이를 사실상 제한하지 않음
        val mode = "$currentPath|$viewWidth\u00d7${if (spreadEnabled) 100000 else viewHeight}|$allowSplit|${zoomConfig.marginX}|${zoomConfig.marginY}|${zoomConfig.gap}"
        // 화면 크기나 보기 설정이 바뀌면 캐시를 비움; so does another file (jumpToPage), whose pages share the indexes
        if (mode != cacheKey) { pageCache.clear(); cacheKey = mode }
        // A failed render yields null and is not cached, so the next call retries that page.
        pageCache[virtualIndex] ?: try {
            val s = ds.pageSize(virtualIndex); val b = ds.render(virtualIndex,
                buildRenderRequest(s.width, s.height, viewWidth, if (!spreadEnabled) viewHeight else 100000, zoomConfig.marginX, zoomConfig.marginY, zoomConfig.gap, allowSplit))
            // 최근 8장까지만 보관
            pageCache[virtualIndex] = b; while (pageCache.size > 8) pageCache.remove(pageCache.keys.first()); b
        } catch (e: Exception) { null }
    }

    fun getPageLabel(): String {
        return when {
            settling -> "\u2013 / $pageCount"
            doublePage && spreadIndex + 1 < pageCount -> "${spreadIndex + 1}-${spreadIndex + 2} / $pageCount"
            spreadEnabled && pageBounds.size > 1 -> {
                val sub = if (snapIndex > selectedIndex) "${selectedIndex + 1}-${snapIndex + 1}" else "${selectedIndex + 1}"
                "${spreadIndex + 1} ($sub/${pageBounds.size}) / $pageCount"
            }
            else -> "${spreadIndex + 1} / $pageCount"
        }
    }

    fun alignToSpread(index: Int): Int {
        // In two-page view every index above 0 rounds down to even, for example 5 gives 4.
        return if (doublePage && index > 0) index / 2 * 2 else index
    }

    /** 세션 화면에서 방향대로 다음/이전 펼침으로 이동. 세션 화면이 아니면 false. */
    private fun stepWithinSpread(direction: Int): Boolean {
        // 파트너: 즉시 전달만
        if (isPartnerScreen()) {
            SessionController.onScreenChanged(SelectEvent(if (direction > 0) SelectMode.NEXT else SelectMode.PREVIOUS, null)); return true
        }
        val side = SessionController.side
        if (isPageScreen() && side != null) {
            val current = currentRange ?: run {
                val start = spreadIndex - spreadIndex % 2
                val total = pageCount
                PageRange(start, (start + 1).takeIf { it < total })
            }
            val currentEnd = current.right
            val currentStart = current.left
            val total = pageCount
            // 현재 펼침 범위에서 방향에 맞는 이웃 펼침 범위
            val landing = run {
                if (direction > 0) {
                    val horizon = max(currentStart, currentEnd ?: currentStart)
                    // Next spread starts at the even page after the right-most visible page. For
                    // example, range 3|2 gives horizon 3, so the next start is 4.
                    val next = (horizon - horizon % 2) + 2
                    if (next >= total) return@run null
                    val a = next - (next % 2)
                    PageRange(a, (a + 1).takeIf { it < total })
                } else {
                    val horizon = max(currentStart, currentEnd ?: currentStart)
                    // Previous spread starts two below the even base of the right-most visible
                    // page. For example, range 5|4 gives 2.
                    val previous = (horizon - (horizon % 2)) - 2
                    if (previous < 0) return@run null
                    val a = previous - (previous % 2)
                    PageRange(a, (a + 1).takeIf { it < total })
                }
            }
            if (landing == null) {
                // 이동 불가: 에지 표시
                showEdge(if (direction > 0) EdgeState.END else EdgeState.START); return true
            }

            setRange(landing, reanchor = false)
            // 왼쪽 화면은 left, 오른쪽 화면은 right 페이지로
            val nextPage = (if (side == Side.LEFT) landing.left else landing.right)
                ?: run { commitRange(landing); return true }
            seekHandler(nextPage); return true
        }
        return false
    }

    /** 스크롤 모드에서 보이는 구간을 화면 높이에 맞추는 배율과 세로 오프셋 */
    fun computeFit(): Pair<Float, Float> {
        if (spreadEnabled && pageBounds.isNotEmpty()) {
            val topY = pageBounds[selectedIndex.coerceAtMost(pageBounds.lastIndex)].top
            // snapIndex can point past pageBounds when the list shrinks, so it is clamped to the
            // last index.
            val snapIdx = if (snapIndex > pageBounds.lastIndex) pageBounds.lastIndex else snapIndex
            val totalHeight = pageBounds[snapIdx].bottom - topY
            var s = min(1f, viewHeight / totalHeight)
            if (abs(s - 1f) < 0.005f) s = 1f
            val vy = ((viewHeight - totalHeight * s) / 2f - topY * s).toInt().toFloat()
            return Pair(s, vy)
        }
        return Pair(1f, 0f)
    }

    fun prefetchAround(centerPage: Int) {
        val ds = pageSource ?: return
        val loadCount = if (doublePage) 2 else 1
        scope.launch(Dispatchers.Default) {
            for (offset in 0 until loadCount) {
                val page = centerPage + offset
                if (page < pageCount) renderPage(ds, page, loadCount > 1)
            }
        }
    }

    suspend fun loadSpread(page: Int): Spread? {
        val ds = pageSource ?: return null
        if (!doublePage) {
            val single = renderPage(ds, page, false) ?: return null
            val top = if (!spreadEnabled) (viewHeight - single.bitmap.height) / 2 else 0
            return Spread(page, single, null, (viewWidth - single.bitmap.width) / 2, top, 0, 0)
        }
        val page1 = renderPage(ds, page, true) ?: return null
        var page2: PageRef? = null
        if (page + 1 < pageCount) page2 = renderPage(ds, page + 1, true)
        val width = viewWidth
        val height = viewHeight
        val gap = zoomConfig.gap
        val width1 = page1.bitmap.width
        val height1 = page1.bitmap.height
        val width2 = page2?.bitmap?.width ?: 0
        val height2 = page2?.bitmap?.height ?: 0
        // 가운데 간격을 두고 좌우 절반에 각각 가운데 정렬
        val gapPx = (gap.coerceIn(0f, 0.5f) * width).toInt()
        val half = width / 2
        val halfGap = gapPx / 2
        val slot = half - halfGap
        val sx = (slot - width1) / 2
        val sy = (height - height1) / 2
        val sx2 = (slot - width2) / 2 + (half + halfGap)
        val sy2 = (height - height2) / 2
        return Spread(page, page1, page2, sx, sy, sx2, sy2)
    }

    /** 펼침이 바뀌어야 하면 5000ms 뒤 이동을 예약 */
    fun navigateToPage(target: Int, onAlreadyShown: () -> Unit, onFlipStart: () -> Unit, onFlipEnd: () -> Unit) {
        // Only a two-page view or the main session screen schedules a spread change; out-of-range
        // targets do nothing.
        if ((doublePage || isPageScreen()) && target >= 0 && target < pageCount) {
            cancelPrefetch()
            when (val node = planFlip(computeVisibleRange(), target, pageCount)) {
                is FlipImmediate -> { onAlreadyShown(); return }
                is FlipScheduled -> {
                    val latest = node.range
                    val message = "\ucc28\ub840 \ub118\uae40 \uc608\uc57d: ${target + 1}\ucabd \u2192 5000ms \ub4a4 ${latest.left + 1} | ${latest.right?.plus(1)}"
                    // Log.d throws RuntimeException outside an Android runtime, such as plain unit
                    // tests, so the message goes to stdout instead.
                    try {
                        Log.d("ViewerController", message)
                    } catch (e: RuntimeException) {
                        println("D/ViewerController: $message")
                    }
                    // The job is kept in prefetchJob so cancelPrefetch, or a newer navigation, can
                    // drop the delayed flip before it fires.
                    prefetchJob = scope.launch {
                        delay(5000L)
                        onFlipStart()
                        tryPlaceInRange(latest)
                        onFlipEnd()
                    }
                    return
                }
                FlipNone -> {}
            }
        }
    }

    fun setRange(latest: PageRange, reanchor: Boolean) {
        if (!reanchor && latest == currentRange) return
        currentRange = latest
        onRangeChanged(latest)
    }

    fun cancelPrefetch() {
        prefetchJob?.cancel()
        prefetchJob = null
    }

    /** Renders the virtual page into the page cache now; onFail runs when it cannot be drawn. */
    fun renderPage(page: Int, onFail: () -> Unit) {
        val ds = pageSource ?: return onFail()
        scope.launch {
            val ref = withContext(Dispatchers.Default) { renderPage(ds, page, doublePage) }
            if (ref == null) onFail()
        }
    }

    /**
     * Renders the virtual page ahead in the background, replacing an earlier prefetch: onStart
     * first, then onDone when the page is cached or onFail when it cannot be drawn.
     */
    fun prefetchPage(page: Int, onStart: () -> Unit, onDone: () -> Unit, onFail: () -> Unit) {
        val ds = pageSource ?: return onFail()
        prefetchJob?.cancel()
        prefetchJob = scope.launch {
            onStart()
            val ref = withContext(Dispatchers.Default) { renderPage(ds, page, doublePage) }
            if (ref != null) onDone() else onFail()
        }
    }

    fun snapToNearestBound(targetY: Float) {
        if (pageBounds.isEmpty()) return
        val nearest = pageBounds.indices.minByOrNull { abs(pageBounds[it].top - targetY) }
        // Capped at findSpreadStart of the last segment, so the selection never starts so low that
        // the screen holds less than a full final window.
        selectSpread(min(nearest ?: 0, findSpreadStart(pageBounds.lastIndex)))
    }

    fun selectSpread(index: Int) {
        if (!spreadEnabled || pageBounds.isEmpty()) return
        guard()
        selectedIndex = index.coerceIn(0, pageBounds.lastIndex)
        snapIndex = findSpreadEnd(selectedIndex)
        zoomRevision++
    }

    fun showEdge(state: EdgeState) {
        edgeState = state
        stateJob?.cancel()
        stateJob = scope.launch {
            delay(1500L)
            edgeState = null
        }
    }

    /** endIdx 구간이 마지막으로 보이도록 화면 높이에 들어가는 첫 구간 */
    private fun findSpreadStart(endIdx: Int): Int {
        var start = endIdx
        // Extends upward while the total span from start to endIdx still fits within viewHeight. A
        // single segment taller than the view returns endIdx itself.
        while (start - 1 >= 0 && pageBounds[endIdx].bottom - pageBounds[start - 1].top <= viewHeight) start--
        return start
    }

    /** startIdx 구간부터 화면 높이에 들어가는 마지막 구간 */
    private fun findSpreadEnd(startIdx: Int): Int {
        var end = startIdx
        while (end + 1 <= pageBounds.lastIndex && pageBounds[end + 1].bottom - pageBounds[startIdx].top <= viewHeight) end++
        return end
    }

    fun seekTo(index: Int) {
        if (index < 0 || index >= pageCount) return
        val side = SessionController.side
        val mapped: Int
        if (isPageScreen() && side != null) {
            var range = currentRange
            // A stored range that refers to pages beyond pageCount is discarded and rebuilt from
            // the requested index.
            if (range != null && range.left < pageCount) {
                if ((range.right ?: 0) >= pageCount) range = null
            } else {
                range = null
            }
            val total = pageCount
            // 현재 범위에 요청 페이지가 없으면 그 페이지를 포함하는 기본 펼침으로
            val landing = range?.takeIf { it.contains(index) } ?: run {
                val start = index - index % 2
                PageRange(start, (start + 1).takeIf { it < total })
            }
            setRange(landing, reanchor = false)
            val sidePage = if (side == Side.LEFT) landing.left else landing.right
            if (sidePage != null) {
                mapped = sidePage
            } else {
                commitRange(landing)
                mapped = -1
            }
        } else {
            mapped = index
        }
        // On the session screen, a request for the other side's page redirects to this side's
        // page; -1 means the range was committed and there is nothing to load.
        if (mapped != index) {
            if (mapped >= 0) seekTo(mapped)
            return
        }
        // guard only runs when the view actually changes or a pending or settling state must be
        // cleared.
        if (index != spreadIndex || pendingRange != null || settling) guard()
        cancelPrefetch()
        val seekId = ++requestId
        scope.launch {
            val layout = loadSpread(index)
            // A newer seek or commitRange bumps requestId, so a slower load finishing late is
            // dropped instead of overwriting the newer page and layout.
            if (seekId != requestId) return@launch
            // The spread is shown: the file is open (loadPageAt set loading until its seek lands, as pageLoadCoroutine clears it).
            loading = false
            spreadIndex = index
            pageLayout = layout
            settling = false
            interactive = true
        }
    }

    fun seekThrottled(target: Int) {
        if (isInCurrentSpread(target) || pageCount == 0) return
        val actualTarget = if (doublePage)
            // In two-page view the target keeps the same parity as spreadIndex, so spreads stay
            // aligned to the current one.
            target - (target - spreadIndex).mod(2)
        else target
        val clamped = actualTarget.coerceIn(0, pageCount - 1)
        val now = System.nanoTime() / 1_000_000
        // 같은 페이지 요청은 1500ms 안에 다시 보내지 않음
        if (clamped == lastFlipIndex && now - lastFlipTime < 1500L) return
        lastFlipIndex = clamped
        lastFlipTime = now
        seekTo(clamped)
    }

    fun previousPage() {
        if (edgeState != null) {
            // The first press at an edge only shows the marker; a press while it shows moves to
            // the neighbouring file.
            if (edgeState == EdgeState.START && pageIndex > 0) {
                clearEdge()
                jumpToPage(pageIndex - 1, OpenAtEnd)
            }
            return
        }
        if (stepWithinSpread(-1)) return
        if (spreadEnabled && selectedIndex > 0 && pageBounds.isNotEmpty()) {
            selectSpread(findSpreadStart(selectedIndex - 1))
            return
        }
        if (spreadIndex > 0) {
            // Int.MAX_VALUE asks the scroll view to open the previous page at its bottom.
            if (spreadEnabled) pendingScrollY = Int.MAX_VALUE
            seekHandler(max(0, if (doublePage) spreadIndex - 2 else spreadIndex - 1))
            return
        }
        showEdge(EdgeState.START)
    }

    fun nextPage() {
        if (edgeState != null) {
            if (edgeState == EdgeState.END && pageIndex < pagePaths.size - 1) {
                clearEdge()
                jumpToPage(pageIndex + 1, OpenAtStart())
            }
            return
        }
        if (stepWithinSpread(1)) return
        if (spreadEnabled && pageBounds.isNotEmpty() && snapIndex < pageBounds.lastIndex) {
            selectSpread(snapIndex + 1)
            return
        }
        val next = if (doublePage) spreadIndex + 2 else spreadIndex + 1
        if (next < pageCount) {
            seekHandler(next)
            return
        }
        showEdge(EdgeState.END)
    }

    /** 한쪽 화면에 보일 페이지가 없는 펼침을 바로 확정 */
    private fun commitRange(range: PageRange) {
        guard()
        // Bumping requestId here invalidates any seek still loading, so its layout cannot replace
        // the committed range.
        requestId++
        currentRange = range
        settling = true
        spreadIndex = range.left
        pageLayout = null
        pendingRange = null
        dragOffset.value = null
        interactive = false
    }

    private fun tryPlaceInRange(latest: PageRange): Boolean {
        val b = latest.right
        val a = latest.left
        val side = SessionController.side ?: return false
        setRange(latest, reanchor = false)
        // 각 화면은 자기 쪽 페이지만
        val target = if (side == Side.LEFT) a else b
        if (target == null) {
            commitRange(latest)
        } else if (target != spreadIndex || settling) {
            seekTo(target)
        }
        val message = "\uc9dd \ud3bc\uce68: ${a + 1} | ${b?.plus(1)}"
        try {
            Log.d("ViewerController", message)
        } catch (e: RuntimeException) {
            println("D/ViewerController: $message")
        }
        return true
    }

    fun showSpread(range: PageRange, page: Int, onDone: () -> Unit) {
        if (isPageScreen()) {
            if (tryPlaceInRange(range)) onDone()
        } else if (doublePage) {
            if (range.isStandardOrder()) {
                seekTo(range.left)
                onDone()
                return
            }
            guard()
            val seekId = ++requestId
            scope.launch {
                val layout = loadSpread(range.left)
                // Same stale-request check as seekTo: only the latest request may publish
                // spreadIndex and pageLayout.
                if (seekId != requestId) return@launch
                spreadIndex = range.left
                pageLayout = layout
                onDone()
            }
        }
    }

    fun updateZoom(marginX: Float, marginY: Float, gap: Float) {
        zoomConfig = zoomConfig.copy(
            marginX = marginX.coerceIn(0f, 0.45f),
            marginY = marginY.coerceIn(0f, 0.45f),
            gap = gap.coerceIn(0f, 0.5f),
        )
        if (isPageScreen())
            currentRange
                ?.let { setRange(it, reanchor = true) }
    }

    fun tryNavigateHalf(target: Int, onDone: () -> Unit): Boolean {
        if ((doublePage || isPageScreen()) && target >= 0 && target < pageCount) {
            val total = pageCount
            val rem = target % 2
            // 홀수 페이지는 다음 페이지와 좌우를 바꾼 펼침으로
            val range = if (rem == 0) {
                val start = target - rem
                PageRange(start, (start + 1).takeIf { it < total })
            } else if (target + 1 < total) {
                // An odd target pairs with the following page in reversed order, for example 3
                // gives 4|3. The last odd page falls back to a normal spread.
                PageRange(target + 1, target)
            } else {
                val start = target - rem
                PageRange(start, (start + 1).takeIf { it < total })
            }
            if (!range.isStandardOrder()) {
                cancelPrefetch()
                val message = "\uc2dc\uc791 \ud3bc\uce68: ${target + 1}\ucabd \u2192 ${range.left + 1} | ${range.right?.plus(1)}"
                try {
                    Log.d("ViewerController", message)
                } catch (e: RuntimeException) {
                    println("D/ViewerController: $message")
                }
                showSpread(range, target, onDone)
                return true
            }
        }
        return false
    }

    fun computeVisibleRange(): PageRange {
        if (isPageScreen()) {
            var range = currentRange
            if (range != null) {
                if (range.left < pageCount) {
                    // Same validity rule as seekTo: a range outside pageCount falls back to the
                    // even-aligned spread of spreadIndex.
                    if ((range.right ?: 0) >= pageCount) range = null
                } else {
                    range = null
                }
                if (range != null) return range
            }
            val current = spreadIndex
            val total = pageCount
            val start = current - current % 2
            return PageRange(start, (start + 1).takeIf { it < total })
        }
        return pendingRange ?: run {
            val aligned = alignToSpread(spreadIndex)
            val total = pageCount
            val start = aligned - aligned % 2
            PageRange(start, (start + 1).takeIf { it < total })
        }
    }

    fun isPageScreen(): Boolean {
        return SessionController.isActive && SessionController.role == SessionRole.MAIN && !doublePage
    }

    /** The MAIN device's single-page screen (isPageScreen), under the name the voice and session effects call. */
    fun isMainScreen(): Boolean = isPageScreen()

    fun isPartnerScreen(): Boolean {
        return SessionController.isActive && SessionController.role == SessionRole.PARTNER && !doublePage
    }

    val nextSpreadIndex: Int?
        get() {
            if (!doublePage) return null
            pendingRange?.right?.let { return it }
            val next = spreadIndex + 1
            return if (next < pageCount) next else null
        }

    /**
     * True while the viewer's pair channel is up, i.e. SessionController's session is active (the older follow API's
     * name): MultiTaskCoroutine 14 sends the viewer's spread to the partner only then.
     */
    fun isActive(): Boolean = SessionController.isActive

    /**
     * Where the viewer hands the spread it shows (the older follow API's name; ProcessorState sets it to its
     * sendSpread, which sends it to the pair's partner as the "page" message). Nothing is sent until one is set.
     */
    @JvmField var spreadSender: (Spread2) -> Unit = {}

    /**
     * The open score's id as PlayController and MultiTaskCoroutine read it: its pdf_files id (the
     * viewer's label), the key of its user_preferences, score_measures and score_staves rows.
     */
    fun currentFileId(): String? = label
}
