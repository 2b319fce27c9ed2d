/*
 * Holds static tables from dynamic and articulation marks to numbers, and a list of the loudness
 * values that shift uses to snap a volume to the nearest level and step from it.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public abstract class DynamicsTable {
    public static final Map LOUDNESS = MapHelpersKt.mapOf(
            new Pair("ppp", 0.28f),
            new Pair("pp", 0.38f),
            new Pair("p", 0.50f),
            new Pair("mp", 0.62f),
            new Pair("mf", 0.74f),
            new Pair("f", 0.86f),
            new Pair("ff", 0.94f),
            new Pair("fff", 1.00f),
            new Pair("pppp", 0.22f),
            new Pair("ffff", 1.00f)
    );

    public static final Map PENDING_LEVELS = MapHelpersKt.mapOf(
            new Pair("sf", 0.94f),
            new Pair("sfz", 0.94f),
            new Pair("sffz", 1.00f),
            new Pair("sfp", 0.94f),
            new Pair("sfpp", 0.94f),
            new Pair("fz", 0.94f),
            new Pair("rf", 0.90f),
            new Pair("rfz", 0.90f),
            new Pair("fp", 0.86f)
    );

    public static final Map ARTICULATION_LEVELS = MapHelpersKt.mapOf(
            new Pair("staccato", 0.50f),
            new Pair("spiccato", 0.35f),
            new Pair("staccatissimo", 0.30f),
            new Pair("detached-legato", 0.75f),
            new Pair("tenuto", 1f)
    );

    public static final Map ARTICULATION_COUNTS = MapHelpersKt.mapOf(
            new Pair("accent", (Object) 1),
            new Pair("strong-accent", (Object) 2)
    );

    /**
     * Built from LOUDNESS values, which keeps duplicates: fff and ffff each add 1.00, so the list
     * has ten entries.
     */
    public static final List dynamicLevelList = CollectionSortKt.toSortedList(LOUDNESS.values());

    /**
     * Scales the f level by percent and clamps the result to 0.05..1.0; e.g. 50 gives 0.86 * 50 /
     * 100 = 0.43, and 200 gives 1.72, clamped to 1.0.
     */
    public static float toLevel(double percent) {
        return MathClamp.clampFloat((float) (((Number) MapHelpersKt.getValue("f", LOUDNESS)).doubleValue() * percent / 100.0), 0.05f, 1.0f);
    }

    // picks the level nearest to the target volume and moves it by step levels
    public static float shift(float targetVolume, int step) {
        final List list = dynamicLevelList;

        Integer index = null;
        kotlin.collections.IntIterator iterator = CoreUtils.indices(list).iterator();
        // Linear scan for the index nearest targetVolume; only a strictly smaller distance
        // replaces the pick, so ties keep the earlier index.
        if (iterator.hasNext()) {
            index = ((Integer) iterator.next());
            if (iterator.hasNext()) {
                float magnitude = Math.abs(((Number) list.get(index)).floatValue() - targetVolume);
                do {
                    Integer next = ((Integer) iterator.next());
                    float nextMagnitude = Math.abs(((Number) list.get(next)).floatValue() - targetVolume);
                    if (Float.compare(magnitude, nextMagnitude) > 0) {
                        index = next;
                        magnitude = nextMagnitude;
                    }
                } while (iterator.hasNext());
            }
        }

        if (index != null) {
            // The stepped index is clamped to the list bounds; e.g. 0.70 is nearest 0.74 at index
            // 5, step 2 gives 0.94, and step 10 clamps to index 9 and 1.00.
            return ((Number) list.get(MathClamp.clampInt(index + step, 0, list.size() - 1))).floatValue();
        }
        // Reached only for an empty list, which leaves the volume unchanged.
        return targetVolume;
    }
}
