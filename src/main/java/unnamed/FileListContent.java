package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The content of the library screen's pull-to-refresh section: the list of scores (see
 * LibraryList) with the screen's open callback, what the list shows (holder), this device's
 * address, whether it is a TV, the file-management mode and the delete dialog's state.
 */
public final class FileListContent implements Function2 {
    public final List items;
    public final TriFunction onOpen;
    public final AdHolder holder;
    public final State address;
    public final boolean isTv;
    public final MutableState manageMode;
    public final MutableState deleteTarget;

    public FileListContent(List items, TriFunction onOpen, AdHolder holder, State address, boolean isTv, MutableState manageMode,
            MutableState deleteTarget) {
        this.items = items;
        this.onOpen = onOpen;
        this.holder = holder;
        this.address = address;
        this.isTv = isTv;
        this.manageMode = manageMode;
        this.deleteTarget = deleteTarget;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            LibraryListKt.LibraryList(this.items, this.onOpen, this.holder, this.address, this.isTv, this.manageMode, this.deleteTarget,
                    composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
