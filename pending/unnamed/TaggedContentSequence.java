/*
 * An ASN.1 structure holding an object identifier and an optional content value under explicit tag
 * 0. The constructor accepts a one- or two-element sequence and records whether it was read as a
 * DefiniteSequence. b rebuilds the encoding in the same form, definite or indefinite length, with
 * the tag style matching that form.
 */
package unnamed;

public final class TaggedContentSequence extends org.bouncycastle.asn1.a implements Encodable {
    public final ObjectIdentifier header;
    public final Primitive content;
    public final boolean indefinite;

    public TaggedContentSequence(SequenceReader sequenceReader) {
        // Sizes other than 1 or 2 are rejected. If the logging call returns, throw null ends
        // construction with a NullPointerException.
        if (sequenceReader.size() < 1 || sequenceReader.size() > 2) {
            Logger.formatError(sequenceReader.size(), "Bad sequence size: ");
            throw null;
        }
        this.header = (ObjectIdentifier) sequenceReader.elementAt(0);
        if (sequenceReader.size() > 1) {
            TaggedValue taggedValue = (TaggedValue) sequenceReader.elementAt(1);
            // The second element must be an explicit tag numbered 0. An implicit tag or any other
            // number is refused.
            if (!taggedValue.isExplicit() || taggedValue.tagNumber != 0) {
                Logger.logError("Bad tag for 'content'");
                throw null;
            }
            this.content = taggedValue.getObject();
        } else {
            this.content = null;
        }
        // Anything that is not a DefiniteSequence counts as indefinite, and b re-encodes in that
        // same form.
        this.indefinite = !(sequenceReader instanceof DefiniteSequence);
    }

    /**
     * A null input yields null instead of an exception.
     */
    public static TaggedContentSequence fromNullable(Primitive primitive) {
        if (primitive != null) {
            return new TaggedContentSequence(SequenceReader.from(primitive));
        }
        return null;
    }

    @Override
    public final Primitive b() {
        EncodableVector encodableVector = new EncodableVector(2);
        encodableVector.add(this.header);
        boolean z = this.indefinite;
        if (this.content != null) {
            // The ExplicitTag's last byte follows the indefinite flag: 2 when indefinite, 0 when
            // definite.
            encodableVector.add(z ? new ExplicitTag(true, 0, this.content, (byte) 2) : new ExplicitTag(true, 0, this.content, (byte) 0));
        }
        if (z) {
            DerSequenceOf sequence = new DerSequenceOf(encodableVector, (byte) 1);
            sequence.encodedLength = -1;
            return sequence;
        }
        return new DefiniteSequence(encodableVector);
    }
}
