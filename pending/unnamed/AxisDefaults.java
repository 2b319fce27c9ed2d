package unnamed;

import java.util.Map;

/**
 * Default value per part name; most are 1.0, bottom is much smaller and width and height share a
 * middle value.
 */
public abstract class AxisDefaults {
    public static final Map axisDefaults;

    static {
        KeyValue[] keyValueArr = new KeyValue[9];
        Float valueOf = 1.0f;
        keyValueArr[0] = new KeyValue(PartNameKt.LEFT, valueOf);
        keyValueArr[1] = new KeyValue(PartNameKt.RIGHT, valueOf);
        keyValueArr[2] = new KeyValue(PartNameKt.TOP, valueOf);
        // Bottom defaults to 0.01 while left, right, top and the others default to 1.0, so it must
        // be given its own value.
        Float bottomValue = 0.01f;
        keyValueArr[3] = new KeyValue(PartNameKt.BOTTOM, bottomValue);
        keyValueArr[4] = new KeyValue(PartNameKt.CENTER, valueOf);
        keyValueArr[5] = new KeyValue(PartNameKt.START, valueOf);
        keyValueArr[6] = new KeyValue(PartNameKt.END, valueOf);
        Float valueOf2 = 0.4f;
        keyValueArr[7] = new KeyValue(PartNameKt.WIDTH, valueOf2);
        keyValueArr[8] = new KeyValue(PartNameKt.HEIGHT, valueOf2);
        axisDefaults = MapHelpersKt.toMap(keyValueArr);
    }
}
