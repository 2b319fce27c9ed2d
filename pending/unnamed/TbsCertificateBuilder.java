/*
 * Holds the fields of a certificate body and assembles them into one sequence when b is called.
 */
package unnamed;

public final class TbsCertificateBuilder extends org.bouncycastle.asn1.a {
    public IntegerValue version;
    public SerialNumber serialNumber;
    public IssuerName issuer;
    public Validity validity;
    public EncodableSet subject;

    @Override // org.bouncycastle.asn1.a
    public final Primitive b() {
        // Fixed order: version, then serial number under tag 0, then issuer under tag 1 only when
        // it is non-null, then validity and subject; the capacity of 5 covers every field.
        EncodableVector vector = new EncodableVector(5);
        vector.add(this.version);
        vector.add(new TaggedObject(true, 0, this.serialNumber, (byte) 1));
        IssuerName issuerName = this.issuer;
        if (issuerName != null) {
            vector.add(new TaggedObject(true, 1, issuerName, (byte) 1));
        }
        vector.add(this.validity);
        vector.add(this.subject);
        DerSequenceOf lh = new DerSequenceOf(vector, (byte) 0);
        lh.cachedLength = -1;
        return lh;
    }
}
