package unnamed;

/**
 * The error correction level of a painted QR code (qrose's QrErrorCorrectionLevel); Auto picks
 * the highest level the data fits with.
 */
public enum SpecMode {
    Auto,
    Low,
    Medium,
    MediumHigh,
    High
}
