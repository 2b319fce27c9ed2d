package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * The two-screen pair dialog's state (ui.pair.PairDialogState): the stage it shows (AppUtils.StateContent,
 * PairDialogParts), how the MAIN device is looked for ({@link InputMode}) and the pairing code
 * typed so far. The library header's pair button opens it (the bound reference
 * PairDialogState::show), the viewer menu's PAIR too (open); a failed connection clears the typed code.
 */
public final class PairDialogState {
    /** The SyncStage shown, or null when the dialog is closed; the dialog reads it while composing. */
    public final MutableState stage = DbUtils.m(null);
    public final MutableState mode = SnapshotStateKt.mutableStateOf(InputMode.NEARBY, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState code = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());

    /** Opens the dialog afresh: the MAIN looked for nearby, no code typed yet. */
    public final void open() {
        this.mode.setValue(InputMode.NEARBY);
        this.code.setValue("");
        show();
    }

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

    /** Sets the typed code; null clears it. */
    public final void update(String code) {
        this.code.setValue(code != null ? code : "");
    }
}
