package unnamed;

import java.util.List;
import kotlin.text.MatchResult;

/**
 * One match of a CompiledPattern (kotlin's MatchResult).
 */
public final class PatternMatch {
    public final MatchResult result;

    public PatternMatch(MatchResult result) {
        this.result = result;
    }

    /** The whole match at index 0, then each group ("" for a group that did not take part). */
    public final List groupValues() {
        return this.result.getGroupValues();
    }
}
