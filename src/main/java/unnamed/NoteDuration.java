/*
 * Time signature value, numerator over denominator, with rules for beat accents, beat counts and
 * beat labels. Grouped compound meters such as 6/8 are counted in beats of three. Preset lists
 * supply common choices, and normalize coerces arbitrary input into the supported range. Instances
 * are immutable and compare by both numbers.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import org.jetbrains.compose.resources.StringResource;

public final class NoteDuration {
    public static final NoteDuration COMMON = new NoteDuration(4, 4);
    /**
     * Denominators that normalize keeps unchanged.
     */
    public static final List BEAT_VALUES = ListFactory.listOf(new Integer[]{2, 4, 8, 16});
    public static final List COMMON_SIGNATURES = ListFactory.listOf(new NoteDuration[]{new NoteDuration(2, 4), new NoteDuration(3, 4), new NoteDuration(4, 4), new NoteDuration(6, 8)});
    public static final List ALL_SIGNATURES = ListFactory.listOf(new NoteDuration[]{new NoteDuration(4, 4), new NoteDuration(3, 4), new NoteDuration(2, 4), new NoteDuration(6, 8), new NoteDuration(2, 2), new NoteDuration(12, 8), new NoteDuration(3, 8), new NoteDuration(9, 8), new NoteDuration(5, 4)});
    public final int denominator;
    public final int numerator;

    public NoteDuration(int numerator, int denominator) {
        this.numerator = numerator;
        this.denominator = denominator;
    }

    public final Strength accentAt(int beat, boolean grouped) {
        if (beat == 0) {
            return Strength.STRONG;
        }
        // Non-compound meters make every later beat weak. Compound ones make every later beat
        // medium when grouped, otherwise only multiples of three; in ungrouped 6/8, beat 3 is
        // medium and beat 4 is weak.
        return (!isCompound() || (!grouped && beat % 3 != 0)) ? Strength.WEAK : Strength.MEDIUM;
    }

    public final ResolvedCall getBeatDuration(boolean grouped) {
        int i = this.denominator;
        // Grouped compound meters get the dotted-duration label built from the size label of half
        // the denominator, so 6/8 uses 8 / 2 = 4. Otherwise the denominator's own label is used.
        if (grouped && isCompound()) {
            StringResource resource = (StringResource) AppStrings.dottedDuration.getValue();
            Object[] formatArgs = {TypedBase.getSizeLabel(i / 2)};
            return new ResolvedCall(resource, SetFactory.asList(formatArgs));
        }
        return TypedBase.getSizeLabel(i);
    }

    public final int getBeatsPerBeat(boolean grouped) {
        int i = this.numerator;
        // Grouped compound meters count beats of three: 12/8 gives 4 and 6/8 gives 2. Anything
        // else returns the numerator.
        return (grouped && isCompound()) ? i / 3 : i;
    }

    public final NoteDuration normalize() {
        // Numerator is clamped to 1..12.
        int clamped = MathClamp.clamp(this.numerator, 1, 12);
        int i = this.denominator;
        if (!BEAT_VALUES.contains(Integer.valueOf(i))) {
            Integer num = null;
            // A non-positive denominator skips the search and falls back to 4.
            if (i > 0) {
                // pick the beat value closest to the current one on a logarithmic scale
                Iterator it = BEAT_VALUES.iterator();
                if (it.hasNext()) {
                    Object next = it.next();
                    if (it.hasNext()) {
                        double bestDistance = Math.abs(Math.log((double) ((Number) next).intValue() / i));
                        do {
                            Object candidate = it.next();
                            double distance = Math.abs(Math.log((double) ((Number) candidate).intValue() / i));
                            // The strict comparison keeps the earlier candidate on a tie. For
                            // denominator 6 the distances are |ln(2/6)|≈1.10, |ln(4/6)|≈0.41,
                            // |ln(8/6)|≈0.29 and |ln(16/6)|≈0.98, so 8 wins.
                            if (Double.compare(bestDistance, distance) > 0) {
                                next = candidate;
                                bestDistance = distance;
                            }
                        } while (it.hasNext());
                    }
                    num = (Integer) next;
                }
            }
            i = num != null ? num.intValue() : 4;
        }
        // Returns the same instance when nothing changed.
        return (clamped == this.numerator && i == this.denominator) ? this : new NoteDuration(clamped, i);
    }

    public final boolean isCompound() {
        int i = this.numerator;
        // 6, 9 and 12 qualify; 3 does not because of the lower bound.
        return i >= 6 && i % 3 == 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NoteDuration)) {
            return false;
        }
        NoteDuration timeSignature = (NoteDuration) obj;
        if (this.numerator != timeSignature.numerator) {
            return false;
        }
        return this.denominator == timeSignature.denominator;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.denominator) + (Integer.hashCode(this.numerator) * 31);
    }

    @Override
    public final String toString() {
        return this.numerator + "/" + this.denominator;
    }
}
