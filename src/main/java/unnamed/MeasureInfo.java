package unnamed;

/**
 * One measure of a MusicXML part: its 0-based index, its time signature (numerator beats of
 * 1/denominator notes) and the number the score prints for it (the measure's "number" attribute,
 * which may be a label such as "12a" or missing).
 */
public final class MeasureInfo {
    public final int index;
    public final int numerator;
    public final int denominator;
    public final String number;

    public MeasureInfo(int index, int numerator, int denominator, String number) {
        this.index = index;
        this.numerator = numerator;
        this.denominator = denominator;
        this.number = number;
    }

}
