package unnamed;

/**
 * A value read by JsonParser or built for sending: an object (JsonBuilder), an array (JsonList),
 * a string, number or boolean (JsonBoolean), or JsonNull. toString() gives the value as compact
 * JSON text. The as... readers throw IllegalStateException when the value is of another kind.
 */
public abstract class JsonValue {

    public JsonBuilder asObject() {
        throw new IllegalStateException("JSON 객체가 아니다: " + this);
    }

    public JsonList asArray() {
        throw new IllegalStateException("JSON 배열이 아니다: " + this);
    }

    /**
     * The text of a string, number or boolean; null for JsonNull.
     */
    public String asString() {
        throw new IllegalStateException("JSON 값이 아니다: " + this);
    }

    public int asInt() {
        throw new IllegalStateException("JSON 값이 아니다: " + this);
    }

    public long asLong() {
        throw new IllegalStateException("JSON 값이 아니다: " + this);
    }

    public boolean asBoolean() {
        throw new IllegalStateException("JSON 값이 아니다: " + this);
    }

    /**
     * Appends text as a quoted JSON string: quote, backslash and control characters are escaped,
     * everything else (Korean included) is written as is.
     */
    static void appendQuoted(StringBuilder out, String text) {
        out.append('"');
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                case '"':
                    out.append("\\\"");
                    break;
                case '\\':
                    out.append("\\\\");
                    break;
                case '\b':
                    out.append("\\b");
                    break;
                case '\f':
                    out.append("\\f");
                    break;
                case '\n':
                    out.append("\\n");
                    break;
                case '\r':
                    out.append("\\r");
                    break;
                case '\t':
                    out.append("\\t");
                    break;
                default:
                    if (c < ' ') {
                        out.append(String.format("\\u%04x", (int) c));
                    } else {
                        out.append(c);
                    }
            }
        }
        out.append('"');
    }
}
