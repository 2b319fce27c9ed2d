package unnamed;

/**
 * A JSON string, number or boolean. value is a String, a Number (a LazyNumber when read by
 * JsonParser) or a Boolean.
 */
public final class JsonBoolean extends JsonValue {
    public final Object value;

    public JsonBoolean(String value) {
        this.value = value;
    }

    public JsonBoolean(Number value) {
        this.value = value;
    }

    public JsonBoolean(Boolean value) {
        this.value = value;
    }

    /**
     * The text of the value without quotes: the string itself, the number as written, or
     * "true"/"false".
     */
    public String getContent() {
        return this.value instanceof String ? (String) this.value : String.valueOf(this.value);
    }

    /**
     * True for a number written as a whole number that fits a long ("42", "-7"); false for
     * "4.2", "1e3", strings and booleans.
     */
    public boolean isInteger() {
        if (!(this.value instanceof Number)) {
            return false;
        }
        try {
            Long.parseLong(this.getContent());
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    @Override
    public String asString() {
        return this.getContent();
    }

    /**
     * Throws NumberFormatException unless the content is a whole number in int range ("5" and
     * a quoted "5" both give 5).
     */
    @Override
    public int asInt() {
        return Integer.parseInt(this.getContent());
    }

    @Override
    public long asLong() {
        return Long.parseLong(this.getContent());
    }

    /**
     * A boolean, or the string "true" or "false".
     */
    @Override
    public boolean asBoolean() {
        if (this.value instanceof Boolean) {
            return (Boolean) this.value;
        }
        String content = this.getContent();
        if (content.equals("true")) {
            return true;
        }
        if (content.equals("false")) {
            return false;
        }
        throw new IllegalStateException("참/거짓이 아니다: " + content);
    }

    @Override
    public String toString() {
        if (this.value instanceof String) {
            StringBuilder out = new StringBuilder();
            appendQuoted(out, (String) this.value);
            return out.toString();
        }
        return String.valueOf(this.value);
    }
}
