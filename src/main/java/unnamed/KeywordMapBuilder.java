package unnamed;

import kotlin.collections.builders.MapBuilder;

/**
 * kotlin's map builder (what buildMap fills): entries are put while building, build() freezes it,
 * and the built map is then only read.
 */
public final class KeywordMapBuilder {
    public final MapBuilder builder = new MapBuilder();

    public final Object put(Object key, Object value) {
        return this.builder.put(key, value);
    }

    public final Object get(Object key) {
        return this.builder.get(key);
    }

    /** Freezes the map (kotlin's build() hands back the same, now read-only, builder). */
    public final KeywordMapBuilder build() {
        this.builder.build();
        return this;
    }
}
