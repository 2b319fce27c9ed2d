/*
 * Wraps a compiled java.util.regex.Pattern and offers matching, replacing and splitting over it.
 * Each operation builds its own Matcher from nativePattern, and results that carry match positions
 * are returned as RegexMatch objects built from that matcher.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class TextRegex implements Serializable {
    public final Pattern nativePattern;

    public TextRegex(String pattern) {
        Pattern compile = Pattern.compile(pattern);
        this.nativePattern = compile;
    }

    public TextRegex(String pattern, PatternFlag option) {
        int value = option.getValue();
        // case-insensitive matching also folds Unicode case
        if ((value & 2) != 0) {
            value |= 64;
        }
        Pattern compile = Pattern.compile(pattern, value);
        this.nativePattern = compile;
    }

    public final RegexMatch matchAt(int i, String input) {
        // Transparent bounds let lookaround see text before i, and with anchoring bounds off, ^
        // does not match at i; lookingAt then needs a match starting exactly at i.
        Matcher useTransparentBounds = this.nativePattern.matcher(input).useAnchoringBounds(false).useTransparentBounds(true);
        Matcher region = useTransparentBounds.region(i, input.length());
        if (region.lookingAt()) {
            return new RegexMatch(region, input);
        }
        return null;
    }

    /**
     * Unlike matchAt, the whole input must match, otherwise null.
     */
    public final RegexMatch matchEntire(CharSequence input) {
        Matcher matcher = this.nativePattern.matcher(input);
        if (!matcher.matches()) {
            return null;
        }
        return new RegexMatch(matcher, input);
    }

    public final boolean matches(CharSequence input) {
        return this.nativePattern.matcher(input).matches();
    }

    public final String replaceBy(CharSequence input, UnaryFunction transform) {
        Matcher matcher = this.nativePattern.matcher(input);
        RegexMatch match = matcher.find(0) ? new RegexMatch(matcher, input) : null;
        if (match == null) {
            return input.toString();
        }
        int length = input.length();
        StringBuilder sb = new StringBuilder(length);
        int i = 0;
        // Copying resumes one past range().last; for pattern \d on "a1b2" this emits a, the
        // transform of 1, b, the transform of 2, then stops at i = 4.
        do {
            sb.append(input, i, match.range().first);
            sb.append((CharSequence) transform.invoke(match));
            i = match.range().last + 1;
            match = match.next();
            if (i >= length) {
                break;
            }
        } while (match != null);
        if (i < length) {
            sb.append(input, i, length);
        }
        String sb2 = sb.toString();
        return sb2;
    }

    @Override
    public final String toString() {
        String pattern = this.nativePattern.toString();
        return pattern;
    }

    public static MatchSequence findAll(TextRegex textRegex, String input) {
        if (input.length() < 0) {
            throw new IndexOutOfBoundsException("Start index out of bounds: 0, input length: " + input.length());
        }
        return new MatchSequence(new MatchGenerator(textRegex, input, (byte) 6), MatchStepper.INSTANCE);
    }

    /**
     * Matcher.replaceAll interprets $ group references and backslashes in the replacement rather
     * than copying them literally.
     */
    public final String replaceWith(CharSequence input, String replacement) {
        String replaceAll = this.nativePattern.matcher(input).replaceAll(replacement);
        return replaceAll;
    }

    /**
     * A limit i of 1 returns the input whole, and 0 means no cap. Trailing empty pieces are kept,
     * so splitting "a,b," on a comma with limit 0 gives a, b and an empty string.
     */
    public final List<String> split(int i, String input) {
        TextUtil.checkLimit(i);
        Matcher matcher = this.nativePattern.matcher(input);
        if (i != 1 && matcher.find()) {
            int i2 = 10;
            if (i > 0 && i <= 10) {
                i2 = i;
            }
            ArrayList arrayList = new ArrayList(i2);
            int i3 = i - 1;
            int i4 = 0;
            do {
                arrayList.add(input.subSequence(i4, matcher.start()).toString());
                i4 = matcher.end();
                // With limit 2 on "a,b,c" the loop stops after "a", and the tail "b,c" becomes the
                // second piece.
                if (i3 >= 0 && arrayList.size() == i3) {
                    break;
                }
            } while (matcher.find());
            arrayList.add(input.subSequence(i4, input.length()).toString());
            return arrayList;
        }
        return CoreUtils.listOf(input.toString());
    }
}
