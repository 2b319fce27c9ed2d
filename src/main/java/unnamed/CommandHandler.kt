/*
 * Turns spoken-style commands into actions on the score viewer, the play controller and the
 * practice session, and answers each with CommandSuccess or a CommandError built from a string
 * resource and its arguments. Most measure-based commands go through loadMeasures, which checks
 * the role, the open score and the repository result before a picker or lookup chooses a measure,
 * and then start playback through navigator.playFrom or queueFrom. jumpTo stores the normalized
 * page it chose in lastIndex, and startPractice and refresh later read it to wait for that page
 * and choose a starting measure. Part selection matches each query against parsed part names and
 * passes the collected part ids to applyPartSelection.
 */
package unnamed

import java.util.LinkedHashSet
import kotlinx.coroutines.withTimeoutOrNull
import org.jetbrains.compose.resources.StringResource
import unnamed.PlayController as FilterOptions
import unnamed.ResolvedCall as ResourceEntry2
import unnamed.VoiceCommandResult as CommandResult
import unnamed.BooleanGate as StateSource
import unnamed.PartChoiceMessage as MessageBuilder
import unnamed.VoicePartStrings as PartStrings

/**
 * controller and navigator share one type; here controller is used for follow, selection and stop
 * state, and navigator for choosing items and starting playback.
 */
