/*
 * A single-argument callback that serves two unrelated jobs selected by mode, and its six fields
 * hold different types in each mode. In mode 0 the argument becomes the view model's active item.
 * Then, when selection is enabled, the seeking, error and loading states are recomputed from the
 * layout config, and a range update may be pushed to the end-position holder. In mode 1 the
 * argument is a list wrapper that receives one entry per element of the stored list, each rendered
 * by ScoreItemComposable. Both modes return Unit.
 */
package unnamed;
import androidx.compose.runtime.MutableState;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.internal.ComposableLambda;

public final class SelectionSyncAction implements Function1 {
    public final Object state;
    public final Object textRange;
    public final Object offsetMapping;
    public final boolean selectionEnabled;
    public final Object onSelect;
    public final Object onDismiss;
    public final byte mode;

    /**
     * Mode 1 layout: state is the item list, textRange is a string, and onSelect and onDismiss are
     * the two callbacks handed to every item.
     */
    public SelectionSyncAction(ArrayList state, String textRange, OffsetMapper offsetMapping, boolean selectionEnabled, Function1 onSelect, Function1 onDismiss) {
        this.mode = 1;
        this.state = state;
        this.textRange = textRange;
        this.offsetMapping = offsetMapping;
        this.selectionEnabled = selectionEnabled;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
    }

    /**
     * Mode 0 layout: textRange holds a SelectionChecker, offsetMapping a LayoutConfig, onSelect a
     * BoxHolder and onDismiss a TextMeasurer, matching the casts in invoke.
     */
    public SelectionSyncAction(PlayerViewModel state, boolean selectionEnabled, SelectionChecker textRange, LayoutConfig offsetMapping, BoxHolder onSelect, TextMeasurer onDismiss) {
        this.mode = 0;
        this.state = state;
        this.selectionEnabled = selectionEnabled;
        this.textRange = textRange;
        this.offsetMapping = offsetMapping;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object p) {
        byte b = this.mode;
        Unit unit = Unit.a;
        Object p1 = this.onDismiss;
        Object p2 = this.onSelect;
        Object p3 = this.offsetMapping;
        Object p4 = this.textRange;
        Object obj = this.state;
        switch (b) {
            case 0:
                PlayerViewModel playerViewModel = (PlayerViewModel) obj;
                MutableState observableState = playerViewModel.loadingState;
                SelectionChecker selectionChecker = (SelectionChecker) p4;
                LayoutConfig layoutConfig = (LayoutConfig) p3;
                BoxHolder boxHolder = (BoxHolder) p2;
                TextMeasurer textMeasurer = (TextMeasurer) p1;
                DataItem p12 = (DataItem) p;
                playerViewModel.activePlayer = p12;
                TextLayoutSource position = playerViewModel.getPosition();
                if (position != null) {
                    // The position, when present, is kept pointing at the same item as
                    // activePlayer, and the end-position update below reads it back.
                    position.b = p12;
                }
                if (this.selectionEnabled) {
                    if (playerViewModel.getPlaybackState() == SelectionKind.Selection) {
                        // s is called only when bufferingState is true and the checker's a() also
                        // returns true; every other case calls m. Either call happens before the t
                        // queries read the config.
                        if (((Boolean) playerViewModel.bufferingState.getValue()).booleanValue() && ((SelectionCheckerImpl) selectionChecker).a()) {
                            layoutConfig.s();
                        } else {
                            layoutConfig.m();
                        }
                        boolean zT = ButtonLayout.t(layoutConfig, true);
                        playerViewModel.seekingState.setValue(Boolean.valueOf(zT));
                        boolean zT2 = ButtonLayout.t(layoutConfig, false);
                        playerViewModel.errorState.setValue(Boolean.valueOf(zT2));
                        observableState.setValue(TextDefaults.c(boxHolder.b));
                    } else if (playerViewModel.getPlaybackState() == SelectionKind.Cursor) {
                        // In the Cursor state only the loading state changes; the seeking and
                        // error states keep their earlier values.
                        observableState.setValue(ButtonLayout.t(layoutConfig, true));
                    }
                    // Runs for every playback state while selection is enabled, after the state
                    // updates above.
                    SelectionUpdater.U(playerViewModel, boxHolder, textMeasurer);
                    TextLayoutSource position2 = playerViewModel.getPosition();
                    if (position2 != null) {
                        SelectionHolder e = playerViewModel.endPositionHolder;
                        if (e != null && playerViewModel.isPlaying()) {
                            DataItem paragraph3 = position2.b;
                            if (paragraph3 != null && paragraph3.x()) {
                                DataItem c = position2.c;
                                if (c != null) {
                                    TextCommand a2 = position2.a;
                                    ItemLambda q = new ItemLambda((byte) 29, paragraph3);
                                    Range currentUv = ClosableState.s(paragraph3);
                                    Range rangeK = paragraph3.K(c, false);
                                    // The update is pushed only if the holder stored in e.a.b is
                                    // this same holder. Any earlier null or failed check skips it
                                    // without a signal.
                                    if (ObjectUtils.h((SelectionHolder) e.a.b.get(), e)) {
                                        e.b.b(boxHolder, textMeasurer, a2, q, currentUv, rangeK);
                                    }
                                }
                            }
                        }
                    }
                }
                break;
            default:
                ArrayList arrayList = (ArrayList) obj;
                String str = (String) p4;
                OffsetMapper offsetMapper = (OffsetMapper) p3;
                Function1 onClick = (Function1) p2;
                Function1 onCaptionTitle = (Function1) p1;
                ListWrapper listWrapper = (ListWrapper) p;
                listWrapper.getClass();
                ItemKey itemKey = new ItemKey((byte) 29);
                // The item count is read once, while the key, KeyBuilder and item content are each
                // given the list itself.
                int size = arrayList.size();
                SwitchLambda2 key = new SwitchLambda2(itemKey, arrayList, (byte) 15);
                KeyBuilder kb1 = new KeyBuilder(arrayList, (byte) 1);
                ScoreItemComposable df = new ScoreItemComposable(arrayList, str, offsetMapper, this.selectionEnabled, onClick, onCaptionTitle);
                ComposableLambda composableLambda = new ComposableLambda(2039820996, true, df);
                // A single call registers all size entries together with their key builder and
                // composable content.
                listWrapper.a.a(size, new InnerPlacementObserver(key, kb1, composableLambda));
                break;
        }
        return unit;
    }
}
