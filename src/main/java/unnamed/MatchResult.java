package unnamed;

import java.util.regex.Matcher;

/**
 * One regex match as CompiledPattern's replace hands it to its transform (kotlin's
 * MatcherMatchResult): the matcher positioned on the match, and the matched input.
 */
public final class MatchResult {
    public final Matcher matcher;
    public final CharSequence input;

    public MatchResult(Matcher matcher, CharSequence input) {
        this.matcher = matcher;
        this.input = input;
    }

    public MatchGroups groups() {
        return new MatchGroups(matcher);
    }
}
