package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function2;

/**
 * Fetches scores from another device onto this one: {@link #current} is the download under way
 * (file name and percent, null when none), {@link #active} whether the loader takes new requests,
 * and {@link #open} opens a fetched score file (path, page) once it is in place.
 */
public final class PageLoader {
    public final MutableState current = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState active = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
    public final Function2 open;

    public PageLoader(Function2 open) {
        this.open = open;
    }
}
