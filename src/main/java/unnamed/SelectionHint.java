package unnamed;

/** What a selection hint asks the user to pick; passed with the hint text to PlayController's uiCommands. */
public enum SelectionHint {
    MEASURE
}
