package unnamed;

/**
 * Why a transcript was not taken as a command (the voice_reason_* messages): nothing usable heard,
 * a number with no measure/page/tempo word, a part word with no known part, parts amid unrelated
 * talk, a negation, a relative move ("two bars back"), or instructions that contradict each other.
 */
public enum ParseKind {
    NOTHING, STRAY_NUMBER, UNKNOWN_PART, CHATTER, NEGATION, RELATIVE, CONFLICT
}
