package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.Composer;
import android.view.KeyEvent;
import java.lang.annotation.Annotation;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.internal.DispatchedContinuationKt;

/**
 * kotlinx.coroutines entry points (withContext, launch, cancellable resume, exception handling),
 * with reflection and byte-array helpers merged into the same class; each member hands the work to
 * the library's own function. The viewer screen's helpers that its handlers call (the tap's page
 * point and measure, a page turned by hand, the menu model) are merged here too, at the end.
 */
public final class Coroutines {
    private Coroutines() {
    }

    public static Object withContext(CoroutineContext context, Function2 block, Continuation continuation) {
        return BuildersKt.withContext(context, block, continuation);
    }

    /** withContext(context, block) under the short name ComposeHelpers.withTransaction uses. */
    public static Object V(CoroutineContext context, Function2 block, Continuation continuation) {
        return BuildersKt.withContext(context, block, continuation);
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int defaults) {
        return BuildersKt2.launch(scope, context, start, block, defaults);
    }

    public static void resumeCancellable(Continuation continuation, Object result) {
        DispatchedContinuationKt.resumeCancellableWith(continuation, result);
    }

    public static void handleCoroutineException(CoroutineContext context, Throwable exception) {
        CoroutineExceptionHandlerKt.handleCoroutineException(context, exception);
    }

    /** The short (R8) name of handleCoroutineException. */
    public static void Z(CoroutineContext context, Throwable exception) {
        CoroutineExceptionHandlerKt.handleCoroutineException(context, exception);
    }

    public static boolean isDispatchNeeded(CoroutineDispatcher dispatcher, CoroutineContext context) {
        return dispatcher.isDispatchNeeded(context);
    }

    /**
     * kotlinx.coroutines' safeIsDispatchNeeded for the app's dispatchers (short name o0): a failure
     * of the dispatcher itself is rethrown wrapped, with the message kotlinx gives it.
     */
    public static boolean o0(ResumeInterceptor dispatcher, CoroutineContext context) {
        try {
            return dispatcher.isDispatchNeeded(context);
        } catch (Throwable e) {
            throw new IllegalStateException("Coroutine dispatcher " + dispatcher + " threw an exception, context = " + context, e);
        }
    }

    /** kotlinx.coroutines' safeDispatch for the app's dispatchers (short name n0). */
    public static void n0(ResumeInterceptor dispatcher, CoroutineContext context, Runnable block) {
        BuildersKt2.dispatchDefault(dispatcher, context, block);
    }

    public static Class javaClassOf(KClass kClass) {
        return JvmClassMappingKt.getJavaClass(kClass);
    }

    public static Class getJavaClass(KClass kClass) {
        return JvmClassMappingKt.getJavaClass(kClass);
    }

    public static KClass annotationClassOf(Annotation annotation) {
        return JvmClassMappingKt.getAnnotationClass(annotation);
    }

    public static KClass getAnnotationClass(Annotation annotation) {
        return JvmClassMappingKt.getAnnotationClass(annotation);
    }

    public static KClass annotationTypeOf(Annotation annotation) {
        return JvmClassMappingKt.getAnnotationClass(annotation);
    }

    /** BouncyCastle's Arrays.hashCode, which the ASN.1 values use for their contents. */
    public static int hashBytes(byte[] bytes) {
        return org.bouncycastle.util.Arrays.hashCode(bytes);
    }

    /** The short (R8) name of hashBytes. */
    public static int a0(byte[] bytes) {
        return org.bouncycastle.util.Arrays.hashCode(bytes);
    }

    public static byte[] copyBytes(byte[] bytes) {
        return org.bouncycastle.util.Arrays.clone(bytes);
    }

    /**
     * The modifier keys held in a key event as the text field key mapping tests them (ActionDispatcher 25):
     * Alt 1, Ctrl 2, Meta 4, Shift 8 (e.g. 9 = Shift+Alt, 10 = Ctrl+Shift).
     */
    public static int getMetaState(KeyEvent event) {
        return (event.isAltPressed() ? 1 : 0) | (event.isCtrlPressed() ? 2 : 0) | (event.isMetaPressed() ? 4 : 0)
                | (event.isShiftPressed() ? 8 : 0);
    }

    /** The scope rememberCoroutineScope() remembers: bound to the composition, cancelled when it leaves. */
    public static CoroutineScope u(Composer composer) {
        return EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
    }

