package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Wake words of continuous voice listening (pref voice_wake_words): while always-listening, a
 * transcript counts as a command only when it holds a wake word, and the command is what follows
 * the word.
 */
public final class WakeWordMatcher {
    private WakeWordMatcher() {
    }

    /** Separators between the wake words of the setting: commas, also full-width and ideographic. */
    public static final CompiledPattern PATTERN = new CompiledPattern("[,\uff0c\u3001\n]+");

    /** The wake words used while the setting is unset or blank. */
    public static final List defaults = CoreUtils.listOf("노타벨라", "notavela");

    /** The words of a setting value, trimmed, blanks dropped. */
    public static final List splitWakeWords(String value) {
        ArrayList words = new ArrayList();
        for (Object piece : PATTERN.regex.split(value, 0)) {
            String word = StringHelpers.trim((String) piece).toString();
            if (word.length() > 0) {
                words.add(word);
            }
        }
        return words;
    }

    /** The stored setting's words, or the defaults when it is unset or holds no word. */
    public static final List parseWords(String stored) {
        if (stored == null || StringHelpers.isBlank(stored)) {
            return defaults;
        }
        List words = splitWakeWords(stored);
        return words.isEmpty() ? defaults : words;
    }

    /**
     * The command said after the earliest wake word in text ("" when only the wake word was said),
     * or null when text holds none. Case and spaces inside the wake word do not matter, since
     * recognizers split or join words freely.
     */
    public static final String matchWord(String text, List words) {
        int end = -1;
        int start = Integer.MAX_VALUE;
        for (Object item : words) {
            String word = (String) item;
            StringBuilder regex = new StringBuilder();
            for (int i = 0; i < word.length(); i++) {
                char c = word.charAt(i);
                if (Character.isWhitespace(c)) {
                    continue;
                }
                if (regex.length() > 0) {
                    regex.append("\\s*");
                }
                regex.append(Pattern.quote(String.valueOf(c)));
            }
            if (regex.length() == 0) {
                continue;
            }
            Matcher matcher = Pattern.compile(regex.toString(), Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE).matcher(text);
            if (matcher.find() && (matcher.start() < start || matcher.start() == start && matcher.end() > end)) {
                start = matcher.start();
                end = matcher.end();
            }
        }
        if (end < 0) {
            return null;
        }
        // Drop the punctuation and spaces a recognizer puts after a vocative ("노타벨라, 다음").
        return text.substring(end).replaceAll("^[\\s,.!?\u3001\uff0c]+", "").trim();
    }
}