class CommandHandler(
    val session: ViewerController,
    val controller: FilterOptions,
    val state: PracticeSession,
    val navigator: FilterOptions,
    val options: ViewerContext,
    val sink: (ScoreMeasure?) -> Unit,
    gate: Listener,
) {
    /**
     * Measure, section and part lookups all go through the repository that the practice session
     * holds.
     */
    val repository = state.repository

    /**
     * jumpTo refuses to move the viewer while this gate's current() is true.
     */
    val gate: StateSource<Boolean> = gate

    companion object {
        /**
         * The vararg arguments are kept in order as a list, so they line up with the placeholders
         * of the resource.
         */
        fun resultOf(
            message: StringResource,
            vararg args: Any?,
        ): CommandError = CommandError(ResourceEntry2(message, args.toList()))

        /**
         * The role is read on every call, so a role change takes effect without rebuilding the
         * handler.
         */
        fun isPerformer(): Boolean = (EnsembleSession.currentRole() == Role.PERFORMER)

        fun measureLabel(i: Int): ResourceEntry2 = ResourceEntry2(FieldDescriptors.measureLabel.value, listOf(i))

        /**
         * The error shows the lowest and highest measure numbers present; for measures numbered 5
         * to 40 it shows 5 and 40. minOf and maxOf throw on an empty list, so callers pass only
         * lists that loadMeasures has already checked are not empty.
         */
        fun rangeError(
            label: NodeTemplate,
            list: List<ScoreMeasure>,
        ): CommandError {
            val c = FieldDescriptors.measureOutOfRange.value
            val min = list.minOf { m -> m.measureNumber }
            val max = list.maxOf { m -> m.measureNumber }
            return resultOf(c, label, min, max)
        }
    }

    /**
     * Only jumpTo assigns this field; it stays null until the first jump.
     */
    var lastIndex: Int? = null

    // Waits at most two seconds for the viewer to reach the page.
    suspend fun setStartMeasure(i: Int) {
        // A timeout makes withTimeoutOrNull return null instead of throwing, so the caller goes on
        // whether or not the page arrived.
        withTimeoutOrNull(2000L) { session.awaitPage(i) }
    }

    /**
     * Chooses a start measure for a page in order: a measure on any page of the current spread
     * (only when double-page and pageIndex is that spread), then one on that page or, in
     * sequential mode, the next page, then one on any later page, and finally the first measure.
     * With measures on pages 0 to 3 and pageIndex 5, it returns list.first(). The list must not be
     * empty.
     */
    fun selectMeasure(
        pageIndex: Int,
        list: List<ScoreMeasure>,
    ): ScoreMeasure {
        val session = session

        if (session.isDoublePage() && pageIndex == session.getSpreadIndex()) {
            val range = session.getCurrentRange()
            val inCurrentRange = list.firstOrNull { m -> range.containsIndex(m.pageIndex) }
            if (inCurrentRange != null) return inCurrentRange
        }

        return list.firstOrNull { m ->
            m.pageIndex == pageIndex || (session.isSequential() && m.pageIndex == pageIndex + 1)
        } ?: list.firstOrNull { m ->
            m.pageIndex >= pageIndex
        } ?: list.first()
    }

    suspend fun prepareItem(i: Int): CommandResult {
        // Performers are refused before the navigator is touched.
        if (isPerformer()) return resultOf(FieldDescriptors.performerBlockedItem.value)
        navigator.selectItem(i)
        return CommandSuccess
    }

    suspend fun fetchPageList(): List<String> {
        // Conductors get an empty list instead of an error.
        if (EnsembleSession.currentRole() == Role.CONDUCTOR) return emptyList()
        val parts = repository.loadParts()
        // Each label is built with the total part count, so with three parts every call receives
        // 3.
        return parts.map { part -> repository.partLabel(part, parts.size) }
    }

    /**
     * The checks run in priority order: stop following, otherwise cancel a selection, otherwise
     * stop playback. An error is returned only when nothing is active and selection is off.
     */
    fun stopSelection(): CommandResult {
        val filters = controller

        if (filters.getFollowMode() == FollowMode.FOLLOWING) {
            filters.stopFollowing()
        } else if (filters.getSelectionState() == PlaybackState.SELECTING) {
            filters.cancelSelection()
        } else {
            if (!filters.isActive() && filters.getSelectionState() == PlaybackState.OFF) {
                return resultOf(FieldDescriptors.nothingToStop.value)
            }
            filters.stop()
        }
        return CommandSuccess
    }

    /**
     * Counts pages as the highest layout page index plus one, so indices 0, 2 and 5 give 6. With
     * no layout, or a layout with no pages, it falls back to the viewer's page count.
     */
    fun countItems(): Int {
        val scoreList = session.getLayout() ?: return session.getPageCount()
        var size: Int? = null
        for (r in scoreList.pageMap.pages) {
            val v = r.index + 1
            if (size == null || size < v) size = v
        }
        return size ?: session.getPageCount()
    }

    /**
     * i is one-based: i = 3 becomes index 2 before it goes through the page map, is clamped and is
     * normalized.
     */
    fun jumpTo(i: Int): CommandResult {
        if (gate.current()) return resultOf(FieldDescriptors.pageJumpBlocked.value)
        // This check must run before coerceIn, because a page count of 0 would give the range
        // 0..-1, and coerceIn throws on that.
        if (session.getPageCount() == 0) return resultOf(FieldDescriptors.noScoreOpen.value)
        val scoreList = session.getLayout()
        val pageMap = scoreList?.pageMap
        val p = countItems()
        if (i > p) return resultOf(FieldDescriptors.pageOutOfRange.value, i, p)
        var result = i - 1
        if (pageMap != null) result = pageMap.toPageIndex(result)
        // Without a page map, i of 0 or below is clamped to the first page and is not rejected.
        val j = session.normalizePage(result.coerceIn(0, session.getPageCount() - 1))
        // The page is recorded even when the viewer is already showing it, so later practice and
        // refresh calls start from here.
        lastIndex = j
        // When the target is already the current spread, the scroll is left alone and no page
        // selection is sent.
        if (j == session.getSpreadIndex()) return CommandSuccess
        session.cancelScroll()
        session.onPageSelected(j)
        return CommandSuccess
    }

    /**
     * The checks run in this order: role, open score, repository failure (null), then an empty
     * list. Only a non-empty list reaches MeasuresLoaded.
     */
    suspend fun loadMeasures(): MeasureLookup {
        if (isPerformer()) {
            return MeasureLookupFailed(resultOf(FieldDescriptors.performerBlockedMeasures.value))
        }
        val scoreId =
            session.getScoreId()
                ?: return MeasureLookupFailed(resultOf(FieldDescriptors.noScoreOpen.value))
        val measures =
            repository.loadMeasures()
                ?: return MeasureLookupFailed(resultOf(FieldDescriptors.commandFailed.value))
        if (measures.isEmpty()) {
            return MeasureLookupFailed(resultOf(FieldDescriptors.noMeasures.value))
        }
        return MeasuresLoaded(scoreId, measures)
    }

    suspend fun playMeasure(
        label: ResourceEntry2,
        picker: (List<ScoreMeasure>) -> ScoreMeasure?,
    ): CommandResult {
        val loaded =
            when (val lookup = loadMeasures()) {
                is MeasureLookupFailed -> return lookup.result
                is MeasuresLoaded -> lookup
            }
        val measures = loaded.measures
        // A picker result of null is reported as out of range, using the span of measure numbers
        // that were loaded.
        val measure = picker(measures) ?: return rangeError(label, measures)
        // The page is revealed before playback starts, so the measure is on screen when playFrom
        // runs.
        session.revealPage(measure.pageIndex)
        if (navigator.playFrom(loaded.scoreId, measures, measure)) {
            return CommandSuccess
        }
        return resultOf(FieldDescriptors.commandFailed.value)
    }

    suspend fun playFromMeasure(number: Int): CommandResult {
        val loaded =
            when (val lookup = loadMeasures()) {
                is MeasureLookupFailed -> return lookup.result
                is MeasuresLoaded -> lookup
            }
        val measures = loaded.measures
        val measure =
            measures.firstOrNull { m -> m.measureNumber == number }
                ?: return rangeError(measureLabel(number), measures)
        // Unlike playMeasure, this queues from the exact measure number and does not reveal its
        // page first.
        if (navigator.queueFrom(loaded.scoreId, measures, measure)) {
            return CommandSuccess
        }
        return resultOf(FieldDescriptors.commandFailed.value)
    }

    suspend fun goToSection(name: String): CommandResult {
        if (session.getScoreId() == null) return resultOf(FieldDescriptors.noScoreOpen.value)
        val data = repository.loadSections() ?: return resultOf(FieldDescriptors.sectionsUnavailable.value)
        val sections = data.sections
        // Both the query and the section names are normalized before comparison, so the match
        // works on normalized text. A query that normalizes to empty never matches and falls
        // through to the not-found listing.
        val query = TextNormalizer.normalize(name)
        val sectionIndex =
            if (query.isNotEmpty()) {
                sections.firstOrNull { s -> TextNormalizer.normalize(s.name) == query }?.index
            } else {
                null
            }
        if (sectionIndex == null) {
            if (sections.isEmpty()) return resultOf(FieldDescriptors.noSections.value)
            return resultOf(
                FieldDescriptors.sectionNotFound.value,
                name,
                sections.joinToString(" \u00b7 ") { s -> s.name },
            )
        }
        val resolved =
            repository.loadSectionMeasures()
                ?.takeIf { it.isNotEmpty() }
                ?.let { SectionResolver.resolve(data, it) }
        // A measure number from the resolver is used only when the resolution is complete.
        // Otherwise the marker at the same index is parsed as an integer, and a marker that is
        // missing or not numeric gives sectionHasNoMeasure.
        val measureNumber =
            resolved?.takeIf { it.complete }?.measureNumbers?.getOrNull(sectionIndex)
                ?: data.markers.getOrNull(sectionIndex)?.value?.toIntOrNull()
                ?: return resultOf(FieldDescriptors.sectionHasNoMeasure.value, name)
        // playMeasure loads the measures again and needs an exact number match; a number outside
        // the score becomes a range error there.
        return playMeasure(measureLabel(measureNumber)) { measures ->
            measures.firstOrNull { m -> m.measureNumber == measureNumber }
        }
    }

    suspend fun startPractice(position: StartPosition): CommandResult {
        if (!state.isAvailable) return resultOf(FieldDescriptors.practiceUnavailable.value)
        // An active session counts as success, so repeating the command does not restart it.
        if (state.isRunning()) return CommandSuccess
        val problem = state.prepare()
        if (problem != null) return resultOf(problem)

        // For HERE, a recorded jump wins: the handler waits for that page and starts with no
        // explicit measure. Without a recorded jump, the controller's selected measure is used
        // only while selection is in progress.
        if (position == StartPosition.HERE) {
            var current: ScoreMeasure? = null
            val index = lastIndex
            if (index != null) {
                setStartMeasure(index)
            } else if (controller.getSelectionState() == PlaybackState.SELECTING) {
                current = controller.getMeasures().getOrNull(controller.getSelectedIndex())
            }
            // The selection is cancelled only after its measure has been read.
            if (controller.getSelectionState() == PlaybackState.SELECTING) {
                controller.cancelSelection()
            }
            state.start(sink, current)
            return CommandSuccess
        }

        val loaded =
            when (val lookup = loadMeasures()) {
                is MeasureLookupFailed -> return lookup.result
                is MeasuresLoaded -> lookup
            }
        val scoreId = loaded.scoreId
        val measures = loaded.measures
        val measure =
            if (position != StartPosition.START) {
                // The practice session's own resume point wins over the navigator's last position.
                val number =
                    state.resumePoint?.takeIf { it.first == scoreId }?.second
                        ?: navigator.lastPosition?.takeIf { it.first == scoreId }?.second
                        ?: return resultOf(FieldDescriptors.noSavedMeasure.value)
                measures.firstOrNull { m -> m.measureNumber == number }
                    ?: return rangeError(measureLabel(number), measures)
            } else {
                // START always begins at the first loaded measure, which exists because
                // loadMeasures rejects empty lists.
                measures.first()
            }
        if (controller.getSelectionState() == PlaybackState.SELECTING) {
            controller.cancelSelection()
        }
        val page = session.normalizePage(measure.pageIndex)
        // Both sides are normalized, so a measure on the other half of the current spread does not
        // cause a jump.
        if (page != session.normalizePage(session.getSpreadIndex())) {
            session.jumpToPage(page)
            setStartMeasure(page)
        }
        state.start(sink, measure)
        return CommandSuccess
    }

    suspend fun refresh(): CommandResult {
        if (isPerformer()) return resultOf(FieldDescriptors.performerBlockedRefresh.value)
        val scoreId = session.getScoreId() ?: return resultOf(FieldDescriptors.noScoreOpen.value)
        val measures = repository.loadMeasures() ?: return resultOf(FieldDescriptors.commandFailed.value)
        // With no measures, playback and selection are stopped if active and the controller is
        // cleared, and this still counts as success.
        if (measures.isEmpty()) {
            if (controller.isActive() || controller.getSelectionState() != PlaybackState.OFF) {
                controller.stop()
            }
            controller.clear()
            return CommandSuccess
        }
        val index = lastIndex
        val started =
            if (index == null) {
                // A selected measure is kept only while selecting and only if it is still among
                // the freshly loaded measures; otherwise a measure is picked for the current
                // spread.
                val selected =
                    controller.getMeasures().getOrNull(controller.getSelectedIndex())
                        ?.takeIf { controller.getSelectionState() == PlaybackState.SELECTING && measures.contains(it) }
                navigator.playFrom(scoreId, measures, selected ?: selectMeasure(session.getSpreadIndex(), measures))
            } else {
                // With a recorded jump, the handler first waits for that page and then picks a
                // measure relative to it.
                setStartMeasure(index)
                navigator.playFrom(scoreId, measures, selectMeasure(index, measures))
            }
        if (started) return CommandSuccess
        return resultOf(FieldDescriptors.commandFailed.value)
    }

    suspend fun selectParts(queries: List<PartQuery>): CommandResult {
        if (EnsembleSession.currentRole() == Role.CONDUCTOR) {
            return resultOf(SharedStrings.conductorBlockedParts.value)
        }
        val scoreId = session.getScoreId() ?: return resultOf(FieldDescriptors.noScoreOpen.value)
        repository.loadSections()
        val parts =
            when (val listing = repository.fetchPartList()) {
                is PartListLoaded -> listing.parts
                PartListMissing -> return resultOf(FieldDescriptors.partsMissing.value)
                PartListUnavailable -> return resultOf(FieldDescriptors.partsUnavailable.value)
                is PartListFailed -> return resultOf(FieldDescriptors.partsFailed.value)
            }

        // Each entry holds the part id, its name and, when a name exists, the parsed pair that is
        // compared against the query's instrument and number.
        val named = parts.map { part -> part.id to repository.partName(part, parts.size) }
        val entries = named.map { (index, name) -> Triple(index, name, name?.let { PartNameParser.parse(it) }) }

        val selection: PartSelection =
            run {
                // Insertion order is kept and duplicates are dropped when several queries hit the
                // same part.
                val indices = LinkedHashSet<Int>()
                for (query in queries) {
                    // Matching precedence: a position is compared as position minus one against
                    // the part id, so position 2 matches id 1; otherwise an exact name; otherwise
                    // the instrument plus an optional number.
                    val matches =
                        entries.filter { (index, name, parsed) ->
                            val position = query.position
                            if (position != null) {
                                index == position - 1
                            } else if (query.name != null) {
                                name == query.name
                            } else if (parsed == null || parsed.first != query.instrument) {
                                false
                            } else {
                                val number = query.number
                                number == null || parsed.second == number
                            }
                        }
                    // One unmatched query aborts the whole selection, and matches from earlier
                    // queries are dropped.
                    if (matches.isEmpty()) return@run PartNotFound(query)
                    if (query.position != null) {
                        indices.addAll(matches.map { it.first })
                    } else {
                        // A bare instrument query is ambiguous when its matches carry different
                        // numbers, such as two parts parsed with numbers 1 and 2. Matches without
                        // a number are not counted.
                        if (query.name == null && query.number == null) {
                            val numbers = matches.mapNotNull { it.third?.second }
                            if (numbers.distinct().size > 1) {
                                return@run PartAmbiguous(query, matches.mapNotNull { it.second })
                            }
                        }
                        for (match in matches) {
                            indices.add(match.first)
                            // Unnamed entries right after a match are taken along with it.
                            var next = entries.indexOf(match) + 1
                            // The scan stops at the next named entry or at the end of the list.
                            while (next < entries.size && entries[next].second == null) {
                                indices.add(entries[next].first)
                                next++
                            }
                        }
                    }
                }
                PartsMatched(indices)
            }

        return when (selection) {
            is PartNotFound -> {
                // The not-found error lists the labels of all parts so the user can see what is
                // available.
                val labels = parts.map { part -> repository.partLabel(part, parts.size) }
                val entry = ResourceEntry2(PartStrings.partNotFound.value, listOf(selection.query.describe()))
                CommandError(MessageBuilder.withItems(entry, labels))
            }
            is PartAmbiguous ->
                resultOf(
                    PartStrings.ambiguousPart.value,
                    selection.query.describe(),
                    selection.names.joinToString(),
                )
            is PartsMatched -> {
                val indices = selection.indices
                // A selection covering every part is passed on as no restriction.
                val subset = if (indices.size >= parts.size) null else indices
                // With four parts and all four matched, subset is null and applyPartSelection gets
                // no restriction.
                applyPartSelection(options.viewer, options.filters, scoreId, subset)
            }
        }
    }
}
