package unnamed;

import org.bouncycastle.asn1.ASN1Set;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.cms.CMSObjectIdentifiers;
import org.bouncycastle.asn1.cms.EnvelopedData;
import org.bouncycastle.cms.CMSEnvelopedData;
import org.bouncycastle.cms.CMSException;
import org.bouncycastle.cms.RecipientInformationStore;

/**
 * bcpkix's CMSEnvelopedHelper.buildRecipientInformationStore, which is package-private: the
 * recipient infos, the content-encryption algorithm and the encrypted content (a kind-13
 * ColorStandards holding ProcessableBytes) go back into an EnvelopedData, and bcpkix's public
 * CMSEnvelopedData builds the RecipientInformationStore from it. The kind-13 holder does not keep
 * the content type, so the encrypted content is typed as CMS data (id-data), as envelopes
 * normally carry.
 */
public final class CmsContentFactory {
    private CmsContentFactory() {
    }

    public static RecipientInformationStore create(Asn1Set recipientInfos, AlgorithmId algorithm,
            ColorStandards readable) throws CmsException {
        byte[] octets = ((ProcessableBytes) readable.target).getBytes();
        org.bouncycastle.asn1.cms.EncryptedContentInfo content = new org.bouncycastle.asn1.cms.EncryptedContentInfo(
                CMSObjectIdentifiers.data, algorithm.identifier, new DEROctetString(octets));
        EnvelopedData enveloped = new EnvelopedData(null, recipientInfos.set, content, (ASN1Set) null);
        try {
            return new CMSEnvelopedData(new org.bouncycastle.asn1.cms.ContentInfo(CMSObjectIdentifiers.envelopedData,
                    enveloped)).getRecipientInfos();
        } catch (CMSException e) {
            throw new CmsException(e.getMessage(), e);
        }
    }
}
