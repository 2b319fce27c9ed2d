package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;

/**
 * The library screen's pair action: the pair dialog (AppUtils.StateContent) runs it (LazyInitializer
 * 4, as run()) once this device hosts a pair as the MAIN screen or has picked a MAIN screen to
 * join (PairMenuAction, PairSearchCallback); the session itself is SessionController's. Opening a
 * pair closes the header's menu and clears the opening flag, so the MAIN screen's next score opens
 * again. The screen's DisposableEffect (DisposeAction 25) disposes it when the screen leaves.
 * <p>
 * The same R8 class as the viewer's pair listener VoiceCommandRelay (its constructor is the same
 * scope, Boolean state, loader and pair-dialog state; DisposeAction is SwitchLambda3, whose case 25
 * installs that listener): see the G7b notes.
 */
public final class ImportController implements Runnable, DisposableEffectResult {
    public final CoroutineScope scope;
    /** Whether a score the pair sent is being opened (a MutableState of Boolean). */
    public final MutableState opening;
    /** The header's menu: closed when a pair opens. */
    public final FileLoader menu;
    /** The pair dialog's state; the dialog moves its own stage before it runs this action. */
    public final PairDialogState dialog;

    public ImportController(CoroutineScope scope, MutableState opening, FileLoader menu, PairDialogState dialog) {
        this.scope = scope;
        this.opening = opening;
        this.menu = menu;
        this.dialog = dialog;
    }

    /** A pair was opened from the dialog: the header menu closes, nothing is being opened yet. */
    @Override
    public void run() {
        this.menu.hideMenu();
        this.opening.setValue(Boolean.FALSE);
    }

    /** The screen left: nothing stays marked as opening. */
    @Override
    public void dispose() {
        this.opening.setValue(Boolean.FALSE);
    }
}
