/*
 * Handles key events for a player screen and returns true when an event is consumed. Next,
 * previous, fast-forward, rewind and page keys are first remapped to right or left. Events of type
 * 1 only finish confirm presses. Events of type 2 are routed by playback mode: selection mode
 * drives the player's selection, and playing or paused modes handle back. Everything else falls
 * through to a shared table of up, skip, confirm, menu and back actions. State shared with the
 * screen lives in the MutableValue fields; pendingJob holds the task launched by a confirm press.
 */
package unnamed;

import android.view.KeyEvent;
import kotlinx.coroutines.CoroutineScope;

public final class PlayerKeyHandler implements UnaryFunction {
    public final PlayerController player;
    public final PlayerScreenModel viewModel;
    public final GestureTracker gestureHandler;
    public final CoroutineScope scope;
    public final NullaryFunction dismissAction;
    public final MutableValue controlsVisible;
    /**
     * Holds the task launched by a confirm press. The old task is cancelled before a new one
     * replaces it, and a type-1 confirm cancels and clears it.
     */
    public final MutableValue pendingJob;
    public final MutableValue expanded;
    public final MutableValue seekState;
    /**
     * Incremented whenever stopping playback posts the back hint to seekState.
     */
    public final MutableInt seekCounter;
    public final ScreenNavigator navigator;
    public final NavigationCallback navigateCallback;
    public final MutableValue pinnedState;
    public final SelectionHolder selectionHolder;
    public final boolean enableSearch;
    public final String searchQuery;
    public final boolean showTitle;
    public final String titleText;
    public final MutableValue statusState;
    public final MutableValue marker;
    public final MutableValue mode;

