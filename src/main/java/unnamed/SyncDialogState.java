package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * The state of the library's two-screen pair dialog (AppUtils.StateContent, PairDialogParts),
 * opened by the header's pair button (AppUtils.LoadingBox, whose onClick is the bound reference
 * SyncDialogState::show): the stage it shows, null while it is closed.
 */
public final class SyncDialogState {
    /** The SyncStage shown, or null when the dialog is closed; the dialog reads it while composing. */
    public final MutableState stage = DbUtils.m(null);

    /**
     * Opens the dialog: while a pair session runs, on its status (with Stop), or on the pairing
     * code while a MAIN screen waits for its partner; else on its menu (host as left or right page,
     * or find a MAIN screen).
     */
    public final void show() {
        PairState pair = (PairState) SessionController.INSTANCE.getState().getValue();
        this.stage.setValue(pair.getRole() == null ? SyncStage.MENU
                : pair.getRole() == PartRole.MAIN && !pair.getActive() ? SyncStage.RUNNING : SyncStage.FINISHED);
    }

    /** Closes the dialog. */
    public final void dismiss() {
        this.stage.setValue(null);
    }
}
