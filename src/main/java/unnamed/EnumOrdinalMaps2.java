/*
 * Builds three ordinal-to-case tables in one static initializer, for menu actions, ensemble roles
 * and part selection modes, so code switching on these enums can branch on plain ints. Each table
 * is sized from values() of the enum loaded at run time and filled with one entry per try block. A
 * NoSuchFieldError for a constant absent at run time is swallowed, which leaves that slot at 0
 * while the other entries still load.
 */
package unnamed;

/**
 * Tables map each enum ordinal to a 1-based case number; an ordinal with no entry stays 0. The
 * ensemble role is Role and the accompaniment's part selection PartMaskMode (the tables keep the
 * names EnsembleRole and SelectionMode).
 */
public abstract class EnumOrdinalMaps2 {
    /**
     * Indexed by MenuAction.ordinal(); cases run from 1 to 24 in the order assigned below, for
     * example STOP gives 12 and ENSEMBLE_SOUND gives 24.
     */
    public static final int[] $SwitchMap$unnamed$MenuAction;
    /**
     * Indexed by Role.ordinal(): CONDUCTOR 1, PERFORMER 2, NONE 3.
     */
    public static final int[] $SwitchMap$unnamed$EnsembleRole;
    /**
     * Indexed by PartMaskMode.ordinal(): AUTO 1, ALL 2, CUSTOM 3.
     */
    public static final int[] $SwitchMap$unnamed$SelectionMode;

    static {
        // Case numbers follow the order of assignment here, not the enum's declaration order, so
        // reordering MenuAction constants changes no case number.
        int[] actionMap = new int[MenuAction.values().length];
        try {
            // One constant per try block keeps a single missing field from skipping the entries
            // after it.
            actionMap[MenuAction.PAIR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            actionMap[MenuAction.TWO_PAGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            actionMap[MenuAction.CLIPPING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            actionMap[MenuAction.PHONE_ROTATION.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            actionMap[MenuAction.MEASURE_BOXES.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            actionMap[MenuAction.SHOW_NOTES.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            actionMap[MenuAction.NOTE_MODE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            actionMap[MenuAction.START_SELECTED.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            actionMap[MenuAction.CANCEL_SELECTION.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            actionMap[MenuAction.RESUME.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            actionMap[MenuAction.RESELECT.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            actionMap[MenuAction.STOP.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            actionMap[MenuAction.START.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            actionMap[MenuAction.METRONOME_SETTINGS.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            actionMap[MenuAction.PART_VIEW.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            actionMap[MenuAction.MIC_STOP.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            actionMap[MenuAction.MIC_FROM_PAGE.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            actionMap[MenuAction.MIC_FROM_SELECTION.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            actionMap[MenuAction.ACCOMPANIMENT.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            actionMap[MenuAction.MEASURE_START.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            actionMap[MenuAction.MEASURE_LISTEN.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            actionMap[MenuAction.DETACH.ordinal()] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            actionMap[MenuAction.REJOIN.ordinal()] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            actionMap[MenuAction.ENSEMBLE_SOUND.ordinal()] = 24;
        } catch (NoSuchFieldError e) {}
        // Each field is assigned only after its table is complete.
        $SwitchMap$unnamed$MenuAction = actionMap;
        // Built after the action table and independent of it.
        int[] roleMap = new int[Role.values().length];
        try {
            roleMap[Role.CONDUCTOR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            roleMap[Role.PERFORMER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            // NONE is a real case (3), distinct from the 0 of an unmapped ordinal.
            roleMap[Role.NONE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$EnsembleRole = roleMap;
        // A PartMaskMode constant not listed here keeps 0, which no case number uses.
        int[] modeMap = new int[PartMaskMode.values().length];
        try {
            modeMap[PartMaskMode.AUTO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            modeMap[PartMaskMode.ALL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            modeMap[PartMaskMode.CUSTOM.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$SelectionMode = modeMap;
    }
}
