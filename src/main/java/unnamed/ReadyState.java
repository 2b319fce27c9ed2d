/*
 * Value state pairing a file id with a startable list; equality, hash and text all use both
 * fields.
 */
package unnamed;

import java.util.List;

public final class ReadyState extends FileLoadState {
    public final String fileId;
    public final List startable;

    public ReadyState(String fileId, List startable) {
        super();
        // Only fileId is null-checked; the list is stored as given, without copying.
        fileId.getClass();
        this.fileId = fileId;
        this.startable = startable;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ReadyState) {
                ReadyState that = (ReadyState) other;
                if (CompareHelper.h(this.fileId, that.fileId) && this.startable.equals(that.startable)) return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the fileId hash plus the list hash, so equal states hash alike.
        return startable.hashCode() + (fileId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Ready(fileId=" + fileId + ", startable=" + startable + ")";
    }
}
