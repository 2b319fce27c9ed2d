package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * A JSON array, in document order.
 */
public final class JsonList extends JsonValue implements Iterable<JsonValue> {
    public final ArrayList<JsonValue> content = new ArrayList<>();

    public final void add(JsonValue value) {
        this.content.add(value);
    }

    @Override
    public Iterator<JsonValue> iterator() {
        return this.content.iterator();
    }

    @Override
    public JsonList asArray() {
        return this;
    }

    @Override
    public String toString() {
        StringBuilder out = new StringBuilder("[");
        for (int i = 0; i < this.content.size(); i++) {
            if (i > 0) {
                out.append(',');
            }
            out.append(this.content.get(i));
        }
        return out.append(']').toString();
    }
}
