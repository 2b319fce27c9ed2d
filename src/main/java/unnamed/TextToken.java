package unnamed;

/**
 * Free text between command words that the parsers could not read as anything else.
 */
public final class TextToken extends Token {
    public final String text;

    public TextToken(String text) {
        text.getClass();
        this.text = text;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof TextToken && this.text.equals(((TextToken) other).text);
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        return "Text(text=" + this.text + ")";
    }
}
