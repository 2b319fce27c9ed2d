package unnamed;

import java.io.Closeable;
import okhttp3.internal._UtilCommonKt;

/** okhttp's util statics under their shrunk name: b = closeQuietly. */
public final class jm5 {
    private jm5() {
    }

    public static void b(Closeable closeable) {
        _UtilCommonKt.closeQuietly(closeable);
    }
}
