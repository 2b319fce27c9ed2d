package unnamed;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.cms.CMSAlgorithm;

/** Content ciphers that are set up from a raw IV when no parameter object exists for them. */
public final class CipherRefs {

    public static final ASN1ObjectIdentifier ivCipher = CMSAlgorithm.DES_CBC;

    private CipherRefs() {
    }
}
