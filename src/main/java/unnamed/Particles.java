package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The keyword table of the Korean voice command parser (CommandParser): command words, ordinals
 * and instrument names, each read as one token wherever it begins in the spaceless transcript,
 * and the free-text buffer between them.
 */
public final class Particles {
    private Particles() {
    }

    /** Punctuation and symbols, which the parser turns into spaces. */
    public static final CompiledPattern separatorPattern = new CompiledPattern("[^\\p{L}\\p{N}\\s]+");

    /**
     * Kinds of keyword that let a one-syllable number word stand ("삼 마디", "이 쪽", "일 번"):
     * elsewhere a lone syllable such as "이" or "오" is far more often part of another word.
     */
    public static final Set numberFollowerKinds = ResourceLists.setOf(ScoreNavigation.MEASURE, ScoreNavigation.PAGE, ScoreNavigation.COUNTER, ScoreNavigation.BPM);

    /** Single keywords of other kinds that do the same ("오부터"). */
    public static final Set numberFollowerWords = ResourceLists.setOf("부터");

    /** Keyword and its token, longest keyword first, so that "처음부터" wins over "처음". */
    public static final List keywords;

    static {
        ArrayList entries = new ArrayList();
        addKind(entries, ScoreNavigation.MEASURE, "마디", "소절");
        addKind(entries, ScoreNavigation.PAGE, "페이지", "쪽", "장");
        addKind(entries, ScoreNavigation.COUNTER, "번째", "번", "째");
        addKind(entries, ScoreNavigation.TEMPO, "템포", "빠르기", "속도");
        addKind(entries, ScoreNavigation.BPM, "bpm");
        addKind(entries, ScoreNavigation.FROM, "부터", "에서부터");
        addKind(entries, ScoreNavigation.START_OVER, "처음부터", "처음", "맨처음", "맨앞");
        addKind(entries, ScoreNavigation.AGAIN, "다시", "한번더", "한번만더");
        addKind(entries, ScoreNavigation.RESUME, "이어서", "계속");
        addKind(entries, ScoreNavigation.PREV, "이전", "앞");
        addKind(entries, ScoreNavigation.RELATIVE, "뒤로", "앞으로", "전으로", "후로");
        // "다음" on its own turns the page, as "넘겨" does; "다음 쪽" gives the same.
        addKind(entries, ScoreNavigation.TURN, "다음", "넘겨", "넘기기", "넘김");
        addKind(entries, ScoreNavigation.START, "시작", "재생", "연주");
        addKind(entries, ScoreNavigation.METRONOME, "메트로놈");
        addKind(entries, ScoreNavigation.COUNT_IN, "예비박");
        addKind(entries, ScoreNavigation.STOP, "멈춰", "멈춤", "정지", "그만", "중지", "스톱");
        addKind(entries, ScoreNavigation.LISTEN, "듣기", "들어", "따라와");
        addKind(entries, ScoreNavigation.PART, "파트");
        addKind(entries, ScoreNavigation.STAFF, "보표", "스태프");
        addKind(entries, ScoreNavigation.FULL_SCORE, "총보", "전체악보", "전체파트", "모든파트");
        addKind(entries, ScoreNavigation.LETTER, "레터", "리허설마크", "리허설");
        addKind(entries, ScoreNavigation.NEGATION, "아니", "말고", "취소", "하지마");
        addKind(entries, ScoreNavigation.LAST, "마지막");
        Object[][] ordinals = {{"첫번째", 1}, {"첫째", 1}, {"두번째", 2}, {"둘째", 2}, {"세번째", 3}, {"셋째", 3}, {"네번째", 4}, {"넷째", 4}};
        for (Object[] ordinal : ordinals) {
            entries.add(new Pair(ordinal[0], new OrdinalToken((Integer) ordinal[1])));
        }
        for (Object entry : Vocabulary.instrumentAliases.entrySet()) {
            Map.Entry alias = (Map.Entry) entry;
            entries.add(new Pair(alias.getKey(), new NameToken((String) alias.getValue())));
        }
        // Longest first; the sort is stable, so equal lengths keep their order above.
        keywords = CollectionSortKt.sortedWith(entries, (a, b) -> Integer.compare(((String) ((Pair) b).first).length(), ((String) ((Pair) a).first).length()));
    }

    private static void addKind(ArrayList entries, ScoreNavigation kind, String... words) {
        KindToken token = new KindToken(kind);
        for (String word : words) {
            entries.add(new Pair(word, token));
        }
    }

    /** The longest keyword that begins at index of text, with its token, or null. */
    public static final Pair matchKeyword(int index, String text) {
        for (Object entry : keywords) {
            Pair keyword = (Pair) entry;
            if (StringUtils.startsWithAt(index, text, (String) keyword.first, false)) {
                return keyword;
            }
        }
        return null;
    }

    /** Ends the pending free text: a non-empty buffer becomes one text token. */
    public static final void flushBuffer(StringBuilder buffer, ArrayList tokens) {
        if (buffer.length() > 0) {
            tokens.add(new TextToken(buffer.toString()));
            buffer.setLength(0);
        }
    }
}
