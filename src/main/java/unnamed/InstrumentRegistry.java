package unnamed;

import kotlin.Lazy;
import org.jetbrains.compose.resources.StringResource;

/**
 * The spoken part names' string resources (strings_voice), each made on first use: the
 * instrument labels by instrument key, the numbered part label ("%1$s %2$d") and the staff label
 * ("Staff %1$d"). Most come from the voice tables (StringResourceFactory3,
 * ResourceStringProvider); alto, bass, bassoon, cello and clarinet, which no table holds, point
 * at their own entries in the two strings_voice files.
 */
public final class InstrumentRegistry {
    private static final String EN_VOICE = "composeResources/kr.caldavel.notavela.resources/values-en/strings_voice.commonMain.cvr";
    private static final String VOICE = "composeResources/kr.caldavel.notavela.resources/values/strings_voice.commonMain.cvr";

    public static final Lazy violin = voice(18);
    public static final Lazy viola = voice(17);
    public static final Lazy cello = own("cello", 3938L, 38L, 4038L, 38L);
    public static final Lazy bass = own("bass", 3777L, 37L, 3877L, 41L);
    public static final Lazy flute = voice(0);
    public static final Lazy piccolo = voice(8);
    public static final Lazy oboe = voice(5);
    public static final Lazy clarinet = own("clarinet", 4016L, 45L, 4116L, 49L);
    public static final Lazy bassoon = own("bassoon", 3854L, 44L, 3958L, 40L);
    public static final Lazy horn = voice(4);
    public static final Lazy trumpet = voice(14);
    public static final Lazy trombone = voice(13);
    public static final Lazy tuba = voice(16);
    public static final Lazy timpani = voice(12);
    public static final Lazy percussion = voice(6);
    public static final Lazy piano = voice(7);
    public static final Lazy harp = voice(2);
    public static final Lazy guitar = voice(1);
    public static final Lazy soprano = voice(10);
    public static final Lazy alto = own("alto", 3700L, 37L, 3800L, 37L);
    public static final Lazy tenor = voice(11);
    /** voice_staff_n: the staff's number. */
    public static final Lazy staffNumberLabel = new LazyValue(new ResourceStringProvider((byte) 11));
    /** voice_part_numbered: the instrument label and the part's number. */
    public static final Lazy numberedPartLabel = new LazyValue(new ResourceStringProvider((byte) 3));

    private InstrumentRegistry() {
    }

    private static Lazy voice(int index) {
        return new LazyValue(new StringResourceFactory3((byte) index));
    }

    private static Lazy own(String instrument, long enOffset, long enSize, long offset, long size) {
        String key = "voice_instrument_" + instrument;
        return new LazyValue(() -> new StringResource("string:" + key, key, ResourceLists.fromArray(new ResourceEntry[]{
                new ResourceEntry(Formatter.forLanguage("en"), EN_VOICE, enOffset, enSize),
                new ResourceEntry(BaseLocale.DEFAULT, VOICE, offset, size)})));
    }
}
