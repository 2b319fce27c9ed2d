package unnamed;

import java.util.ArrayList;

/** One entry of a CFF DICT (fontbox's DictData.Entry): the operands read before its operator. */
public final class MetricEntry {
    public final ArrayList values = new ArrayList();

    /** The operand at index as a number. */
    public Number numberAt(int index) {
        return (Number) this.values.get(index);
    }
}
