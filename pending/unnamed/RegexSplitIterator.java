/*
 * Lazily yields the text ranges between matches from the input's finder, computing each range only
 * when hasNext or next asks for it. state is -1 while no range is prepared, 1 when nextRange holds
 * one, and 0 once the text is exhausted. lastEnd marks where the next piece starts and searchIndex
 * where the next search starts; -1 means the tail has already been produced.
 */
package unnamed;

import java.util.Iterator;

public final class RegexSplitIterator implements Iterator, ReadOnlyMarker {
    public final SplitInput input;
    public TextRange nextRange;
    public int splitCount;
    public int state;
    public int lastEnd;
    public int searchIndex;

    public RegexSplitIterator(SplitInput splitInput) {
        this.input = splitInput;
        this.state = -1;
        // Clamping 0 into 0..length always yields 0, so both cursors start at the beginning of the
        // text.
        int clamp = MathClamp.clamp(0, 0, splitInput.text.length());
        this.lastEnd = clamp;
        this.searchIndex = clamp;
    }

    public final void calcNext() {
        SplitInput splitInput = this.input;
        CharSequence text = splitInput.text;
        if (this.searchIndex < 0) {
            this.state = 0;
            this.nextRange = null;
            return;
        }
        // splitCount only advances when limit is positive. With limit 2, the first piece comes
        // from a search and the second takes the rest of the text.
        if ((splitInput.limit > 0 && ++this.splitCount >= splitInput.limit) || this.searchIndex > text.length()) {
            this.nextRange = new TextRange(this.lastEnd, StringsKt.lastIndex(text), 1);
            this.searchIndex = -1;
        } else {
            Pair pair = (Pair) splitInput.finder.invoke(text, Integer.valueOf(this.searchIndex));
            if (pair != null) {
                int intValue = ((Number) pair.first).intValue();
                int intValue2 = ((Number) pair.second).intValue();
                // finder returns the match start and length. For text a,b with a comma at 1, the
                // piece spans 0 to 1 and the next piece starts at 2.
                this.nextRange = MathClamp.toRange(this.lastEnd, intValue);
                int i = intValue + intValue2;
                this.lastEnd = i;
                // an empty match advances by one so the search cannot stall
                this.searchIndex = i + (intValue2 == 0 ? 1 : 0);
            } else {
                this.nextRange = new TextRange(this.lastEnd, StringsKt.lastIndex(text), 1);
                this.searchIndex = -1;
            }
        }
        this.state = 1;
    }

    @Override
    public final boolean hasNext() {
        if (this.state == -1) {
            calcNext();
        }
        if (this.state == 1) {
            return true;
        }
        return false;
    }

    @Override
    public final Object next() {
        if (this.state == -1) {
            calcNext();
        }
        // Hands out the prepared range and resets state to -1 so the following call computes a new
        // one; an exhausted iterator goes to Errors.fail.
        if (this.state != 0) {
            TextRange textRange = this.nextRange;
            this.nextRange = null;
            this.state = -1;
            return textRange;
        }
        Errors.fail();
        return null;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
