package unnamed;

/**
 * Maps each CornerShapeKey ordinal to a 1-based case number; a constant missing at run time leaves
 * its slot at 0.
 */
public abstract class CornerStyleSwitchMaps {
    public static final int[] $SwitchMap$unnamed$CornerShapeKey;

    static {
        // The array is sized from the live enum, so any ordinal indexes it safely.
        int[] cornerMap = new int[CornerShapeKey.values().length];
        try {
            // These numbers are what switches elsewhere branch on, so renumbering changes which
            // branch is chosen.
            cornerMap[CornerShapeKey.CornerExtraLarge.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            cornerMap[CornerShapeKey.CornerExtraLargeIncreased.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            cornerMap[CornerShapeKey.CornerExtraExtraLarge.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            cornerMap[CornerShapeKey.CornerExtraLargeTop.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            cornerMap[CornerShapeKey.CornerExtraSmall.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            cornerMap[CornerShapeKey.CornerExtraSmallTop.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            cornerMap[CornerShapeKey.CornerFull.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            cornerMap[CornerShapeKey.CornerLarge.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            cornerMap[CornerShapeKey.CornerLargeIncreased.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            cornerMap[CornerShapeKey.CornerLargeEnd.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            cornerMap[CornerShapeKey.CornerLargeTop.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            cornerMap[CornerShapeKey.CornerMedium.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            cornerMap[CornerShapeKey.CornerNone.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            cornerMap[CornerShapeKey.CornerSmall.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            cornerMap[CornerShapeKey.CornerLargeStart.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        // Published only after every slot has been filled.
        $SwitchMap$unnamed$CornerShapeKey = cornerMap;
    }
}
