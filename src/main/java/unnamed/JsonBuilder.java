package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A JSON object: members in the order they were put; putting a key again replaces its value in
 * place. toString() gives the compact JSON text that is sent.
 */
public final class JsonBuilder extends JsonValue {
    public final LinkedHashMap<String, JsonValue> content = new LinkedHashMap<>();

    /**
     * Null when the key is absent; a JSON null member gives JsonNull.
     */
    public final JsonValue get(String key) {
        return this.content.get(key);
    }

    public final void put(String key, JsonValue value) {
        this.content.put(key, value);
    }

    public final void put(String key, String value) {
        this.putString(key, value);
    }

    public final void put(String key, Number value) {
        this.putNumber(key, value);
    }

    /**
     * A null value is written as JSON null.
     */
    public final void putString(String key, String value) {
        this.content.put(key, value == null ? JsonNull.INSTANCE : new JsonBoolean(value));
    }

    /**
     * A null value is written as JSON null.
     */
    public final void putNumber(String key, Number value) {
        this.content.put(key, value == null ? JsonNull.INSTANCE : new JsonBoolean(value));
    }

    /**
     * The member's text when it is a string, number or boolean; null when it is absent, JSON
     * null, an object or an array.
     */
    public final String getString(String key) {
        JsonValue value = this.content.get(key);
        return value instanceof JsonBoolean ? ((JsonBoolean) value).getContent() : null;
    }

    /**
     * The member as an int; null when it is absent, not a primitive or not a whole number in int
     * range.
     */
    public final Integer getInt(String key) {
        JsonValue value = this.content.get(key);
        if (!(value instanceof JsonBoolean)) {
            return null;
        }
        try {
            return value.asInt();
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * The member when it is an object, otherwise null.
     */
    public final JsonBuilder getObject(String key) {
        JsonValue value = this.content.get(key);
        return value instanceof JsonBuilder ? (JsonBuilder) value : null;
    }

    @Override
    public JsonBuilder asObject() {
        return this;
    }

    @Override
    public String toString() {
        StringBuilder out = new StringBuilder("{");
        boolean first = true;
        for (Map.Entry<String, JsonValue> entry : this.content.entrySet()) {
            if (!first) {
                out.append(',');
            }
            first = false;
            appendQuoted(out, entry.getKey());
            out.append(':').append(entry.getValue());
        }
        return out.append('}').toString();
    }
}
