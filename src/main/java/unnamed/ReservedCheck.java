package unnamed;

/**
 * The check that keeps a staff name out of the spoken-name table of the voice command parser
 * (Iterables.filterNames, for CommandParser): a name holding a number, such as "바이올린 1" or
 * "Flute 2", is a numbered part, which the parser reads as its instrument word followed by the
 * part number; as a spoken name its Hangul alone ("바이올린") would stand for every part of that
 * instrument.
 */
public final class ReservedCheck {
    /** Any digit, including the Roman numeral signs (Ⅰ, Ⅱ, ...) some scores number parts with. */
    public static final CompiledPattern pattern = new CompiledPattern("\\p{N}");

    private ReservedCheck() {
    }

    /** The first number in name, or null when it holds none. */
    public static final PatternMatch find(CharSequence name) {
        return pattern.find(name);
    }
}
