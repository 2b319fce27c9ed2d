/*
 * Holds 86 static LazyValue fields, each wrapping one of three source classes built with a byte
 * code, and exposes three of them through StringResource getters. The getters read the values held
 * by kindLowerT0, kindLowerW0 and kindLowerX0 and cast them. The other fields are public and are
 * read directly. A separate Function1 sets test tags as resource ids on a semantics receiver.
 */
package unnamed;

import org.jetbrains.compose.resources.StringResource;

public abstract class TypeKinds {
    /**
     * The cast throws ClassCastException if the held value is not a StringResource; kindLowerT0
     * wraps StringResourceEntry code 6.
     */
    public static final StringResource getTypeT0() {
        return (StringResource) kindLowerT0.getValue();
    }

    /**
     * Reads kindLowerW0, which wraps StringResourceEntry code 10.
     */
    public static final StringResource getTypeW0() {
        return (StringResource) kindLowerW0.getValue();
    }

    /**
     * Reads kindLowerX0, which wraps StringResourceEntry code 11.
     */
    public static final StringResource getTypeX0() {
        return (StringResource) kindLowerX0.getValue();
    }

    /**
     * Field names do not follow the codes: kindLowerA wraps StringResourceSource2 code 19, while
     * codes 0 to 3 sit in kindUpperO to kindUpperR. Across this class, StringResourceSource2 uses
     * each code from 0 to 29 once, StringResourceEntry each code from 0 to 26 once, and KindCodeC
     * each code from 1 to 29 once, so no two fields share both a class and a code.
     */
    public static final LazyValue kindLowerA = new LazyValue(new StringResourceSource2((byte) 19));

    /**
     * kindLowerB, kindLowerC and kindLowerD wrap StringResourceEntry codes 1, 12 and 24, which the
     * later run of that class from kindLowerO0 does not repeat.
     */
    public static final LazyValue kindLowerB = new LazyValue(new StringResourceEntry((byte) 1));

    public static final LazyValue kindLowerC = new LazyValue(new StringResourceEntry((byte) 12));

    public static final LazyValue kindLowerD = new LazyValue(new StringResourceEntry((byte) 24));

    /**
     * kindLowerE to kindLowerG wrap KindCodeC codes 1, 12 and 23. The rest of that class runs from
     * kindLowerO (code 2) to kindUpperN (code 29) and skips 12 and 23.
     */
    public static final LazyValue kindLowerE = new LazyValue(new KindCodeC((byte) 1));

    public static final LazyValue kindLowerF = new LazyValue(new KindCodeC((byte) 12));

    public static final LazyValue kindLowerG = new LazyValue(new KindCodeC((byte) 23));

    /**
     * kindLowerH to kindLowerJ wrap StringResourceSource2 codes 4, 15 and 26. The later run of
     * that class skips these codes and also code 19, which kindLowerA holds.
     */
    public static final LazyValue kindLowerH = new LazyValue(new StringResourceSource2((byte) 4));

    public static final LazyValue kindLowerI = new LazyValue(new StringResourceSource2((byte) 15));

    public static final LazyValue kindLowerJ = new LazyValue(new StringResourceSource2((byte) 26));

    /**
     * kindLowerK to kindLowerN wrap StringResourceEntry codes 7, 18, 25 and 26.
     */
    public static final LazyValue kindLowerK = new LazyValue(new StringResourceEntry((byte) 7));

    public static final LazyValue kindLowerL = new LazyValue(new StringResourceEntry((byte) 18));

    public static final LazyValue kindLowerM = new LazyValue(new StringResourceEntry((byte) 25));

    public static final LazyValue kindLowerN = new LazyValue(new StringResourceEntry((byte) 26));

    /**
     * From here to kindUpperN, each field takes the next unused KindCodeC code. Example:
     * kindUpperA is the 13th field of this run, so counting from 2 gives 14, and the skipped 12
     * raises it to 15.
     */
    public static final LazyValue kindLowerO = new LazyValue(new KindCodeC((byte) 2));

    public static final LazyValue kindLowerP = new LazyValue(new KindCodeC((byte) 3));