    /** Modifier.semantics(properties), without merging descendants. */
    public static androidx.compose.ui.Modifier J(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1 properties) {
        return androidx.compose.ui.semantics.SemanticsModifierKt.semantics(modifier, false, properties);
    }

    /** LaunchedEffect(key1, key2, block). */
    public static void l(Object key1, Object key2, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, block, composer, 0);
    }

    /** LaunchedEffect(key1, block). */
    public static void j(Composer composer, Function2 block, Object key1) {
        EffectsKt.LaunchedEffect(key1, block, composer, 0);
    }

    /** SideEffect(effect): runs the effect after every successful recomposition. */
    public static void o(kotlin.jvm.functions.Function0 effect, ComposerImpl composer) {
        EffectsKt.SideEffect(effect, composer.composer, 0);
    }

    /** DisposableEffect(key1, effect). */
    public static void g(Object key1, kotlin.jvm.functions.Function1 effect, ComposerImpl composer) {
        EffectsKt.DisposableEffect(key1, effect, composer.composer, 0);
    }

    /** OffsetTransform's mapping of a pointer position (GestureMath.mapToPage, whose arguments name them). */
    public static long mapOffset(Metrics source, ViewerController viewer, float xOffset, float yOffset, float zoom, androidx.compose.runtime.FloatState drag, long offset) {
        return GestureMath.INSTANCE.mapToPage(source, viewer, zoom, xOffset, yOffset, drag, offset);
    }

    /**
     * The page point under a tap (view pixels, packed as Offset packs them): the zoom undone (metrics:
     * scale, then offset) and the pages' horizontal drag (dragOffset) taken off, on the page of the
     * spread shown there, in page points, the page cropped by the clipping shares (marginX, marginY)
     * and laid out with the centre gap (gap) as the viewer renders it (buildRenderRequest,
     * ViewerController.loadSpread): (page, x, y), or null beside the pages.
     */
    public static kotlin.Triple toScorePoint(Metrics metrics, ViewerController viewer, float marginX, float marginY, float gap,
            androidx.compose.runtime.FloatState dragOffset, long tap) {
        float scale = metrics.scale.get();
        float x = (Float.intBitsToFloat((int) (tap >> 32)) - metrics.offsetX.get()) / scale - dragOffset.getFloatValue();
        float y = (Float.intBitsToFloat((int) (tap & 0xffffffffL)) - metrics.offsetY.get()) / scale;
        Spread spread = viewer.getPageLayout();
        if (spread == null) {
            return null;
        }
        kotlin.Triple point = pagePoint(viewer, spread.pageIndex, spread.leftX, spread.leftY, x, y, marginX, marginY, gap);
        if (point == null && spread.right != null) {
            point = pagePoint(viewer, spread.pageIndex + 1, spread.rightX, spread.rightY, x, y, marginX, marginY, gap);
        }
        return point;
    }

    private static kotlin.Triple pagePoint(ViewerController viewer, int page, int left, int top, float x, float y,
            float marginX, float marginY, float gap) {
        kotlin.Pair size = viewer.pageSizeOf(page);
        if (size == null) {
            return null;
        }
        RenderRequest render = BuildRenderRequestKt.buildRenderRequest(((Number) size.getFirst()).floatValue(),
                ((Number) size.getSecond()).floatValue(), viewer.viewWidth, viewer.spreadEnabled ? 100000 : viewer.viewHeight,
                marginX, marginY, gap, viewer.isDoublePage());
        if (x < left || y < top || x > left + render.width || y > top + render.height) {
            return null;
        }
        return new kotlin.Triple(page, (x - left) / render.scale + render.cropLeft, (y - top) / render.scale + render.cropTop);
    }

    /**
     * The number of the measure whose box (score_measures: page and box in points) holds the page
     * point (toScorePoint's), or null; the point's page is a virtual index, the box's a page of the
     * file.
     */
    public static Integer findMeasureAt(java.util.List measures, kotlin.Triple point, ViewerController viewer) {
        if (point == null) {
            return null;
        }
        int page = ViewerControllerCallsKt.pageIndexOf(viewer, (Integer) point.getFirst());
        float x = (Float) point.getSecond();
        float y = (Float) point.getThird();
        for (Object item : measures) {
            ScoreMeasure measure = (ScoreMeasure) item;
            if (measure.pageIndex == page && x >= measure.leftPt && x <= measure.rightPt && y >= measure.topPt && y <= measure.bottomPt) {
                return measure.measureNumber;
            }
        }
        return null;
    }

    /**
     * A page turned by hand (a tap on a side third): a turn of this device's own ends any echo window
     * of the conductor's page sending (edge), lastForward keeps its direction and turns counts it,
     * and the viewer moves a page (or spread) forward or back.
     */
    public static void turnPage(ViewerController viewer, EdgeSpec edge, androidx.compose.runtime.MutableState lastForward, Counter turns,
            boolean forward) {
        edge.nextStamp = 0L;
        lastForward.setValue(forward);
        turns.set(turns.get() + 1);
        if (forward) {
            viewer.nextPage();
        } else {
            viewer.previousPage();
        }
    }

    /**
     * Shows the viewer menu (menu: the screen's open menu, a Menu, null while closed) built for the
     * current state, or rebuilds it where it shows (MenuActionHandler rebuilds it after a toggle, so
     * its on/off lines follow). The flags, texts and states between are the screen's that the first
     * commit's menu also received; defaults is the Kotlin default-argument mask.
     */
    public static void syncViewState(PlayController play, ViewerController viewer, boolean flagOne, String textOne, boolean flagTwo,
            ProcessorState follower, String textTwo, androidx.compose.runtime.MutableState stateOne,
            androidx.compose.runtime.MutableState stateTwo, androidx.compose.runtime.State stateThree, NotesEditorController notes,
            androidx.compose.runtime.MutableState menu, int defaults) {
        menu.setValue(viewerMenu(play, viewer, follower));
    }

    /** Rebuilds the viewer menu for the current state (a pair or ensemble change) while a menu shows. */
    public static void syncEnsembleState(ViewerController viewer, ProcessorState follower, PlayController play, PracticeSession practice,
            androidx.compose.runtime.MutableState menu) {
        if (menu.getValue() != null) {
            menu.setValue(viewerMenu(play, viewer, follower));
        }
    }

    /**
     * The viewer menu, the items that apply now (MenuActionHandler carries them out): the view's
     * (two pages or one, the notes' editing and whether they show, measure boxes when the score has
     * them, margins, rotation, two screens outside a pair or ensemble, the part view and the
     * metronome settings of a known score, the accompaniment of a score with its MusicXML); playing, by the
     * play state (start; start from the selected measure, listen from it or cancel while one is
     * picked; resume or pick the start again while paused; stop) and listening by microphone; on a
     * pair's partner screen, the MAIN's playing instead (start, pick a measure, stop); in an
     * ensemble as a performer, which follows the conductor's playing, leaving it or following it
     * again and this device's sound.
     */
    private static Menu viewerMenu(PlayController play, ViewerController viewer, ProcessorState follower) {
        java.util.ArrayList items = new java.util.ArrayList();
        boolean listening = follower.pagerState.isPlaying();
        boolean known = viewer.getLabel() != null;
        items.add(menuItem(MenuAction.TWO_PAGE, new StringResourceEntry((byte) 2).invoke(),
                new StringResourceEntry(viewer.isDoublePage() ? (byte) 3 : (byte) 4).invoke()));
        items.add(menuItem(MenuAction.NOTE_MODE, TypeKinds.kindUpperO.getValue(), null));
        // The notes editor keeps whether notes show in the same store (show_score_notes).
        items.add(menuItem(MenuAction.SHOW_NOTES, new StringResourceSource2((byte) 24).invoke(),
                onOff(play.preferences.preferences.getBoolean("show_score_notes", true))));
        if (!play.getCurrentMeasures().isEmpty()) {
            items.add(menuItem(MenuAction.MEASURE_BOXES, AppStrings.measureBoxesItem.getValue(), onOff(play.isScoreOverlayEnabled())));
        }
        items.add(menuItem(MenuAction.CLIPPING, new StringResourceEntries((byte) 18).get(), null));
        items.add(menuItem(MenuAction.PHONE_ROTATION, new StringResourceSource2((byte) 23).invoke(), null));
        // Two screens (the library's pair dialog), unless in a pair or an ensemble already.
        if (((PairState) SessionController.INSTANCE.getState().getValue()).getRole() == null
                && EnsembleSession.INSTANCE.currentRole() == Role.NONE) {
            items.add(menuItem(MenuAction.PAIR, new StringResourceSource2((byte) 3).invoke(), null));
        }
        if (known) {
            items.add(menuItem(MenuAction.PART_VIEW, new StringResourceSource2((byte) 12).invoke(), null));
            items.add(menuItem(MenuAction.METRONOME_SETTINGS, new StringResourceEntry((byte) 17).invoke(), null));
        }
        // The accompaniment of a score with its MusicXML: off, or the parts it plays (all of them or not).
        ScoreData score = play.getScoreData();
        if (score != null) {
            int count = play.computeSelectedMeasures().size();
            items.add(Helpers.buildAccompanimentSpec(new AccompanimentState(play.isAccompanimentEnabled(), count == score.parts.size(), count)));
        }
        Object title = TypeKinds.kindLowerS0.getValue();
        if (viewer.isPartnerScreen()) {
            // The partner's playing items go to the MAIN (MenuActionHandler sends them on).
            title = new StringResourceSource2((byte) 8).invoke();
            items.add(menuItem(MenuAction.START, TypeKinds.kindLowerM0.getValue(), null));
            items.add(menuItem(MenuAction.PICK_MEASURE, new ViewerStringLoader((byte) 26).get(), null));
            items.add(menuItem(MenuAction.STOP, TypeKinds.kindLowerO0.getValue(), null));
        } else if (EnsembleSession.INSTANCE.currentRole() == Role.PERFORMER) {
            boolean detached = play.detachedFileId != null;
            boolean following = play.getConductorRole() == FollowMode.FOLLOWING;
            title = new StringResourceSource2(detached ? (byte) 13 : following ? (byte) 14 : (byte) 16).invoke();
            if (following) {
                items.add(menuItem(MenuAction.DETACH, AppStrings.detachItem.getValue(), null));
            } else if (detached && play.previousRun != null) {
                items.add(menuItem(MenuAction.REJOIN, new StringResourceSource2((byte) 20).invoke(), null));
            }
            boolean sound = play.preferences.preferences.getBoolean("ensemble_metronome_sound", false);
            items.add(menuItem(MenuAction.ENSEMBLE_SOUND, new SettingsStringResources((byte) 0).get(),
                    new StringResourceSource2(sound ? (byte) 27 : (byte) 25).invoke()));
        } else {
            switch (play.getPlayState()) {
                case OFF:
                    items.add(menuItem(PlayControllerCallsKt.isActive(play) ? MenuAction.STOP : MenuAction.START,
                            PlayControllerCallsKt.isActive(play) ? TypeKinds.kindLowerO0.getValue() : TypeKinds.kindLowerM0.getValue(), null));
                    break;
                case SELECTING:
                    items.add(menuItem(MenuAction.START_SELECTED, new StringResourceSource2((byte) 29).invoke(), null));
                    if (!listening) {
                        items.add(menuItem(MenuAction.MIC_FROM_SELECTION, new StringResourceEntries((byte) 1).get(), null));
                    }
                    items.add(menuItem(MenuAction.CANCEL_SELECTION, new ResourceEntryFactory((byte) 4).get(), null));
                    break;
                case PAUSED:
                    items.add(menuItem(MenuAction.RESUME, new StringResourceSource2((byte) 22).invoke(), null));
                    items.add(menuItem(MenuAction.RESELECT, new StringResourceSource2((byte) 21).invoke(), null));
                    items.add(menuItem(MenuAction.STOP, TypeKinds.kindLowerO0.getValue(), null));
                    break;
                default:
                    items.add(menuItem(MenuAction.STOP, TypeKinds.kindLowerO0.getValue(), null));
                    break;
            }
        }
        if (listening) {
            items.add(menuItem(MenuAction.MIC_STOP, TypeKinds.kindLowerO0.getValue(), null));
        } else if (play.getPlayState() != PlaybackState.SELECTING) {
            items.add(menuItem(MenuAction.MIC_FROM_PAGE, new StringResourceEntries((byte) 1).get(), null));
        }
        return new Menu(AppUtils.resolve((org.jetbrains.compose.resources.StringResource) title), items, false);
    }

    /** viewer_menu_on / viewer_menu_off, an item's state line. */
    private static Object onOff(boolean on) {
        return new StringResourceSource2(on ? (byte) 2 : (byte) 1).invoke();
    }

    private static ToolSpec menuItem(MenuAction mode, Object title, Object message) {
        return new ToolSpec(mode, AppUtils.resolve((org.jetbrains.compose.resources.StringResource) title),
                message == null ? null : AppUtils.resolve((org.jetbrains.compose.resources.StringResource) message), 8);
    }
}
