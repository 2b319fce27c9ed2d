package unnamed;

import java.util.Map;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;

/** The cipher name tables, loaded before a content cipher's parameters are read. */
public final class AlgorithmTables {

    public static final Map<ASN1ObjectIdentifier, String> names = CipherFactory.cipherNames;

    private AlgorithmTables() {
    }
}
