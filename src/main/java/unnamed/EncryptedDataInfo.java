package unnamed;

import org.bouncycastle.asn1.cms.EnvelopedData;

/**
 * A CMS EnvelopedData as the enveloped-data reader takes it apart (bcprov's EnvelopedData):
 * version, recipient infos (attributes) and the encrypted content info.
 */
public final class EncryptedDataInfo {
    public final EnvelopedData data;
    public final Asn1Integer version;
    public final Asn1Set attributes;
    public final EncryptedContentInfo contentInfo;

    public EncryptedDataInfo(EnvelopedData data) {
        this.data = data;
        this.version = new Asn1Integer(data.getVersion());
        this.attributes = new Asn1Set(data.getRecipientInfos());
        this.contentInfo = new EncryptedContentInfo(data.getEncryptedContentInfo());
    }

    /** bcprov's EnvelopedData.getInstance: null gives null, a malformed structure throws. */
    public static EncryptedDataInfo getInstance(Object object) {
        EnvelopedData data = EnvelopedData.getInstance(object);
        return data == null ? null : new EncryptedDataInfo(data);
    }
}
