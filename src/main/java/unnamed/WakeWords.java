package unnamed;

import java.util.List;

/** The default wake words as the settings screen names them: WakeWordMatcher.defaults itself. */
public final class WakeWords {
    public static final List defaults = WakeWordMatcher.defaults;

    private WakeWords() {
    }
}