    public static final LazyValue kindLowerQ = new LazyValue(new KindCodeC((byte) 4));

    public static final LazyValue kindLowerR = new LazyValue(new KindCodeC((byte) 5));

    public static final LazyValue kindLowerS = new LazyValue(new KindCodeC((byte) 6));

    public static final LazyValue kindLowerT = new LazyValue(new KindCodeC((byte) 7));

    public static final LazyValue kindLowerU = new LazyValue(new KindCodeC((byte) 8));

    public static final LazyValue kindLowerV = new LazyValue(new KindCodeC((byte) 9));

    public static final LazyValue kindLowerW = new LazyValue(new KindCodeC((byte) 10));

    public static final LazyValue kindLowerX = new LazyValue(new KindCodeC((byte) 11));

    public static final LazyValue kindLowerY = new LazyValue(new KindCodeC((byte) 13));

    public static final LazyValue kindLowerZ = new LazyValue(new KindCodeC((byte) 14));

    public static final LazyValue kindUpperA = new LazyValue(new KindCodeC((byte) 15));

    public static final LazyValue kindUpperB = new LazyValue(new KindCodeC((byte) 16));

    public static final LazyValue kindUpperC = new LazyValue(new KindCodeC((byte) 17));

    public static final LazyValue kindUpperD = new LazyValue(new KindCodeC((byte) 18));

    public static final LazyValue kindUpperE = new LazyValue(new KindCodeC((byte) 19));

    public static final LazyValue kindUpperF = new LazyValue(new KindCodeC((byte) 20));

    public static final LazyValue kindUpperG = new LazyValue(new KindCodeC((byte) 21));

    public static final LazyValue kindUpperH = new LazyValue(new KindCodeC((byte) 22));

    public static final LazyValue kindUpperI = new LazyValue(new KindCodeC((byte) 24));

    public static final LazyValue kindUpperJ = new LazyValue(new KindCodeC((byte) 25));

    public static final LazyValue kindUpperK = new LazyValue(new KindCodeC((byte) 26));

    public static final LazyValue kindUpperL = new LazyValue(new KindCodeC((byte) 27));

    public static final LazyValue kindUpperM = new LazyValue(new KindCodeC((byte) 28));

    public static final LazyValue kindUpperN = new LazyValue(new KindCodeC((byte) 29));

    /**
     * kindUpperO to kindLowerN0 wrap StringResourceSource2 codes in increasing order from 0 to 29,
     * skipping 4, 15, 19 and 26, which are used earlier.
     */
    public static final LazyValue kindUpperO = new LazyValue(new StringResourceSource2((byte) 0));

    public static final LazyValue kindUpperP = new LazyValue(new StringResourceSource2((byte) 1));

    public static final LazyValue kindUpperQ = new LazyValue(new StringResourceSource2((byte) 2));

    public static final LazyValue kindUpperR = new LazyValue(new StringResourceSource2((byte) 3));

    public static final LazyValue kindUpperS = new LazyValue(new StringResourceSource2((byte) 5));

    public static final LazyValue kindUpperT = new LazyValue(new StringResourceSource2((byte) 6));

    public static final LazyValue kindUpperU = new LazyValue(new StringResourceSource2((byte) 7));

    public static final LazyValue kindUpperV = new LazyValue(new StringResourceSource2((byte) 8));

    public static final LazyValue kindUpperW = new LazyValue(new StringResourceSource2((byte) 9));

    public static final LazyValue kindUpperX = new LazyValue(new StringResourceSource2((byte) 10));

    public static final LazyValue kindUpperY = new LazyValue(new StringResourceSource2((byte) 11));

    public static final LazyValue kindUpperZ = new LazyValue(new StringResourceSource2((byte) 12));

    /**
     * kindLowerA0 continues that run with code 13, right after kindUpperZ's code 12.
     */
    public static final LazyValue kindLowerA0 = new LazyValue(new StringResourceSource2((byte) 13));

    public static final LazyValue kindLowerB0 = new LazyValue(new StringResourceSource2((byte) 14));

    public static final LazyValue kindLowerC0 = new LazyValue(new StringResourceSource2((byte) 16));

