package unnamed;

import android.text.EmojiConsistency;
import java.util.Set;

/** emoji2's EmojiExclusions_Api34: the platform's emoji exclusion set (API 34 and above). */
public final class Api34Helper {
    private Api34Helper() {
    }

    public static Set<int[]> create() {
        return EmojiConsistency.getEmojiConsistencySet();
    }
}
