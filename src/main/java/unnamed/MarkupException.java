package unnamed;

/** A syntax error of the hand XML parser (MarkupParser.fail); its message ends with the position. */
public final class MarkupException extends Exception {
    public MarkupException(String message) {
        super(message);
    }
}
