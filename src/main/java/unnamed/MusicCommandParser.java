/*
 * Turns a spoken or typed score-navigation request into a command: parse normalizes the text into
 * lowercase words, maps them to tokens, reorders the tokens so a number comes before the kind it
 * qualifies, and passes the list with nominalCount to CommandParser.INSTANCE.buildCommand. At each
 * word the tokenizer tries these in turn: a rehearsal letter after a LETTER token, a roman numeral
 * after an instrument name, a multi-word phrase, a spelled-out number, a numeral or ordinal, and a
 * single-keyword lookup. It drops filler words and keeps any other word as text. parseNumberAt
 * reads spelled numbers of up to two words, and parse extends them with hundreds. The static
 * initializer builds every lookup table once, and parse only reads them.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * Holds only static tables and static methods, so callers use parse and parseNumberAt directly on
 * the class.
 */
public abstract class MusicCommandParser {
    public static final List COMMAND_WORDS;
    public static final List INSTRUMENT_NAMES;
    /**
     * Single-word lookup used last when tokenizing. It maps keyword spellings to their navigation
     * kind, the ordinals first to fourth to OrdinalToken, and instrument aliases to a NameToken
     * with a canonical name, so "fiddle" and "violins" both give NameToken("violin").
     */
    public static final KeywordMapBuilder TOKEN_MAP;
    /**
     * Pairs of a phrase's word list and the tokens it stands for, in the order set by the
     * comparator in the static block. parse takes the first entry that matches, so this order
     * decides between phrases that share a start, such as "listen and turn" and "listen and turn
     * the page".
     */
    public static final List PHRASES;
    /**
     * Dropped only when nothing earlier in the tokenizer claimed the word. Letters, roman
     * numerals, phrases and keywords are tried first, so "i" after an instrument still becomes 1
     * and "on" in "turn on" still yields START.
     */
    public static final Set FILLER_WORDS;
    /**
     * Consulted only when the previous token is the LETTER kind. Some entries ("be", "you", "oh")
     * are also filler words, and they survive only in that position.
     */
    public static final Map LETTER_NAMES;

    /**
     * Read only right after an instrument NameToken, so "violin ii" yields NumberToken(2), while
     * "i" anywhere else falls through to the filler check.
     */
    public static final Map ROMAN_NUMERALS;

    /**
     * Includes zero. parseNumberAt accepts "zero" on its own but does not add it after a tens
     * word.
     */
    public static final Map DIGIT_WORDS;


    /**
     * Each teen word is read as a single word by parseNumberAt.
     */
    public static final Map TEEN_WORDS;


    /**
     * A tens word may absorb one following nonzero digit word, as in "forty five".
     */
    public static final Map TENS_WORDS;


    /**
     * Recognizes words written as numerals. After cleaning, words hold only a to z and 0 to 9.
     */
    public static final CompiledPattern DIGITS_PATTERN;

    /**
     * Group 1 captures the digits of a numeral ordinal such as "3rd". The letter-digit split in
     * parse adds a space only before a digit, so the suffix stays attached.
     */
    public static final CompiledPattern ORDINAL_PATTERN;

    /**
     * Kinds that are moved behind a following number in the reordering pass, so "page 4" and "4
     * page" both end up as NumberToken(4) followed by PAGE.
     */
    public static final Set NUMBERED_KINDS;

