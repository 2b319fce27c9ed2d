package unnamed;

import java.util.List;
import java.util.Map;

/**
 * Word lists of the Korean voice command parser (CommandParser). Keys are written as the parser
 * sees the transcript: lower case, and for everything read after the spaces are dropped, without
 * spaces.
 */
public final class Vocabulary {
    private Vocabulary() {
    }

    /**
     * Rewrites run in order on the lower-cased transcript, before punctuation and spaces are
     * removed: spoken forms of words the keyword table knows under one spelling.
     */
    public static final List replacements = CoreUtils.listOf(
            new Pair("카운트 인", "예비박"),
            new Pair("카운트인", "예비박"),
            new Pair("비피엠", "bpm"),
            new Pair("b p m", "bpm"),
            new Pair("한 번 더", "한번더"),
            new Pair("처음 부터", "처음부터"));

    /**
     * Instruments by their Korean names and common variants, to the instrument key that part
     * references use (Name.instrument). Several spellings share a key.
     */
    public static final Map<String, String> instrumentAliases = MapHelpersKt.mapOf(
            new Pair("바이올린", "violin"), new Pair("바이얼린", "violin"),
            new Pair("비올라", "viola"),
            new Pair("첼로", "cello"),
            new Pair("콘트라베이스", "bass"), new Pair("더블베이스", "bass"), new Pair("베이스", "bass"),
            new Pair("플루트", "flute"), new Pair("플룻", "flute"),
            new Pair("피콜로", "piccolo"),
            new Pair("오보에", "oboe"),
            new Pair("클라리넷", "clarinet"),
            new Pair("바순", "bassoon"),
            new Pair("호른", "horn"),
            new Pair("트럼펫", "trumpet"), new Pair("트럼벳", "trumpet"),
            new Pair("트롬본", "trombone"),
            new Pair("튜바", "tuba"),
            new Pair("팀파니", "timpani"),
            new Pair("타악기", "percussion"), new Pair("퍼커션", "percussion"),
            new Pair("피아노", "piano"),
            new Pair("하프", "harp"),
            new Pair("기타", "guitar"),
            new Pair("소프라노", "soprano"),
            new Pair("알토", "alto"),
            new Pair("테너", "tenor"));

    /**
     * Part numbers said the English way right after an instrument or the staff word ("바이올린
     * 투"); Korean number syllables after a name are read by the number scan itself.
     */
    public static final Map partNumberWords = MapHelpersKt.mapOf(
            new Pair("원", 1), new Pair("투", 2), new Pair("쓰리", 3), new Pair("포", 4));

    /**
     * Misheard forms of a unit word that end the transcript right after a number ("12 마리" for
     * "12 마디"); such a trailing word is read as that unit.
     */
    public static final Map suffixKinds = MapHelpersKt.mapOf(
            new Pair("마리", ScoreNavigation.MEASURE), new Pair("매디", ScoreNavigation.MEASURE),
            new Pair("족", ScoreNavigation.PAGE), new Pair("짝", ScoreNavigation.PAGE));

    /**
     * Particles and polite endings that carry no command ("57마디로 가줘"): free text made up only
     * of these is dropped.
     */
    public static final List fillerWords = CoreUtils.listOf(
            "으로", "로", "에서", "에", "을", "를", "은", "는", "이", "가", "좀", "요", "그",
            "해", "해줘", "해주세요", "줘", "주세요", "가줘", "가주세요", "가자", "가", "보여줘",
            "보여주세요", "부탁해", "부탁해요", "하자", "할게", "번으로", "이동", "넘어가");

    /**
     * Letter names as Korean speakers say them, for rehearsal letters ("레터 비"); the longest
     * name the word starts with wins, so "에이치" is H and not A.
     */
    public static final Map letterNames = MapHelpersKt.mapOf(
            new Pair("에이치", 'H'), new Pair("에이", 'A'), new Pair("비", 'B'), new Pair("씨", 'C'),
            new Pair("시", 'C'), new Pair("디", 'D'), new Pair("이", 'E'), new Pair("에프", 'F'),
            new Pair("지", 'G'), new Pair("쥐", 'G'), new Pair("아이", 'I'), new Pair("제이", 'J'),
            new Pair("케이", 'K'), new Pair("엘", 'L'), new Pair("엠", 'M'), new Pair("엔", 'N'),
            new Pair("오", 'O'), new Pair("피", 'P'), new Pair("큐", 'Q'), new Pair("알", 'R'),
            new Pair("아르", 'R'), new Pair("에스", 'S'), new Pair("티", 'T'), new Pair("유", 'U'),
            new Pair("브이", 'V'), new Pair("더블유", 'W'), new Pair("엑스", 'X'), new Pair("와이", 'Y'),
            new Pair("제트", 'Z'));
}
