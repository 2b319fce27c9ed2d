package unnamed;

import androidx.compose.foundation.layout.Arrangement;

/** foundation's Arrangement values under the names the sync button reads them by. */
public final class Arrangements {
    /** Arrangement.Start. */
    public static final Arrangement.Horizontal start = Arrangement.INSTANCE.getStart();

    private Arrangements() {
    }
}
