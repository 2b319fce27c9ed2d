package unnamed;

/**
 * An item of the viewer's menus (its own, or a measure's), as MenuActionHandler carries it out; a
 * tool card of the score viewer starts one too (the accompaniment's). The first-commit files also
 * name it ToolMode. Listed in the order of its switch map (EnumOrdinalMaps2); PICK_MEASURE, which
 * only the pair partner's screen sends on, has none.
 */
public enum MenuAction {
    PAIR,
    TWO_PAGE,
    CLIPPING,
    PHONE_ROTATION,
    MEASURE_BOXES,
    SHOW_NOTES,
    NOTE_MODE,
    START_SELECTED,
    CANCEL_SELECTION,
    RESUME,
    RESELECT,
    STOP,
    START,
    METRONOME_SETTINGS,
    PART_VIEW,
    MIC_STOP,
    MIC_FROM_PAGE,
    MIC_FROM_SELECTION,
    ACCOMPANIMENT,
    MEASURE_START,
    MEASURE_LISTEN,
    DETACH,
    REJOIN,
    ENSEMBLE_SOUND,
    PICK_MEASURE
}