    public static final LazyValue kindLowerD0 = new LazyValue(new StringResourceSource2((byte) 17));

    public static final LazyValue kindLowerE0 = new LazyValue(new StringResourceSource2((byte) 18));

    public static final LazyValue kindLowerF0 = new LazyValue(new StringResourceSource2((byte) 20));

    public static final LazyValue kindLowerG0 = new LazyValue(new StringResourceSource2((byte) 21));

    public static final LazyValue kindLowerH0 = new LazyValue(new StringResourceSource2((byte) 22));

    public static final LazyValue kindLowerI0 = new LazyValue(new StringResourceSource2((byte) 23));

    public static final LazyValue kindLowerJ0 = new LazyValue(new StringResourceSource2((byte) 24));

    public static final LazyValue kindLowerK0 = new LazyValue(new StringResourceSource2((byte) 25));

    public static final LazyValue kindLowerL0 = new LazyValue(new StringResourceSource2((byte) 27));

    public static final LazyValue kindLowerM0 = new LazyValue(new StringResourceSource2((byte) 28));

    public static final LazyValue kindLowerN0 = new LazyValue(new StringResourceSource2((byte) 29));

    /**
     * kindLowerO0 to kindUpperH0 wrap StringResourceEntry codes in increasing order from 0 to 23,
     * skipping 1, 7, 12 and 18, which are used earlier.
     */
    public static final LazyValue kindLowerO0 = new LazyValue(new StringResourceEntry((byte) 0));

    public static final LazyValue kindLowerP0 = new LazyValue(new StringResourceEntry((byte) 2));

    public static final LazyValue kindLowerQ0 = new LazyValue(new StringResourceEntry((byte) 3));

    public static final LazyValue kindLowerR0 = new LazyValue(new StringResourceEntry((byte) 4));

    public static final LazyValue kindLowerS0 = new LazyValue(new StringResourceEntry((byte) 5));

    public static final LazyValue kindLowerT0 = new LazyValue(new StringResourceEntry((byte) 6));

    public static final LazyValue kindLowerU0 = new LazyValue(new StringResourceEntry((byte) 8));

    public static final LazyValue kindLowerV0 = new LazyValue(new StringResourceEntry((byte) 9));

    public static final LazyValue kindLowerW0 = new LazyValue(new StringResourceEntry((byte) 10));

    public static final LazyValue kindLowerX0 = new LazyValue(new StringResourceEntry((byte) 11));

    public static final LazyValue kindLowerY0 = new LazyValue(new StringResourceEntry((byte) 13));

    public static final LazyValue kindLowerZ0 = new LazyValue(new StringResourceEntry((byte) 14));

    public static final LazyValue kindUpperA0 = new LazyValue(new StringResourceEntry((byte) 15));

    public static final LazyValue kindUpperB0 = new LazyValue(new StringResourceEntry((byte) 16));

    public static final LazyValue kindUpperC0 = new LazyValue(new StringResourceEntry((byte) 17));

    public static final LazyValue kindUpperD0 = new LazyValue(new StringResourceEntry((byte) 19));

    public static final LazyValue kindUpperE0 = new LazyValue(new StringResourceEntry((byte) 20));

    public static final LazyValue kindUpperF0 = new LazyValue(new StringResourceEntry((byte) 21));

    public static final LazyValue kindUpperG0 = new LazyValue(new StringResourceEntry((byte) 22));

    public static final LazyValue kindUpperH0 = new LazyValue(new StringResourceEntry((byte) 23));

    /**
     * The library screen root's semantics: its test tags are exposed as view resource ids
     * (testTagsAsResourceId), so UI automation finds the screen's elements by tag.
     */
    public static final kotlin.jvm.functions.Function1 M = receiver -> {
        // Because of the cast, the function accepts only a SemanticsPropertyReceiver; it always
        // passes true and returns Unit.
        androidx.compose.ui.semantics.SemanticsProperties_androidKt.setTestTagsAsResourceId(
                (androidx.compose.ui.semantics.SemanticsPropertyReceiver) receiver, true);
        return kotlin.Unit.INSTANCE;
    };
}
