package unnamed;

import kotlin.text.StringsKt;

/** kotlin's take: the first n characters of a string. */
public final class StringCuts {

    private StringCuts() {
    }

    public static String takePrefix(int n, String text) {
        return StringsKt.take(text, n);
    }
}
