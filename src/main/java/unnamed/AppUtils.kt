/*
 * Gathers static helpers for Compose dialogs, reflection over Java classes and annotations, type
 * attributes, value classes, byte streams, plural strings and packed text-unit longs. StateContent
 * picks a dialog from the current stage and, in its searching stage, hands control to
 * ResultListPanel. Its finished stage calls directionalLabel for the summary argument.
 * visitAnnotation starts a walk that visitAnnotationArguments continues recursively, turning class
 * values into ids through javaClassToClassId. LoadingBox and StateContent both read the shared
 * SyncStatusStore.state flow, and each composable must read its remembered slots in the same order
 * on every pass.
 */
@file:OptIn(org.jetbrains.compose.resources.ExperimentalResourceApi::class, org.jetbrains.compose.resources.InternalResourceApi::class)

package unnamed

import android.os.Bundle
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.PluralStringResource
import org.jetbrains.compose.resources.ResourceEnvironment
import org.jetbrains.compose.resources.ResourceReader
import unnamed.Colors2 as Colors
import unnamed.Colors2 as Dimensions
import unnamed.Colors2 as Palette
import unnamed.ContextKey as NodeSetters
import unnamed.EmptyMarker as ComposerCompanion
import unnamed.FloatUtils as ComposableLambdas
import unnamed.JsonArrayFactory as Clickables
import unnamed.NodeUpdater as Updater
import unnamed.ResolvedCall as FormattedString
import unnamed.Spacing as Shapes
import unnamed.UiUtils as ModifierOps
import unnamed.PairStrings as StringRes
import unnamed.PairStrings as StringResExtra
import unnamed.PairStrings as DrawableRes
import unnamed.SessionController as SyncStatusStore
import unnamed.PairState as SyncState
import unnamed.PartRole as SyncMode
import unnamed.Side as Direction
import unnamed.PairSessionEffect as SyncEffect
import unnamed.PairSearchEffect as SearchEffect
import unnamed.PairVisibilityEffect as VisibilityEffect
import unnamed.PairRequestHandle as RequestHandle
import unnamed.PairSearchTitleContent as SearchTitleContent
import unnamed.PairDismissButtonContent as DismissButtonContent
import unnamed.PairIconContent as IconContent
import unnamed.PairTextContent as TextContent
import unnamed.PairDismissContent as DismissContent
import unnamed.PairConfirmContent as ConfirmButtonContent
import unnamed.PairMenuContent as MenuContent
import unnamed.PairMessageContent as MessageContent
import unnamed.PairStatusIcon as StatusIcon
import unnamed.PairSearchCallback as SearchCallback
import unnamed.PairMenuAction as MenuAction
import unnamed.PairDialogAction as DialogAction
import unnamed.InsetSpec as LayoutSpec
import unnamed.SavedStateValues as SavedState
import unnamed.SavedStateMap as StateMap
import unnamed.SavedStateNoEntries as NoEntries
import unnamed.SavedStateMapBuilder as MapBuilder
import androidx.compose.ui.semantics.SemanticsNode as SemanticsNodeRef
import unnamed.FlagSemanticsKeys as SemanticsKeys
import kr.caldavel.notavela.database.MusicDatabase
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.lang.reflect.Method
import java.util.concurrent.atomic.AtomicBoolean

object AppUtils {
    /**
     * Returns a spec built from spec.newBuilder() with its insets set to an InsetPair of the
     * source's horizontal and vertical values, read at call time. Every other setting is whatever
     * newBuilder carries over.
     */
    @JvmStatic
    fun copyWithInsets(spec: LayoutSpec): LayoutSpec {
        val builder = spec.newBuilder()
        val source = spec.source
        builder.insets = InsetPair(source.horizontal(), source.vertical())
        return builder.build()
    }

    /**
     * Passes when the closed flag is false and otherwise reports "Database is closed" through
     * Errors.illegalState. The closed field is cast to AtomicBoolean, so it must hold one or the
     * cast throws ClassCastException.
     */
    @JvmStatic
    fun checkNotClosed(database: DatabaseBase) {
        if (!(database.closeState.closed as AtomicBoolean).get()) {
            return
        }
        Errors.illegalState("Database is closed")
    }

    /**
     * An empty list returns the shared EMPTY set and no new set is built. Any other list is
     * wrapped in a single AnnotationsAttribute, and that one-element list goes to
     * AttributeRegistry.create.
     */
    @JvmStatic
    fun createFromCollection(annotations: AnnotationList): TypeAttributeSet {
        if (annotations.isEmpty()) {
            return TypeAttributeSet.Companion.EMPTY
        }
        val list = Lists.listOfOne(AnnotationsAttribute(annotations))
        return AttributeRegistry.create(list)
    }

    /**
     * Yields a Java class only for value-class types. A non-null value-class type maps straight to
     * its class. A nullable one maps to the class only when its underlying type exists, is itself
     * non-nullable and hasNonVoidJavaClass reports false for it. Null input, non-value classifiers
     * and every other nullable case give null.
     */
    @JvmStatic
    fun toJavaClassOrNull(type: TypeRef?): Class<*>? {
        val nonNullType = type ?: return null
        val classRef = nonNullType.classifier() as? ClassRef
        if (classRef != null && classRef.isValue()) {
            if (!ValueClassTypes.isNullable(nonNullType)) {
                return ClassMapping.javaClassOf(classRef)
            }
            val underlying = ValueClassTypes.underlyingType(nonNullType)
            if (underlying != null && !ValueClassTypes.isNullable(underlying) && !hasNonVoidJavaClass(underlying)) {
                return ClassMapping.javaClassOf(classRef)
            }
        }
        return null
    }

    /**
     * Runs block inside withContext, using the transaction context acquired from Support (second
     * argument false) combined with the transactionElement key. The value withContext returns is
     * passed back unchanged.
     */
    @JvmStatic
    suspend fun runInTransaction(database: MusicDatabase, block: TransactionBlock): Any? {
        val base: DatabaseBase = database
        val context = (Support.acquireTransactionContext(database, false) as ContextRef)
            .combine(ContextKeys.transactionElement)
        val result = Effects.withContext(context, TransactionCall(base, block, null, 5.toByte()))
        // The refresh comes after withContext returns, so it runs only once the transaction call
        // has finished and is skipped when that call throws.
        base.tracker().refresh()
        return result
    }

