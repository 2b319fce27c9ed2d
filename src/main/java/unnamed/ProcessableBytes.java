package unnamed;

import org.bouncycastle.cms.CMSProcessableByteArray;

/**
 * Encrypted CMS content held in memory: bcpkix's CMSProcessableByteArray over the octets.
 */
public final class ProcessableBytes {
    public final CMSProcessableByteArray processable;

    public ProcessableBytes(byte[] bytes) {
        this.processable = new CMSProcessableByteArray(bytes);
    }

    /** A copy of the bytes (CMSProcessableByteArray.getContent). */
    public byte[] getBytes() {
        return (byte[]) processable.getContent();
    }
}
