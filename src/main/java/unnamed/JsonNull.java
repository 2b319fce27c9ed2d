package unnamed;

/**
 * JSON null, and what the readers use for empty input.
 */
public final class JsonNull extends JsonValue {
    public static final JsonNull INSTANCE = new JsonNull();

    private JsonNull() {
    }

    @Override
    public String asString() {
        return null;
    }

    @Override
    public String toString() {
        return "null";
    }
}