    /**
     * Composable search dialog. It remembers a coroutine scope, a request handle, the item list
     * state, an observable result list, a searching flag starting true and an attempt counter
     * starting at 0. It launches SearchEffect keyed by the attempt value and shows an alert dialog
     * whose title follows the results and the searching flag. snackbarState becomes the dialog's
     * first argument; state reaches only the text content.
     */
    @JvmStatic
    fun ResultListPanel(state: ValueCallback, snackbarState: Action, listener: Composer, changed: Int) {
        val composer = ComposerImpl.of(listener)
        composer.startRestartGroup(1620386612)
        // Each parameter gets two bits: 4 or 2 for state and 32 or 16 for snackbarState. The
        // higher value means the instance differs from the one seen on the last pass.
        val dirty = changed or (if (composer.changedInstance(state)) 4 else 2) or
            (if (composer.changedInstance(snackbarState)) 32 else 16)
        // Mask 0x13 keeps bit 0 and the two low parameter bits, and it equals 18 only when both
        // parameters report unchanged (2 + 16) and bit 0 is clear. Example: changed 0 with both
        // instances the same gives dirty 18, so the second argument is false and the body may be
        // skipped. A new snackbarState gives 34, which masks to 2, so the body runs.
        if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
            // The six remember blocks below are read positionally from the slot table. They must
            // stay in this order and none may become conditional, or a later pass would read one
            // slot's value as another's type.
            var scopeSlot = composer.rememberedValue()
            val empty = ComposerCompanion.Empty
            if (scopeSlot === empty) {
                scopeSlot = Effects.rememberScope(composer)
                composer.updateRememberedValue(scopeSlot)
            }
            val scope = scopeSlot as CoroutineScopeHandle
            var requestSlot = composer.rememberedValue()
            if (requestSlot === empty) {
                requestSlot = RequestHandle()
                composer.updateRememberedValue(requestSlot)
            }
            val request = requestSlot as RequestHandle
            var itemsSlot = composer.rememberedValue()
            if (itemsSlot === empty) {
                itemsSlot = StateFactory.mutableStateOf(EmptyItems.INSTANCE)
                composer.updateRememberedValue(itemsSlot)
            }
            val items = itemsSlot as MutableState
            var resultsSlot = composer.rememberedValue()
            if (resultsSlot === empty) {
                resultsSlot = ObservableList()
                composer.updateRememberedValue(resultsSlot)
            }
            val results = resultsSlot as ObservableList
            var searchingSlot = composer.rememberedValue()
            if (searchingSlot === empty) {
                // Because searching starts true, the title logic picks searchingTitle until
                // results arrive or the flag changes.
                searchingSlot = StateFactory.mutableStateOf(true)
                composer.updateRememberedValue(searchingSlot)
            }
            val searching: State = searchingSlot as MutableState
            var attemptSlot = composer.rememberedValue()
            if (attemptSlot === empty) {
                attemptSlot = StateFactory.mutableStateOf(0)
                composer.updateRememberedValue(attemptSlot)
            }
            val attempt: State = attemptSlot as MutableState
            // The attempt value is read during composition, so a change recomposes this function.
            // The value is also the LaunchedEffect key: a different value cancels the running
            // SearchEffect and starts the current one.
            val attemptKey: Int = (attempt.value as Number).toInt()
            val requestChanged = composer.changedInstance(request)
            var effectSlot = composer.rememberedValue()
            // The effect lambda is rebuilt only when the request instance changes. The request is
            // remembered once above, so later passes normally reuse the first lambda.
            if (requestChanged || effectSlot === empty) {
                val effect = SearchEffect(searching, results, request, items, null, 2.toByte())
                composer.updateRememberedValue(effect)
                effectSlot = effect
            }
            Effects.launchedEffect(composer, effectSlot as EffectBlock, attemptKey)
            // Any results give the results title even while searching is still true. With no
            // results, the searching flag chooses between the searching title and the no-results
            // title.
            val title = if (!results.isEmpty()) StringRes.searchResultsTitle.value as StringResource
            else if (searching.value as Boolean) StringRes.searchingTitle.value as StringResource
            else StringRes.noResultsTitle.value as StringResource
            // The argument ((dirty shr 3) and 0xe) or 0x1b0c30 moves snackbarState's bits from the
            // 16/32 positions down to 2/4, the slot of the dialog's first parameter. For example,
            // a changed snackbarState (32) becomes 4. The other constants are fixed flags for the
            // remaining arguments.
            Support.alertDialog(
                snackbarState,
                ComposableLambdas.rememberLambda(-471222404, SearchTitleContent(results, searching, attempt, 8.toByte()), composer),
                null,
                ComposableLambdas.rememberLambda(1681884414, DismissButtonContent(snackbarState, 4.toByte()), composer),
                ComposableLambdas.rememberLambda(-459976064, IconContent(23.toByte(), title), composer),
                ComposableLambdas.rememberLambda(616577345, TextContent(items, scope, state, results, 7.toByte()), composer),
                null, 0L, 0L, 0L, 0L, null, composer,
                ((dirty shr 3) and 0xe) or 0x1b0c30, 16276
            )
        } else {
            composer.skipToGroupEnd()
        }
        // endRestartGroup returns a scope only when something read in the body can invalidate it.
        // SearchDialogRestart keeps the original changed bits and both parameters, so this
        // function alone can be called again for that scope.
        val scopeImpl = composer.endRestartGroup()
        if (scopeImpl != null) {
            scopeImpl.updateScope(SearchDialogRestart(changed, snackbarState, state))
        }
    }

    /**
     * Composable sync button: a clickable rounded row holding one icon. The icon tint shows
     * whether sync is active and is faded whenever visible is false, and compact sizes apply when
     * bool is true. The composer arrives as progressRatio.
     */
    @JvmStatic
    fun LoadingBox(changed: Int, progressRatio: Composer, onClick: Action, modifier: Modifier?, bool: Boolean) {
        val composer = ComposerImpl.of(progressRatio)
        composer.startRestartGroup(1508827701)
        // Bits 6 are always set, and onClick adds 256 or 128. Mask 0x93 gives 146 only when bit 16
        // also comes from changed and onClick is unchanged. Example: changed 16 with the same
        // onClick gives 150, which masks to 146, so the body may be skipped. Changed 0 masks to
        // 130, so the body runs.
        val dirty = changed or 6 or (if (composer.changedInstance(onClick)) 256 else 128)
        val finalModifier: Modifier?
        if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
            // Both the collected status and the visible flag are read during composition, so a new
            // status or a flip of visible recomposes this button.
            val status = FlowStates.collectAsState(SyncStatusStore.state, composer)
            var visibleSlot = composer.rememberedValue()
            val empty = ComposerCompanion.Empty
            if (visibleSlot === empty) {
                visibleSlot = StateFactory.mutableStateOf(true)
                composer.updateRememberedValue(visibleSlot)
            }
            val visible: State = visibleSlot as MutableState
            // running is true only while the status is active and not finished. It keys the
            // VisibilityEffect and decides whether the effect lambda is rebuilt, so entering or
            // leaving that condition cancels the effect and restarts it with the new value.
            val running = (status.value as SyncState).isActive() && !(status.value as SyncState).finished
            val runningChanged = composer.changedBoolean(running)
            var effectSlot = composer.rememberedValue()
            if (runningChanged || effectSlot === empty) {
                effectSlot = VisibilityEffect(running, visible, null, 2.toByte())
                composer.updateRememberedValue(effectSlot)
            }
            Effects.launchedEffect(composer, effectSlot as EffectBlock, running)
            // The tint is accent while the status is active and muted otherwise. When visible is
            // false, that color then passes through withAlpha(0.25f).
            var color: Long
            if ((status.value as SyncState).isActive()) {
                color = Palette.accent
            } else {
                color = Colors.muted
            }
            if (!(visible.value as Boolean)) {
                color = Colors.withAlpha(0.25f, color)
            }
            // The description string is recomputed on each pass. The semantics label lambda below
            // is rebuilt only when the string compares unequal to the previous one.
            val description = ResourceStrings.stringResource(
                StringResExtra.syncButtonDescription.value as StringResource, arrayOf(), composer
            )
            val shape = Shapes.rounded(10.0f)
            val base = EmptyModifier.INSTANCE
            val clickable = Clickables.clickable(base, shape, false, onClick, composer, 6)
            val sized: Modifier
            // Compact mode adds a 34-unit square size. Otherwise no size modifier is added at this
            // point.
            if (bool) {
                Dimensions.token
                sized = Sizing.squareSize(base, 34.0f)
            } else {
                sized = base
            }
            val background = ModifierOps.background(clickable.then(sized), Palette.surface, Shapes.rounded(10.0f))
            val descriptionChanged = composer.changed(description)
            var labelSlot = composer.rememberedValue()
            if (descriptionChanged || labelSlot === empty) {
                labelSlot = SemanticsLabel(description, 7.toByte())
                composer.updateRememberedValue(labelSlot)
            }
            // Semantics with merging set to true are applied over the clickable, size and
            // background chain, and padding follows: 8 and 0 in compact mode, 14 and 8 otherwise.
            val padded = CommonOps.padding(
                Semantics.semantics(background, true, labelSlot as ValueCallback),
                if (bool) 8.0f else 14.0f,
                if (bool) 0.0f else 8.0f
            )
            val alignment = Alignments.centerVertically
            // The row uses start arrangement with its children centered vertically. The policy,
            // composition locals, compound key hash and materialized modifier are then written to
            // the node below.
            val policy = RowPolicies.rowMeasurePolicy(Arrangements.start, alignment, composer, 48)
            val hashCode = composer.compoundKeyHash.hashCode()
            val localMap = composer.currentCompositionLocalMap()
            val materialized = ModifierOps.materialize(composer, padded)
            // A fresh layout node is created only while the composer is inserting; otherwise the
            // existing node is reused. composer.end(true) further down closes this node group, so
            // the icon emitted in between becomes its child.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(NodeFactories.layoutNode)
            } else {
                composer.useNode()
            }
            Updater.set(composer, NodeSetters.measurePolicy, policy)
            Updater.set(composer, NodeSetters.localMap, localMap)
            Updater.set(composer, NodeSetters.keyHash, hashCode)
            Updater.reconcileKeyHash(composer)
            Updater.set(composer, NodeSetters.modifier, materialized)
            // Icon sizes are 25 by 20 with 2.5 padding in compact mode and 30 by 24 with 3.0
            // otherwise. The tint computed above is passed straight in.
            Icons.icon(
                Painters.painterResource(DrawableRes.syncIcon.value as DrawableResource, composer),
                if (bool) CommonOps.paddingDefault(Sizing.size(base, 25.0f, 20.0f), 0.0f, 2.5f, 1)
                else CommonOps.paddingDefault(Sizing.size(base, 30.0f, 24.0f), 0.0f, 3.0f, 1),
                color, composer, 56
            )
            composer.end(true)
            // When the body ran, the restart lambda receives base rather than the modifier
            // argument. When the body was skipped, the argument is handed on as it came.
            finalModifier = base
        } else {
            composer.skipToGroupEnd()
            finalModifier = modifier
        }
        val scopeImpl = composer.endRestartGroup()
        if (scopeImpl != null) {
            scopeImpl.updateScope(SyncButtonRestart(finalModifier, bool, onClick, changed, 1.toByte()))
        }
    }

    /**
     * Composable dialog host. It reads other.stage and shows a different alert dialog for MENU,
     * RUNNING and FINISHED. It delegates SEARCHING to ResultListPanel and shows nothing for a null
     * stage. Reading the stage and the collected status during composition makes changes to either
     * recompose it.
     */
    @JvmStatic
    fun StateContent(
        other: PairDialogState,
        snackbarState: Action,
        onDismiss: Action?,
        listener: Composer,
        changed: Int,
        defaults: Int
    ) {
        val composer = ComposerImpl.of(listener)
        composer.startRestartGroup(1627090570)
        // other is compared by equality through changed, not by instance, and adds 4 or 2.
        // snackbarState is checked only when the caller left bits 0x30 empty; otherwise the
        // caller's own bits stand.
        var dirty = changed or (if (composer.changed(other)) 4 else 2)
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changedInstance(snackbarState)) 32 else 16)
        }
        // Bit 4 of defaults means onDismiss was omitted. Its dirty bits then become 0x180, and
        // inside the body a remembered NoOpAction stands in for it, created on the first pass and
        // reused after that.
        val dismissDefault = defaults and 4
        var dismiss: Action? = onDismiss
        if (dismissDefault != 0) {
            dirty = dirty or 0x180
        } else {
            dirty = dirty or (if (composer.changedInstance(onDismiss)) 256 else 128)
        }
        if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
            val empty = ComposerCompanion.Empty
            if (dismissDefault != 0) {
                var dismissSlot = composer.rememberedValue()
                if (dismissSlot === empty) {
                    dismissSlot = NoOpAction(15.toByte())
                    composer.updateRememberedValue(dismissSlot)
                }
                dismiss = dismissSlot as Action
            }
            var scopeSlot = composer.rememberedValue()
            if (scopeSlot === empty) {
                scopeSlot = Effects.rememberScope(composer)
                composer.updateRememberedValue(scopeSlot)
            }
            val scope = scopeSlot as CoroutineScopeHandle
            val status = FlowStates.collectAsState(SyncStatusStore.state, composer)
            // Each branch opens its own replace group with a distinct key. Changing stage
            // therefore drops the old branch's remembered slots and starts fresh ones, instead of
            // misreading them.
            val stage = other.stage.value as SyncStage?
            when (stage) {
                SyncStage.MENU -> {
                    composer.startReplaceGroup(-345037477)
                    val firstLabel = ResourceStrings.stringResource(
                        StringRes.primaryOptionLabel.value as StringResource, arrayOf(), composer
                    )
                    // (dirty and 0x70) == 32 means snackbarState changed, and (dirty and 0xe) == 4
                    // means other changed. The first two menu actions capture snackbarState, scope
                    // and other, so a difference in any of the three rebuilds them.
                    val searchFlags = dirty and 0x70
                    val searchChanged = searchFlags == 32
                    val firstInvalid = composer.changedInstance(scope) or searchChanged
                    val selfFlags = dirty and 0xe
                    val firstInvalidAll = firstInvalid or (selfFlags == 4)
                    var firstSlot = composer.rememberedValue()
                    if (firstInvalidAll || firstSlot === empty) {
                        // The two MenuAction instances differ only in their byte argument: 0 for
                        // the first entry and 1 for the second.
                        firstSlot = MenuAction(snackbarState, scope, other, 0.toByte())
                        composer.updateRememberedValue(firstSlot)
                    }
                    val firstAction = firstSlot as Action
                    val firstEntry = MenuEntry(firstLabel, firstAction)
                    val secondLabel = ResourceStrings.stringResource(
                        StringRes.secondaryOptionLabel.value as StringResource, arrayOf(), composer
                    )
                    val searchChangedAgain = searchFlags == 32
                    val secondInvalid = composer.changedInstance(scope) or searchChangedAgain or (selfFlags == 4)
                    var secondSlot = composer.rememberedValue()
                    if (secondInvalid || secondSlot === empty) {
                        secondSlot = MenuAction(snackbarState, scope, other, 1.toByte())
                        composer.updateRememberedValue(secondSlot)
                    }
                    val secondAction = secondSlot as Action
                    val secondEntry = MenuEntry(secondLabel, secondAction)
                    val thirdLabel = ResourceStrings.stringResource(
                        StringRes.tertiaryOptionLabel.value as StringResource, arrayOf(), composer
                    )
                    // The third action and the dismiss action capture only other, so only a change
                    // in other rebuilds them.
                    val thirdInvalid = selfFlags == 4
                    var thirdSlot = composer.rememberedValue()
                    if (thirdInvalid || thirdSlot === empty) {
                        thirdSlot = DialogAction(other, 0.toByte())
                        composer.updateRememberedValue(thirdSlot)
                    }
                    val thirdAction = thirdSlot as Action
                    // The list order is primary, secondary, tertiary, the same order as the label
                    // resources read above.
                    val list = Lists.listOfAll(firstEntry, secondEntry, MenuEntry(thirdLabel, thirdAction))
                    val dismissInvalid = selfFlags == 4
                    var dismissSlot = composer.rememberedValue()
                    if (dismissInvalid || dismissSlot === empty) {
                        dismissSlot = DialogAction(other, 1.toByte())
                        composer.updateRememberedValue(dismissSlot)
                    }
                    // The DialogAction with byte 1 is the dialog's first argument. The menu list
                    // and other go to MenuContent as the text content.
                    Support.alertDialog(
                        dismissSlot as Action,
                        ComposableLambdas.rememberLambda(-487632198, DismissContent(other, 0.toByte()), composer),
                        null, null, Effects.menuIcon,
                        ComposableLambdas.rememberLambda(-1590394091, MenuContent(list, other, 21.toByte()), composer),
                        null, 0L, 0L, 0L, 0L, null, composer, 1769520, 16284
                    )
                    composer.end(false)
                }
                SyncStage.RUNNING -> {
                    composer.startReplaceGroup(-343761300)
                    // With a message present and MAIN mode, this stage shows a message dialog and
                    // keys its SyncEffect on finished, so the effect restarts when finished flips.
                    // Any other status shows no dialog. Instead, a SyncEffect with byte 0 is
                    // launched with a Unit key, which is the same on every pass.
                    val message = (status.value as SyncState).message
                    if (message != null && (status.value as SyncState).mode == SyncMode.MAIN) {
                        composer.startReplaceGroup(-343478115)
                        val finished: Boolean = (status.value as SyncState).finished
                        val statusChanged = composer.changed(status)
                        val selfFlags = dirty and 0xe
                        val effectInvalid = statusChanged or (selfFlags == 4)
                        var effectSlot = composer.rememberedValue()
                        if (effectInvalid || effectSlot === empty) {
                            effectSlot = SyncEffect(other, status, null, 1.toByte())
                            composer.updateRememberedValue(effectSlot)
                        }
                        Effects.launchedEffect(composer, effectSlot as EffectBlock, finished)
                        val dismissInvalid = selfFlags == 4
                        var dismissSlot = composer.rememberedValue()
                        if (dismissInvalid || dismissSlot === empty) {
                            dismissSlot = DialogAction(other, 2.toByte())
                            composer.updateRememberedValue(dismissSlot)
                        }
                        // The confirm content receives dismiss, which is either the caller's
                        // onDismiss or the remembered NoOpAction. The dialog's own dismiss request
                        // goes to the DialogAction with byte 2.
                        Support.alertDialog(
                            dismissSlot as Action,
                            ComposableLambdas.rememberLambda(-629067577, DismissContent(other, 1.toByte()), composer),
                            null,
                            ComposableLambdas.rememberLambda(-1952246523, ConfirmButtonContent(0.toByte(), dismiss, other), composer),
                            ComposableLambdas.rememberLambda(1019541827, StatusIcon(status, 7.toByte()), composer),
                            ComposableLambdas.rememberLambda(357952354, MessageContent(message, 6.toByte()), composer),
                            null, 0L, 0L, 0L, 0L, null, composer, 1772592, 16276
                        )
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(-343634851)
                        val selfChanged = (dirty and 0xe) == 4
                        val effectInvalid = composer.changed(status) or selfChanged
                        var effectSlot = composer.rememberedValue()
                        if (effectInvalid || effectSlot === empty) {
                            effectSlot = SyncEffect(other, status, null, 0.toByte())
                            composer.updateRememberedValue(effectSlot)
                        }
                        Effects.launchedEffect(composer, effectSlot as EffectBlock, UnitValue.INSTANCE)
                        composer.end(false)
                    }
                    composer.end(false)
                }
                SyncStage.FINISHED -> {
                    composer.startReplaceGroup(-342383009)
                    // Summary resource priority is finished first, then MAIN mode, then the
                    // general progress message. Each takes one argument, the left or right label
                    // for the status direction. Example: an unfinished MAIN status with direction
                    // RIGHT uses mainProgressMessage with rightLabel.
                    val summary = ResourceStrings.stringResource(
                        if ((status.value as SyncState).finished) StringResExtra.finishedMessage.value as StringResource
                        else if ((status.value as SyncState).mode == SyncMode.MAIN) StringResExtra.mainProgressMessage.value as StringResource
                        else StringResExtra.progressMessage.value as StringResource,
                        arrayOf(directionalLabel((status.value as SyncState).direction, composer)),
                        composer
                    )
                    val modeLabel = ResourceStrings.stringResource(
                        if ((status.value as SyncState).mode == SyncMode.MAIN) StringRes.mainModeLabel.value as StringResource
                        else StringRes.otherModeLabel.value as StringResource,
                        arrayOf(), composer
                    )
                    // Each detail branch opens its own replace group, and the null branch opens an
                    // empty one. Switching between having and lacking a detail therefore replaces
                    // that group rather than shifting the slots after it.
                    val detail = (status.value as SyncState).detail
                    var detailText: String?
                    if (detail == null) {
                        composer.startReplaceGroup(-341884189)
                        composer.end(false)
                        detailText = null
                    } else {
                        composer.startReplaceGroup(-341884188)
                        detailText = "\n" + ResourceStrings.stringResource(
                            StringRes.detailFormat.value as StringResource, arrayOf(detail), composer
                        )
                        composer.end(false)
                    }
                    // A missing detail becomes an empty string, so TextContent always receives a
                    // string. A present detail is prefixed by a newline and formatted through
                    // detailFormat.
                    if (detailText == null) {
                        detailText = ""
                    }
                    val dismissInvalid = (dirty and 0xe) == 4
                    var dismissSlot = composer.rememberedValue()
                    if (dismissInvalid || dismissSlot === empty) {
                        dismissSlot = DialogAction(other, 6.toByte())
                        composer.updateRememberedValue(dismissSlot)
                    }
                    // Here the confirm-button content (byte 1, with dismiss) fills the second
                    // argument and DismissContent fills the fourth, the reverse of the RUNNING
                    // dialog's arrangement.
                    Support.alertDialog(
                        dismissSlot as Action,
                        ComposableLambdas.rememberLambda(-1792133374, ConfirmButtonContent(1.toByte(), dismiss, other), composer),
                        null,
                        ComposableLambdas.rememberLambda(366950720, DismissContent(other, 2.toByte()), composer),
                        Effects.confirmIcon,
                        ComposableLambdas.rememberLambda(-689390435, TextContent(modeLabel, summary, detailText, status), composer),
                        null, 0L, 0L, 0L, 0L, null, composer, 1772592, 16276
                    )
                    composer.end(false)
                }
                SyncStage.SEARCHING -> {
                    composer.startReplaceGroup(266087135)
                    val selfFlags = dirty and 0xe
                    // The search callback captures other, snackbarState and scope, so a change in
                    // any of them rebuilds it.
                    val callbackInvalid = ((dirty and 0x70) == 32) or (selfFlags == 4) or composer.changedInstance(scope)
                    var callbackSlot = composer.rememberedValue()
                    if (callbackInvalid || callbackSlot === empty) {
                        callbackSlot = SearchCallback(other, snackbarState, scope, 17.toByte())
                        composer.updateRememberedValue(callbackSlot)
                    }
                    val callback = callbackSlot as ValueCallback
                    val dismissInvalid = selfFlags == 4
                    var dismissSlot = composer.rememberedValue()
                    if (dismissInvalid || dismissSlot === empty) {
                        dismissSlot = DialogAction(other, 7.toByte())
                        composer.updateRememberedValue(dismissSlot)
                    }
                    // changed is passed as 0, so ResultListPanel compares the callback and dismiss
                    // instances itself rather than relying on bits from this function.
                    ResultListPanel(callback, dismissSlot as Action, composer, 0)
                    composer.end(false)
                }
                // A null stage still opens and closes an empty group, which keeps the group
                // structure balanced while nothing is shown.
                null -> {
                    composer.startReplaceGroup(266099246)
                    composer.end(false)
                }
                else -> {
                    // Any stage outside the four handled ones closes its group and then throws
                    // NoWhenBranchMatchedException.
                    composer.startReplaceGroup(265965611)
                    composer.end(false)
                    throw NoWhenBranchMatchedException()
                }
            }
        } else {
            composer.skipToGroupEnd()
        }
        // DialogRestart receives dismiss as it stands after any default substitution, plus the
        // original changed and defaults, so a restart repeats the same default handling.
        val scopeImpl = composer.endRestartGroup()
        if (scopeImpl != null) {
            scopeImpl.updateScope(DialogRestart(other, snackbarState, dismiss, changed, defaults))
        }
    }

    /**
     * Binary search over the newline-separated lines of [exceptWriteTime] for the line equal to the
     * labels of [data] from index [start] on, joined by dots.
     * @return the matching line, or null if there is none
     */
    @JvmStatic
    fun findMatchingLine(exceptWriteTime: ByteSequence, data: Array<out ByteSequence>, start: Int): String? {
        // Precondition: lines are sorted in unsigned byte order, each line holds at least one
        // byte, and every line, including the last, ends with a newline. low and high are byte
        // offsets, not line numbers, and each probe is moved back to the start of the line that
        // contains mid.
        var high = exceptWriteTime.size()
        var low = 0
        while (low < high) {
            var mid = (low + high) / 2
            // Back up to the newline before mid
            while (mid > -1 && exceptWriteTime.byteAt(mid) != 10.toByte()) {
                mid--
            }
            // If the scan ran off the front, mid is -1 and lineStart is 0. Should this line then
            // sort after the labels, high = mid sets high to -1 and ends the search.
            val lineStart = mid + 1

            // Find the newline that ends this line
            var length = 1
            // length starts at 1 because the byte at lineStart belongs to the line. lineEnd is the
            // offset of the ending newline, and lineLength excludes it.
            var lineEnd: Int
            while (true) {
                lineEnd = lineStart + length
                if (exceptWriteTime.byteAt(lineEnd) == 10.toByte()) {
                    break
                }
                length++
            }
            val lineLength = lineEnd - lineStart

            // Compare the line with the labels, inserting a dot between labels
            var labelIndex = start
            // expectDot makes one step compare '.' instead of a label byte. Bytes compare as
            // unsigned values 0..255 through and 0xff, so the order matches the sorted lines.
            var expectDot = false
            var labelByte = 0
            var lineByte = 0
            var compare: Int
            while (true) {
                val current: Int
                if (expectDot) {
                    current = '.'.code
                    expectDot = false
                } else {
                    val labelValue = data[labelIndex].byteAt(labelByte)
                    ByteOps.emptyBytes
                    current = labelValue.toInt() and 0xff
                }
                val lineValue = exceptWriteTime.byteAt(lineStart + lineByte)
                ByteOps.emptyBytes
                compare = current - (lineValue.toInt() and 0xff)
                if (compare != 0) {
                    break
                }
                // The loop stops when a byte differs, when the line runs out or when the last
                // label runs out. Otherwise it continues inside the current label or crosses to
                // the next one.
                lineByte++
                labelByte++
                if (lineByte == lineLength) {
                    break
                }
                if (data[labelIndex].size() != labelByte) {
                    continue
                }
                if (labelIndex == data.size - 1) {
                    break
                }
                // labelByte becomes -1 because the next step compares the dot and then increments
                // labelByte to 0, the first byte of the new label.
                labelIndex++
                labelByte = -1
                expectDot = true
            }
            // compare > 0 means the labels sort after this line, so the search resumes just past
            // its newline. compare < 0 falls through to high = mid, which keeps only the part
            // before this line.
            if (compare >= 0) {
                if (compare > 0) {
                    low = lineEnd + 1
                    continue
                }
                // On an equal prefix, the leftover lengths decide. labelRemaining sums the rest of
                // the current label and all later labels. Equality, which can only occur with
                // nothing left on either side, is a match; more label bytes move the search later
                // and fewer move it earlier. Example: labels b and c against line b give
                // lineRemaining 0 and labelRemaining 1, so the search moves past that line.
                val lineRemaining = lineLength - lineByte
                var labelRemaining = data[labelIndex].size() - labelByte
                labelIndex++
                while (labelIndex < data.size) {
                    labelRemaining += data[labelIndex].size()
                    labelIndex++
                }
                if (labelRemaining >= lineRemaining) {
                    if (labelRemaining <= lineRemaining) {
                        // The line's bytes, without the newline, are decoded as UTF-8.
                        return exceptWriteTime.substring(lineStart, lineLength + lineStart).decode(TextCharsets.utf8)
                    }
                    low = lineEnd + 1
                    continue
                }
            }
            high = mid
        }
        return null
    }

    /**
     * Turns a Java class into a class id plus an array depth. Example: int[][] strips down to int
     * with dimensions 2, then maps to the primitive array type's name with dimensions 1, because
     * the innermost array level is absorbed into that array type. A plain int returns the
     * primitive type name with 0.
     */
    @JvmStatic
    fun javaClassToClassId(klass: Class<*>): ClassLiteral {
        var dimensions = 0
        var current: Class<*> = klass
        while (current.isArray) {
            dimensions++
            current = current.componentType
        }
        if (current.isPrimitive) {
            // void maps to the Unit name. Java has no void arrays, so dimensions is 0 here.
            if (current == Void.TYPE) {
                val unitName = BuiltinNames.fqNames.unit()
                val parent = unitName.parent()
                val shortName = unitName.unsafe.shortName()
                val id = ClassIdentifier(parent, shortName)
                return ClassLiteral(id, dimensions)
            }
            val primitiveType = JvmPrimitive.get(current.name).getPrimitiveType()
            if (dimensions > 0) {
                val arrayTypeFqName = primitiveType.getArrayTypeFqName()
                val parent = arrayTypeFqName.parent()
                val shortName = arrayTypeFqName.unsafe.shortName()
                val id = ClassIdentifier(parent, shortName)
                dimensions--
                return ClassLiteral(id, dimensions)
            }
            val typeFqName = primitiveType.getTypeFqName()
            val parent = typeFqName.parent()
            val shortName = typeFqName.unsafe.shortName()
            val id = ClassIdentifier(parent, shortName)
            return ClassLiteral(id, dimensions)
        }
        // Other classes get their reflected class id. That id is replaced by mapJavaToKotlin's
        // result for its qualified name when the result is non-null, and kept otherwise. Arrays of
        // such classes keep the full dimension count, so String[] gives dimensions 1.
        val id = ReflectClassIds.classIdOf(current)
        JavaToKotlinMap.prefix
        val mapped = JavaToKotlinMap.mapJavaToKotlin(id.asQualifiedName())
        val notNull = mapped ?: id
        return ClassLiteral(notNull, dimensions)
    }

    /**
     * Drains channel into stream until the channel is closed for reading, and returns the total
     * byte count. A negative limit is reported through Errors.illegalArgument with the value in
     * the message. Each round waits for at least one byte when the read buffer is empty, counts
     * the whole buffer, then writes it out segment by segment.
     */
    @JvmStatic
    @Throws(IOException::class)
    suspend fun copyTo(channel: ByteReader, stream: OutputStream, limit: Long): Long? {
        if (limit < 0L) {
            Errors.illegalArgument(TextFormat.withLong(limit, "Limit shouldn't be negative: "))
            return null
        }
        var bytesCopied = 0L
        while (!channel.isClosedForRead()) {
            // If the buffer is still empty after the wait, its size adds 0 and the inner loop does
            // nothing, so the outer loop checks for closure again.
            if (channel.readBuffer().exhausted()) {
                channel.awaitContent(1)
            }
            // The count is added before writing, so these bytes are already in the total even if a
            // write below throws.
            bytesCopied += channel.readBuffer().size
            val buffer = channel.readBuffer()
            var remaining = buffer.size
            CommonOps.checkByteCount(buffer.size, remaining)
            while (remaining > 0L) {
                if (buffer.exhausted()) {
                    Errors.endOfInput("Buffer is empty")
                    return null
                }
                // Each step writes at most the bytes left in the head segment, starting at pos,
                // then skips them so the next segment becomes the head. count is capped by
                // remaining, so remaining never drops below 0.
                val head = buffer.head!!
                val data = head.data
                val pos = head.pos
                val count = Math.min(remaining, (head.limit - pos).toLong()).toInt()
                stream.write(data, pos, count)
                if (count != 0) {
                    if (count < 0) {
                        Errors.illegalState("Returned negative read bytes count")
                        return null
                    }
                    if (count > head.size()) {
                        Errors.illegalState("Returned too many bytes")
                        return null
                    }
                    buffer.skip(count)
                }
                remaining -= count.toLong()
            }
        }
        return bytesCopied
    }

    /**
     * bundle wins over fallback, and when both are null the result wraps an empty map. Otherwise
     * every key is copied in keySet order into a map builder presized to the bundle's size.
     */
    @JvmStatic
    fun fromBundle(bundle: Bundle?, fallback: Bundle?): SavedState {
        var source = bundle
        if (source == null) {
            source = fallback
        }
        if (source == null) {
            val state = SavedState()
            LinkedHashMap<Any?, Any?>()
            state.values = StateMap(NoEntries.INSTANCE)
            return state
        }
        val classLoader = SavedState::class.java.classLoader!!
        // The class loader is set on the source bundle before any get, so values that need
        // unparcelling load with the loader of SavedState's class. This changes the bundle that
        // was passed in.
        source.classLoader = classLoader
        val size = source.size()
        val builder = MapBuilder<String, Any?>(size)
        for (key in source.keySet()) {
            builder.put(key, source.get(key))
        }
        val entries = builder.build()
        val state = SavedState()
        LinkedHashMap<Any?, Any?>()
        state.values = StateMap(entries)
        return state
    }

    /**
     * Returns value untouched unless some parameter type or the return type is a value-class type.
     * In that case it is wrapped in a ValueClassCaller along with the descriptor, members and
     * isMember flag.
     */
    @JvmStatic
    fun wrapIfValueClass(value: Caller, descriptor: CallableDescriptor, members: List<*>, isMember: Boolean): Caller {
        val parameters = descriptor.parameters
        if (parameters.any { ValueClassTypes.isValueClassType((it as ValueParameter).type()) } ||
            ValueClassTypes.isValueClassType(descriptor.returnType)
        ) {
            return ValueClassCaller(value, descriptor, members, isMember)
        }
        return value
    }

    /**
     * Looks up the declared, parameterless method named unbox-impl on klass. If it is absent, the
     * failure, naming the class and descriptor, goes to Errors.reflectionFailure, and null is
     * returned when that call returns.
     */
    @JvmStatic
    fun findUnboxMethod(klass: Class<*>, descriptor: CallableDescriptor): Method? {
        return try {
            klass.getDeclaredMethod("unbox-impl")
        } catch (e: NoSuchMethodException) {
            Errors.reflectionFailure("No unbox method found in inline class: ", klass, " (calling ", descriptor)
            null
        }
    }

    /**
     * The double is narrowed to Float first, so digits a Float cannot hold are lost. Example: 16.0
     * becomes float bits 0x41800000 and packs to 0x141800000.
     */
    @JvmStatic
    fun doubleToPackedLong(obj: Double): Long {
        return packFloatBits(obj.toFloat(), 4294967296L)
    }

    /**
     * Ints beyond 2^24 in magnitude may not survive the Float conversion exactly. Example: 16
     * packs to 0x141800000, the same as 16.0.
     */
    @JvmStatic
    fun intToPackedLong(obj: Int): Long {
        return packFloatBits(obj.toFloat(), 4294967296L)
    }

    /** Compose's TextUnit of [value] sp, packed as a long (TextUnitType.Sp, 1 shl 32, over the float bits). */
    @JvmStatic
    fun textUnitOf(value: Int): Long = intToPackedLong(value)

    /** The same: [value].sp as a packed TextUnit. */
    @JvmStatic
    fun sp(value: Int): Long = intToPackedLong(value)

    /**
     * Tests only whether the flag key is present in the node's configuration properties; the value
     * stored under it is not read.
     */
    @JvmStatic
    fun hasBooleanFlag(node: SemanticsNodeRef): Boolean {
        val flags = node.config()
        return flags.props.contains(SemanticsKeys.flag)
    }

    /**
     * Nullable types always give false. A non-null type gives true when its classifier is a class
     * whose primitive Java class exists and is not void.
     */
    @JvmStatic
    fun hasNonVoidJavaClass(type: TypeRef): Boolean {
        if (!type.isMarkedNullable()) {
            val classRef = type.classifier() as? ClassRef
            var javaClass: Class<*>? = null
            if (classRef != null) {
                javaClass = ClassMapping.primitiveClassOf(classRef)
            }
            if (javaClass != null && javaClass != Void.TYPE) {
                return true
            }
        }
        return false
    }

    /**
     * True only when every value parameter has kind ParameterKindMarker.INSTANCE, compared by
     * reference, and the function name equals its container's simple name from metadata. A
     * function with no parameters passes the first check. A missing container or metadata leaves
     * expected null, which no non-null name equals.
     */
    @JvmStatic
    fun matchesNameAndAnyParams(function: FunctionRef): Boolean {
        val parameters = function.valueParameters()
        for (parameter in parameters) {
            if ((parameter as ValueParameter).kind() !== ParameterKindMarker.INSTANCE) {
                return false
            }
        }
        val name = function.name
        val container = function.container() as? ClassContainer
        var expected: String? = null
        if (container != null) {
            val metadata = container.metadata()
            if (metadata != null) {
                expected = metadata.simpleName
            }
        }
        return name == expected
    }

    /**
     * Resolves the plural resource for the environment, loads its strings and returns the text for
     * the first plural rule whose condition accepts quantity.
     */
    @JvmStatic
    suspend fun getQuantityString(
        resource: PluralStringResource,
        quantity: Int,
        reader: ResourceReader,
        environment: ResourceEnvironment
    ): String? {
        val item = ResourceResolver.resolveItem(resource, environment)
        val strings = PluralLoader.load(item, reader) as PluralStrings
        PluralRules.cache
        val language = environment.language
        val region = environment.region
        // Locale lookup tries language_region, then the language alone, then the fallback rules.
        // Example: language pt with region BR uses pt_BR if that key is indexed, else pt, else the
        // fallback. Indexed rules are fetched through cache.getOrLoad.
        var localeKey: String? = language.code
        val withRegion = localeKey + "_" + region.code
        val index = PluralRuleIndex.localeIndex
        if (index.containsKey(withRegion)) {
            localeKey = withRegion
        } else if (!index.containsKey(localeKey)) {
            localeKey = null
        }
        val rules: Any?
        if (localeKey == null) {
            rules = PluralRules.fallback
        } else {
            val ruleIndex = (index.get(localeKey) as Number).toInt()
            rules = PluralRules.cache.getOrLoad(ruleIndex, RuleLoader(ruleIndex, null))
        }
        // The first matching rule wins. If the resource lacks that category, its OTHER text is
        // used instead; if OTHER is missing too, an IllegalStateException names the resource key,
        // category and quantity. When no rule matches, the call ends in
        // CollectionErrors.noSuchElement.
        for (rule in (rules as PluralRules).rules) {
            if (rule.condition.matches(quantity)) {
                val category = rule.category
                val text = strings.items.get(category) as String?
                if (text == null) {
                    val otherText = strings.items.get(PluralCategory.OTHER) as String?
                    if (otherText == null) {
                        throw IllegalStateException(
                            "Quantity string ID=`" + resource.key +
                                "` does not have the pluralization " + category + " for quantity " + quantity + "!"
                        )
                    }
                    return otherText
                }
                return text
            }
        }
        CollectionErrors.noSuchElement("Array contains no element matching the predicate.")
        return null
    }

    /**
     * The arguments are copied into a list in order, and null arguments are allowed here.
     */
    @JvmStatic
    fun createLocalizedString(resource: StringResource, vararg args: Any?): FormattedString {
        return FormattedString(resource, ArrayOps.toList(args))
    }

    /** Puts the raw bits of [obj] into the low 32 bits of [obj2]. */
    @JvmStatic
    fun packFloatBits(obj: Float, obj2: Long): Long {
        // obj2 should have zero low bits, because the OR would otherwise mix them with the float
        // bits. The and 0xffffffffL stops a negative float's sign bit from spreading into the high
        // word.
        val packed = obj2 or (obj.toRawBits().toLong() and 0xffffffffL)
        TextUnitTypes.types
        return packed
    }

    /**
     * Suspending variant for use outside composition. RIGHT gives rightLabel, and every other
     * direction gives leftLabel.
     */
    @JvmStatic
    suspend fun directionalLabelSuspend(direction: Direction): String {
        return ResourceStrings.getString(
            if (direction == Direction.RIGHT) StringRes.rightLabel.value as StringResource
            else StringRes.leftLabel.value as StringResource,
            arrayOf()
        )
    }

    /**
     * Composable variant with the same choice, resolved through the composer. StateContent uses it
     * for the finished-stage summary argument.
     */
    @JvmStatic
    fun directionalLabel(direction: Direction, composer: Composer): String {
        return ResourceStrings.stringResource(
            if (direction == Direction.RIGHT) StringRes.rightLabel.value as StringResource
            else StringRes.leftLabel.value as StringResource,
            arrayOf(),
            composer
        )
    }

    /**
     * Closes groups on the writer until originalIndex lies strictly inside the current parent
     * group (after its start and before currentGroupEnd), or until both are at the root 0. Each
     * step skips to the group's end, then moves the applier up when the parent group is a node,
     * and only then ends the group. Ending the group afterwards keeps the applier's current node
     * in step with the writer.
     */
    @JvmStatic
    fun advanceWhileOutOfRange(writer: SlotWriter, applier: NodeApplier, originalIndex: Int) {
        while (true) {
            val parent = writer.parent
            if (originalIndex > parent && originalIndex < writer.currentGroupEnd || parent == 0 && originalIndex == 0) {
                return
            }
            writer.skipToGroupEnd()
            if (writer.isNode(writer.parent)) {
                applier.up()
            }
            writer.endGroup()
        }
    }

    /**
     * Resolves the annotation's Java class and asks memberVisitor for an argument visitor. The
     * arguments are walked only when a visitor is returned; a null visitor skips the annotation.
     */
    @JvmStatic
    fun visitAnnotation(memberVisitor: MemberVisitor, annotation: Annotation) {
        val annotationClass = ClassMapping.javaClassOf(ClassMapping.annotationClassOf(annotation))
        val visitor = memberVisitor.visitAnnotation(
            ReflectClassIds.classIdOf(annotationClass),
            AnnotationSource(annotation)
        )
        if (visitor != null) {
            visitAnnotationArguments(visitor, annotation, annotationClass)
        }
    }

    /**
     * Treats each declared method of annotationClass as one argument and dispatches on the runtime
     * class of its value. visitEnd is called once, after all of them.
     */
    @JvmStatic
    fun visitAnnotationArguments(visitor: ArgumentVisitor, annotation: Annotation, annotationClass: Class<*>) {
        val declaredMethods = annotationClass.declaredMethods
        for (method in declaredMethods) {
            // A method whose invoke fails with IllegalAccessException is skipped; other exceptions
            // from invoke propagate.
            val value: Any = try {
                method.invoke(annotation)
            } catch (e: IllegalAccessException) {
                continue
            }
            val name = SimpleName.identifier(method.name)
            var valueClass: Class<*> = value.javaClass
            if (valueClass == Class::class.java) {
                visitor.visitClassLiteral(name, javaClassToClassId(value as Class<*>))
            } else if (SimpleArgumentTypes.types.contains(valueClass)) {
                visitor.visit(name, value)
            } else {
                ReflectClassIds.knownClasses
                if (Enum::class.java.isAssignableFrom(valueClass)) {
                    // An enum constant with its own body is an instance of a subclass whose isEnum
                    // is false, so the enclosing enum class supplies the id.
                    if (!valueClass.isEnum) {
                        valueClass = valueClass.enclosingClass
                    }
                    visitor.visitEnum(
                        name,
                        ReflectClassIds.classIdOf(valueClass),
                        SimpleName.identifier((value as Enum<*>).name)
                    )
                } else if (Annotation::class.java.isAssignableFrom(valueClass)) {
                    // At runtime an annotation value is a proxy implementing the annotation
                    // interface, taken here as its first interface. Its arguments are visited
                    // recursively under a nested visitor.
                    val interfaces = valueClass.interfaces
                    val annotationType = ArrayOps.first(interfaces) as Class<*>
                    val nested = visitor.visitAnnotation(ReflectClassIds.classIdOf(annotationType), name)
                    if (nested != null) {
                        visitAnnotationArguments(nested, value as Annotation, annotationType)
                    }
                } else {
                    // Anything not matched above must be an array; otherwise
                    // UnsupportedOperationException reports the class and value.
                    if (!valueClass.isArray) {
                        throw UnsupportedOperationException(
                            "Unsupported annotation argument value (" + valueClass + "): " + value
                        )
                    }
                    val arrayVisitor = visitor.visitArray(name)
                    if (arrayVisitor != null) {
                        // Array elements are dispatched by the declared component type, not by
                        // each element's class. Enums, classes and annotations get dedicated
                        // calls, and all other elements go to visit. visitEnd closes the array
                        // visitor whenever one was returned.
                        val componentType = valueClass.componentType
                        if (componentType.isEnum) {
                            val classId = ReflectClassIds.classIdOf(componentType)
                            for (element in value as Array<*>) {
                                arrayVisitor.visitEnum(classId, SimpleName.identifier((element as Enum<*>).name))
                            }
                        } else if (componentType == Class::class.java) {
                            for (element in value as Array<*>) {
                                arrayVisitor.visitClassLiteral(javaClassToClassId(element as Class<*>))
                            }
                        } else if (Annotation::class.java.isAssignableFrom(componentType)) {
                            for (element in value as Array<*>) {
                                val nested = arrayVisitor.visitAnnotation(ReflectClassIds.classIdOf(componentType))
                                if (nested != null) {
                                    visitAnnotationArguments(nested, element as Annotation, componentType)
                                }
                            }
                        } else {
                            for (element in value as Array<*>) {
                                arrayVisitor.visit(element)
                            }
                        }
                        arrayVisitor.visitEnd()
                    }
                }
            }
        }
        visitor.visitEnd()
    }

    /**
     * Remembers a state created once with initial, plus a CollectEffect built from block and that
     * state. The effect is rebuilt when block is a new instance and launched with the Unit key,
     * which is the same on every pass. Returns the remembered state.
     */
    @JvmStatic
    fun rememberProducedState(composer: Composer, block: EffectBlock, initial: Any?): MutableState {
        val composerImpl = ComposerImpl.of(composer)
        var stateSlot = composerImpl.rememberedValue()
        val empty = ComposerCompanion.Empty
        if (stateSlot === empty) {
            stateSlot = StateFactory.mutableStateOf(initial)
            composerImpl.updateRememberedValue(stateSlot)
        }
        val state = stateSlot as MutableState
        val blockChanged = composerImpl.changedInstance(block)
        var effectSlot = composerImpl.rememberedValue()
        if (blockChanged || effectSlot === empty) {
            effectSlot = CollectEffect(block, state, null, 0.toByte())
            composerImpl.updateRememberedValue(effectSlot)
        }
        Effects.launchedEffect(composerImpl, effectSlot as EffectBlock, UnitValue.INSTANCE)
        return state
    }

    /**
     * Reads in 4096-byte chunks until read returns a negative count, then returns everything read;
     * a read of 0 simply repeats the loop. The stream is not closed here.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun readAllBytes(stream: InputStream): ByteArray {
        val output = ByteArrayOutputStream()
        val buffer = ByteArray(4096)
        while (true) {
            val read = stream.read(buffer, 0, 4096)
            if (read < 0) {
                return output.toByteArray()
            }
            output.write(buffer, 0, read)
        }
    }

    /**
     * Keeps reading into buffer at offset + total until length bytes have arrived or the stream
     * ends, then returns how many bytes were read. A result below length means the stream ended
     * first, and length 0 returns 0 without any read.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun readFully(stream: InputStream, buffer: ByteArray, offset: Int, length: Int): Int {
        var total = 0
        while (total < length) {
            val read = stream.read(buffer, offset + total, length - total)
            if (read < 0) {
                break
            }
            total += read
        }
        return total
    }

    /**
     * Returns attributes unchanged when its annotations are already this exact list instance.
     * Otherwise any existing annotations attribute is removed, and a new one for annotations is
     * added when the list is non-empty and the set has no entry at that id. An empty list
     * therefore yields the set without annotations.
     */
    @JvmStatic
    fun replaceAnnotations(attributes: TypeAttributeSet, annotations: AnnotationList): TypeAttributeSet {
        var result = attributes
        if (AnnotationAttributes.annotationsOf(result) === annotations) {
            return result
        }
        val accessor = AnnotationAttributes.accessor
        AnnotationAttributes.properties[0]
        // The lookup uses the accessor's index into entries. A null result means no annotations
        // attribute is present and nothing needs removing.
        val existing = result.entries.get(accessor.index) as AnnotationsAttribute?
        if (existing != null) {
            val withoutExisting: TypeAttributeSet?
            if (!result.isEmpty()) {
                val list = ArrayList<Any?>()
                for (entry in result.entries) {
                    // Entries are compared with !=, which calls equals, so every entry equal to
                    // the existing attribute is dropped. The set is rebuilt only if the size
                    // actually shrank.
                    if (entry != existing) {
                        list.add(entry)
                    }
                }
                if (list.size != result.entries.size()) {
                    withoutExisting = AttributeRegistry.create(list)
                } else {
                    withoutExisting = result
                }
            } else {
                withoutExisting = result
            }
            if (withoutExisting != null) {
                result = withoutExisting
            }
        }
        if (annotations.iterator().hasNext() || !annotations.isEmpty()) {
            val attribute = AnnotationsAttribute(annotations)
            val registry = TypeAttributeSet.Companion.registry
            val classRef = Reflections.factory.kotlinClassOf(AnnotationsAttribute::class.java)
            val key = classRef.qualifiedName()
            val id = registry.idOf(key)
            // The attribute is added only when its id slot is empty. An empty set becomes a fresh
            // one-element set directly, while a non-empty one is extended and rebuilt through
            // AttributeRegistry.create.
            if (result.entries.get(id) == null) {
                if (result.isEmpty()) {
                    return TypeAttributeSet(Lists.listOfOne(attribute))
                }
                return AttributeRegistry.create(CollectionOps.plus(CollectionOps.toList(result), attribute))
            }
        }
        return result
    }

    /** A string resource with its format arguments, resolved when the text is shown. */
    @JvmStatic
    fun resolve(resource: org.jetbrains.compose.resources.StringResource, vararg args: Any): FormattedString {
        // The arguments go into a list in order. This vararg type accepts no nulls, unlike
        // createLocalizedString above.
        return FormattedString(resource, args.toList())
    }
}
