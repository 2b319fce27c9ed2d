/*
 * Recognizes queries that ask for the list of commands and holds the help catalogue shown in
 * response. The static initializer builds six sections of example phrases, each example pairing a
 * Korean phrase, its English rendering and a resource entry, and it also sets the separator
 * pattern and the keyword lists. isHelpQuery reads only the pattern and the keyword lists, which
 * are final and set once when the class initializes, so callers need no setup.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public abstract class HelpQuery {

    /**
     * Help sections in display order: playback, pages, tempo, parts, listening, then combined
     * commands.
     */
    public static final List sections;
    /**
     * Matches runs of characters that are neither Unicode letters nor digits, so Hangul and digits
     * survive; used both to strip separators and to split a query into words.
     */
    public static final TextRegex separatorPattern;
    public static final List koreanKeywords;
    public static final List englishKeywords;

    // Tells whether the query asks for the list of available commands.
    public static boolean isHelpQuery(String query) {
        // The query must be non-null, or toLowerCase throws NullPointerException; Locale.ROOT
        // keeps lowercasing independent of the device language.
        String lowerCase = query.toLowerCase(Locale.ROOT);
        // Removing every separator run lets multiword keywords match regardless of spacing or
        // punctuation, so "사용 방법" becomes "사용방법" and matches that keyword.
        String normalized = HelpQuery.separatorPattern.replaceWith(lowerCase, "");

        List koreanKeywords = HelpQuery.koreanKeywords;
        boolean korean = false;

        // Korean keywords match anywhere inside the normalized text, so a keyword embedded in a
        // longer sentence still counts.
        if (koreanKeywords == null || koreanKeywords.isEmpty()) {
            korean = false;
        } else {
            for (Iterator iterator = koreanKeywords.iterator(); iterator.hasNext(); ) {
                if (TextUtils.contains(normalized, (String) iterator.next(), false)) {
                    korean = true;
                    break;
                }
            }
        }

        if (korean) {
            return true;
        }

        String lowerQuery = query.toLowerCase(Locale.ROOT);
        // The English word "help" is matched as a whole token, not as a substring, so "Help me"
        // passes while "helpful" does not; this second pass works on split words rather than on
        // the normalized text.
        Iterable tokensIterable = HelpQuery.separatorPattern.split(0, lowerQuery);

        List tokens = new ArrayList();
        for (Object o : tokensIterable) {
            // Dropping empty pieces keeps only real words in the token list.
            if (((String) o).length() > 0) {
                tokens.add(o);
            }
        }

        if (tokens.contains("help")) {
            return true;
        }

        List englishKeywords = HelpQuery.englishKeywords;
        if (englishKeywords == null || englishKeywords.isEmpty()) {
            return false;
        }

        // The remaining English keywords are tested as substrings of the normalized text, as the
        // Korean ones were; for example "How to use?" normalizes to "howtouse" and returns true.
        for (Iterator iterator = englishKeywords.iterator(); iterator.hasNext(); ) {
            if (TextUtils.contains(normalized, (String) iterator.next(), false)) {
                return true;
            }
        }
        return false;
    }

    static {
        // Each example gives the Korean phrase, its English counterpart and the resource entry
        // describing it; the two phrases are literal text, not resource lookups.
        HelpSection section0 = new HelpSection(
                (ResourceEntry2) HelpStrings.playbackSection.getValue(),
                ListUtils.listOf(new HelpExample[]{
                        new HelpExample("57마디", "measure 57", (ResourceEntry2) HelpStrings.exampleMeasure57.getValue()),
                        new HelpExample("57마디부터", "from measure 57", (ResourceEntry2) HelpStrings.exampleFromMeasure57.getValue()),
                        new HelpExample("시작", "start", (ResourceEntry2) HelpStrings.exampleStart.getValue()),
                        new HelpExample("처음부터", "from the top", (ResourceEntry2) HelpStrings.exampleFromTop.getValue()),
                        new HelpExample("다시", "again", (ResourceEntry2) HelpStrings.exampleAgain.getValue()),
                        new HelpExample("이어서", "resume", (ResourceEntry2) HelpStrings.exampleResume.getValue()),
                        new HelpExample("레터 B", "letter B", (ResourceEntry2) HelpStrings.exampleLetterB.getValue()),
                        new HelpExample("멈춰", "stop", (ResourceEntry2) HelpStrings.exampleStop.getValue())
                })
        );

        HelpSection section1 = new HelpSection(
                (ResourceEntry2) HelpStrings.pageSection.getValue(),
                ListUtils.listOf(new HelpExample[]{
                        new HelpExample("다음 쪽", "next page", (ResourceEntry2) HelpStrings.exampleNextPage.getValue()),
                        new HelpExample("이전 쪽", "previous page", (ResourceEntry2) HelpStrings.examplePreviousPage.getValue()),
                        new HelpExample("5쪽", "page 5", (ResourceEntry2) HelpStrings.examplePage5.getValue()),
                        new HelpExample("마지막 페이지", "last page", (ResourceEntry2) HelpStrings.exampleLastPage.getValue())
                })
        );

        HelpSection section2 = new HelpSection(
                (ResourceEntry2) HelpStrings.tempoSection.getValue(),
                ListUtils.listOf(new HelpExample[]{
                        new HelpExample("템포 72", "tempo 72", (ResourceEntry2) HelpStrings.exampleTempo72.getValue()),
                        new HelpExample("예비박 한 마디", "count-in one bar", (ResourceEntry2) HelpStrings.exampleCountInOneBar.getValue()),
                        new HelpExample("메트로놈", "metronome", (ResourceEntry2) HelpStrings.exampleMetronome.getValue())
                })
        );

        HelpSection section3 = new HelpSection(
                (ResourceEntry2) HelpStrings.partSection.getValue(),
                ListUtils.listOf(new HelpExample[]{
                        new HelpExample("첼로 파트", "cello part", (ResourceEntry2) HelpStrings.exampleCelloPart.getValue()),
                        new HelpExample("바이올린 2 파트", "violin 2 part", (ResourceEntry2) HelpStrings.exampleViolin2Part.getValue()),
                        new HelpExample("첼로 비올라 파트", "cello and viola parts", (ResourceEntry2) HelpStrings.exampleCelloViolaParts.getValue()),
                        new HelpExample("보표 2", "staff 2", (ResourceEntry2) HelpStrings.exampleStaff2.getValue()),
                        new HelpExample("총보", "full score", (ResourceEntry2) HelpStrings.exampleFullScore.getValue())
                })
        );

        HelpSection section4 = new HelpSection(
                (ResourceEntry2) HelpStrings.listenSection.getValue(),
                ListUtils.listOf(new HelpExample[]{
                        new HelpExample("듣기", "listen", (ResourceEntry2) HelpStrings.exampleListen.getValue()),
                        new HelpExample("57마디부터 듣기", "listen from measure 57", (ResourceEntry2) HelpStrings.exampleListenFromMeasure57.getValue()),
                        new HelpExample("처음부터 듣기", "listen from the beginning", (ResourceEntry2) HelpStrings.exampleListenFromBeginning.getValue()),
                        new HelpExample("이어서 듣기", "resume listening", (ResourceEntry2) HelpStrings.exampleResumeListening.getValue())
                })
        );

        // This section shows commands that join pieces from the earlier sections, such as a tempo
        // together with a starting measure.
        HelpSection section5 = new HelpSection(
                (ResourceEntry2) HelpStrings.combinedSection.getValue(),
                ListUtils.listOf(new HelpExample[]{
                        new HelpExample("템포 80 57마디부터", "tempo 80 from measure 57", (ResourceEntry2) HelpStrings.exampleTempo80FromMeasure57.getValue()),
                        new HelpExample("첼로 파트 레터 C", "cello part letter C", (ResourceEntry2) HelpStrings.exampleCelloPartLetterC.getValue()),
                        new HelpExample("예비박 한 마디 처음부터", "count-in one bar from the top", (ResourceEntry2) MoreHelpStrings.exampleCountInFromTop.getValue()),
                        new HelpExample("비올라 파트 3쪽", "viola part page 3", (ResourceEntry2) HelpStrings.exampleViolaPartPage3.getValue())
                })
        );

        sections = ListUtils.listOf(new HelpSection[]{section0, section1, section2, section3, section4, section5});
        separatorPattern = new TextRegex("[^\\p{L}\\p{N}]+");
        koreanKeywords = ListUtils.listOf(new String[]{"도움말", "사용법", "사용방법", "헬프"});
        englishKeywords = ListUtils.listOf(new String[]{"howtouse", "whatcanisay"});
    }
}
