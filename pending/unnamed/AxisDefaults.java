/*
 * Builds, once when the class loads, a fixed nine-entry map from PartNameKt part keys to floats:
 * 1.0 for LEFT, RIGHT, TOP, CENTER, START and END, 0.01 for BOTTOM, and 0.4 for both WIDTH and
 * HEIGHT.
 */
package unnamed;

import java.util.Map;

public abstract class AxisDefaults {
    public static final Map axisDefaults;

    static {
        Pair[] keyValueArr = new Pair[9];
        Float valueOf = 1.0f;
        keyValueArr[0] = new Pair(PartNameKt.LEFT, valueOf);
        keyValueArr[1] = new Pair(PartNameKt.RIGHT, valueOf);
        keyValueArr[2] = new Pair(PartNameKt.TOP, valueOf);
        Float bottomValue = 0.01f;
        keyValueArr[3] = new Pair(PartNameKt.BOTTOM, bottomValue);
        keyValueArr[4] = new Pair(PartNameKt.CENTER, valueOf);
        keyValueArr[5] = new Pair(PartNameKt.START, valueOf);
        keyValueArr[6] = new Pair(PartNameKt.END, valueOf);
        Float valueOf2 = 0.4f;
        keyValueArr[7] = new Pair(PartNameKt.WIDTH, valueOf2);
        keyValueArr[8] = new Pair(PartNameKt.HEIGHT, valueOf2);
        // The map is built only after every slot is set, so axisDefaults is complete before any
        // reader can see it.
        axisDefaults = MapHelpersKt.toMap(keyValueArr);
    }
}
