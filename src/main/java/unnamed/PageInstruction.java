package unnamed;

/**
 * A rehearsal mark to start from ("레터 B", "letter B"): an upper-case letter, or a number when a
 * number was said after the letter word.
 */
public final class PageInstruction extends ShapeType {
    public final String letter;

    public PageInstruction(String letter) {
        letter.getClass();
        this.letter = letter;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof PageInstruction && this.letter.equals(((PageInstruction) other).letter);
    }

    @Override
    public final int hashCode() {
        return this.letter.hashCode();
    }

    @Override
    public final String toString() {
        return "RehearsalMark(letter=" + this.letter + ")";
    }
}
