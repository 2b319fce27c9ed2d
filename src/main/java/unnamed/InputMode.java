package unnamed;

/**
 * How the pair dialog finds the MAIN device: from the devices announcing themselves nearby, or by
 * the pairing code typed in.
 */
public enum InputMode {
    NEARBY,
    CODE
}
