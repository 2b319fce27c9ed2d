/*
 * A CharacterIterator over the first end characters of a CharSequence, starting at index 0. It
 * returns the DONE character (65535) when the position is at end or a move runs off the range. end
 * must not exceed the sequence length, or charAt can throw.
 */
package unnamed;

import java.text.CharacterIterator;

public final class TextCharIterator implements CharacterIterator {

    public final CharSequence text;
    public final int end;
    public int index;

    public TextCharIterator(CharSequence charSequence, int i) {
        this.text = charSequence;
        this.end = i;
        this.index = 0;
    }

    @Override
    public final Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException unused) {
            throw new InternalError();
        }
    }

    @Override
    public final char current() {
        // Index end is the valid past-the-end position; reading there gives DONE.
        if (this.index == this.end) {
            return (char) 65535;
        }
        return this.text.charAt(this.index);
    }

    @Override
    public final char first() {
        this.index = 0;
        return current();
    }

    @Override
    public final int getBeginIndex() {
        return 0;
    }

    @Override
    public final int getEndIndex() {
        return this.end;
    }

    @Override
    public final int getIndex() {
        return this.index;
    }

    @Override
    public final char last() {
        int end = this.end;
        // With no characters, last leaves the index at 0 and returns DONE.
        if (end == 0) {
            this.index = end;
            return (char) 65535;
        }
        int last = end - 1;
        this.index = last;
        return this.text.charAt(last);
    }

    @Override
    public final char next() {
        int next = this.index + 1;
        this.index = next;
        int end = this.end;
        if (next < end) {
            return this.text.charAt(next);
        }
        // Clamps at end. Example: end 3 and index 2 give index 3 and DONE, and a further next
        // stays at 3.
        this.index = end;
        return (char) 65535;
    }

    @Override
    public final char previous() {
        int current = this.index;
        // At index 0 the index is not moved and DONE is returned.
        if (current <= 0) {
            return (char) 65535;
        }
        int previous = current - 1;
        this.index = previous;
        return this.text.charAt(previous);
    }

    @Override
    public final char setIndex(int i) {
        // Accepts 0 through end inclusive. Any other index goes to Logger.fail and returns
        // character 0 without moving.
        if (i <= this.end && i >= 0) {
            this.index = i;
            return current();
        }
        Logger.fail("invalid position");
        return (char) 0;
    }
}
