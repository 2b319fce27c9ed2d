/*
 * Turns a spoken command transcript into an ordered list of score instructions, or into a reason
 * for rejecting it. parse lowercases and rewrites the text, then removes spaces while marking
 * digit boundaries with '|'. It scans the result left to right into tokens: staff names (exact, or
 * with a single vowel difference), particle keywords, spelled or digit numbers, and leftover free
 * text. buildCommand drops filler text and folds the tokens into measure jumps, tempo, count-in,
 * page moves and part selections, then merges or rejects combinations that clash. selectBestMatch
 * runs a parser over alternative transcripts and picks one result, and rankOf gives an ordering
 * weight per instruction type.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class CommandParser {
    /**
     * The class has no instance fields, so this shared instance holds no state; every call keeps
     * its working data in local variables.
     */
    public static final CommandParser INSTANCE = new CommandParser();
    /**
     * Rejection reasons that selectBestMatch treats as soft. A first transcript rejected for one
     * of these can still lose to a later alternative that parses, while any other reason, such as
     * NEGATION, RELATIVE or CONFLICT, is returned as is.
     */
    public static final Set IGNORED_KINDS = ArrayCollections.toSet(new ParseKind[]{ParseKind.NOTHING, ParseKind.STRAY_NUMBER, ParseKind.UNKNOWN_PART, ParseKind.CHATTER});
    /**
     * Kinds that claim a preceding number, past any COUNTER tokens. buildCommand uses
     * NUMBER_CONTEXTS to stop reading numbers as staff numbers after a STAFF token. It uses the
     * ALT set, which has the same four members, to stop reading a number after a name as a voice
     * number.
     */
    public static final Set NUMBER_CONTEXTS;
    public static final Set NUMBER_CONTEXTS_ALT;

    static {
        NUMBER_CONTEXTS = ArrayCollections.toSet(new ScoreNavigation[]{ScoreNavigation.MEASURE, ScoreNavigation.FROM, ScoreNavigation.PAGE, ScoreNavigation.BPM});
        NUMBER_CONTEXTS_ALT = ArrayCollections.toSet(new ScoreNavigation[]{ScoreNavigation.MEASURE, ScoreNavigation.FROM, ScoreNavigation.PAGE, ScoreNavigation.BPM});
    }

    /**
     * Returns 0 for tempo and count-in, 1 for part selections and the full-score slot, 2 for any
     * other extended type and 3 for the rest. The tempo and count-in test comes first, so those
     * two get 0 even if they also report isExtendedType.
     */
    public static int rankOf(ShapeType instruction) {
        if ((instruction instanceof TempoInstruction) || (instruction instanceof CountInInstruction)) {
            return 0;
        }
        if ((instruction instanceof PartsInstruction) || CompareHelper.areEqual(instruction, SlotKind.fullScore)) {
            return 1;
        }
        if (instruction.isExtendedType()) {
            return 2;
        }
        return 3;
    }

    /**
     * Picks one (transcript, result) pair from alternative recognitions of the same utterance.
     * Blank transcripts are dropped, the selector runs on the rest in list order, and each result
     * is read as a ParseResult. Tiers are tried in order, each taking the earliest qualifying
     * pair: a definite rejection of the first transcript, a success with no looked-up instruction,
     * any success, a BareNumber, and finally the first pair. Returns null when the list is empty
     * or every transcript is blank.
     */
    public static Pair selectBestMatch(List list, kotlin.jvm.functions.Function1 selector) {
        ArrayList transcripts = new ArrayList();
        for (Object obj : list) {
            if (!StringExtensions.isBlank((String) obj)) {
                transcripts.add(obj);
            }
        }
        ArrayList results = new ArrayList(CollectionSizesKt.sizeOrDefault(transcripts, 10));
        for (String transcript : (ArrayList<String>) transcripts) {
            Object parsed = selector.invoke(transcript);
            results.add(new Pair(transcript, parsed));
        }
        // The first non-blank transcript is the baseline; with no results there is nothing to
        // choose.
        Pair firstResult = (Pair) CollectionSortKt.firstOrNull(results);
        if (firstResult == null) {
            return null;
        }
        ParseResult parseResult = (ParseResult) firstResult.second;
        // A definite rejection of the first transcript is not overridden by the alternatives
        if (parseResult instanceof UnrecognizedResult && !IGNORED_KINDS.contains(((UnrecognizedResult) parseResult).reason)) {
            return firstResult;
        }
        // Example: if the first transcript gives a STRAY_NUMBER rejection and the second gives a
        // success with no looked-up instruction, the second pair is returned. A success that has a
        // lookup entry is only taken in the next tier.
        Pair cleanSuccess = null;
        candidates:
        for (Object candidate : results) {
            Object result = ((Pair) candidate).second;
            if (!(result instanceof ParsedSuccess)) {
                continue;
            }
            for (Object instruction : ((ParsedSuccess) result).instructions) {
                // One instruction with a lookup entry disqualifies the whole candidate for this
                // tier, and the search moves on to the next pair.
                if (ActionUtil.lookup((ShapeType) instruction) != null) {
                    continue candidates;
                }
            }
            cleanSuccess = (Pair) candidate;
            break;
        }
        if (cleanSuccess != null) {
            return cleanSuccess;
        }
        Pair anySuccess = null;
        for (Object candidate : results) {
            if (((Pair) candidate).second instanceof ParsedSuccess) {
                anySuccess = (Pair) candidate;
                break;
            }
        }
        if (anySuccess != null) {
            return anySuccess;
        }
        // A BareNumber ranks below any success but above the soft rejection of the first
        // transcript.
        Pair bareNumber = null;
        for (Object candidate : results) {
            if (((Pair) candidate).second instanceof BareNumber) {
                bareNumber = (Pair) candidate;
                break;
            }
        }
        if (bareNumber != null) {
            return bareNumber;
        }
        return firstResult;
    }

    /**
     * Returns the first index at or after index that does not hold a COUNTER kind token. An index
     * past the end stops the loop because getOrNull yields null there. With tokens [NUMBER,
     * COUNTER, COUNTER, MEASURE] and index 1, it returns 3.
     */
    public static int skipCounters(int index, ArrayList filtered) {
        while (CompareHelper.areEqual(CollectionSortKt.getOrNull(index, filtered), new KindToken(ScoreNavigation.COUNTER))) {
            index++;
        }
        return index;
    }

    /**
     * Tokenizes rawInput and hands the tokens to buildCommand. staffNames feeds the staff-name
     * matchers, and maxMeasure is passed on unchanged. Recognized tokens go into
     * instructionBuilder. Unmatched characters collect in intentBuffer, and Particles.flushBuffer
     * is called on it before each new token, at each '|' marker and at the end, so free text keeps
     * its place in spoken order.
     */
    public final ParseResult parse(String rawInput, List staffNames, Integer maxMeasure) {
        // Locale.ROOT keeps lowercasing independent of the device locale. Replacement pairs are
        // applied in list order, so one rewrite can feed a later one.
        String normalized = rawInput.toLowerCase(Locale.ROOT);
        for (Pair replacement : (List<Pair>) Vocabulary.replacements) {
            normalized = StringUtils.replace(normalized, (String) replacement.first, (String) replacement.second);
        }
        // Separator characters become spaces so that the folding step below treats them as word
        // breaks.
        String normalized2 = Particles.separatorPattern.replace(normalized, " ");
        // Drop spaces, but mark where a space separated two digits
        StringBuilder foldedBuilder = new StringBuilder();
        int len = normalized2.length();
        boolean spacePending = false;
        for (int idx = 0; idx < len; idx++) {
            char c = normalized2.charAt(idx);
            if (kotlin.text.CharsKt.isWhitespace(c)) {
                spacePending = true;
            } else {
                // A marker needs some earlier output, so leading whitespace adds nothing, and '|'
                // is written only when the last kept character and this one are both ASCII digits.
                // Example: "12 34" folds to "12|34" and later yields the numbers 12 and 34 rather
                // than 1234, while "a 1" folds to "a1".
                if (spacePending && foldedBuilder.length() > 0) {
                    char last = StringExtensions.lastChar(foldedBuilder);
                    if ('0' <= last && last < ':' && '0' <= c && c < ':') {
                        foldedBuilder.append('|');
                    }
                }
                foldedBuilder.append(c);
                spacePending = false;
            }
        }
        String compacted = foldedBuilder.toString();
        // Each staff matcher is a pair of keyword and staff code. Exact matching takes the first
        // matcher in this order whose keyword starts at pos, not the longest one.
        Iterable staffMatchers = Iterables.filterNames(staffNames);
        ArrayList instructionBuilder = new ArrayList();
        StringBuilder intentBuffer = new StringBuilder();
        int pos = 0;
        scan:
        while (pos < compacted.length()) {
            char currentChar = compacted.charAt(pos);
            // A digit boundary ends any pending free text and is itself dropped.
            if (currentChar == '|') {
                Particles.flushBuffer(intentBuffer, instructionBuilder);
                pos++;
                continue;
            }
            Pair keywordMatch = null;
            for (Object candidate : staffMatchers) {
                if (StringUtils.startsWithAt(pos, compacted, (String) ((Pair) candidate).first, false)) {
                    keywordMatch = (Pair) candidate;
                    break;
                }
            }
            if (keywordMatch == null) {
                // Fuzzy staff matching is tried only at the start of a word, meaning no free text
                // is pending, and only where no particle keyword begins, so keywords win over
                // approximate names.
                if (intentBuffer.length() == 0 && Particles.matchKeyword(pos, compacted) == null) {
                    ArrayList fuzzyMatches = new ArrayList();
                    for (Object element : staffMatchers) {
                        String keyword = (String) ((Pair) element).first;
                        // Keywords shorter than two characters, or running past the end of the
                        // input, are never compared; the candidate text is exactly as long as the
                        // keyword.
                        if (keyword.length() >= 2 && keyword.length() + pos <= compacted.length()) {
                            String codeword = compacted.substring(pos, keyword.length() + pos);
                            // Hangul syllables count as one difference when only their vowels differ
                            int diff = 0;
                            boolean isFuzzyMatch = true;
                            int codewordLength = codeword.length();
                            for (int i = 0; i < codewordLength; i++) {
                                char charInCodeword = codeword.charAt(i);
                                char charInKeyword = keyword.charAt(i);
                                if (charInCodeword != charInKeyword) {
                                    if ('\uac00' > charInCodeword) {
                                        isFuzzyMatch = false;
                                        break;
                                    }
                                    if (charInCodeword >= '\ud7a4' || '\uac00' > charInKeyword || charInKeyword >= '\ud7a4') {
                                        isFuzzyMatch = false;
                                        break;
                                    }
                                    // Offsets from U+AC00 (44032) follow the Unicode Hangul
                                    // composition rule, index = (initial * 21 + vowel) * 28 +
                                    // final, so index / 588 gives the initial consonant and index
                                    // % 28 the final one. Example: offsets 0 and 28 agree on both
                                    // (0 / 588 = 28 / 588 = 0, 0 % 28 = 28 % 28 = 0) and differ
                                    // only in vowel. Offsets 0 and 1 differ in the final consonant
                                    // and are rejected.
                                    int codewordIndex = charInCodeword - 44032;
                                    int keywordIndex = charInKeyword - 44032;
                                    if (codewordIndex / 588 != keywordIndex / 588 || codewordIndex % 28 != keywordIndex % 28) {
                                        isFuzzyMatch = false;
                                        break;
                                    }
                                    diff++;
                                }
                            }
                            // A candidate counts only with exactly one differing syllable. An
                            // identical span would already have matched exactly, and two or more
                            // vowel changes are refused.
                            if (isFuzzyMatch && diff == 1) {
                                fuzzyMatches.add(element);
                            }
                        }
                    }
                    // Candidates are deduplicated by staff code, so several keywords for one staff
                    // count once. singleOrNull then accepts the fuzzy match only when exactly one
                    // staff remains, and any ambiguity gives no match.
                    HashSet unique = new HashSet();
                    ArrayList uniqueFuzzyMatches = new ArrayList();
                    for (Object obj : fuzzyMatches) {
                        if (unique.add((String) ((Pair) obj).second)) {
                            uniqueFuzzyMatches.add(obj);
                        }
                    }
                    Pair fuzzyMatch = (Pair) CollectionSortKt.singleOrNull(uniqueFuzzyMatches);
                    if (fuzzyMatch != null) {
                        String matchedKeyword = (String) fuzzyMatch.first;
                        String code = (String) fuzzyMatch.second;
                        // The spoken text is kept instead of the keyword, but only its length is
                        // used afterwards, and that length equals the keyword length.
                        String spoken = compacted.substring(pos, matchedKeyword.length() + pos);
                        keywordMatch = new Pair(spoken, code);
                    } else {
                        keywordMatch = null;
                    }
                } else {
                    keywordMatch = null;
                }
            }
            if (keywordMatch != null) {
                Object matchedText = keywordMatch.first;
                // Pending free text is flushed first so that it stays before the staff token.
                Particles.flushBuffer(intentBuffer, instructionBuilder);
                instructionBuilder.add(new StaffMember((String) keywordMatch.second));
                String matched = (String) matchedText;
                int end = matched.length() + pos;
                String remaining = compacted.substring(end);
                // An honorific or vocative suffix after a name is skipped
                int suffixLength;
                // One of two characters right after a name is always skipped. Otherwise, a second
                // pair of characters is skipped only when the name ends in a Hangul syllable with
                // a final consonant, and a third character only when it ends without one. At most
                // one character is consumed.
                if (!StringUtils.startsWith(remaining, "\uc528", false) && !StringUtils.startsWith(remaining, "\ub2d8", false)) {
                    char lastChar = StringExtensions.lastChar(matched);
                    // A syllable has a final consonant when its offset from U+AC00 is not a
                    // multiple of 28; a name ending in a non-Hangul character counts as having
                    // none.
                    boolean hasFinalConsonant = '\uac00' <= lastChar && lastChar < '\ud7a4' && (lastChar - 44032) % 28 != 0;
                    if ((!hasFinalConsonant || !StringUtils.startsWith(remaining, "\uc774", false) && !StringUtils.startsWith(remaining, "\uc544", false))
                            && (hasFinalConsonant || !StringUtils.startsWith(remaining, "\uc57c", false))) {
                        suffixLength = 0;
                    } else {
                        suffixLength = 1;
                    }
                } else {
                    suffixLength = 1;
                }
                pos = end + suffixLength;
                continue;
            }
            // Particle keywords are tried only after staff names, so a staff keyword at the same
            // position takes priority.
            Pair particleMatch = Particles.matchKeyword(pos, compacted);
            if (particleMatch == null) {
                // Any non-digit here may start a spelled number word; ASCII digits go to the
                // digit-run reader further down.
                if ('0' > currentChar || currentChar >= ':') {
                    Token prevToken = (Token) CollectionSortKt.lastOrNull(instructionBuilder);
                    // Right after a name or a STAFF token, with no pending text, a word from
                    // partNumberWords becomes a number token before the general numeral reader
                    // runs. The first matching entry in map iteration order wins.
                    if (intentBuffer.length() == 0 && (prevToken instanceof NameToken || CompareHelper.areEqual(prevToken, new KindToken(ScoreNavigation.STAFF)))) {
                        Map.Entry numberEntry = null;
                        for (Object entry : Vocabulary.partNumberWords.entrySet()) {
                            if (StringUtils.startsWithAt(pos, compacted, (String) ((Map.Entry) entry).getKey(), false)) {
                                numberEntry = (Map.Entry) entry;
                                break;
                            }
                        }
                        if (numberEntry != null) {
                            Particles.flushBuffer(intentBuffer, instructionBuilder);
                            instructionBuilder.add(new NumberToken(((Number) numberEntry.getValue()).intValue()));
                            pos += ((String) numberEntry.getKey()).length();
                            continue;
                        }
                    }
                    // Read a number spelled with digit and unit syllables
                    int smallestUnit = Integer.MAX_VALUE;
                    // scanEnd advances over a run of digit and place-value characters. Place
                    // values must strictly fall, tracked in smallestUnit, a digit may not follow a
                    // pending digit, and no digit is read after a unit worth 1.
                    int scanEnd = pos;
                    int total = 0;
                    Integer pendingDigit = null;
                    while (scanEnd < compacted.length()) {
                        char ch = compacted.charAt(scanEnd);
                        Integer digit = (Integer) NumeralTables.digitValues.get(ch);
                        Integer unit = (Integer) NumeralTables.placeValues.get(ch);
                        if (digit != null) {
                            // A digit is taken only when none is pending and the last unit was not
                            // 1. A zero is taken only as the first character and then ends the
                            // scan with value 0, so a zero inside a run stops reading before it.
                            if (pendingDigit == null && smallestUnit != 1 && (digit.intValue() != 0 || scanEnd == pos)) {
                                scanEnd++;
                                pendingDigit = digit;
                                if (digit.intValue() != 0) {
                                    continue;
                                }
                            }
                        } else if (unit != null && unit.intValue() < smallestUnit && (pendingDigit == null || pendingDigit.intValue() != 0)) {
                            int multiplier = pendingDigit != null ? pendingDigit.intValue() : 1;
                            total += unit.intValue() * multiplier;
                            smallestUnit = unit;
                            scanEnd++;
                            pendingDigit = null;
                            continue;
                        }
                        break;
                    }
                    MatchScore numberMatch;
                    // If no character was consumed there is no numeral reading; otherwise any
                    // pending digit is added as the ones place.
                    if (scanEnd == pos) {
                        numberMatch = null;
                    } else {
                        numberMatch = new MatchScore(total + (pendingDigit != null ? pendingDigit.intValue() : 0), scanEnd - pos);
                    }
                    // A second reading joins the longest tensWords entry at pos with the longest
                    // countWords entry right after it. Each part is optional, and their values and
                    // lengths are summed.
                    ArrayList prefixMatches = new ArrayList();
                    for (Object rule : NumeralTables.tensWords) {
                        if (StringUtils.startsWithAt(pos, compacted, (String) ((Pair) rule).first, false)) {
                            prefixMatches.add(rule);
                        }
                    }
                    Iterator prefixIterator = prefixMatches.iterator();
                    Object longestPrefixMatch;
                    if (!prefixIterator.hasNext()) {
                        longestPrefixMatch = null;
                    } else {
                        longestPrefixMatch = prefixIterator.next();
                        if (prefixIterator.hasNext()) {
                            int longestLength = ((String) ((Pair) longestPrefixMatch).first).length();
                            do {
                                Object candidate = prefixIterator.next();
                                int candidateLength = ((String) ((Pair) candidate).first).length();
                                if (longestLength < candidateLength) {
                                    longestPrefixMatch = candidate;
                                    longestLength = candidateLength;
                                }
                            } while (prefixIterator.hasNext());
                        }
                    }
                    Pair longestPrefix = (Pair) longestPrefixMatch;
                    int prefixLength = longestPrefix != null ? ((String) longestPrefix.first).length() : 0;
                    int suffixStart = prefixLength + pos;
                    ArrayList suffixMatches = new ArrayList();
                    for (Object rule : NumeralTables.countWords) {
                        if (StringUtils.startsWithAt(suffixStart, compacted, (String) ((Pair) rule).first, false)) {
                            suffixMatches.add(rule);
                        }
                    }
                    Iterator suffixIterator = suffixMatches.iterator();
                    Object longestSuffixMatch;
                    if (!suffixIterator.hasNext()) {
                        longestSuffixMatch = null;
                    } else {
                        longestSuffixMatch = suffixIterator.next();
                        if (suffixIterator.hasNext()) {
                            int longestLength = ((String) ((Pair) longestSuffixMatch).first).length();
                            do {
                                Object candidate = suffixIterator.next();
                                int candidateLength = ((String) ((Pair) candidate).first).length();
                                if (longestLength < candidateLength) {
                                    longestSuffixMatch = candidate;
                                    longestLength = candidateLength;
                                }
                            } while (suffixIterator.hasNext());
                        }
                    }
                    Pair longestSuffix = (Pair) longestSuffixMatch;
                    MatchScore wordMatch;
                    if (longestPrefix == null && longestSuffix == null) {
                        wordMatch = null;
                    } else {
                        int leadingLength = longestPrefix != null ? ((String) longestPrefix.first).length() : 0;
                        int trailingLength = longestSuffix != null ? ((String) longestSuffix.first).length() : 0;
                        int wordLength = leadingLength + trailingLength;
                        wordMatch = new MatchScore((longestPrefix != null ? ((Number) longestPrefix.second).intValue() : 0)
                                + (longestSuffix != null ? ((Number) longestSuffix.second).intValue() : 0), wordLength);
                    }
                    // The word reading replaces the numeral reading only when it covers strictly
                    // more characters; on equal length the numeral reading is kept.
                    if (numberMatch == null || wordMatch != null && wordMatch.length > numberMatch.length) {
                        numberMatch = wordMatch;
                    }
                    // Tokens read so far, newest first, without the trailing numbers
                    ReversedListView reversedTokens = new ReversedListView(instructionBuilder);
                    ArrayList tokensBeforeNumbers = new ArrayList();
                    Iterator reversedIterator = reversedTokens.iterator();
                    // Walking back from the newest token, NumberTokens are skipped until the first
                    // other token, and from then on every token is kept. So the first kept element
                    // is the nearest non-number token.
                    boolean nonNumberSeen = false;
                    while (true) {
                        ListIterator delegate = (ListIterator) ((ReversedIterator) reversedIterator).delegate;
                        if (!delegate.hasPrevious()) {
                            break;
                        }
                        Object token = delegate.previous();
                        if (nonNumberSeen) {
                            tokensBeforeNumbers.add(token);
                            continue;
                        }
                        if (!(token instanceof NumberToken)) {
                            tokensBeforeNumbers.add(token);
                            nonNumberSeen = true;
                        }
                    }
                    // afterStaff holds when that nearest non-number token is STAFF, as in a STAFF
                    // token followed by several numbers. Then each further number is accepted
                    // whatever its length, as long as no text is pending.
                    boolean afterStaff = CompareHelper.areEqual(CollectionSortKt.firstOrNull(tokensBeforeNumbers), new KindToken(ScoreNavigation.STAFF));
                    if (numberMatch != null) {
                        int matchLength = numberMatch.length;
                        // Outside a staff list, or with pending text, a one-character match must
                        // pass extra checks. Each failed check adds the character to the free text
                        // and moves on by one.
                        if (!afterStaff || intentBuffer.length() != 0) {
                            Token prevToken2 = (Token) CollectionSortKt.lastOrNull(instructionBuilder);
                            boolean hasRemainingText = intentBuffer.length() > 0;
                            // A one-syllable number word only counts where a number is expected
                            if (matchLength < 2) {
                                // Pending text or a preceding LETTER token means the character
                                // belongs to a word.
                                if (hasRemainingText || CompareHelper.areEqual(prevToken2, new KindToken(ScoreNavigation.LETTER))) {
                                    intentBuffer.append(currentChar);
                                    pos++;
                                    continue;
                                }
                                // After a name or a COUNT_IN token, any one-character number is
                                // accepted at once.
                                if (!(prevToken2 instanceof NameToken) && !CompareHelper.areEqual(prevToken2, new KindToken(ScoreNavigation.COUNT_IN))) {
                                    // This particular character is never read as a one-character
                                    // number at this point and is kept as text.
                                    if (compacted.charAt(pos) == '\uc774') {
                                        intentBuffer.append(currentChar);
                                        pos++;
                                        continue;
                                    }
                                    // After TEMPO the number is accepted. Otherwise it must be
                                    // followed by a particle keyword whose token kind is in
                                    // numberFollowerKinds or whose text is in numberFollowerWords.
                                    if (!CompareHelper.areEqual(prevToken2, new KindToken(ScoreNavigation.TEMPO))) {
                                        Pair followingMatch = Particles.matchKeyword(pos + matchLength, compacted);
                                        if (followingMatch == null) {
                                            intentBuffer.append(currentChar);
                                            pos++;
                                            continue;
                                        }
                                        Token followingToken = (Token) followingMatch.second;
                                        if ((!(followingToken instanceof KindToken) || !Particles.numberFollowerKinds.contains(((KindToken) followingToken).kind))
                                                && !Particles.numberFollowerWords.contains(followingMatch.first)) {
                                            intentBuffer.append(currentChar);
                                            pos++;
                                            continue;
                                        }
                                    }
                                }
                            }
                        }
                        // Accepting a number flushes pending text and moves past the whole match,
                        // not just its first character.
                        Particles.flushBuffer(intentBuffer, instructionBuilder);
                        instructionBuilder.add(new NumberToken(numberMatch.value));
                        pos += matchLength;
                    } else {
                        // With no numeral reading at all, the character joins the free text.
                        intentBuffer.append(currentChar);
                        pos++;
                    }
                    continue scan;
                }
                int numberEnd;
                // numberEnd stops at the first non-digit, so a '|' marker ends the run and keeps
                // adjacent spoken numbers apart.
                for (numberEnd = pos; numberEnd < compacted.length(); numberEnd++) {
                    char ch = compacted.charAt(numberEnd);
                    if ('0' > ch || ch >= ':') {
                        break;
                    }
                }
                String numStr = compacted.substring(pos, numberEnd);
                // Runs of up to four digits become a number token, so Integer.parseInt sees at
                // most four digits and cannot overflow; longer runs are treated as free text.
                if (numStr.length() <= 4) {
                    Particles.flushBuffer(intentBuffer, instructionBuilder);
                    instructionBuilder.add(new NumberToken(Integer.parseInt(numStr)));
                } else {
                    intentBuffer.append(numStr);
                }
                pos = numberEnd;
                continue;
            }
            Particles.flushBuffer(intentBuffer, instructionBuilder);
            // A particle keyword contributes its prepared token, and the scan skips the keyword's
            // text.
            instructionBuilder.add(particleMatch.second);
            pos += ((String) particleMatch.first).length();
        }
        // Text still pending at the end of input is flushed here.
        Particles.flushBuffer(intentBuffer, instructionBuilder);
        Object lastToken = CollectionSortKt.lastOrNull(instructionBuilder);
        TextToken textToken;
        if (lastToken instanceof TextToken) {
            textToken = (TextToken) lastToken;
        } else {
            textToken = null;
        }
        // When the input ends with free text right after a number, a suffix listed in suffixKinds
        // replaces that text with its kind token, giving the number a context. Text that is not in
        // suffixKinds stays as it is.
        if (textToken != null && CollectionSortKt.getOrNull(instructionBuilder.size() - 2, instructionBuilder) instanceof NumberToken) {
            ScoreNavigation kind = (ScoreNavigation) Vocabulary.suffixKinds.get(textToken.text);
            if (kind != null) {
                instructionBuilder.set(instructionBuilder.size() - 1, new KindToken(kind));
            }
        }
        return buildCommand(instructionBuilder, maxMeasure);
    }

    /**
     * Folds a token list into instructions and checks them. A NEGATION or RELATIVE token anywhere
     * rejects the command at once. Filler-only text is removed, then tokens are read left to
     * right: numbers look ahead, past COUNTER tokens, for the kind that gives them meaning, while
     * names, ordinals, staff numbers and letters build part and page instructions. Part selections
     * are then merged, clashing combinations rejected, and the rest sorted. A null maxMeasure
     * turns off splitting two-digit staff numbers.
     */
    public final ParseResult buildCommand(ArrayList filtered, Integer maxMeasure) {
        if (!filtered.isEmpty()) {
            for (Token token : (ArrayList<Token>) filtered) {
                if (CompareHelper.areEqual(token, new KindToken(ScoreNavigation.NEGATION))) {
                    return new UnrecognizedResult(ParseKind.NEGATION, null);
                }
            }
        }
        if (!filtered.isEmpty()) {
            for (Token token : (ArrayList<Token>) filtered) {
                if (CompareHelper.areEqual(token, new KindToken(ScoreNavigation.RELATIVE))) {
                    return new UnrecognizedResult(ParseKind.RELATIVE, null);
                }
            }
        }
        // Free text made up only of filler words is dropped
        ArrayList finalized = new ArrayList();
        int idx2 = 0;
        for (Object obj : filtered) {
            int idx3 = idx2 + 1;
            if (idx2 < 0) {
                CoreUtils.throwIndexOverflow();
                throw null;
            }
            Token token = (Token) obj;
            // onlyFillers starts true, so an empty text token is dropped without running the
            // check.
            boolean onlyFillers = true;
            if (token instanceof TextToken) {
                // Text right after a LETTER token is kept whole, since it gives the letter.
                if (!CompareHelper.areEqual(CollectionSortKt.getOrNull(idx2 - 1, filtered), new KindToken(ScoreNavigation.LETTER))) {
                    String word = ((TextToken) token).text;
                    if (word.length() != 0) {
                        // dp[i] is true when the first i characters split completely into filler
                        // words; startsWithAt matches only a filler that fits, so kw.length() + i
                        // stays in the array. Example: with fillers "ab" and "c", the word "abc"
                        // sets dp[2] from "ab" and dp[3] from "c", so it is dropped. "abd" leaves
                        // dp[3] false and is kept.
                        boolean[] dp = new boolean[word.length() + 1];
                        dp[0] = true;
                        int length2 = word.length();
                        for (int i = 0; i < length2; i++) {
                            if (dp[i]) {
                                for (String kw : (List<String>) Vocabulary.fillerWords) {
                                    if (StringUtils.startsWithAt(i, word, kw, false)) {
                                        dp[kw.length() + i] = true;
                                    }
                                }
                            }
                        }
                        onlyFillers = dp[word.length()];
                    }
                    if (!onlyFillers) {
                        finalized.add(obj);
                    }
                } else {
                    finalized.add(obj);
                }
            } else {
                finalized.add(obj);
            }
            idx2 = idx3;
        }
        // timeline gathers instructions in reading order and partIgnition gathers part selections.
        // numberErrors counts numbers with no usable context, and metronomeTriggered records a
        // METRONOME token for handling after the loop.
        ArrayList timeline = new ArrayList();
        ArrayList partIgnition = new ArrayList();
        int numberErrors = 0;
        int idx = 0;
        boolean metronomeTriggered = false;
        tokens:
        while (idx < finalized.size()) {
            Token current = (Token) finalized.get(idx);
            int idx4 = idx + 1;
            Token next = (Token) CollectionSortKt.getOrNull(idx4, finalized);
            if (current instanceof NumberToken) {
                // A number takes its meaning from the first token after it that is not a COUNTER;
                // if that token is not a kind token, the context is null.
                int contextIndex = skipCounters(idx4, finalized);
                Object consumed = CollectionSortKt.getOrNull(contextIndex, finalized);
                KindToken nextKind;
                if (consumed instanceof KindToken) {
                    nextKind = (KindToken) consumed;
                } else {
                    nextKind = null;
                }
                ScoreNavigation numberContext;
                if (nextKind != null) {
                    numberContext = nextKind.kind;
                } else {
                    numberContext = null;
                }
                if (numberContext == ScoreNavigation.MEASURE) {
                    int afterContext = contextIndex + 1;
                    // A measure word followed by COUNT_IN and no further number makes the number a
                    // count-in length. If another number follows, idx is overwritten below, so the
                    // COUNT_IN token is read again on the next pass together with that number.
                    if (CompareHelper.areEqual(CollectionSortKt.getOrNull(afterContext, finalized), new KindToken(ScoreNavigation.COUNT_IN))) {
                        idx = contextIndex + 2;
                        if (!(CollectionSortKt.getOrNull(idx, finalized) instanceof NumberToken)) {
                            timeline.add(new CountInInstruction(((NumberToken) current).value));
                            continue;
                        }
                    }
                    // A FROM right after the measure word turns the jump into a selection and
                    // consumes both kind tokens. Example: [NUMBER 12, MEASURE, FROM] gives
                    // SelectInstruction(12), and idx moves three ahead.
                    boolean fromMeasure = CompareHelper.areEqual(CollectionSortKt.getOrNull(afterContext, finalized), new KindToken(ScoreNavigation.FROM));
                    timeline.add(fromMeasure ? new SelectInstruction(((NumberToken) current).value) : new GotoMeasure(((NumberToken) current).value));
                    idx = contextIndex + (fromMeasure ? 2 : 1);
                    continue;
                }
                if (numberContext == ScoreNavigation.FROM) {
                    timeline.add(new SelectInstruction(((NumberToken) current).value));
                    idx = contextIndex + 1;
                    continue;
                }
                if (numberContext == ScoreNavigation.PAGE) {
                    timeline.add(new GotoPageAction(((NumberToken) current).value));
                    idx = contextIndex + 1;
                    continue;
                }
                if (numberContext == ScoreNavigation.BPM) {
                    timeline.add(new TempoInstruction(((NumberToken) current).value));
                    idx = contextIndex + 1;
                    continue;
                }
                // A number counts as a part number only with at least one COUNTER token between it
                // and PART, since contextIndex must lie past the next index.
                if (numberContext == ScoreNavigation.PART && contextIndex > idx4) {
                    int partNumber = ((NumberToken) current).value;
                    partIgnition.add(new Name("", null, null, Integer.valueOf(partNumber), 6));
                    idx = contextIndex + 1;
                    continue;
                }
                // A number with no recognized context is counted and skipped alone; the count
                // later turns an otherwise valid result into STRAY_NUMBER.
                numberErrors++;
            } else {
                // Kind tokens that take the following number read it directly, and the pair is
                // consumed together.
                if (CompareHelper.areEqual(current, new KindToken(ScoreNavigation.TEMPO)) && next instanceof NumberToken) {
                    timeline.add(new TempoInstruction(((NumberToken) next).value));
                    idx += 2;
                    continue;
                }
                if (CompareHelper.areEqual(current, new KindToken(ScoreNavigation.COUNT_IN)) && next instanceof NumberToken) {
                    timeline.add(new CountInInstruction(((NumberToken) next).value));
                    idx += 2;
                    // An optional MEASURE kind after the count-in number, past any counters, is
                    // consumed as well.
                    int b2 = skipCounters(idx, finalized);
                    if (CompareHelper.areEqual(CollectionSortKt.getOrNull(b2, finalized), new KindToken(ScoreNavigation.MEASURE))) {
                        idx = b2 + 1;
                    }
                    continue;
                }
                if (CompareHelper.areEqual(current, new KindToken(ScoreNavigation.NEXT)) && CompareHelper.areEqual(next, new KindToken(ScoreNavigation.PAGE))) {
                    timeline.add(SlotKind.nextPage);
                    idx += 2;
                    continue;
                }
                if (CompareHelper.areEqual(current, new KindToken(ScoreNavigation.LAST)) && CompareHelper.areEqual(next, new KindToken(ScoreNavigation.PAGE))) {
                    timeline.add(SlotKind.lastPage);
                    idx += 2;
                    continue;
                }
                // PREV is accepted only before PAGE; any other use is a relative move and is
                // rejected at once.
                if (CompareHelper.areEqual(current, new KindToken(ScoreNavigation.PREV))) {
                    if (!CompareHelper.areEqual(next, new KindToken(ScoreNavigation.PAGE))) {
                        return new UnrecognizedResult(ParseKind.RELATIVE, null);
                    }
                    timeline.add(SlotKind.previousPage);
                    idx += 2;
                    continue;
                }
                // These single kind tokens map one to one onto slot instructions, except
                // METRONOME, which only sets a flag.
                if (CompareHelper.areEqual(current, new KindToken(ScoreNavigation.TURN))) {
                    timeline.add(SlotKind.nextPage);
                } else if (CompareHelper.areEqual(current, new KindToken(ScoreNavigation.START_OVER))) {
                    timeline.add(SlotKind.startOver);
                } else if (CompareHelper.areEqual(current, new KindToken(ScoreNavigation.AGAIN))) {
                    timeline.add(SlotKind.again);
                } else if (CompareHelper.areEqual(current, new KindToken(ScoreNavigation.RESUME))) {
                    timeline.add(SlotKind.resume);
                } else if (CompareHelper.areEqual(current, new KindToken(ScoreNavigation.START))) {
                    timeline.add(SlotKind.start);
                } else if (CompareHelper.areEqual(current, new KindToken(ScoreNavigation.STOP))) {
                    timeline.add(SlotKind.stop);
                } else if (CompareHelper.areEqual(current, new KindToken(ScoreNavigation.LISTEN))) {
                    timeline.add(SlotKind.listen);
                } else if (CompareHelper.areEqual(current, new KindToken(ScoreNavigation.METRONOME))) {
                    metronomeTriggered = true;
                } else if (CompareHelper.areEqual(current, new KindToken(ScoreNavigation.FULL_SCORE))) {
                    timeline.add(SlotKind.fullScore);
                } else {
                    // An ordinal before PART selects a part by number, and an ordinal before a
                    // name sets that name's voice.
                    boolean isOrdinal = current instanceof OrdinalToken;
                    if (isOrdinal && CompareHelper.areEqual(next, new KindToken(ScoreNavigation.PART))) {
                        int partNumber = ((OrdinalToken) current).value;
                        partIgnition.add(new Name("", null, null, Integer.valueOf(partNumber), 6));
                        idx += 2;
                        continue;
                    }
                    if (isOrdinal && next instanceof NameToken) {
                        partIgnition.add(new Name(((NameToken) next).name, Integer.valueOf(((OrdinalToken) current).value), null, null, 12));
                        idx += 2;
                        continue;
                    }
                    // A name may be followed by a voice: an ordinal, or a number from 1 to 4 whose
                    // next kind, past counters, is not a number context. span counts tokens taken
                    // after the name: 1 for an ordinal, or the number with its counters. Example:
                    // [NAME, NUMBER 2, COUNTER] at idx 0 gives d = 3, span 2, and idx 3. With
                    // NUMBER 5, or MEASURE after the number, span is 0 and the number is read
                    // separately.
                    if (current instanceof NameToken) {
                        Token peek1 = (Token) CollectionSortKt.getOrNull(idx4, finalized);
                        Pair voiceAndSpan;
                        if (peek1 instanceof OrdinalToken) {
                            voiceAndSpan = new Pair(Integer.valueOf(((OrdinalToken) peek1).value), Integer.valueOf(1));
                        } else if (peek1 instanceof NumberToken) {
                            int d = skipCounters(idx + 2, finalized);
                            Object delayedPeek = CollectionSortKt.getOrNull(d, finalized);
                            KindToken delayedKind;
                            if (delayedPeek instanceof KindToken) {
                                delayedKind = (KindToken) delayedPeek;
                            } else {
                                delayedKind = null;
                            }
                            ScoreNavigation c1 = delayedKind != null ? delayedKind.kind : null;
                            int num = ((NumberToken) peek1).value;
                            if (1 <= num && num < 5 && !CollectionSortKt.contains((Iterable) CommandParser.NUMBER_CONTEXTS_ALT, c1)) {
                                voiceAndSpan = new Pair(Integer.valueOf(num), Integer.valueOf(d - idx4));
                            } else {
                                voiceAndSpan = new Pair(null, Integer.valueOf(0));
                            }
                        } else {
                            voiceAndSpan = new Pair(null, Integer.valueOf(0));
                        }
                        Integer voice = (Integer) voiceAndSpan.first;
                        int span = ((Number) voiceAndSpan.second).intValue();
                        partIgnition.add(new Name(((NameToken) current).name, voice, null, null, 12));
                        idx = span + 1 + idx;
                        continue;
                    }
                    // A matched staff becomes a part selection by its staff code.
                    if (current instanceof StaffMember) {
                        String staffName = ((StaffMember) current).staffName;
                        partIgnition.add(new Name("", null, staffName, null, 10));
                    } else {
                        // After a STAFF token, each following number is read as a staff number.
                        // Reading stops at a non-number or at a number with its own context, and
                        // the outer loop resumes at that token without consuming it.
                        if (CompareHelper.areEqual(current, new KindToken(ScoreNavigation.STAFF)) && next instanceof NumberToken) {
                            idx = idx4;
                            while (true) {
                                Object peeked = CollectionSortKt.getOrNull(idx, finalized);
                                NumberToken numberToken;
                                if (peeked instanceof NumberToken) {
                                    numberToken = (NumberToken) peeked;
                                } else {
                                    numberToken = null;
                                }
                                if (numberToken == null) {
                                    continue tokens;
                                }
                                int afterNumber = idx + 1;
                                Object contextToken = CollectionSortKt.getOrNull(skipCounters(afterNumber, finalized), finalized);
                                KindToken contextKind;
                                if (contextToken instanceof KindToken) {
                                    contextKind = (KindToken) contextToken;
                                } else {
                                    contextKind = null;
                                }
                                if (CollectionSortKt.contains((Iterable) CommandParser.NUMBER_CONTEXTS, contextKind != null ? contextKind.kind : null)) {
                                    continue tokens;
                                }
                                int num2 = numberToken.value;
                                // A two-digit number above the limit may be two staff numbers said together
                                List components;
                                if (maxMeasure != null && num2 > maxMeasure.intValue() && 11 <= num2 && num2 < 100) {
                                    // Example: with maxMeasure 8, a spoken 34 splits into staffs 3
                                    // and 4. 33 (equal digits), 19 (9 is above the limit) and 30
                                    // (0 is out of range) stay whole, and 7 is not above the limit
                                    // at all.
                                    components = CoreUtils.listOf(new Integer[]{num2 / 10, num2 % 10});
                                    boolean allInRange = true;
                                    for (Object component : components) {
                                        int componentValue = ((Number) component).intValue();
                                        if (1 > componentValue || componentValue > maxMeasure.intValue()) {
                                            allInRange = false;
                                            break;
                                        }
                                    }
                                    if (!allInRange || ((Number) components.get(0)).intValue() == ((Number) components.get(1)).intValue()) {
                                        components = CoreUtils.listOfSingle(num2);
                                    }
                                } else {
                                    components = CoreUtils.listOfSingle(num2);
                                }
                                ArrayList partNames = new ArrayList(CollectionSizesKt.sizeOrDefault(components, 10));
                                for (Object component : components) {
                                    int staffNumber = ((Number) component).intValue();
                                    partNames.add(new Name("", null, null, Integer.valueOf(staffNumber), 6));
                                }
                                // Duplicates may be added here; they collapse when the parts are
                                // merged after the loop.
                                CollectionAddKt.addAll(partIgnition, partNames);
                                idx = afterNumber;
                            }
                        }
                        // LETTER takes its value from the next token: the first character of a
                        // word in upper case if it is an ASCII lowercase letter, else the longest
                        // letterNames key the word begins with, or else the decimal digits of a
                        // number. With no value, the LETTER token is skipped alone.
                        if (CompareHelper.areEqual(current, new KindToken(ScoreNavigation.LETTER))) {
                            String letter;
                            if (next instanceof TextToken) {
                                String word = ((TextToken) next).text;
                                Character firstChar;
                                if (word.length() == 0) {
                                    firstChar = null;
                                } else {
                                    firstChar = word.charAt(0);
                                }
                                Character resolved;
                                if (firstChar != null && 'a' <= firstChar.charValue() && firstChar.charValue() < '{') {
                                    resolved = Character.toUpperCase(firstChar.charValue());
                                } else {
                                    // Otherwise the longest spelled-out letter name the word starts with
                                    ArrayList letterMatches = new ArrayList();
                                    for (Object entry : Vocabulary.letterNames.entrySet()) {
                                        if (StringUtils.startsWith(word, (String) ((Map.Entry) entry).getKey(), false)) {
                                            letterMatches.add(entry);
                                        }
                                    }
                                    Iterator letterIterator = letterMatches.iterator();
                                    Object longestEntry;
                                    if (!letterIterator.hasNext()) {
                                        longestEntry = null;
                                    } else {
                                        longestEntry = letterIterator.next();
                                        if (letterIterator.hasNext()) {
                                            int longestLength = ((String) ((Map.Entry) longestEntry).getKey()).length();
                                            do {
                                                Object candidate = letterIterator.next();
                                                int candidateLength = ((String) ((Map.Entry) candidate).getKey()).length();
                                                if (longestLength < candidateLength) {
                                                    longestEntry = candidate;
                                                    longestLength = candidateLength;
                                                }
                                            } while (letterIterator.hasNext());
                                        }
                                    }
                                    Map.Entry letterEntry = (Map.Entry) longestEntry;
                                    if (letterEntry != null) {
                                        resolved = (Character) letterEntry.getValue();
                                    } else {
                                        resolved = null;
                                    }
                                }
                                if (resolved != null) {
                                    letter = String.valueOf(resolved.charValue());
                                } else {
                                    letter = null;
                                }
                            } else if (next instanceof NumberToken) {
                                letter = String.valueOf(((NumberToken) next).value);
                            } else {
                                letter = null;
                            }
                            if (letter != null) {
                                timeline.add(new PageInstruction(letter));
                                idx += 2;
                                continue;
                            }
                        }
                    }
                }
            }
            // Any token not consumed above is passed over by itself.
            idx = idx4;
        }
        // A PART word that produced no part selection is rejected as an unknown part, unless the
        // full score was requested. The free text is joined with spaces as the detail, or null
        // when there is none.
        if (partIgnition.isEmpty() && finalized.contains(new KindToken(ScoreNavigation.PART)) && !timeline.contains(SlotKind.fullScore)) {
            ArrayList textTokens = new ArrayList();
            for (Object e3 : finalized) {
                if (e3 instanceof TextToken) {
                    textTokens.add(e3);
                }
            }
            String joined = CollectionSortKt.joinToString(textTokens, " ", null, null, token -> ((TextToken) token).text, 30);
            String str2 = joined.length() == 0 ? null : joined;
            return new UnrecognizedResult(ParseKind.UNKNOWN_PART, str2);
        }
        // chatterFlag marks any free text that is not the value of a preceding LETTER token.
        boolean chatterFlag = false;
        IndexedSequence indexedTokens = CollectionSortKt.withIndex(finalized);
        Iterator indexedIterator = indexedTokens.iterator();
        while (true) {
            IndexedIterator iterator = (IndexedIterator) indexedIterator;
            if (!iterator.source.hasNext()) {
                break;
            }
            IndexedItem item = (IndexedItem) iterator.next();
            int itemIndex = item.index;
            if (item.value instanceof TextToken
                    && !CompareHelper.areEqual(CollectionSortKt.getOrNull(itemIndex - 1, finalized), new KindToken(ScoreNavigation.LETTER))) {
                chatterFlag = true;
                break;
            }
        }
        // Part selections from names mixed with other free text, with no PART or STAFF word, are
        // rejected as chatter rather than taken as a command.
        if (!partIgnition.isEmpty() && !finalized.contains(new KindToken(ScoreNavigation.PART)) && !finalized.contains(new KindToken(ScoreNavigation.STAFF)) && chatterFlag) {
            return new UnrecognizedResult(ParseKind.CHATTER, null);
        }
        if (!partIgnition.isEmpty()) {
            // Duplicate part selections collapse through the set before they become a single
            // PartsInstruction.
            timeline.add(new PartsInstruction(CollectionSortKt.toList(CollectionSortKt.toMutableSet(partIgnition))));
        }
        // A metronome request adds start unless stop was also requested.
        if (metronomeTriggered && !timeline.contains(SlotKind.stop)) {
            timeline.add(SlotKind.start);
        }
        // A token list holding exactly one number, and no instruction, is returned as BareNumber
        // rather than rejected.
        Token onlyToken = (Token) CollectionSortKt.singleOrNull(finalized);
        if (timeline.isEmpty() && onlyToken instanceof NumberToken) {
            return new BareNumber(((NumberToken) onlyToken).value);
        }
        // Equal instructions are merged before the combination checks.
        List uniqueTimeline = CollectionSortKt.toList(CollectionSortKt.toMutableSet(timeline));
        // With a listen request, selections become plain measure jumps and start is dropped.
        // start-over or resume merge with listen into one listen variant, and start-over wins when
        // both occur.
        if (uniqueTimeline.contains(SlotKind.listen)) {
            ArrayList readList = new ArrayList(CollectionSizesKt.sizeOrDefault(uniqueTimeline, 10));
            for (ShapeType instruction : (List<ShapeType>) uniqueTimeline) {
                if (instruction instanceof SelectInstruction) {
                    instruction = new GotoMeasure(((SelectInstruction) instruction).measure);
                }
                readList.add(instruction);
            }
            ArrayList withoutStart = CollectionSortKt.minus(readList, SlotKind.start);
            uniqueTimeline = withoutStart;
            if (withoutStart.contains(SlotKind.startOver)) {
                uniqueTimeline = CollectionSortKt.plus(CollectionSortKt.minus(CollectionSortKt.minus(uniqueTimeline, SlotKind.startOver), SlotKind.listen), SlotKind.listenFromStart);
            } else if (withoutStart.contains(SlotKind.resume)) {
                uniqueTimeline = CollectionSortKt.plus(CollectionSortKt.minus(CollectionSortKt.minus(uniqueTimeline, SlotKind.resume), SlotKind.listen), SlotKind.listenResumed);
            }
            // Listening cannot be combined with stop or with any simple instruction.
            if (uniqueTimeline.contains(SlotKind.stop)) {
                return new UnrecognizedResult(ParseKind.CONFLICT, null);
            }
            if (!uniqueTimeline.isEmpty()) {
                Iterator simpleCheck = uniqueTimeline.iterator();
                while (simpleCheck.hasNext()) {
                    if (((ShapeType) simpleCheck.next()).isSimpleType()) {
                        return new UnrecognizedResult(ParseKind.CONFLICT, null);
                    }
                }
            }
            // More than one listen variant conflicts, and a variant other than plain listen may
            // not be combined with any extended instruction.
            int listenCount;
            if (uniqueTimeline.isEmpty()) {
                listenCount = 0;
            } else {
                Iterator listenIterator = uniqueTimeline.iterator();
                listenCount = 0;
                while (listenIterator.hasNext()) {
                    ShapeType instruction = (ShapeType) listenIterator.next();
                    if ((CompareHelper.areEqual(instruction, SlotKind.listen) || CompareHelper.areEqual(instruction, SlotKind.listenFromStart) || CompareHelper.areEqual(instruction, SlotKind.listenResumed)) && ++listenCount < 0) {
                        CoreUtils.throwCountOverflow();
                        throw null;
                    }
                }
            }
            if (listenCount > 1) {
                return new UnrecognizedResult(ParseKind.CONFLICT, null);
            }
            if (listenCount == 1 && !uniqueTimeline.contains(SlotKind.listen) && !uniqueTimeline.isEmpty()) {
                Iterator extendedCheck = uniqueTimeline.iterator();
                while (extendedCheck.hasNext()) {
                    if (((ShapeType) extendedCheck.next()).isExtendedType()) {
                        return new UnrecognizedResult(ParseKind.CONFLICT, null);
                    }
                }
            }
        }
        ArrayList playbacks = new ArrayList();
        for (Object e5 : uniqueTimeline) {
            if (e5 instanceof GotoMeasure) {
                playbacks.add(e5);
            }
        }
        // A measure jump together with start or again becomes a selection from that measure, and
        // the start and again slots are absorbed into it.
        if (!playbacks.isEmpty() && (uniqueTimeline.contains(SlotKind.start) || uniqueTimeline.contains(SlotKind.again))) {
            ArrayList replaceDest = new ArrayList(CollectionSizesKt.sizeOrDefault(uniqueTimeline, 10));
            for (ShapeType instruction : (List<ShapeType>) uniqueTimeline) {
                if (instruction instanceof GotoMeasure) {
                    instruction = new SelectInstruction(((GotoMeasure) instruction).measure);
                }
                replaceDest.add(instruction);
            }
            uniqueTimeline = CollectionSortKt.minus(CollectionSortKt.minus(replaceDest, SlotKind.start), SlotKind.again);
        }
        // again is dropped when another extended instruction is present, and start is dropped when
        // any simple instruction is present.
        if (!uniqueTimeline.isEmpty()) {
            Iterator it13 = uniqueTimeline.iterator();
            while (it13.hasNext()) {
                ShapeType pk = (ShapeType) it13.next();
                if (pk.isExtendedType() && !pk.equals(SlotKind.again)) {
                    uniqueTimeline = CollectionSortKt.minus(uniqueTimeline, SlotKind.again);
                    break;
                }
            }
        }
        if (!uniqueTimeline.isEmpty()) {
            Iterator it14 = uniqueTimeline.iterator();
            while (it14.hasNext()) {
                if (((ShapeType) it14.next()).isSimpleType()) {
                    uniqueTimeline = CollectionSortKt.minus(uniqueTimeline, SlotKind.start);
                    break;
                }
            }
        }
        // Emptiness is checked before stray numbers, so several numbers with no context and no
        // instruction give NOTHING, not STRAY_NUMBER.
        if (uniqueTimeline.isEmpty()) {
            return new UnrecognizedResult(ParseKind.NOTHING, null);
        }
        // Any number left without context rejects an otherwise valid command.
        if (numberErrors > 0) {
            return new UnrecognizedResult(ParseKind.STRAY_NUMBER, null);
        }
        // At most one extended instruction, one tempo and one count-in may remain; each limit is
        // checked in turn.
        int extendedCount;
        if (uniqueTimeline.isEmpty()) {
            extendedCount = 0;
        } else {
            Iterator it15 = uniqueTimeline.iterator();
            extendedCount = 0;
            while (it15.hasNext()) {
                if (((ShapeType) it15.next()).isExtendedType() && ++extendedCount < 0) {
                    CoreUtils.throwCountOverflow();
                    throw null;
                }
            }
        }
        if (extendedCount > 1) {
            return new UnrecognizedResult(ParseKind.CONFLICT, null);
        }
        int countTempo;
        if (uniqueTimeline.isEmpty()) {
            countTempo = 0;
        } else {
            Iterator it16 = uniqueTimeline.iterator();
            countTempo = 0;
            while (it16.hasNext()) {
                if (it16.next() instanceof TempoInstruction && ++countTempo < 0) {
                    CoreUtils.throwCountOverflow();
                    throw null;
                }
            }
        }
        if (countTempo > 1) {
            return new UnrecognizedResult(ParseKind.CONFLICT, null);
        }
        int countCountIn;
        if (uniqueTimeline.isEmpty()) {
            countCountIn = 0;
        } else {
            Iterator it17 = uniqueTimeline.iterator();
            countCountIn = 0;
            while (it17.hasNext()) {
                if (it17.next() instanceof CountInInstruction && ++countCountIn < 0) {
                    CoreUtils.throwCountOverflow();
                    throw null;
                }
            }
        }
        if (countCountIn > 1) {
            return new UnrecognizedResult(ParseKind.CONFLICT, null);
        }
        // stop cannot be combined with start or with any simple instruction.
        if (uniqueTimeline.contains(SlotKind.stop) && !uniqueTimeline.isEmpty()) {
            for (ShapeType sc : (List<ShapeType>) uniqueTimeline) {
                if (!sc.isSimpleType() && !sc.equals(SlotKind.start)) {
                    continue;
                }
                return new UnrecognizedResult(ParseKind.CONFLICT, null);
            }
        }
        if (!uniqueTimeline.isEmpty()) {
            Iterator id14 = uniqueTimeline.iterator();
            boolean hasParts = false;
            while (id14.hasNext()) {
                if (id14.next() instanceof PartsInstruction) {
                    hasParts = true;
                    break;
                }
            }
            // A part selection and the full score exclude each other.
            if (hasParts && uniqueTimeline.contains(SlotKind.fullScore)) {
                return new UnrecognizedResult(ParseKind.CONFLICT, null);
            }
        }
        // The remaining instructions are returned sorted with a MemberComparator bound to this
        // parser.
        return new ParsedSuccess(CollectionSortKt.sortedWith(uniqueTimeline, new MemberComparator(this)));
    }
}
