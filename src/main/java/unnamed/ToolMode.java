package unnamed;

/** The kind of tool a score-viewer tool card, measure action or viewer menu item starts (the first commit's MenuAction). */
public enum ToolMode {
    ACCOMPANIMENT,
    MEASURE_START,
    MEASURE_LISTEN,
    TWO_PAGE,
    NOTE_MODE,
    START,
    STOP,
    MIC_FROM_PAGE,
    MIC_STOP
}
