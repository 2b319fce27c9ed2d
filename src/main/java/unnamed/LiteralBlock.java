package unnamed;

/** A text given as is, such as a staff name read from the score. */
public final class LiteralBlock extends NodeTemplate {
    public final String text;

    public LiteralBlock(String text) {
        text.getClass();
        this.text = text;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof LiteralBlock && this.text.equals(((LiteralBlock) other).text));
    }

    @Override
    public int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public String toString() {
        return "LiteralBlock(text=" + this.text + ")";
    }
}
