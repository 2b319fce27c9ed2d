/*
 * Drives metronome playback over a score's measures and keeps a conductor and its performers in
 * step. Compose state holders carry the play state (OFF, SELECTING, PLAYING, PAUSED), the measure
 * list with its selection index, and the highlighted measure; the viewer supplies file ids, pages
 * and measure data. A local play goes through refreshMeasures or selectMeasure, then
 * applySelectedMeasure (SELECTING), selectCurrentMeasure (builds a PlaybackPlan and starts the
 * engine), and followPlan (tracks the audio head); stopPlayback resets it all. A conductor
 * publishes MetronomeRun snapshots through Role, and a performer reacts to them in onRunUpdate.
 * Suspend work runs in scope, and after each awaited read the code checks that the viewer still
 * shows the file it asked about.
 */
package unnamed

import android.app.UiModeManager
import android.content.Context
import android.content.res.Configuration
import android.media.AudioTrack
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.math.max
import kotlin.Pair
import unnamed.FollowMode as FilterOptions
import unnamed.EnsembleSession as Role
import unnamed.Role as PartRole
import unnamed.PartMaskMode as PartSelection
import unnamed.ScoreMeasure
import unnamed.ScoreMeasure as MeasureInfo
import org.jetbrains.compose.resources.StringResource as ResourceEntry2

/**
 * uiCommands takes a string resource and its format arguments, and is how every user message in
 * this class is shown.
 */
