/*
 * Builds, once at class load, a lookup from ShapeKeyTokens ordinals to case numbers 1 to 15, so a
 * switch over corner shape keys can branch on ints. Each assignment has its own try block. A
 * constant missing from the ShapeKeyTokens present at run time then throws NoSuchFieldError only
 * for its own slot, which stays 0, instead of failing class initialization.
 */
package unnamed;

import androidx.compose.material3.tokens.ShapeKeyTokens;

public abstract class CornerStyleSwitchMaps {
    /**
     * Indexed by ShapeKeyTokens.ordinal(), whatever the field name says; 0 marks an ordinal with
     * no case, and for example CornerFull maps to 7.
     */
    public static final int[] $SwitchMap$unnamed$CornerShapeKey;

    static {
        // Sized from values() at run time, so every ordinal of the loaded enum is a valid index.
        int[] cornerMap = new int[ShapeKeyTokens.values().length];
        try {
            cornerMap[ShapeKeyTokens.CornerExtraLarge.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            cornerMap[ShapeKeyTokens.CornerExtraLargeIncreased.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            cornerMap[ShapeKeyTokens.CornerExtraExtraLarge.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            cornerMap[ShapeKeyTokens.CornerExtraLargeTop.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            cornerMap[ShapeKeyTokens.CornerExtraSmall.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            cornerMap[ShapeKeyTokens.CornerExtraSmallTop.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            cornerMap[ShapeKeyTokens.CornerFull.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            cornerMap[ShapeKeyTokens.CornerLarge.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            cornerMap[ShapeKeyTokens.CornerLargeIncreased.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            cornerMap[ShapeKeyTokens.CornerLargeEnd.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            cornerMap[ShapeKeyTokens.CornerLargeTop.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            cornerMap[ShapeKeyTokens.CornerMedium.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            cornerMap[ShapeKeyTokens.CornerNone.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            cornerMap[ShapeKeyTokens.CornerSmall.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            cornerMap[ShapeKeyTokens.CornerLargeStart.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        // Published only after all slots are set.
        $SwitchMap$unnamed$CornerShapeKey = cornerMap;
    }
}