    public PlayerKeyHandler(
            PlayerController player,
            PlayerScreenModel viewModel,
            GestureTracker gestureHandler,
            CoroutineScope scope,
            NullaryFunction dismissAction,
            MutableValue controlsVisible,
            MutableValue pendingJob,
            MutableValue expanded,
            MutableValue seekState,
            MutableInt seekCounter,
            ScreenNavigator navigator,
            NavigationCallback navigateCallback,
            MutableValue pinnedState,
            SelectionHolder selectionHolder,
            boolean enableSearch,
            String searchQuery,
            boolean showTitle,
            String titleText,
            MutableValue statusState,
            MutableValue marker,
            MutableValue mode
    ) {
        this.player = player;
        this.viewModel = viewModel;
        this.gestureHandler = gestureHandler;
        this.scope = scope;
        this.dismissAction = dismissAction;
        this.controlsVisible = controlsVisible;
        this.pendingJob = pendingJob;
        this.expanded = expanded;
        this.seekState = seekState;
        this.seekCounter = seekCounter;
        this.navigator = navigator;
        this.navigateCallback = navigateCallback;
        this.pinnedState = pinnedState;
        this.selectionHolder = selectionHolder;
        this.enableSearch = enableSearch;
        this.searchQuery = searchQuery;
        this.showTitle = showTitle;
        this.titleText = titleText;
        this.statusState = statusState;
        this.marker = marker;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object obj) {
        KeyEvent keyEvent = ((KeyEventWrapper) obj).nativeEvent;
        long keyCode = KeyMapping.fromKeyCode(keyEvent.getKeyCode());
        boolean isNextSong = KeyCodes.matches(keyCode, KeyCodes.MEDIA_NEXT) || KeyCodes.matches(keyCode, KeyCodes.MEDIA_FAST_FORWARD)
                || KeyCodes.matches(keyCode, KeyCodes.PAGE_DOWN);
        boolean isPreviousSong = KeyCodes.matches(keyCode, KeyCodes.MEDIA_PREVIOUS) || KeyCodes.matches(keyCode, KeyCodes.MEDIA_REWIND)
                || KeyCodes.matches(keyCode, KeyCodes.PAGE_UP);
        // media and paging keys are handled like the horizontal direction keys
        long action2 = keyCode;
        if (isNextSong) action2 = KeyCodes.RIGHT;
        else if (isPreviousSong) action2 = KeyCodes.LEFT;
        long action3 = KeyCodes.CENTER;
        // True for center or enter after remapping; both keys act as confirm throughout.
        boolean isSeekForward = KeyCodes.matches(action2, action3) || KeyCodes.matches(action2, KeyCodes.ENTER);
        if (KeyEventTypes.typeOf(keyEvent) == 1) {
            // While the controls are shown, a confirm hides them and, in selection mode, also
            // confirms the selection.
            if (isSeekForward && (Boolean) controlsVisible.getValue()) {
                controlsVisible.setValue(false);
                if (player.getPlaybackMode() == PlaybackMode.SELECTING) {
                    player.confirmSelection();
                }
                return true;
            } else if (isSeekForward && pendingJob.getValue() != null) {
                CancellableTask job = (CancellableTask) pendingJob.getValue();
                if (job != null) {
                    job.cancel(null);
                }
                pendingJob.setValue(null);
                if (viewModel.getSelectedItem() != null) {
                    viewModel.openSelectedItem();
                } else {
                    expanded.setValue(!(Boolean) expanded.getValue());
                }
                return true;
            } else {
                // Any other type-1 event stays unconsumed.
                return false;
            }
        }
        if (KeyEventTypes.typeOf(keyEvent) == 2) {
            // An active gesture takes back or escape first and is reset, before any mode-specific
            // handling.
            if (gestureHandler.isActive() && (KeyCodes.matches(KeyMapping.fromKeyCode(keyEvent.getKeyCode()), KeyCodes.BACK)
                    || KeyCodes.matches(KeyMapping.fromKeyCode(keyEvent.getKeyCode()), KeyCodes.ESCAPE))) {
                gestureHandler.reset();
                return true;
            }
            boolean consumed = false;
            // In selection mode the arrows move the selection one step. Confirm shows the controls
            // only on the first press, not on repeats, and back or escape exits selection. Other
            // keys fall through to the shared table.
            if (player.getPlaybackMode() == PlaybackMode.SELECTING) {
                if (KeyCodes.matches(action2, KeyCodes.LEFT)) {
                    player.moveSelectionHorizontally(-1);
                    return true;
                } else if (KeyCodes.matches(action2, KeyCodes.RIGHT)) {
                    player.moveSelectionHorizontally(1);
                    return true;
                } else if (KeyCodes.matches(action2, KeyCodes.UP)) {
                    player.moveSelectionVertically(-1);
                    return true;
                } else if (KeyCodes.matches(action2, KeyCodes.DOWN)) {
                    player.moveSelectionVertically(1);
                    return true;
                } else if (KeyCodes.matches(action2, action3) || KeyCodes.matches(action2, KeyCodes.ENTER)) {
                    if (keyEvent.getRepeatCount() <= 0) {
                        controlsVisible.setValue(true);
                    }
                    return true;
                } else if (KeyCodes.matches(action2, KeyCodes.BACK) || KeyCodes.matches(action2, KeyCodes.ESCAPE)) {
                    player.exitSelection();
                    return true;
                }
            } else if (player.getPlaybackMode() == PlaybackMode.PLAYING || player.getPlaybackMode() == PlaybackMode.PAUSED
                    || player.hasActiveSession()) {
                // While playing, paused or in an active session, back or escape leaves follow mode
                // if following. Otherwise it stops playback and posts the back hint. Other keys
                // fall through.
                long key = KeyMapping.fromKeyCode(keyEvent.getKeyCode());
                if (KeyCodes.matches(key, KeyCodes.BACK) || KeyCodes.matches(KeyMapping.fromKeyCode(keyEvent.getKeyCode()), KeyCodes.ESCAPE)) {
                    if (player.getFollowMode() == FollowMode.FOLLOWING) {
                        player.exitFollowing();
                    } else {
                        player.stopPlayback();
                        TextResource item = (TextResource) TextResources.backHint.getValue();
                        EmptyArgs empty = EmptyArgs.INSTANCE;
                        seekState.setValue(new ResourceMessage(item, empty));
                        seekCounter.setIntValue(seekCounter.getIntValue() + 1);
                    }
                    return true;
                }
            }
            // Only left and right act on repeats, so holding next or previous keeps skipping. Any
            // other repeated key is swallowed without acting.
            if (keyEvent.getRepeatCount() > 0) {
                if (!KeyCodes.matches(action2, KeyCodes.LEFT) && !KeyCodes.matches(action2, KeyCodes.RIGHT)) {
                    return true;
                }
            }
            if (KeyCodes.matches(action2, KeyCodes.UP)) {
                PlayerKeyActions.onUpKey(viewModel, navigator, player, navigateCallback, pinnedState);
                consumed = true;
            } else if (KeyCodes.matches(action2, KeyCodes.LEFT)) {
                PlayerKeyActions.skip(viewModel, selectionHolder, seekState, seekCounter, false);
                consumed = true;
            } else if (KeyCodes.matches(action2, KeyCodes.RIGHT)) {
                PlayerKeyActions.skip(viewModel, selectionHolder, seekState, seekCounter, true);
                consumed = true;
            } else if (KeyCodes.matches(action2, action3) || KeyCodes.matches(action2, KeyCodes.ENTER)) {
                // A new confirm replaces any running task by cancelling the old one first.
                CancellableTask job = (CancellableTask) pendingJob.getValue();
                if (job != null) {
                    job.cancel(null);
                }
                ConfirmKeyTask seekJob = new ConfirmKeyTask(
                        pendingJob,
                        player,
                        viewModel,
                        enableSearch,
                        searchQuery,
                        showTitle,
                        navigator,
                        titleText,
                        statusState,
                        marker,
                        mode,
                        gestureHandler,
                        pinnedState,
                        null
                );
                // The task is stored so that a later confirm press or a type-1 confirm can cancel
                // it.
                pendingJob.setValue(TaskLauncher.launch(scope, null, null, seekJob, 3));
                consumed = true;
            } else if (KeyCodes.matches(action2, KeyCodes.MENU)) {
                // Menu toggles the same expanded flag that a type-1 confirm toggles when nothing
                // is selected.
                expanded.setValue(!(Boolean) expanded.getValue());
                consumed = true;
            } else if (KeyCodes.matches(action2, KeyCodes.BACK)) {
                dismissAction.invoke();
                consumed = true;
            } else if (KeyCodes.matches(action2, KeyCodes.ESCAPE)) {
                dismissAction.invoke();
                consumed = true;
            }
            // Keys that match none of the branches return false.
            return consumed;
        }
        return false;
    }
}