class PlayController(
    @JvmField val viewer: ViewerController,
    @JvmField val scope: CoroutineScope,
    @JvmField val uiCommands: (ResourceEntry2, List<Any?>) -> Unit,
) {
    /**
     * Owned engine whose listener, subdivision and accompaniment are replaced for each plan and
     * cleared on each stop.
     */
    @JvmField val metronome = MetronomeEngine()
    /**
     * Sound, volumes, accompaniment, count-in and overlay settings are all read from this store.
     */
    private val prefsStore = PreferenceStore.open("pdf_viewer_prefs")
    /** The same store, as ActionDispatcher's count-in setting writes it. */
    @JvmField val preferences = prefsStore

    /**
     * PlaybackState.OFF is the idle state; setPlayState and getPlayState are the only accessors
     * used below.
     */
    private val playState = mutableStateOf(PlaybackState.OFF)
    private val highlightState = mutableStateOf<ScoreMeasure?>(null)
    private val followingState = mutableStateOf(false)
    /**
     * Filled from metronome.beatIndex while a metronome runs (see startMetronome) and reset to
     * null on every stop path.
     */
    private val focusedIndexState = mutableStateOf<Int?>(null)
    /**
     * Initial value comes from the "score_overlay_enabled" preference; onFileOpened reads it to
     * decide whether to load score data.
     */
    @JvmField val scoreOverlayState = mutableStateOf(prefsStore.prefs.getBoolean("score_overlay_enabled", false))
    /**
     * Measures as read by the viewer for loadedFileId; getLoadedMeasures returns this list and
     * getCurrentMeasures hides it when another file is shown.
     */
    @JvmField val scoreListState = mutableStateOf<List<MeasureInfo>>(emptyList())
    /**
     * The list being selected from or played; emptied by stopPlayback and stopConducting, which
     * ends the SELECTING and PLAYING views.
     */
    private val measureListState = mutableStateOf<List<ScoreMeasure>>(emptyList())
    private val measureIndexState = mutableStateOf(0)
    private val selectedMeasureState = mutableStateOf<ScoreMeasure?>(null)
    private val loadingState = mutableStateOf(false)
    /**
     * Tempo marks the current plan was built with; they come from resolveMetronomeFile in
     * preparePlan or from saveTempoSettings, and they are part of the lastMeasureWindow key.
     */
    private var conductorNotes: List<Any?> = emptyList()
    /**
     * NONE outside an ensemble, CONDUCTING while this device publishes runs, and FOLLOWING after
     * it joined a conductor's run.
     */
    private val conductingState = mutableStateOf(FilterOptions.NONE)

    /**
     * Paired with scoreDataFileId: buildAccompanimentTrack uses the data only when that id matches
     * the viewer's current file.
     */
    @JvmField val scoreDataState = mutableStateOf<ScoreData?>(null)

    // Bit mask of the accompaniment parts; -1 selects all parts, null the automatic choice
    @JvmField val tempoOverrideState = mutableStateOf<Long?>(null)
    /**
     * Holds a page index, not a measure index: the page last rendered or prefetched by
     * prefetchPage, or -1 when the next call must render directly.
     */
    private var lastMeasureIndex = -1

    /**
     * The conductor's run as last published; stopConductorRun sets it back to null.
     */
    var currentRun: MetronomeRun? = null
    /**
     * Shared beat clock while conducting or following; several paths drop it to null when the run
     * pauses, selects or stops.
     */
    @JvmField var conductorClock: BeatClock? = null
    /**
     * Combined with the current millis in run ids, so two runs created in the same millisecond
     * still get different ids.
     */
    private var runCounter = 0
    private var scoreDataFileId: String? = null
    /**
     * Set only when a measure read finished while the same file was still current, so the cached
     * list never belongs to a file that was left.
     */
    @JvmField var loadedFileId: String? = null
    /**
     * The file whose measure list was applied last; selectMeasure and playMeasure compare against
     * it to keep an ongoing selection instead of restarting.
     */
    @JvmField var lastFileId: String? = null
    @JvmField var startedFileId: String? = null
    /**
     * The (file id, measure id) stopPlayback stored when a play ended; applySelectedMeasure
     * prefers it when that measure's page is visible.
     */
    @JvmField var savedPosition: Pair<String, Int>? = null
    var pendingPosition: Pair<String, Int>? = null
    @JvmField var scoreFileId: String? = null
    /**
     * Makes prepareEnsembleRun show the waiting-for-clock message once rather than on every run
     * update.
     */
    private var loadingNotified = false
    /**
     * Id of the run being joined; onRunUpdate skips further PLAYING updates for it unless retry is
     * set.
     */
    private var lastRunId: String? = null
    @JvmField var idleJob: Job? = null
    private var refreshJob: Job? = null
    private var conductorJob: Job? = null
    @JvmField var selectedFileId: String? = null
    @JvmField var previousRun: MetronomeRun? = null
    /**
     * Despite the name this holds a run id (leaveRun copies previousRun?.id): updates of that run
     * are ignored until a STOPPED state or a different run id clears it.
     */
    @JvmField var detachedFileId: String? = null
    /**
     * Null means nothing is excluded; isMeasureExcluded tests membership in this set.
     */
    @JvmField var enabledMeasures: Set<Int>? = null
    /**
     * The (bpm, useSample, tempo marks) the current plan was built from; rebuildPlan skips work
     * while it matches, and syncConductorTempo reads its bpm and marks.
     */
    private var lastMeasureWindow: Triple<Int, Boolean, List<Any?>>? = null
    /**
     * Lets rebuildPlan show its alignment warning once.
     */
    private var alignmentWarned = false
    /**
     * followPlan loops only while plan is this same object, so replacing it or setting it to null
     * ends that loop.
     */
    @JvmField var plan: PlaybackPlan? = null
    /**
     * Id of the measure the current plan starts at; rebuildPlan needs it, and a follower rebuilds
     * only when the run still starts there.
     */
    private var planStartMeasure: Int? = null

    init {
        // The viewer hands each file it opens to the player's side of the switch (TaskRunner case 28).
        @Suppress("UNCHECKED_CAST")
        viewer.onSourceChanged = TaskRunner(28.toByte(), this) as (String?) -> Unit
    }

    fun isScoreOverlayEnabled(): Boolean = scoreOverlayState.value

    fun isFollowing(): Boolean = followingState.value

    /**
     * In AUTO mode computeSelectedMeasures passes part indices here, so a part is dropped when any
     * value score.measures returns for it is in enabledMeasures.
     */
    fun isMeasureExcluded(score: ScoreData, measureNumber: Int): Boolean {
        val enabled = enabledMeasures ?: return false
        return score.measures(measureNumber).any { it in enabled }
    }

    /**
     * Joins a conductor's run once clock sync is done. Without a client clock offset it returns
     * before recording lastRunId, so the next PLAYING update calls it again.
     */
    fun prepareEnsembleRun(run: MetronomeRun) {
        val clockOffset = Role.client?.let { it.clock.offset }
        if (clockOffset == null) {
            logD("EnsembleSync", "시계 동기 전 — 기다림")
            if (!loadingNotified) {
                loadingNotified = true
                uiCommands(PlayStrings.waitingForClock.value, emptyList())
            }
            return
        }
        // Recorded before the asynchronous work, so updates that arrive while the file is being
        // prepared do not start a second join.
        lastRunId = run.id
        // A SELECTING state is ended through stopConducting first; the check below then stops a
        // running engine or any other non-OFF state.
        if (getPlayState() == PlaybackState.SELECTING) stopConducting()
        if (metronome.running || getPlayState() != PlaybackState.OFF) stopPlayback()

        val fileId = viewer.currentFileId()
        logD(
            "EnsembleSync",
            "합류 준비 run=${run.id} fileId=$fileId followingScore=${run.start != null}"
        )
        // FOLLOWING is set only if the viewer still shows the same file after the settings were
        // read.
        scope.launch {
            if (fileId != null && prepareMetronomeFile(fileId)) {
                conductingState.value = FilterOptions.FOLLOWING
            }
        }
    }

    /**
     * scoreFileId is set before the launch, so a second call for the same file during the read
     * does not start another read.
     */
    fun loadScore(fileId: String, force: Boolean) {
        if (scoreFileId == fileId) return
        scoreFileId = fileId
        scope.launch { readScore(fileId, force) }
    }

    /** Reads the score's MusicXML data (loadScore's load, and LoadFileTask's when a file opens). */
    suspend fun readScore(fileId: String, force: Boolean) {
        // The read runs on IO; both states are assigned back on the caller's dispatcher.
        val score = withContext(Dispatchers.IO) { viewer.readScoreData(fileId, force) }
        // Updated together with scoreDataState, so buildAccompanimentTrack can tell which file the
        // data belongs to.
        scoreDataFileId = fileId
        scoreDataState.value = score
    }

    /**
     * Applies the file's bpm, meter and sample setting to the engine, but returns false untouched
     * when the viewer moved to another file during the read.
     */
    suspend fun prepareMetronomeFile(fileId: String?): Boolean {
        val settings = resolveMetronomeFile(fileId)
        if (viewer.currentFileId() != fileId) return false
        metronome.bpm = settings.bpm
        metronome.meter = settings.meter
        metronome.useSample = settings.useSample
        // Volumes and sound switch are re-read so preference changes reach the engine on each file
        // preparation.
        loadMetronomePrefs()
        return true
    }

    /**
     * Returns null when the query yields nothing; with a page mapping on the viewer the measures
     * are passed through its converter.
     */
    suspend fun fetchMeasureList(fileId: String): List<Any?>? {
        val service = Api.measureService()
        val options = QueryOptions(viewer.requestKey())
        val measures = MeasureQuery.execute(service.client, fileId, options, MeasureQuery.resultType) ?: return null
        val mapping = viewer.pageMapping()
        if (mapping != null) {
            return mapping.converter.convert(measures)
        }
        return measures
    }

    /**
     * Clamps the new index into the list: with 5 measures at index 3, a step of +4 gives 7,
     * clamped to 4. It then shows that measure's page and republishes the selection for a
     * conductor.
     */
    fun moveSelection(step: Int) {
        if (getMeasures().isEmpty()) return
        setMeasureIndex((getMeasureIndex() + step).coerceIn(0, getMeasures().lastIndex))
        val page = getMeasures()[getMeasureIndex()].pageIndex
        viewer.seekTo(page)
        startSelectingRun()
    }

    fun jumpMeasure(direction: Int) {
        val current = getMeasures().getOrNull(getMeasureIndex()) ?: return
        // Measures are ordered by page first, then by their position on the page
        val key = current.pageIndex * 1000 + current.order
        // Forward picks the first list entry with a larger key; -1 when none exists, and then
        // nothing moves.
        val target = if (direction > 0) {
            getMeasures().indexOfFirst { it.pageIndex * 1000 + it.order > key }
        } else {
            // Backward takes the last smaller key in list order; with none the target is index 0.
            val previous = getMeasures().map { it.pageIndex * 1000 + it.order }.filter { it < key }.lastOrNull()
            if (previous != null) {
                getMeasures().indexOfFirst { it.pageIndex * 1000 + it.order == previous }
            } else {
                0
            }
        }
        // moveSelection takes a relative step, so the absolute target is turned into one.
        if (target >= 0) moveSelection(target - getMeasureIndex())
    }

    /**
     * Handles a run snapshot from the conductor. Every update is logged, but only a PERFORMER acts
     * on it; retry lets a PLAYING update re-join a run already being prepared.
     */
    fun onRunUpdate(run: MetronomeRun, retry: Boolean) {
        val mode = Role.current()
        val role = getConductorRole()
        val sameFile = run.fileId == getSelectedFileName()
        logD(
            "EnsembleSync",
            "run ${run.id} ${run.state} focus=${run.selected} start=${run.start} retry=$retry mode=$mode role=$role sameFile=$sameFile"
        )
        if (Role.current() != PartRole.PERFORMER) return
        // The prior snapshot is kept before it is replaced, so the PLAYING branch can tell a
        // changed snapshot of the same run from a new run.
        val previous = previousRun
        previousRun = run
        val detached = detachedFileId
        // Leaving a run lasts only while its id keeps arriving; any other run id clears it.
        if (detached != null && detached != run.id) {
            detachedFileId = null
        }
        // A run for another file is ignored, and a follower stops its playback.
        if (run.fileId != getSelectedFileName()) {
            logD("EnsembleSync", "다른 파일 — 무시: '${run.fileId}' ≠ '${getSelectedFileName()}'")
            if (getConductorRole() == FilterOptions.FOLLOWING) {
                stopPlayback()
            }
            return
        }
        when (run.state) {
            // STOPPED also clears a detach, so a later run with the same id would be joined again.
            RunState.STOPPED -> {
                detachedFileId = null
                if (getConductorRole() == FilterOptions.FOLLOWING) {
                    stopPlayback()
                    uiCommands(PlayStrings.conductorStopped.value, emptyList())
                }
            }
            // Shows the conductor's selected measure: the engine is stopped without stopPlayback,
            // which keeps the FOLLOWING role and the measure list, then the file is re-prepared.
            RunState.PAUSED, RunState.SELECTING -> {
                val focus = run.selected
                val fileId = viewer.currentFileId()
                if (focus != null && fileId != null && run.id != detachedFileId) {
                    if (metronome.running) {
                        metronome.stop()
                        metronome.listener = null
                        metronome.accompaniment = null
                        refreshJob?.cancel()
                        setFollowing(false)
                        highlightState.value = null
                        setFocusedIndex(null)
                    }
                    if (getPlayState() == PlaybackState.SELECTING) setPlayState(PlaybackState.OFF)
                    plan = null
                    setLoading(false)
                    conductorClock = null
                    scope.launch {
                        if (prepareMetronomeFile(fileId)) {
                            // Reads previousRun when the coroutine runs, so a newer update's
                            // selection wins; with an empty list no measure matches and the
                            // selection becomes null.
                            val selected = previousRun?.selected
                            setSelectedMeasure(getMeasures().firstOrNull { it.id == selected })
                        }
                    }
                    return
                }
                // Missing focus, missing file, or a run the user left leaves the display
                // unchanged, apart from the log line.
                val isDetached = run.id == detachedFileId
                logD("EnsembleSync", "마디 표시 못 함: focus=$focus fileId=$fileId detached=$isDetached")
            }
            RunState.PLAYING -> {
                if (run.id == detachedFileId) {
                    logD("EnsembleSync", "빠져 있는 연주 — 무시")
                    return
                }
                // Already following this run with the engine running: only changes are applied to
                // the clock. MetronomeRun is compared with copy-based value equality, so an
                // identical snapshot does nothing.
                if (getConductorRole() == FilterOptions.FOLLOWING && previous?.id == run.id && metronome.running) {
                    if (previous != run) {
                        val clock = conductorClock ?: return
                        val currentPlan = plan
                        val startMeasure = planStartMeasure
                        var alignment = clock.tempoMap.tempoFunction
                        if (currentPlan != null && startMeasure != null) {
                            // A new plan is tried only when the run still starts at the planned
                            // measure; a plan with a different measure split keeps the old
                            // alignment and only the timeline changes.
                            if (run.start == startMeasure) {
                                val next = buildPlan(run, getMeasures(), startMeasure)
                                if (next.isCompatibleWith(currentPlan)) {
                                    plan = next
                                    clock.beatListener = { beat: Long -> next.measureAt(beat) }
                                    alignment = next.alignment
                                } else {
                                    logW("PlayController", "지휘자 템포 변경의 마디 나눔이 달라 시간표만 바꾼다 run=${run.id}")
                                }
                            }
                        }
                        clock.update(run.beat, run.meter, run.useSample, alignment)
                    }
                    return
                }
                // Without retry, a PLAYING update for the run being joined waits for that join to
                // finish.
                if (!retry && lastRunId == run.id) {
                    logD("EnsembleSync", "합류 준비 중 — 기다림")
                    return
                }
                prepareEnsembleRun(run)
            }
        }
    }

    /**
     * A follower cannot pause; the conductor's run decides. The current measure is read first and
     * becomes the PAUSED selection.
     */
    fun pauseFromPlaying() {
        if (getPlayState() == PlaybackState.PLAYING && getConductorRole() != FilterOptions.FOLLOWING) {
            val current = currentMeasure()
            metronome.stop()
            metronome.listener = null
            metronome.accompaniment = null
            refreshJob?.cancel()
            setFollowing(false)
            highlightState.value = null
            setFocusedIndex(null)
            plan = null
            setLoading(false)
            // With no current measure, or one missing from the list, indexOfFirst gives -1 and the
            // selection falls back to index 0.
            val index = getMeasures().indexOfFirst { current != null && it.id == current.id }
            setMeasureIndex(if (index >= 0) index else 0)
            setSelectedMeasure(getMeasures().getOrNull(getMeasureIndex()))
            setPlayState(PlaybackState.PAUSED)
            // A conductor publishes the pause with the selected measure and drops its clock, so
            // followers show that measure.
            if (getConductorRole() == FilterOptions.CONDUCTING) {
                conductorClock = null
                val paused = currentRun?.copy(state = RunState.PAUSED, selected = currentMeasure()?.id)
                currentRun = paused
                if (paused != null) {
                    Role.publish(paused)
                }
            }
        }
    }

    /**
     * Acts on a newly opened file only. With an overlay it loads the score, forcing the read only
     * when the score overlay preference is on; on a television UI mode it stops there.
     */
    fun onFileOpened() {
        val fileId = viewer.currentFileId()
        if (fileId != null && loadedFileId != fileId) {
            if (isScoreOverlayEnabled() || viewer.overlayMode) {
                loadScore(fileId, isScoreOverlayEnabled())
                return
            }
            val manager = AppContextHolder.context.getSystemService(Context.UI_MODE_SERVICE) as? UiModeManager
            if (manager != null && manager.currentModeType == Configuration.UI_MODE_TYPE_TELEVISION) {
                return
            }
            if (scoreFileId != fileId) {
                // Otherwise the existence check runs in a coroutine, and the score is loaded only
                // when the file has score data.
                scope.launch {
                    if (viewer.hasScoreData(fileId)) loadScore(fileId, false)
                }
            }
        }
    }

    /**
     * Rebuilds the plan after bpm, sample or tempo marks change, only during local PLAYING, and
     * only when that triple differs from the one the plan was built with.
     */
    fun rebuildPlan() {
        val current = plan ?: return
        val startMeasure = planStartMeasure ?: return
        if (getPlayState() == PlaybackState.PLAYING && getConductorRole() != FilterOptions.FOLLOWING) {
            val bpm = metronome.bpm
            val useSample = metronome.useSample
            val notes = conductorNotes
            val window = Triple(bpm, useSample, notes)
            if (window != lastMeasureWindow) {
                val schedule = buildTempoMap(getMeasures(), bpm, useSample, notes)
                // An empty schedule keeps the current plan.
                if (schedule.isNotEmpty()) {
                    val next = PlaybackPlan(getMeasures(), startMeasure, useSample, schedule, current.countInBars)
                    // An incompatible plan is not installed: the first one warns the user, later
                    // ones are dropped silently, and lastMeasureWindow stays old so each call
                    // tries again.
                    if (!next.isCompatibleWith(current)) {
                        if (!alignmentWarned) {
                            alignmentWarned = true
                            uiCommands(PlayStrings.alignmentChanged.value, emptyList())
                            return
                        }
                    } else {
                        plan = next
                        lastMeasureWindow = window
                        // The engine's listener moves to the new plan; followPlan still loops on
                        // the old plan object until plan changes identity.
                        metronome.listener = { beat: Long -> next.measureAt(beat) }
                    }
                }
            }
        }
    }

    /**
     * Publishes a conductor's tempo change. With a start measure and a tempo function it re-bases
     * the clock onto the plan's new alignment; otherwise it re-bases on bpm, meter or sample
     * changes.
     */
    fun syncConductorTempo() {
        val run = currentRun ?: return
        val clock = conductorClock
        if (clock != null && run.state == RunState.PLAYING && getConductorRole() == FilterOptions.CONDUCTING) {
            // Clamped into 20..240, so 300 becomes 240 and 10 becomes 20.
            val bpm = metronome.bpm.coerceIn(20, 240)
            val alignment = clock.tempoMap.tempoFunction
            if (run.start != null && alignment != null) {
                val nextAlignment = plan?.alignment
                // Runs only when rebuildPlan installed a plan with a different alignment object
                // than the clock uses.
                if (nextAlignment != null && nextAlignment !== alignment) {
                    // The change starts one beat past the clock's beat for now, and never before
                    // beat 0.
                    val beat = max(0L, clock.beatAt(System.nanoTime()) + 1L)
                    val timeline = run.beat
                    val window = lastMeasureWindow
                    // Prefers the bpm the installed plan was built with, so the timeline matches
                    // the plan's schedule.
                    val tempo = if (window != null) window.first else bpm
                    val next = BeatTimeline(beat, timeline.alignedPositionAt(beat, alignment), timeline.origin, tempo)
                    clock.beatListener = metronome.listener
                    clock.update(next, run.meter, run.useSample, nextAlignment)
                    val notes = lastMeasureWindow?.third
                    val updated = run.copy(beat = next, measures = notes ?: emptyList())
                    currentRun = updated
                    Role.publish(updated)
                    return
                }
            } else {
                val meter = metronome.meter.normalized()
                var useSample = metronome.useSample
                // A changed meter or sample setting restarts the bar count
                val changed = !(run.start != null || meter == run.meter && useSample == run.useSample)
                if (bpm != run.beat.bpm || changed) {
                    val beat = max(0L, clock.beatAt(System.nanoTime()) + 1L)
                    val timeline = run.beat
                    val origin = if (changed) beat else timeline.origin
                    val next = BeatTimeline(beat, timeline.positionAt(beat), origin, bpm)
                    val nextMeter = if (!changed) run.meter else meter
                    // Without a meter or sample change the run's own settings are kept, so only
                    // the bpm moves.
                    if (!changed) {
                        useSample = run.useSample
                    }
                    clock.update(next, nextMeter, useSample, clock.tempoMap.tempoFunction)
                    val updated = run.copy(beat = next, meter = nextMeter, useSample = useSample)
                    currentRun = updated
                    Role.publish(updated)
                }
            }
        }
    }

    /**
     * Renders or prefetches a measure's page: in paged view, or in scrolling view without page
     * mapping or overlay. Same page, a negative page or one past pageCount is skipped.
     */
    fun prefetchPage(measure: ScoreMeasure) {
        if (viewer.isPaged() || viewer.isScrolling() && viewer.pageMapping() == null && !viewer.overlayMode) {
            val page = measure.pageIndex
            if (page != lastMeasureIndex && page >= 0 && page < viewer.pageCount()) {
                val first = lastMeasureIndex < 0
                lastMeasureIndex = page
                // When no page is recorded the page is rendered directly instead of prefetched.
                if (first) {
                    viewer.clearPrefetch()
                    // These callbacks reset to -1 only when the page is still the latest, so the
                    // next call renders directly.
                    viewer.renderPage(page) { if (lastMeasureIndex == page) lastMeasureIndex = -1 }
                    return
                }
                viewer.prefetchPage(
                    page,
                    { },
                    { lastMeasureIndex = page },
                    { if (lastMeasureIndex == page) lastMeasureIndex = -1 },
                )
            }
        }
    }

    /**
     * Returns the cached list for a loaded file; otherwise reads on IO and logs the time taken.
     * The list read is returned even when the file changed, but it is cached only for the current
     * file.
     */
    suspend fun loadMeasures(fileId: String): List<MeasureInfo>? {
        if (loadedFileId == fileId) return getLoadedMeasures()
        val startedAt = System.currentTimeMillis()
        val measures = withContext(Dispatchers.IO) { viewer.readMeasures(fileId) }
        val elapsed = System.currentTimeMillis() - startedAt
        logD("PlayController", "마디 불러옴 ${measures?.size} — ${elapsed}ms")
        if (measures != null && viewer.currentFileId() == fileId) {
            scoreListState.value = measures
            loadedFileId = fileId
        }
        return measures
    }

    /**
     * Already selecting in the same file, it just moves the selection and returns false when the
     * measure is not in the list. Otherwise it stops, prepares and enters SELECTING.
     */
    suspend fun selectMeasure(fileId: String, measures: List<ScoreMeasure>, selected: ScoreMeasure): Boolean {
        if (getPlayState() == PlaybackState.SELECTING && lastFileId == fileId) {
            val index = getMeasures().indexOfFirst { it.id == selected.id }
            if (index < 0) return false
            moveSelection(index - getMeasureIndex())
            return true
        }
        if (metronome.running || getPlayState() != PlaybackState.OFF) stopPlayback()
        if (!prepareMetronomeFile(fileId)) return false
        applySelectedMeasure(fileId, measures, selected)
        return true
    }

    fun setFocusedIndex(index: Int?) { focusedIndexState.value = index }

    fun setMeasureIndex(index: Int) { measureIndexState.value = index }

    fun setLoading(busy: Boolean) { loadingState.value = busy }

    fun setSelectedMeasure(measure: ScoreMeasure?) { selectedMeasureState.value = measure }

    fun setMeasureList(measures: List<ScoreMeasure>) { measureListState.value = measures }

    fun setPlayState(state: PlaybackState) { playState.value = state }

    fun setFollowing(value: Boolean) { followingState.value = value }

    /**
     * Sets bpm at once; with a file open it saves it on IO with the file's other settings.
     * rebuildPlan runs before syncConductorTempo so the conductor sees the rebuilt plan's
     * alignment.
     */
    suspend fun setTempo(bpm: Int) {
        val fileId = viewer.currentFileId()
        metronome.bpm = bpm
        if (fileId == null) {
            rebuildPlan()
            syncConductorTempo()
            return
        }
        val settings = resolveMetronomeFile(fileId)
        withContext(Dispatchers.IO) { saveFileBpm(fileId, bpm, settings) }
        rebuildPlan()
        syncConductorTempo()
    }

    /**
     * While the engine is idle and not paused, bpm (default 120), meter and sample come from the
     * file info. A meter without a unit is taken from the first measure event, which is also
     * returned as the fourth value.
     */
    suspend fun resolveMetronomeFile(fileId: String?): TempoSettings {
        val info = if (fileId == null) null else withContext(Dispatchers.IO) { readScoreFileInfo(fileId) }
        val tempoMarks = parseTempoMarks(info?.tempoMarks)
        val measures = if (fileId == null) {
            null
        } else if (loadedFileId == fileId) {
            getLoadedMeasures()
        } else {
            withContext(Dispatchers.IO) { viewer.readMeasures(fileId) }
        }
        val events = normalizeMeasures(measures ?: emptyList())
        // During play or pause the engine's own values are returned, so reading a file does not
        // jump the tempo; events and tempo marks are still fresh.
        if (!metronome.running && getPlayState() != PlaybackState.PAUSED) {
            val bpm = info?.bpm ?: 120
            val useSample = info?.useSample ?: false
            if (info?.meterUnit != null) {
                val meter = parseMeter(info.meterBeats, info.meterUnit)
                return TempoSettings(bpm, meter, useSample, null, events, tempoMarks)
            }
            val firstMeter = events.firstOrNull()?.meter
            val meter = firstMeter ?: parseMeter(info?.meterBeats, null)
            return TempoSettings(bpm, meter, useSample, firstMeter, events, tempoMarks)
        }
        return TempoSettings(metronome.bpm, metronome.meter, metronome.useSample, null, events, tempoMarks)
    }

    /**
     * Builds the accompaniment notes on the plan's time line. Returns null when the score data is
     * for another file, accompaniment is off, the measure mapping fails (with a message), or no
     * part is selected.
     */
    fun buildAccompanimentTrack(plan: PlaybackPlan, measures: List<*>?): AccompanimentTrack? {
        val score = getScoreData()?.takeIf { scoreDataFileId == viewer.currentFileId() } ?: return null
        if (!isAccompanimentEnabled()) return null
        // Source order: a non-empty argument, then the loaded measures of the current file, then
        // the selection list.
        val source: List<*> = measures?.takeIf { it.isNotEmpty() }
            ?: if (loadedFileId == viewer.currentFileId() && getLoadedMeasures().isNotEmpty()) {
                getLoadedMeasures()
            } else {
                getMeasures()
            }
        val mapping = mapMeasures(score, source)
        if (!mapping.isValid) {
            uiCommands(ScoreStrings.accompanimentUnavailable.value, listOf(mapping.error ?: PlainText("")))
            return null
        }
        val parts = computeSelectedMeasures().toSet()
        if (parts.isEmpty()) return null
        val measureNumberOf = mapping::measureNumberOf
        val dynamics = prefsStore.prefs.getBoolean("metronome_accompaniment_dynamics", true)
        val notes = ArrayList<AccompanimentNote>()
        for (part in parts.sorted()) {
            for (note in score.partNotes.getOrNull(part) ?: emptyList()) {
                // Notes whose measure is not mapped, or whose start or end falls outside the plan,
                // are skipped.
                val measureNumber = measureNumberOf(note.measure) ?: continue
                val start = plan.timeOf(note.beat, measureNumber) ?: continue
                var length = note.length
                if (dynamics) {
                    // With dynamics the sounding length is shortened by the gate: length 1.0 with
                    // gate 0.8 ends at note.beat + 0.8. Without dynamics velocity is fixed at 1.0.
                    length = note.gate * length
                }
                val end = plan.timeOf(note.beat + length, measureNumber) ?: continue
                // Notes that end at or before their start are dropped.
                if (end > start) {
                    notes.add(AccompanimentNote(start, end - start, note.pitch, part, if (dynamics) note.velocity else 1.0f))
                }
            }
        }
        // Sorted by start time before being packed into parallel arrays, one entry per note in
        // each array.
        notes.sortWith(compareBy { it.start })
        val track = AccompanimentTrack(
            DoubleArray(notes.size) { notes[it].start },
            DoubleArray(notes.size) { notes[it].duration },
            IntArray(notes.size) { notes[it].pitch },
            IntArray(notes.size) { notes[it].part },
            FloatArray(notes.size) { notes[it].velocity },
        )
        uiCommands(ScoreStrings.accompanimentParts.value, listOf(parts.joinToString { score.partName(it) }))
        logI("PlayController", "반주: 파트 $parts, 음 ${notes.size}개")
        return track
    }

    /**
     * Starts playing at the given measure. A SELECTING state in the same file is kept unless the
     * engine runs; a measure not in the list starts at index 0.
     */
    suspend fun playMeasure(fileId: String, measures: List<ScoreMeasure>, selected: ScoreMeasure): Boolean {
        val keepSelection = getPlayState() == PlaybackState.SELECTING && lastFileId == fileId
        if (metronome.running || getPlayState() != PlaybackState.OFF && !keepSelection) {
            stopPlayback()
        }
        if (!prepareMetronomeFile(fileId)) return false
        setMeasureList(measures)
        lastFileId = fileId
        val index = measures.indexOf(selected)
        setMeasureIndex(if (index >= 0) index else 0)
        viewer.seekTo(selected.pageIndex)
        selectCurrentMeasure()
        return true
    }

    /**
     * Returns sorted part indices: AUTO keeps parts that isMeasureExcluded passes, ALL keeps every
     * part, CUSTOM keeps set bits. A mask of 0b101 over 3 parts gives [0, 2].
     */
    fun computeSelectedMeasures(): List<Int> {
        val score = getScoreData() ?: return emptyList()
        val mask = tempoOverrideState.value
        val size = score.parts.size
        val selection = getPartMaskMode(size)
        val parts = when (selection) {
            PartSelection.AUTO -> (0 until size).filter { !isMeasureExcluded(score, it) }.toSet()
            PartSelection.ALL -> (0 until size).toSet()
            // getPartMaskMode returns CUSTOM only for a non-null mask.
            PartSelection.CUSTOM -> (0 until size).filter { (mask!! shr it and 1L) == 1L }.toSet()
        }
        return parts.sorted()
    }

    /** The accompaniment's part mask: null AUTO, -1 ALL, else a bit per part. */
    fun getPartMask(): Long? = tempoOverrideState.value

    /** How the part mask selects among a score's size parts (a mask that does not fit them is AUTO). */
    fun getPartMaskMode(size: Int): PartSelection {
        // With 3 parts, mask 5 gives 5 shr 3 = 0 and thus CUSTOM; mask 8 gives 1 and falls back to
        // AUTO. A score with 0 or 64 and more parts never gets CUSTOM.
        val mask = tempoOverrideState.value
        return if (mask == null) {
            PartSelection.AUTO
        } else if (mask == -1L) {
            PartSelection.ALL
        } else if (1 <= size && size < 64 && mask >= 0L && mask shr size == 0L) {
            PartSelection.CUSTOM
        } else {
            PartSelection.AUTO
        }
    }

    /**
     * Plays from the selected measure, or leaves the selection when none is selected. PLAYING is
     * set before the plan is built, so startMetronome sees PLAYING and a conductor's run carries
     * the start measure and plan alignment.
     */
    fun selectCurrentMeasure() {
        val selected = getMeasures().getOrNull(getMeasureIndex())
        if (selected == null) {
            stopConducting()
            return
        }
        scope.launch {
            planStartMeasure = selected.id
            setSelectedMeasure(selected)
            setPlayState(PlaybackState.PLAYING)
            // A null plan means playback stopped while settings were read; the engine is then not
            // started.
            val started = preparePlan(selected) ?: return@launch
            startMetronome()
            // Following runs in its own coroutine, so this one ends once the engine has started.
            scope.launch { followPlan(started) }
        }
    }

    /**
     * A play's plan from the selected measure (as the ensemble join's start prepares it): the
     * file's tempo marks, the measures' timeline with the count-in bars before it, the beats the
     * loop plans along it (their meter and tempo), the accompaniment notes on it.
     */
    private suspend fun preparePlan(selected: ScoreMeasure): PlaybackPlan? {
        val settings = resolveMetronomeFile(viewer.currentFileId())
        // Stopped while the file's settings were read: nothing is left to play.
        if (getMeasures().none { it.id == selected.id }) return null
        // Tempo marks are stored before buildTempoMap uses them, so rebuildPlan and the
        // conductor's run see the same marks.
        conductorNotes = settings.tempoMarks
        val schedule = buildTempoMap(getMeasures(), metronome.bpm, metronome.useSample, conductorNotes)
        val next = PlaybackPlan(getMeasures(), selected.id, metronome.useSample, schedule, getCountInBars())
        plan = next
        // Matching the window avoids an immediate rebuild in rebuildPlan.
        lastMeasureWindow = Triple(metronome.bpm, metronome.useSample, conductorNotes)
        metronome.listener = { beat: Long -> next.measureAt(beat) }
        metronome.subdivision = { beat: Long -> next.infoAt(beat) }
        metronome.accompaniment = buildAccompanimentTrack(next, getMeasures())
        return next
    }

    /**
     * While the plan plays, the measure sounding now (the beat planned last at or before the
     * output's playback head) is the highlighted one, its page shown; the end of the plan stops.
     */
    private suspend fun followPlan(next: PlaybackPlan) {
        // Polls every 16 ms while this plan plays; the loop ends when the engine stops or plan is
        // replaced.
        while (metronome.running && plan === next) {
            val output = metronome.output
            // Without an output the head is estimated from elapsed time: half a second gives
            // SAMPLE_RATE / 2 samples.
            val head = if (output == null) {
                (System.nanoTime() - metronome.startedAt) * AudioTrackHolder.SAMPLE_RATE / 1_000_000_000L
            } else {
                // AudioTrack reports the head as an int that wraps; masking reads it as an
                // unsigned 32-bit count. A released track gives 0.
                try {
                    (output.track as AudioTrack).playbackHeadPosition.toLong() and 0xFFFFFFFFL
                } catch (_: IllegalStateException) {
                    0L
                }
            }
            // pendingBeats is read under the engine's lock, the same lock startMetronome takes to
            // clear it.
            val event = synchronized(metronome.lock) {
                metronome.pendingBeats.lastOrNull { (it as BeatEvent).samplePosition <= head } as BeatEvent?
            }
            when (val at = event?.let { next.measureAt(it.beat) }) {
                is InnerSegment -> if (currentMeasure() != at.measure) {
                    setSelectedMeasure(at.measure)
                    viewer.revealPage(at.measure.pageIndex)
                }
                is EndOfTimeline -> {
                    // The end of the timeline stops all playback and ends the loop.
                    stopPlayback()
                    return
                }
                else -> {}
            }
            kotlinx.coroutines.delay(16L)
        }
    }

    /**
     * Applies and saves a file's tempo settings. The meter is held back while PLAYING; bpm and
     * sample settings reach the engine at once.
     */
    suspend fun saveTempoSettings(
        fileId: String?,
        bpm: Int,
        meter: Meter,
        useSample: Boolean,
        tempoChanges: ArrayList<Any?>,
    ) {
        metronome.bpm = bpm
        if (getPlayState() != PlaybackState.PLAYING) {
            metronome.meter = meter
        }
        metronome.useSample = useSample
        loadMetronomePrefs()
        if (fileId == null) {
            rebuildPlan()
            syncConductorTempo()
            return
        }
        withContext(Dispatchers.IO) { saveFileSettings(fileId, bpm, meter, useSample, tempoChanges) }
        // Tempo marks are replaced only for the file whose measures are applied, so rebuildPlan
        // picks them up for that play.
        if (fileId == lastFileId) {
            conductorNotes = tempoChanges
        }
        rebuildPlan()
        syncConductorTempo()
    }

    /**
     * With no file, or no measures, a bare metronome starts; otherwise play starts from the first
     * measure. Cached measures skip the loading message.
     */
    fun refreshMeasures() {
        val fileId = viewer.currentFileId()
        if (fileId == null) {
            startMetronome()
            return
        }
        val cached = if (loadedFileId == fileId) getLoadedMeasures() else null
        if (cached == null) uiCommands(ScoreStrings.loadingMeasures.value, emptyList())
        scope.launch {
            val measures = cached ?: loadMeasures(fileId)
            if (measures.isNullOrEmpty()) startMetronome()
            else playMeasure(fileId, measures, measures.first())
        }
    }

    /**
     * Defaults: sound on, click volume 0.6, accompaniment volume 0.6.
     */
    fun loadMetronomePrefs() {
        metronome.soundOn = prefsStore.prefs.getBoolean("metronome_sound_enabled", true)
        metronome.clickVolume = prefsStore.prefs.getFloat("metronome_volume", 0.6f)
        metronome.noteVolume = getAccompanimentVolume()
    }

    /**
     * A conductor builds a shared clock, publishes a new run and starts the engine on it; anyone
     * else runs the engine locally. started becomes false when no sound could be produced, which
     * triggers a message.
     */
    fun startMetronome() {
        var started = false
        if (Role.current() == PartRole.CONDUCTOR) {
            // Give connected players more time to join before the first beat
            val lead = if (Role.session.status.value.peers.isNotEmpty()) 1_500_000_000L else 500_000_000L
            val bpm = metronome.bpm.coerceIn(20, 240)
            // The timeline starts lead nanoseconds from now, 1.5 s with peers and 0.5 s without.
            val beat = BeatTimeline(System.nanoTime() + lead, bpm)
            val meter = metronome.meter.normalized()
            val resume = getPlayState() == PlaybackState.PLAYING
            val alignment = if (resume) plan?.alignment else null
            val clock = BeatClock(beat, meter, metronome.useSample, alignment) { 0L }
            clock.beatListener = metronome.listener
            conductorClock = clock
            conductingState.value = FilterOptions.CONDUCTING
            currentRun = MetronomeRun(
                id = "r${System.currentTimeMillis()}-${++runCounter}",
                fileId = getSelectedFileName(),
                state = RunState.PLAYING,
                beat = beat,
                meter = meter,
                useSample = metronome.useSample,
                start = if (resume) currentMeasure()?.id else null,
                measures = if (resume) conductorNotes else null,
                countInBars = if (resume) plan?.countInBars ?: 1 else 1,
            )
            conductorJob?.cancel()
            // Publishing runs in a cancellable job; stopConductorRun and startSelectingRun cancel
            // a pending one.
            conductorJob = scope.launch { currentRun?.let { Role.publish(it) } }
            val run = currentRun
            logD(
                "PlayController",
                "합주 메트로놈 시작: ${run?.id} bpm=$bpm $meter 시작마디=${run?.start}",
            )
            started = metronome.startWithClock(clock, true)
        } else {
            val engine = metronome
            if (engine.running) {
                // An engine already running counts as started only when it is not muted.
                started = !engine.muted
            } else {
                synchronized(engine.lock) {
                    // Old beats are cleared so followPlan does not match beats from the previous
                    // run.
                    engine.pendingBeats.clear()
                }
                val output = engine.openOutput()
                engine.running = true
                // No output device gives a muted engine whose silent loop still advances beats.
                engine.muted = output == null
                engine.startedAt = System.nanoTime()
                val job = if (output != null) {
                    engine.output = output
                    (output.track as AudioTrack).play()
                    MetronomeEngine.audioScope.launch { engine.playLoop(output) }
                } else {
                    logW("MetronomeEngine", "소리 장치를 열지 못함 — 무음 모드")
                    MetronomeEngine.audioScope.launch { engine.silentLoop() }
                }
                engine.job = job
                if (output != null) {
                    started = true
                }
            }
        }
        startedFileId = viewer.currentFileId()
        setFollowing(true)
        refreshJob?.cancel()
        // The focused beat index follows the engine until stopPlayback or a pause cancels this
        // job.
        refreshJob = scope.launch { metronome.beatIndex.collect { setFocusedIndex(it) } }
        if (!started) {
            uiCommands(PlayStrings.soundUnavailable.value, emptyList())
        }
    }

    /**
     * A conductor's SELECTING state is shared as a run carrying the selected measure id. The first
     * call creates a run with its timeline at 0 and publishes it in a cancellable job; later calls
     * copy and publish directly.
     */
    fun startSelectingRun() {
        if (Role.current() != PartRole.CONDUCTOR) return
        if (getPlayState() != PlaybackState.SELECTING) return
        val measure = getMeasures().getOrNull(getMeasureIndex()) ?: return
        val base = currentRun ?: MetronomeRun(
            id = "r${System.currentTimeMillis()}-${++runCounter}",
            fileId = getSelectedFileName(),
            state = RunState.SELECTING,
            beat = BeatTimeline(0L, metronome.bpm.coerceIn(20, 240)),
            meter = metronome.meter.normalized(),
            useSample = metronome.useSample,
            start = null,
        )
        val firstRun = currentRun == null
        currentRun = base.copy(
            fileId = getSelectedFileName(),
            state = RunState.SELECTING,
            selected = measure.id,
        )
        conductingState.value = FilterOptions.CONDUCTING
        // Selecting has no beat clock; startMetronome builds a new one when play starts.
        conductorClock = null
        if (firstRun) {
            conductorJob?.cancel()
            conductorJob = scope.launch { currentRun?.let { Role.publish(it) } }
            return
        }
        currentRun?.let { Role.publish(it) }
    }

    /**
     * Re-reads the current file's metronome settings.
     */
    fun reloadFile() {
        val fileId = viewer.currentFileId()
        scope.launch {
            if (fileId != null) prepareMetronomeFile(fileId)
        }
    }

    /**
     * Only a conductor that is not following sends pages, numbered from 1: page index 0 is sent as
     * 1.
     */
    fun announcePage(page: Int, smooth: Boolean) {
        if (Role.current() == PartRole.CONDUCTOR && getConductorRole() != FilterOptions.FOLLOWING) {
            Role.sendPage(page + 1, getSelectedFileName(), notify = true, smooth = smooth)
        }
    }

    /**
     * Stops everything local and any conductor run. Only a play (not a selection) saves its
     * measure as savedPosition, before the list and selection are cleared.
     */
    fun stopPlayback() {
        stopConductorRun()
        metronome.stop()
        metronome.listener = null
        metronome.accompaniment = null
        refreshJob?.cancel()
        setFollowing(false)
        highlightState.value = null
        setFocusedIndex(null)
        startedFileId = null
        val state = getPlayState()
        if (state != PlaybackState.OFF) {
            val fileId = lastFileId
            val current = currentMeasure()
            if (fileId != null && current != null && getPlayState() != PlaybackState.SELECTING) {
                savedPosition = Pair(fileId, current.id)
            }
            setPlayState(PlaybackState.OFF)
            plan = null
            setSelectedMeasure(null)
            setMeasureList(emptyList())
        }
    }

    /**
     * Ends a selection and a conductor run without stopping the engine.
     */
    fun stopConducting() {
        if (getConductorRole() == FilterOptions.CONDUCTING) stopConductorRun()
        setPlayState(PlaybackState.OFF)
        setMeasureList(emptyList())
    }

    /**
     * Picking the measure already selected starts play there; any other measure just moves the
     * selection.
     */
    fun selectMeasureById(measureId: Int) {
        val index = getMeasures().indexOfFirst { it.id == measureId }
        if (index < 0) return
        if (index == getMeasureIndex()) {
            selectCurrentMeasure()
            return
        }
        moveSelection(index - getMeasureIndex())
    }

    /**
     * Despite the name, this sets the accompaniment's part mask when it differs and a file is
     * open, saving it on IO. During PLAYING with accompaniment on, the track is rebuilt at once.
     */
    fun onFileIdChanged(mask: Long?) {
        val fileId = viewer.currentFileId()
        if (fileId != null && mask != tempoOverrideState.value) {
            tempoOverrideState.value = mask
            scope.launch(Dispatchers.IO) { savePartMask(fileId, mask) }
            val current = plan
            if (isAccompanimentEnabled() && current != null && getPlayState() == PlaybackState.PLAYING) {
                metronome.accompaniment = buildAccompanimentTrack(current, null)
            }
        }
    }

    /**
     * Clamped to 1..2 with default 2: a stored 0 gives 1 and 5 gives 2.
     */
    fun getCountInBars(): Int =
        prefsStore.prefs.getInt("metronome_count_in_bars", 2).coerceIn(1, 2)

    /**
     * The left run's id is kept so its later updates are ignored.
     */
    fun leaveRun() {
        detachedFileId = previousRun?.id
        stopPlayback()
        uiCommands(PlayStrings.leftRun.value, emptyList())
    }

    /**
     * Only a conductor publishes STOPPED and drops its run; every caller ends in NONE with no
     * clock.
     */
    private fun stopConductorRun() {
        if (getConductorRole() == FilterOptions.CONDUCTING) {
            conductorJob?.cancel()
            currentRun?.let { Role.publish(it.copy(state = RunState.STOPPED)) }
            currentRun = null
        }
        conductingState.value = FilterOptions.NONE
        conductorClock = null
    }

    /**
     * Enters SELECTING on the given list. SELECTING is set before startSelectingRun, which returns
     * early in any other state; the select-a-measure hint shows when no measure was given.
     */
    fun applySelectedMeasure(fileId: String, measures: List<ScoreMeasure>, selected: ScoreMeasure?) {
        setMeasureList(measures)
        lastFileId = fileId
        val savedMeasureId = savedPosition?.takeIf { it.first == fileId }?.second
        // Prefer the given measure, then the saved position if visible, then the first visible one
        val index = selected?.let { target -> measures.indexOfFirst { it.id == target.id }.takeIf { it >= 0 } }
            ?: measures.indexOfFirst {
                savedMeasureId != null && it.id == savedMeasureId && viewer.isPageVisible(it.pageIndex)
            }.takeIf { it >= 0 }
            ?: measures.indexOf(
                measures.firstOrNull { viewer.isPageVisible(it.pageIndex) }
                    ?: measures.firstOrNull { it.pageIndex >= viewer.currentPage() }
                    ?: measures.first()
            )
        setMeasureIndex(index)
        setPlayState(PlaybackState.SELECTING)
        viewer.seekTo(measures[getMeasureIndex()].pageIndex)
        startSelectingRun()
        if (selected == null) {
            uiCommands(HintStrings.selectMeasure.value, listOf(SelectionHint.MEASURE))
        }
    }

    fun isAccompanimentEnabled(): Boolean =
        prefsStore.prefs.getBoolean("metronome_accompaniment", true)

    fun getAccompanimentVolume(): Float =
        prefsStore.prefs.getFloat("metronome_accompaniment_volume", 0.6f)

    fun getFocusedIndex(): Int? = focusedIndexState.value

    /**
     * Returns an empty list when the loaded measures belong to another file.
     */
    fun getCurrentMeasures(): List<MeasureInfo> {
        val fileId = loadedFileId
        if (fileId != null && fileId == viewer.currentFileId()) {
            return getLoadedMeasures()
        }
        return emptyList()
    }

    fun getMeasureIndex(): Int = measureIndexState.value

    fun getConductorRole(): FilterOptions = conductingState.value

    /**
     * The file name indexed by the viewer's page index, "" when out of range; run file ids are
     * compared against it.
     */
    fun getSelectedFileName(): String =
        viewer.getFileNames().getOrNull(viewer.getPageIndex()) ?: ""

    /**
     * SELECTING shows the measure at the selection index; PLAYING and PAUSED show the highlighted
     * current measure.
     */
    fun getActiveMeasure(): ScoreMeasure? {
        return when (getPlayState()) {
            PlaybackState.SELECTING -> getMeasures().getOrNull(getMeasureIndex())
            PlaybackState.PLAYING, PlaybackState.PAUSED -> currentMeasure()
            PlaybackState.OFF -> null
        }
    }

    fun currentMeasure(): ScoreMeasure? = selectedMeasureState.value

    fun getMeasures(): List<ScoreMeasure> = measureListState.value

    fun getPlayState(): PlaybackState = playState.value

    fun getLoadedMeasures(): List<MeasureInfo> = scoreListState.value

    fun getScoreData(): ScoreData? = scoreDataState.value

    companion object {
        /**
         * Rebuilds a conductor's plan for a follower: with tempo marks on the run it builds a
         * tempo map at the run's bpm, otherwise the schedule is empty.
         */
        fun buildPlan(run: MetronomeRun, measures: List<ScoreMeasure>, startMeasure: Int): PlaybackPlan {
            val notes = run.measures
            val schedule = if (notes != null) {
                buildTempoMap(measures, run.beat.bpm, run.useSample, notes)
            } else {
                null
            }
            return PlaybackPlan(measures, startMeasure, run.useSample, schedule ?: emptyList<Any?>(), run.countInBars)
        }
    }
}
