package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** The charset PDF operators and keywords are written in. */
public final class CharsetHolder {
    public static final Charset DEFAULT = StandardCharsets.US_ASCII;

    private CharsetHolder() {
    }
}
