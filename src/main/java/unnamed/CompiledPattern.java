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

    /** The input split around matches into at most limit parts (kotlin's Regex.split). */
    public final java.util.List g(int limit, CharSequence input) {
        return this.regex.split(input, limit);
    }

    /**
     * Every match replaced by what transform returns for it (kotlin's Regex.replace with a
     * transform): transform gets an unnamed.MatchResult over the match and returns a CharSequence.
     */
    public final String e(CharSequence input, kotlin.jvm.functions.Function1 transform) {
        java.util.regex.Matcher matcher = this.regex.toPattern().matcher(input);
        if (!matcher.find()) {
            return input.toString();
        }
        int length = input.length();
        StringBuilder builder = new StringBuilder(length);
        int lastStart = 0;
        do {
            builder.append(input, lastStart, matcher.start());
            builder.append((CharSequence) transform.invoke(new unnamed.MatchResult(matcher, input)));
            lastStart = matcher.end();
        } while (lastStart < length && matcher.find());
        if (lastStart < length) {
            builder.append(input, lastStart, length);
        }
        return builder.toString();
    }
}
