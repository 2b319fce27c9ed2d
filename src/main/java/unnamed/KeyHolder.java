package unnamed;

import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.cert.selector.X509CertificateHolderSelector;
import org.bouncycastle.cms.KeyTransRecipientInformation;
import org.bouncycastle.util.Selector;

import java.math.BigInteger;

/**
 * bc's KeyTransRecipientId: wraps an X509CertificateHolderSelector; copies, equality and hashing all go through them.
 */
public final class KeyHolder implements Selector {
    public final X509CertificateHolderSelector key;

    public KeyHolder(X500Name domain, BigInteger integer, byte[] b) {
        this(new X509CertificateHolderSelector(domain, integer, b));
    }

    public KeyHolder(X509CertificateHolderSelector kp) {
        this.key = kp;
    }

    @Override
    public final Object clone() {
        // The clone shares the same X509CertificateHolderSelector object.
        return new KeyHolder(this.key);
    }

    @Override
    public final boolean match(Object k) {
        // A KeyTransRecipientInformation is checked by comparing its key with this holder;
        // anything else goes to X509CertificateHolderSelector.match.
        return k instanceof KeyTransRecipientInformation ? ((KeyTransRecipientInformation)k).getRID().equals(this) : this.key.match(k);
    }

    /// Structural equality.
    @Override
    public final boolean equals(Object other) {
        return other instanceof KeyHolder && this.key.equals(((KeyHolder) other).key);
    }
    /// Hash code.
    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }
}
