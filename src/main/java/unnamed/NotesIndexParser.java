package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import kotlin.Pair;

/**
 * Reads the notes index: {"notes": [{"score_id", "kind", "revision"}...], "conductor_score_ids":
 * [...]}. Entries without an id or kind are skipped; a missing revision reads as 0. A body that is
 * not one JSON object throws.
 */
public final class NotesIndexParser {
    public final NotesIndex parse(String body) {
        JsonParser parser = new JsonParser(body, (byte) 0);
        parser.skipWhitespace();
        JsonBuilder root = parser.parseValue().asObject();
        parser.skipWhitespace();
        if (!parser.atEnd()) {
            parser.fail("\ub4a4\uc5d0 \ub0a8\uc740 \uae00");
        }
        Map<Pair<Long, String>, Integer> revisions = new LinkedHashMap<>();
        JsonValue notes = root.get("notes");
        if (notes instanceof JsonList) {
            for (JsonValue value : (JsonList) notes) {
                if (!(value instanceof JsonBuilder)) {
                    continue;
                }
                JsonBuilder entry = (JsonBuilder) value;
                JsonValue id = entry.get("score_id");
                String kind = entry.getString("kind");
                if (!(id instanceof JsonBoolean) || kind == null) {
                    continue;
                }
                Integer revision = entry.getInt("revision");
                revisions.put(new Pair<>(id.asLong(), kind), revision == null ? 0 : revision);
            }
        }
        Set<Long> conductorScoreIds = new LinkedHashSet<>();
        JsonValue ids = root.get("conductor_score_ids");
        if (ids instanceof JsonList) {
            for (JsonValue id : (JsonList) ids) {
                if (id instanceof JsonBoolean) {
                    conductorScoreIds.add(id.asLong());
                }
            }
        }
        return new NotesIndex(revisions, conductorScoreIds);
    }
}
