package unnamed;

/** The kind of tool a score-viewer tool card or measure action starts. */
public enum ToolMode {
    ACCOMPANIMENT,
    MEASURE_START,
    MEASURE_LISTEN
}
