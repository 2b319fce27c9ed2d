package unnamed;

/**
 * Thrown by JsonParser when the text is not valid JSON; the message ends with the position.
 */
public final class JsonParseError extends RuntimeException {
    public JsonParseError(String message) {
        super(message);
    }
}
