package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * The pair dialog's state (ui.pair.PairDialogState): how the MAIN device is looked for
 * ({@link InputMode}) and the pairing code typed so far. A failed connection clears the typed code.
 */
public final class PairDialogState {
    public final MutableState mode = SnapshotStateKt.mutableStateOf(InputMode.NEARBY, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState code = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());

    /** Opens the dialog afresh: the MAIN looked for nearby, no code typed yet. */
    public final void open() {
        this.mode.setValue(InputMode.NEARBY);
        this.code.setValue("");
    }

    /** Sets the typed code; null clears it. */
    public final void update(String code) {
        this.code.setValue(code != null ? code : "");
    }
}
