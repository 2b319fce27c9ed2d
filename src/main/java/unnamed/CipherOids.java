package unnamed;

import org.bouncycastle.cms.CMSEnvelopedGenerator;

/** OIDs (as strings) of the CBC content ciphers of CMS enveloped data. */
public final class CipherOids {

    public static final String legacyCbc = CMSEnvelopedGenerator.DES_EDE3_CBC;

    public static final String cbc128 = CMSEnvelopedGenerator.AES128_CBC;

    public static final String cbc192 = CMSEnvelopedGenerator.AES192_CBC;

    public static final String cbc256 = CMSEnvelopedGenerator.AES256_CBC;

    private CipherOids() {
    }
}
