package unnamed;

/**
 * How the viewer lays out pages for one score, stored in user_preferences.displayMode by its name:
 * AUTO picks from the screen, SINGLE shows one page, DOUBLE two side by side.
 */
public enum DisplayMode {
    AUTO,
    SINGLE,
    DOUBLE
}
