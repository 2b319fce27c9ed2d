package unnamed;

import kotlin.ranges.IntRange;

/**
 * The pairing code a MAIN device shows and announces: four digits, drawn from {@link #range}.
 */
public final class PairingCodes {
    public static final IntRange range = new IntRange(1000, 9999);

    private PairingCodes() {
    }
}
