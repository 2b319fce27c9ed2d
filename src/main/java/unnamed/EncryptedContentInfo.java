package unnamed;

/**
 * A CMS EncryptedContentInfo (content type, content-encryption algorithm, encrypted octets) read
 * from bcprov's org.bouncycastle.asn1.cms.EncryptedContentInfo.
 */
public final class EncryptedContentInfo {
    public final org.bouncycastle.asn1.cms.EncryptedContentInfo info;
    public final ObjectId contentType;
    public final AlgorithmId algorithm;
    /** Null when the optional encrypted content is absent (detached content). */
    public final OctetBytes encryptedContent;

    public EncryptedContentInfo(org.bouncycastle.asn1.cms.EncryptedContentInfo info) {
        this.info = info;
        this.contentType = new ObjectId(info.getContentType());
        this.algorithm = new AlgorithmId(info.getContentEncryptionAlgorithm());
        this.encryptedContent = info.getEncryptedContent() == null ? null : new OctetBytes(info.getEncryptedContent());
    }
}
