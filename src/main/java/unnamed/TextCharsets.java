package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** The charset request and response text uses (UTF-8). */
public final class TextCharsets {

    public static final Charset defaultCharset = StandardCharsets.UTF_8;

    public static final Charset utf8 = StandardCharsets.UTF_8;

    private TextCharsets() {
    }
}
