package unnamed;

import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.util.HashMap;
import java.util.Map;
import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers;
import org.bouncycastle.cms.CMSAlgorithm;
import org.bouncycastle.cms.CMSException;
import org.bouncycastle.jcajce.util.DefaultJcaJceHelper;
import org.bouncycastle.jcajce.util.JcaJceHelper;

/**
 * Makes JCE ciphers for CMS content and key-encryption algorithms (bcpkix's EnvelopedDataHelper):
 * a known OID is asked for under its transformation name first, then under the OID itself.
 */
public final class CipherFactory {

    /** Transformation names of the known ciphers. */
    public static final Map<ASN1ObjectIdentifier, String> cipherNames = new HashMap<>();

    /** Algorithm names under which AlgorithmParameters for a cipher's parameters are found. */
    public static final Map<ASN1ObjectIdentifier, String> parameterNames = new HashMap<>();

    static {
        cipherNames.put(CMSAlgorithm.DES_CBC, "DES/CBC/PKCS5Padding");
        cipherNames.put(CMSAlgorithm.DES_EDE3_CBC, "DESEDE/CBC/PKCS5Padding");
        cipherNames.put(CMSAlgorithm.AES128_CBC, "AES/CBC/PKCS5Padding");
        cipherNames.put(CMSAlgorithm.AES192_CBC, "AES/CBC/PKCS5Padding");
        cipherNames.put(CMSAlgorithm.AES256_CBC, "AES/CBC/PKCS5Padding");
        cipherNames.put(CMSAlgorithm.RC2_CBC, "RC2/CBC/PKCS5Padding");
        cipherNames.put(CMSAlgorithm.CAST5_CBC, "CAST5/CBC/PKCS5Padding");
        cipherNames.put(PKCSObjectIdentifiers.rsaEncryption, "RSA/ECB/PKCS1Padding");
        parameterNames.put(CMSAlgorithm.DES_CBC, "DES");
        parameterNames.put(CMSAlgorithm.DES_EDE3_CBC, "DESEDE");
        parameterNames.put(CMSAlgorithm.AES128_CBC, "AES");
        parameterNames.put(CMSAlgorithm.AES192_CBC, "AES");
        parameterNames.put(CMSAlgorithm.AES256_CBC, "AES");
        parameterNames.put(CMSAlgorithm.RC2_CBC, "RC2");
        parameterNames.put(CMSAlgorithm.CAST5_CBC, "CAST5");
        parameterNames.put(CMSAlgorithm.IDEA_CBC, "IDEA");
    }

    public final JcaJceHelper helper;

    public CipherFactory() {
        this(new DefaultJcaJceHelper());
    }

    public CipherFactory(JcaJceHelper helper) {
        this.helper = helper;
    }

    public Cipher newCipher(ASN1ObjectIdentifier algorithm) throws CMSException {
        try {
            String name = cipherNames.get(algorithm);
            if (name != null) {
                try {
                    return helper.createCipher(name);
                } catch (NoSuchAlgorithmException e) {
                    // fall back to the OID below
                }
            }
            return helper.createCipher(algorithm.getId());
        } catch (NoSuchAlgorithmException | NoSuchPaddingException | NoSuchProviderException e) {
            throw new CMSException("cannot create cipher: " + e.getMessage(), e);
        }
    }
}
