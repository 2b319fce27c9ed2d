/*
 * Five shared instances, each wrapping a FontSource built from a different OidConstants
 * identifier. All five are paired with the same AlgorithmParams.NULL parameters, and the
 * constructor only stores the given FontSource.
 */
package unnamed;

public final class AlgorithmIdentifierPair {
    public static final AlgorithmIdentifierPair variantB;
    public static final AlgorithmIdentifierPair variantC;
    public static final AlgorithmIdentifierPair variantD;
    public static final AlgorithmIdentifierPair variantE;
    public static final AlgorithmIdentifierPair variantF;

    public final FontSource identifier;

    static {
        // All five instances share this one parameters object, so they differ only by their
        // identifier.
        AlgorithmParams of = AlgorithmParams.NULL;
        variantB = new AlgorithmIdentifierPair(new FontSource(OidConstants.OID_1, of));
        variantC = new AlgorithmIdentifierPair(new FontSource(OidConstants.OID_2, of));
        variantD = new AlgorithmIdentifierPair(new FontSource(OidConstants.OID_3, of));
        variantE = new AlgorithmIdentifierPair(new FontSource(OidConstants.OID_4, of));
        variantF = new AlgorithmIdentifierPair(new FontSource(OidConstants.OID_5, of));
    }

    public AlgorithmIdentifierPair(FontSource fontSource) {
        this.identifier = fontSource;
    }
}
