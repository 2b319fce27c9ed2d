package unnamed;

import org.bouncycastle.asn1.x509.AlgorithmIdentifier;

/**
 * An algorithm identifier (OID and parameters) as bcprov's AlgorithmIdentifier.
 */
public final class AlgorithmId {
    public final AlgorithmIdentifier identifier;

    public AlgorithmId(AlgorithmIdentifier identifier) {
        this.identifier = identifier;
    }
}
