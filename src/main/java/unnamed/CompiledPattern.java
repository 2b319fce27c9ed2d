package unnamed;

import kotlin.text.MatchResult;
import kotlin.text.Regex;

/**
 * A compiled regular expression (kotlin's Regex); each member hands the work to kotlin's own.
 */
public class CompiledPattern implements WakePattern {
    public final Regex regex;

    public CompiledPattern(String pattern) {
        pattern.getClass();
        this.regex = new Regex(pattern);
    }

    /** Whether the whole input matches. */
    public final boolean matches(CharSequence input) {
        return this.regex.matches(input);
    }

    /** The first match in the input, or null. */
    public final PatternMatch find(CharSequence input) {
        MatchResult result = this.regex.find(input, 0);
        return result == null ? null : new PatternMatch(result);
    }

    /** Every match replaced by the replacement ($n refers to a group, as in kotlin). */
    public final String replace(CharSequence input, String replacement) {
        return this.regex.replace(input, replacement);
    }
}
