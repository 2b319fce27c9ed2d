package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function2;

/**
 * SystemLayoutBuilder's "is a notehead at this point" test, (x, y) -> Boolean over the page's
 * notehead centres (Pairs of Float x, y): a line crossing a whole staff whose x is at a notehead
 * sitting on the staff's top or bottom line is a chord's stem, not a barline.
 * The distances are chosen from the notehead sizes buildSystems accepts (at most 9 wide, 7 high):
 * a stem runs along a notehead's side, so its x is within half a notehead width plus a stem's
 * thickness (6) of the centre; a notehead on the line is centred within half its height (4) of it.
 */
public final class NoteheadProximity implements Function2 {
    static final float MAX_DX = 6.0f;
    static final float MAX_DY = 4.0f;

    public final List noteheads;

    public NoteheadProximity(List noteheads) {
        this.noteheads = noteheads;
    }

    @Override
    public final Object invoke(Object x, Object y) {
        float px = ((Number) x).floatValue();
        float py = ((Number) y).floatValue();
        for (Object o : this.noteheads) {
            Pair centre = (Pair) o;
            if (Math.abs(((Number) centre.first).floatValue() - px) <= MAX_DX
                    && Math.abs(((Number) centre.second).floatValue() - py) <= MAX_DY) {
                return Boolean.TRUE;
            }
        }
        return Boolean.FALSE;
    }
}
