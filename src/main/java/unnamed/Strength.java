package unnamed;

/** How strongly a metronome beat is accented: the bar's first beat, a group start, or any other. */
public enum Strength {
    STRONG,
    MEDIUM,
    WEAK
}
