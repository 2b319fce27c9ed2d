package unnamed;

import androidx.collection.ScatterMapKt;

/** The shared metadata group of an empty scatter map (androidx.collection's EmptyGroup). */
public final class SentinelArrays {

    public static final long[] emptyLongs = ScatterMapKt.EmptyGroup;

    private SentinelArrays() {
    }
}
