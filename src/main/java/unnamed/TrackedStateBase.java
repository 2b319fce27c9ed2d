package unnamed;

import androidx.compose.runtime.snapshots.StateObjectImpl;
import androidx.compose.runtime.snapshots.StateRecord;

/**
 * Compose's StateObjectImpl under the record names the app uses: firstRecord/prependRecord are
 * the StateObject's getFirstStateRecord/prependStateRecord, so subclasses live in the served
 * snapshot system.
 */
public abstract class TrackedStateBase extends StateObjectImpl {

    public abstract VersionedRecord firstRecord();

    public abstract void prependRecord(VersionedRecord value);

    @Override
    public final StateRecord getFirstStateRecord() {
        return firstRecord();
    }

    @Override
    public final void prependStateRecord(StateRecord value) {
        prependRecord((VersionedRecord) value);
    }
}