    /**
     * A null query fails at toLowerCase. nominalCount is not read here and is only forwarded to
     * buildCommand.
     */
    public static ParseResult parse(String query, Integer nominalCount) {
        // Locale.ROOT keeps lowercasing independent of the device locale, so the ASCII tables
        // below still match.
        String lower = query.toLowerCase(Locale.ROOT);
        // Apostrophes are removed rather than replaced by spaces, so "don't" becomes the NEGATION
        // keyword "dont" and "let's" becomes the filler "lets".
        String withoutApostrophes = Pattern.compile("['\u2019`]").matcher(lower).replaceAll("");
        // Inserts a space where a letter is directly followed by a digit, so "bar12" reads as "bar
        // 12". A digit followed by letters, as in "3rd", stays one word.
        String digitsSplit = Pattern.compile("(?<=[a-z])(?=\\d)").matcher(withoutApostrophes).replaceAll(" ");
        // Every run of other characters, hyphens included, becomes one space, so "count-in" turns
        // into the phrase "count in".
        String clean = Pattern.compile("[^a-z0-9]+").matcher(digitsSplit).replaceAll(" ");
        ArrayList words = new ArrayList();
        // The length check drops empty pieces, so an empty or all-punctuation query gives no words
        // and an empty token list.
        for (Iterator iterator = StringHelpers.split(StringHelpers.trim(clean).toString(), new String[]{" "}, 6).iterator(); iterator.hasNext(); ) {
            String element = (String) iterator.next();
            if (((CharSequence) element).length() > 0) {
                words.add(element);
            }
        }
        // First-pass tokens. Branches that consume several words advance i themselves and use
        // continue to skip the i++ at the bottom of the loop.
        ArrayList result = new ArrayList();
        int i = 0;
        while (i < words.size()) {
            String word = (String) words.get(i);
            // This is the last emitted token, not the last word, so dropped filler words are
            // transparent: in "letter the bee", "bee" is still read as B.
            Token previous = (Token) CollectionSortKt.lastOrNull(result);

            // spelled-out rehearsal letters are only recognised right after a LETTER keyword
            Character letter = EqualityUtils.areEqual(previous, new KindToken(ScoreNavigation.LETTER))
                    ? ((word.length() == 1 && 'a' <= word.charAt(0) && word.charAt(0) < '{')
                            ? Character.valueOf(Character.toUpperCase(word.charAt(0)))
                            : (Character) LETTER_NAMES.get(word))
                    : null;
            // The letter is emitted as lowercase text, so "letter bee" gives LETTER followed by
            // TextToken("b"). The range test below '{' admits exactly 'a' to 'z'. Because that
            // text token then becomes the previous token, only one letter is read per LETTER.
            if (letter != null) {
                char c = letter;
                result.add(new TextToken(String.valueOf(Character.toLowerCase(c))));
            } else {
                // For example, "viola iv" gives NameToken("viola") followed by NumberToken(4).
                Integer roman = previous instanceof NameToken ? (Integer) ROMAN_NUMERALS.get(word) : null;
                if (roman != null) {
                    result.add(new NumberToken(roman));
                } else {
                    // first multi-word phrase whose words all match at this position
                    Pair phrase = null;
                    // Phrases are tried before numbers and keywords, so "start over" becomes
                    // START_OVER rather than START plus the text "over".
                    Iterator phraseIterator = PHRASES.iterator();
                    search:
                    while (phraseIterator.hasNext()) {
                        Pair candidate = (Pair) phraseIterator.next();
                        List phraseWords = (List) candidate.key;
                        // Skips phrases that would run past the last word.
                        if (phraseWords.size() + i > words.size()) {
                            continue;
                        }
                        Iterable indices = CoreUtils.indicesOf(phraseWords);
                        // An empty word list would match anywhere. Every entry built in the static
                        // block has at least one word.
                        if (!(indices instanceof Collection && ((Collection) indices).isEmpty())) {
                            Iterator indexIterator = indices.iterator();
                            while (indexIterator.hasNext()) {
                                int index = ((Number) indexIterator.next()).intValue();
                                // A differing word abandons this phrase and resumes the outer scan
                                // with the next candidate.
                                if (!EqualityUtils.areEqual(words.get(i + index), phraseWords.get(index))) {
                                    continue search;
                                }
                            }
                        }
                        phrase = candidate;
                        break;
                    }
                    if (phrase != null) {
                        // The phrase's tokens stand in for all of its words. An entry with no
                        // tokens, such as "back to", just swallows them, so "back to measure 5"
                        // yields MEASURE and 5 with no RELATIVE token for "back".
                        CollectionAddKt.addAll(result, (Iterable) phrase.value);
                        i += ((List) phrase.key).size();
                        continue;
                    }

                    // The result is (value, words consumed). The hundreds and "three twenty" cases
                    // below may widen it.
                    Pair number = MusicCommandParser.parseNumberAt(i, words);
                    int hundreds = 0;
                    int afterHundred = i;
                    // A bare "hundred" counts as one hundred. In "a hundred twenty", "a" is
                    // dropped as filler and the rest gives 100 + 20 = 120 over two words.
                    if (EqualityUtils.areEqual(CollectionSortKt.getOrNull(i, words), "hundred")) {
                        hundreds = 1;
                        afterHundred = i + 1;
                    } else if (number != null && 1 <= ((Number) number.key).intValue() && ((Number) number.key).intValue() < 10
                            && EqualityUtils.areEqual(CollectionSortKt.getOrNull(((Number) number.value).intValue() + i, words), "hundred")) {
                        // Only a digit word from 1 to 9 can multiply "hundred", because teen and
                        // tens values are at least 10. afterHundred then points just past
                        // "hundred".
                        hundreds = ((Number) number.key).intValue();
                        afterHundred = ((Number) number.value).intValue() + i + 1;
                    }

                    if (hundreds > 0) {
                        int unitStart = afterHundred;
                        // "and" is skipped only when a number follows it. "two hundred and forty"
                        // gives 240, while in "two hundred and stop" the "and" is left for the
                        // filler check.
                        if (EqualityUtils.areEqual(CollectionSortKt.getOrNull(afterHundred, words), "and") && MusicCommandParser.parseNumberAt(afterHundred + 1, words) != null) {
                            unitStart++;
                        }

                        // Worked case "two hundred and forty five": hundreds = 2, afterHundred =
                        // 2, unitStart = 3, rest = (45, 2), giving (245, 2 + 3 - 0 = 5), so all
                        // five words are consumed.
                        Pair rest = MusicCommandParser.parseNumberAt(unitStart, words);
                        if (rest == null) {
                            // With nothing numeric after "hundred", the count covers only the
                            // words up to it: "three hundred" gives (300, 2).
                            number = new Pair(hundreds * 100, unitStart - i);
                        } else {
                            number = new Pair(((Number) rest.key).intValue() + hundreds * 100, ((Number) rest.value).intValue() + unitStart - i);
                        }
                    } else if (number != null && ((Number) number.value).intValue() == 1) {
                        // "three twenty" style: a single digit word followed by a teen or tens word
                        int unit = ((Number) number.key).intValue();
                        // When a teen or tens word follows, the first digit is read as hundreds:
                        // "three twenty five" gives 3*100 + 25 = 325 over three words, and "one
                        // twelve" gives 112.
                        if (1 <= unit && unit < 10 && MusicCommandParser.DIGIT_WORDS.containsKey(words.get(i))) {
                            String teenOrTens = (String) CollectionSortKt.getOrNull(i + 1, words);
                            Pair after = MusicCommandParser.parseNumberAt(i + 1, words);
                            // The next word itself must be a teen or tens word, so "three five" is
                            // not merged and stays two numbers, 3 and 5.
                            if (after != null && teenOrTens != null && (MusicCommandParser.TEEN_WORDS.containsKey(teenOrTens) || MusicCommandParser.TENS_WORDS.containsKey(teenOrTens))) {
                                number = new Pair(((Number) after.key).intValue() + unit * 100, ((Number) after.value).intValue() + 1);
                            }
                        }
                    }

                    // The combined value is emitted once, and i jumps over every consumed word.
                    if (number != null) {
                        result.add(new NumberToken(((Number) number.key).intValue()));
                        i += ((Number) number.value).intValue();
                        continue;
                    }

                    Token token;
                    // Numerals of up to four digits become numbers, which keeps Integer.parseInt
                    // within int range. Longer digit runs stay as text.
                    if (MusicCommandParser.DIGITS_PATTERN.matches(word)) {
                        token = word.length() <= 4 ? new NumberToken(Integer.parseInt(word)) : new TextToken(word);
                    } else {
                        // find looks for the digits-plus-suffix pattern in words that are not
                        // plain numerals.
                        PatternMatch match = ORDINAL_PATTERN.find(word);
                        if (match == null) {
                            token = null;
                        } else {
                            String digits = (String) ((List) match.groupValues()).get(1);
                            if (digits.length() > 4) {
                                token = new TextToken(word);
                            } else {
                                int parsed = Integer.parseInt(digits);
                                // Only 1st to 4th become OrdinalToken, matching the spelled
                                // ordinals in TOKEN_MAP. "12th" is simply NumberToken(12).
                                token = 1 <= parsed && parsed < 5 ? new OrdinalToken(parsed) : new NumberToken(parsed);
                            }
                        }
                    }

                    if (token == null) {
                        // The keyword lookup comes only after every numeric reading has failed.
                        token = (Token) MusicCommandParser.TOKEN_MAP.get(word);
                        // Unknown words that are not filler stay in the token list as TextToken.
                        if (token == null && !MusicCommandParser.FILLER_WORDS.contains(word)) {
                            token = new TextToken(word);
                        }
                    }

                    if (token != null) {
                        result.add(token);
                    }
                }
            }
            i++;
        }

        // reorder tokens so numbers precede the kind they qualify
        ArrayList resolved = new ArrayList();

        // Each branch consumes the tokens it rewrites, so a rewritten token is not examined again
        // in this pass.
        int position = 0;
        while (position < result.size()) {
            Token tok = (Token) result.get(position);
            Token next = (Token) CollectionSortKt.getOrNull(position + 1, result);
            Token tokenAfterNext = (Token) CollectionSortKt.getOrNull(position + 2, result);
            // For example, "two bars count in" tokenizes as 2, MEASURE, COUNT_IN and is rewritten
            // as COUNT_IN, 2, MEASURE.
            if (tok instanceof NumberToken && EqualityUtils.areEqual(next, new KindToken(ScoreNavigation.MEASURE)) && EqualityUtils.areEqual(tokenAfterNext, new KindToken(ScoreNavigation.COUNT_IN))) {
                CollectionAddKt.addAll(resolved, CoreUtils.listOf(new Token[]{new KindToken(ScoreNavigation.COUNT_IN), tok, new KindToken(ScoreNavigation.MEASURE)}));
                position += 3;
            } else if (tok instanceof OrdinalToken && (EqualityUtils.areEqual(next, new KindToken(ScoreNavigation.MEASURE)) || EqualityUtils.areEqual(next, new KindToken(ScoreNavigation.PAGE)))) {
                // An ordinal before MEASURE or PAGE becomes a plain number: "second page" gives 2
                // followed by PAGE. An ordinal before anything else, as in "second violin", stays
                // an OrdinalToken.
                CollectionAddKt.addAll(resolved, CoreUtils.listOf(new Token[]{new NumberToken(((OrdinalToken) tok).value), next}));
                position += 2;
            } else if (tok instanceof KindToken && NUMBERED_KINDS.contains(((KindToken) tok).kind) && next instanceof NumberToken) {
                // "measure 12" becomes 12 followed by MEASURE. "tempo 120" is left as it is,
                // because TEMPO is not in NUMBERED_KINDS.
                CollectionAddKt.addAll(resolved, CoreUtils.listOf(new Token[]{next, tok}));
                position += 2;
            } else if (EqualityUtils.areEqual(tok, new KindToken(ScoreNavigation.FROM))) {
                if (next instanceof NumberToken) {
                    // "from 12" becomes 12 followed by FROM.
                    CollectionAddKt.addAll(resolved, CoreUtils.listOf(new Token[]{next, new KindToken(ScoreNavigation.FROM)}));
                    position += 2;
                } else if (EqualityUtils.areEqual(next, new KindToken(ScoreNavigation.MEASURE)) && tokenAfterNext instanceof NumberToken) {
                    // "from measure 12" becomes 12, MEASURE, FROM.
                    CollectionAddKt.addAll(resolved, CoreUtils.listOf(new Token[]{tokenAfterNext, new KindToken(ScoreNavigation.MEASURE), new KindToken(ScoreNavigation.FROM)}));
                    position += 3;
                } else if (next instanceof OrdinalToken && EqualityUtils.areEqual(tokenAfterNext, new KindToken(ScoreNavigation.MEASURE))) {
                    // "from the third bar" tokenizes as FROM, ordinal 3, MEASURE (the "the" is
                    // dropped) and becomes 3, MEASURE, FROM.
                    CollectionAddKt.addAll(resolved, CoreUtils.listOf(new Token[]{new NumberToken(((OrdinalToken) next).value), new KindToken(ScoreNavigation.MEASURE), new KindToken(ScoreNavigation.FROM)}));
                    position += 3;
                } else {
                    // a lone FROM is dropped
                    position++;
                }
            } else {
                // Any other token is copied through in its original order.
                resolved.add(tok);
                position++;
            }
        }

        return CommandParser.INSTANCE.buildCommand(resolved, nominalCount);
    }

