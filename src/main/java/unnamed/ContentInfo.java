package unnamed;

import org.bouncycastle.asn1.ASN1Encodable;

/**
 * A CMS ContentInfo (content type and content) read through bcprov's
 * org.bouncycastle.asn1.cms.ContentInfo.getInstance.
 */
public final class ContentInfo {
    public final org.bouncycastle.asn1.cms.ContentInfo info;
    public final ASN1Encodable content;

    public ContentInfo(org.bouncycastle.asn1.cms.ContentInfo info) {
        this.info = info;
        this.content = info.getContent();
    }

    /** bcprov's getInstance: null gives null, anything else not a ContentInfo throws. */
    public static ContentInfo getInstance(Object object) {
        org.bouncycastle.asn1.cms.ContentInfo info = org.bouncycastle.asn1.cms.ContentInfo.getInstance(object);
        return info == null ? null : new ContentInfo(info);
    }
}