    // returns (value, number of words consumed) or null
    public static Pair parseNumberAt(int i, ArrayList words) {
        // An index past the end gives null, so callers can probe beyond the last word without a
        // bounds check.
        String word = (String) CollectionSortKt.getOrNull(i, words);
        if (word == null) {
            return null;
        } else {
            // A teen word always consumes exactly one word.
            Integer teen = (Integer) TEEN_WORDS.get(word);
            if (teen != null) {
                return new Pair(teen.intValue(), 1);
            } else {
                Integer tens = (Integer) TENS_WORDS.get(word);
                if (tens != null) {
                    String nextWord = (String) CollectionSortKt.getOrNull(i + 1, words);
                    Integer ones = nextWord != null ? (Integer) DIGIT_WORDS.get(nextWord) : null;
                    // "forty five" gives (45, 2). "twenty zero" gives (20, 1), leaving "zero" for
                    // the next step.
                    return ones != null && ones > 0 ? new Pair(ones + tens.intValue(), 2) : new Pair(tens, 1);
                } else {
                    Integer digit = (Integer) DIGIT_WORDS.get(word);
                    // Numerals such as "3" are not handled here, so "3 hundred" comes out as two
                    // numbers, 3 and 100.
                    return digit != null ? new Pair(digit.intValue(), 1) : null;
                }
            }
        }
    }

    static {
        COMMAND_WORDS = CoreUtils.listOf(new String[]{"measure", "bar", "from measure", "start from measure", "tempo", "page", "next page", "previous page", "last page", "from the top", "again", "resume", "part", "staff", "full score", "letter", "start", "stop", "listen", "count-in"});
        INSTRUMENT_NAMES = CoreUtils.listOf(new String[]{"violin", "viola", "cello", "double bass", "flute", "piccolo", "oboe", "clarinet", "bassoon", "horn", "trumpet", "trombone", "tuba", "timpani", "percussion", "piano", "harp", "guitar", "soprano", "alto", "tenor"});
        // All single-word keywords go into one builder, each registered through DbUtils.addKeyword
        // under the kind given beside it.
        KeywordMapBuilder builder = new KeywordMapBuilder();
        for (Object keyword : CoreUtils.listOf(new String[]{"measure", "measures", "bar", "bars"})) {
            DbUtils.addKeyword(ScoreNavigation.MEASURE, builder, (String) keyword);
        }
        for (Object keyword : CoreUtils.listOf(new String[]{"page", "pages"})) {
            DbUtils.addKeyword(ScoreNavigation.PAGE, builder, (String) keyword);
        }
        for (Object keyword : CoreUtils.listOf(new String[]{"tempo", "speed"})) {
            DbUtils.addKeyword(ScoreNavigation.TEMPO, builder, (String) keyword);
        }
        DbUtils.addKeyword(ScoreNavigation.BPM, builder, "bpm");
        DbUtils.addKeyword(ScoreNavigation.FROM, builder, "from");
        DbUtils.addKeyword(ScoreNavigation.START_OVER, builder, "beginning");
        for (Object keyword : CoreUtils.listOf(new String[]{"again", "restart", "repeat"})) {
            DbUtils.addKeyword(ScoreNavigation.AGAIN, builder, (String) keyword);
        }
        for (Object keyword : CoreUtils.listOf(new String[]{"resume", "continue"})) {
            DbUtils.addKeyword(ScoreNavigation.RESUME, builder, (String) keyword);
        }
        DbUtils.addKeyword(ScoreNavigation.NEXT, builder, "next");
        for (Object keyword : CoreUtils.listOf(new String[]{"previous", "prev"})) {
            DbUtils.addKeyword(ScoreNavigation.PREV, builder, (String) keyword);
        }
        for (Object keyword : CoreUtils.listOf(new String[]{"last", "final"})) {
            DbUtils.addKeyword(ScoreNavigation.LAST, builder, (String) keyword);
        }
        // These only mark direction. "back" inside phrases such as "back a page" is claimed
        // earlier by PHRASES.
        for (Object keyword : CoreUtils.listOf(new String[]{"back", "ago", "before", "after", "earlier", "later", "ahead", "forward", "forwards", "backward", "backwards", "behind"})) {
            DbUtils.addKeyword(ScoreNavigation.RELATIVE, builder, (String) keyword);
        }
        for (Object keyword : CoreUtils.listOf(new String[]{"start", "starting", "play", "playing", "begin"})) {
            DbUtils.addKeyword(ScoreNavigation.START, builder, (String) keyword);
        }
        // "off" alone is a STOP keyword, and the phrases "turn off" and "switch off" also give
        // STOP.
        for (Object keyword : CoreUtils.listOf(new String[]{"stop", "pause", "halt", "off"})) {
            DbUtils.addKeyword(ScoreNavigation.STOP, builder, (String) keyword);
        }
        for (Object keyword : CoreUtils.listOf(new String[]{"metronome", "click"})) {
            DbUtils.addKeyword(ScoreNavigation.METRONOME, builder, (String) keyword);
        }
        // Covers the joined spellings. The spaced forms, including "count-in" after cleaning, are
        // matched as phrases.
        for (Object keyword : CoreUtils.listOf(new String[]{"countin", "countoff"})) {
            DbUtils.addKeyword(ScoreNavigation.COUNT_IN, builder, (String) keyword);
        }
        for (Object keyword : CoreUtils.listOf(new String[]{"listen", "listening", "follow"})) {
            DbUtils.addKeyword(ScoreNavigation.LISTEN, builder, (String) keyword);
        }
        for (Object keyword : CoreUtils.listOf(new String[]{"part", "parts"})) {
            DbUtils.addKeyword(ScoreNavigation.PART, builder, (String) keyword);
        }
        for (Object keyword : CoreUtils.listOf(new String[]{"staff", "staves", "stave"})) {
            DbUtils.addKeyword(ScoreNavigation.STAFF, builder, (String) keyword);
        }
        for (Object keyword : CoreUtils.listOf(new String[]{"score", "tutti"})) {
            DbUtils.addKeyword(ScoreNavigation.FULL_SCORE, builder, (String) keyword);
        }
        for (Object keyword : CoreUtils.listOf(new String[]{"letter", "rehearsal"})) {
            DbUtils.addKeyword(ScoreNavigation.LETTER, builder, (String) keyword);
        }
        // "dont" is listed without an apostrophe because parse strips apostrophes before lookup.
        for (Object keyword : CoreUtils.listOf(new String[]{"not", "no", "dont", "cancel", "never", "nevermind", "instead", "except"})) {
            DbUtils.addKeyword(ScoreNavigation.NEGATION, builder, (String) keyword);
        }

        // Only first to fourth are registered, the same 1 to 4 range used for numeral ordinals.
        for (Object element : CoreUtils.listOf(new Pair[]{new Pair("first", 1), new Pair("second", 2), new Pair("third", 3), new Pair("fourth", 4)})) {
            Pair ordinal = (Pair) element;
            String key = (String) ordinal.key;
            int value = ((Number) ordinal.value).intValue();
            builder.put(key, new OrdinalToken(value));
        }

        // Each alias maps to a NameToken with its canonical name. Two-word names such as "french
        // horn" cannot appear here because words are looked up one at a time, so they are listed
        // as phrases.
        for (Object element : MapHelpersKt.toMap(new Pair[]{new Pair("violin", "violin"), new Pair("violins", "violin"), new Pair("fiddle", "violin"), new Pair("viola", "viola"), new Pair("violas", "viola"), new Pair("cello", "cello"), new Pair("cellos", "cello"), new Pair("chello", "cello"), new Pair("violoncello", "cello"), new Pair("bass", "bass"), new Pair("basses", "bass"), new Pair("base", "bass"), new Pair("contrabass", "bass"), new Pair("doublebass", "bass"), new Pair("flute", "flute"), new Pair("flutes", "flute"), new Pair("piccolo", "piccolo"), new Pair("oboe", "oboe"), new Pair("oboes", "oboe"), new Pair("clarinet", "clarinet"), new Pair("clarinets", "clarinet"), new Pair("bassoon", "bassoon"), new Pair("bassoons", "bassoon"), new Pair("horn", "horn"), new Pair("horns", "horn"), new Pair("trumpet", "trumpet"), new Pair("trumpets", "trumpet"), new Pair("trombone", "trombone"), new Pair("trombones", "trombone"), new Pair("tuba", "tuba"), new Pair("timpani", "timpani"), new Pair("timps", "timpani"), new Pair("percussion", "percussion"), new Pair("drums", "percussion"), new Pair("piano", "piano"), new Pair("keyboard", "piano"), new Pair("harp", "harp"), new Pair("guitar", "guitar"), new Pair("guitars", "guitar"), new Pair("soprano", "soprano"), new Pair("sopranos", "soprano"), new Pair("alto", "alto"), new Pair("altos", "alto"), new Pair("tenor", "tenor"), new Pair("tenors", "tenor")}).entrySet()) {
            Map.Entry entry = (Map.Entry) element;
            String key = (String) entry.getKey();
            String value = (String) entry.getValue();
            builder.put(key, new NameToken(value));
        }

        // Built only after all keyword, ordinal and instrument entries are added.
        TOKEN_MAP = builder.build();
        // Phrase text is written with single spaces, and token lists may be empty, as for "back
        // to".
        Iterable phraseEntries = CoreUtils.listOf(new Pair[]{new Pair("count in", DbUtils.kindList(ScoreNavigation.COUNT_IN)), new Pair("count off", DbUtils.kindList(ScoreNavigation.COUNT_IN)), new Pair("from the very beginning", DbUtils.kindList(ScoreNavigation.START_OVER)), new Pair("from the top", DbUtils.kindList(ScoreNavigation.START_OVER)), new Pair("from the beginning", DbUtils.kindList(ScoreNavigation.START_OVER)), new Pair("from the start", DbUtils.kindList(ScoreNavigation.START_OVER)), new Pair("from top", DbUtils.kindList(ScoreNavigation.START_OVER)), new Pair("from start", DbUtils.kindList(ScoreNavigation.START_OVER)), new Pair("start over", DbUtils.kindList(ScoreNavigation.START_OVER)), new Pair("one more time", DbUtils.kindList(ScoreNavigation.AGAIN)), new Pair("once more", DbUtils.kindList(ScoreNavigation.AGAIN)), new Pair("keep going", DbUtils.kindList(ScoreNavigation.RESUME)), new Pair("carry on", DbUtils.kindList(ScoreNavigation.RESUME)), new Pair("turn the page", DbUtils.kindList(ScoreNavigation.TURN)), new Pair("turn page", DbUtils.kindList(ScoreNavigation.TURN)), new Pair("turn pages", DbUtils.kindList(ScoreNavigation.TURN)), new Pair("turn over", DbUtils.kindList(ScoreNavigation.TURN)), new Pair("back a page", CoreUtils.listOf(new KindToken[]{new KindToken(ScoreNavigation.PREV), new KindToken(ScoreNavigation.PAGE)})), new Pair("back one page", CoreUtils.listOf(new KindToken[]{new KindToken(ScoreNavigation.PREV), new KindToken(ScoreNavigation.PAGE)})), new Pair("one page back", CoreUtils.listOf(new KindToken[]{new KindToken(ScoreNavigation.PREV), new KindToken(ScoreNavigation.PAGE)})), new Pair("page back", CoreUtils.listOf(new KindToken[]{new KindToken(ScoreNavigation.PREV), new KindToken(ScoreNavigation.PAGE)})), new Pair("forward a page", CoreUtils.listOf(new KindToken[]{new KindToken(ScoreNavigation.NEXT), new KindToken(ScoreNavigation.PAGE)})), new Pair("forward one page", CoreUtils.listOf(new KindToken[]{new KindToken(ScoreNavigation.NEXT), new KindToken(ScoreNavigation.PAGE)})), new Pair("back to", EmptyListKt.EMPTY), new Pair("listen and turn the pages", DbUtils.kindList(ScoreNavigation.LISTEN)), new Pair("listen and turn the page", DbUtils.kindList(ScoreNavigation.LISTEN)), new Pair("listen and turn pages", DbUtils.kindList(ScoreNavigation.LISTEN)), new Pair("listen and turn", DbUtils.kindList(ScoreNavigation.LISTEN)), new Pair("follow me", DbUtils.kindList(ScoreNavigation.LISTEN)), new Pair("follow along", DbUtils.kindList(ScoreNavigation.LISTEN)), new Pair("turn on", DbUtils.kindList(ScoreNavigation.START)), new Pair("switch on", DbUtils.kindList(ScoreNavigation.START)), new Pair("turn off", DbUtils.kindList(ScoreNavigation.STOP)), new Pair("switch off", DbUtils.kindList(ScoreNavigation.STOP)), new Pair("beats per minute", DbUtils.kindList(ScoreNavigation.BPM)), new Pair("full score", DbUtils.kindList(ScoreNavigation.FULL_SCORE)), new Pair("whole score", DbUtils.kindList(ScoreNavigation.FULL_SCORE)), new Pair("all the parts", DbUtils.kindList(ScoreNavigation.FULL_SCORE)), new Pair("all parts", DbUtils.kindList(ScoreNavigation.FULL_SCORE)), new Pair("all staves", DbUtils.kindList(ScoreNavigation.FULL_SCORE)), new Pair("rehearsal mark", DbUtils.kindList(ScoreNavigation.LETTER)), new Pair("rehearsal letter", DbUtils.kindList(ScoreNavigation.LETTER)), new Pair("rehearsal number", DbUtils.kindList(ScoreNavigation.LETTER)), new Pair("double bass", CoreUtils.listOfOne(new NameToken("bass"))), new Pair("string bass", CoreUtils.listOfOne(new NameToken("bass"))), new Pair("upright bass", CoreUtils.listOfOne(new NameToken("bass"))), new Pair("contra bass", CoreUtils.listOfOne(new NameToken("bass"))), new Pair("bass clarinet", CoreUtils.listOfOne(new NameToken("clarinet"))), new Pair("french horn", CoreUtils.listOfOne(new NameToken("horn"))), new Pair("never mind", DbUtils.kindList(ScoreNavigation.NEGATION))});

        // split each phrase into its words, keeping the tokens it stands for
        ArrayList splitPhrases = new ArrayList(IterableSizes.sizeOrDefault(phraseEntries, 10));
        for (Object element : phraseEntries) {
            Pair entry = (Pair) element;
            String text = (String) entry.key;
            List tokens = (List) entry.value;
            // Splitting on a single space, as parse does, makes each phrase word comparable with
            // the query words.
            List phraseWords = StringHelpers.split(text, new String[]{" "}, 6);
            splitPhrases.add(new Pair(phraseWords, tokens));
        }

        // This comparator fixes the scan order on which parse's first-match rule depends.
        PHRASES = CollectionSortKt.sortedWith(splitPhrases, new MemberComparator((byte) 16));
        FILLER_WORDS = ResourceLists.setOf(new String[]{"the", "a", "an", "to", "at", "on", "in", "of", "for", "please", "go", "lets", "let", "us", "me", "my", "can", "could", "would", "will", "you", "we", "i", "id", "im", "set", "change", "switch", "show", "jump", "move", "now", "ok", "okay", "hey", "and", "then", "number", "just", "it", "take", "with", "is", "be", "want", "wanna", "like", "gonna", "view", "only", "up", "here", "there", "this", "that", "very", "do", "make", "try", "oh", "um", "uh"});
        // Values are uppercase characters. parse lowercases them into the emitted TextToken.
        LETTER_NAMES = MapHelpersKt.toMap(new Pair[]{new Pair("ay", 'A'), new Pair("bee", 'B'), new Pair("be", 'B'), new Pair("see", 'C'), new Pair("sea", 'C'), new Pair("dee", 'D'), new Pair("ee", 'E'), new Pair("ef", 'F'), new Pair("eff", 'F'), new Pair("gee", 'G'), new Pair("aitch", 'H'), new Pair("eye", 'I'), new Pair("jay", 'J'), new Pair("kay", 'K'), new Pair("el", 'L'), new Pair("ell", 'L'), new Pair("em", 'M'), new Pair("en", 'N'), new Pair("oh", 'O'), new Pair("pee", 'P'), new Pair("pea", 'P'), new Pair("cue", 'Q'), new Pair("queue", 'Q'), new Pair("are", 'R'), Pairs.of("ar", 'R'), Pairs.of("ess", 'S'), Pairs.of("tee", 'T'), Pairs.of("tea", 'T'), Pairs.of("you", 'U'), Pairs.of("vee", 'V'), Pairs.of("ex", 'X'), Pairs.of("why", 'Y'), Pairs.of("zee", 'Z'), Pairs.of("zed", 'Z')});
        // Only i to iv are recognized.
        ROMAN_NUMERALS = MapHelpersKt.toMap(new Pair[]{Pairs.of("i", 1), Pairs.of("ii", 2), Pairs.of("iii", 3), Pairs.of("iv", 4)});
        DIGIT_WORDS = MapHelpersKt.toMap(new Pair[]{Pairs.of("zero", 0), Pairs.of("one", 1), Pairs.of("two", 2), Pairs.of("three", 3), Pairs.of("four", 4), Pairs.of("five", 5), Pairs.of("six", 6), Pairs.of("seven", 7), Pairs.of("eight", 8), Pairs.of("nine", 9)});
        TEEN_WORDS = MapHelpersKt.toMap(new Pair[]{Pairs.of("ten", 10), Pairs.of("eleven", 11), Pairs.of("twelve", 12), Pairs.of("thirteen", 13), Pairs.of("fourteen", 14), Pairs.of("fifteen", 15), Pairs.of("sixteen", 16), Pairs.of("seventeen", 17), Pairs.of("eighteen", 18), Pairs.of("nineteen", 19)});
        TENS_WORDS = MapHelpersKt.toMap(new Pair[]{Pairs.of("twenty", 20), Pairs.of("thirty", 30), Pairs.of("forty", 40), Pairs.of("fifty", 50), Pairs.of("sixty", 60), Pairs.of("seventy", 70), Pairs.of("eighty", 80), Pairs.of("ninety", 90)});
        DIGITS_PATTERN = new CompiledPattern("\\d+");
        ORDINAL_PATTERN = new CompiledPattern("(\\d+)(st|nd|rd|th)");
        NUMBERED_KINDS = ResourceLists.setOf(new ScoreNavigation[]{ScoreNavigation.MEASURE, ScoreNavigation.PAGE, ScoreNavigation.BPM});
    }
}
