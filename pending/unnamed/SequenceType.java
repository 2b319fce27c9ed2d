/*
 * Encodes a set of elements, with kind choosing the form: kind 0 converts each element to
 * canonical form and writes through a tag output, any other kind converts to definite form and
 * writes through a byte output. Both paths write an optional tag 49, then the content length as a
 * varint, then the elements. The summed content length is computed on demand and cached in
 * cachedLength, which encode and both length methods share.
 */
package unnamed;

import java.io.IOException;

public final class SequenceType extends EncodableSet {

    public final byte kind;
    /**
     * Summed encoded length of all elements, or negative when not yet computed; the three-argument
     * constructor sets -1 for kind 1, while the other constructors leave the default 0.
     */
    public int cachedLength;

    public SequenceType(ElementVector vector) {
        super(vector);
        this.kind = 1;
    }

    public SequenceType() {
        super();
        this.kind = 1;
    }

    public SequenceType(boolean canonical, Sourced[] elements, byte kind) {
        super(canonical, elements);
        this.kind = kind;
        if (kind == 1) {
            this.cachedLength = -1;
        }
    }

    @Override
    public final void encode(ColorStandards standards, boolean tagged) throws IOException {
        switch (this.kind) {
            case 0:
                standards.writeOptionalTag(49, tagged);
                CanonicalOutput tagOut = standards.newTagOutput();
                int length = this.elements.length;
                // With no cached length and at most 16 elements, each element is converted once
                // and kept, so its length and its bytes come from the same object; for lengths 2,
                // 5 and 3 this caches and writes 10, then the three elements.
                if (this.cachedLength < 0 && length <= 16) {
                    Primitive[] primitives = new Primitive[length];
                    int sum = 0;
                    for (int i = 0; i < length; i++) {
                        primitives[i] = this.elements[i].provide().toCanonical();
                        sum += primitives[i].encodedLength(true);
                    }
                    this.cachedLength = sum;
                    standards.writeVarint(sum);
                    for (Primitive p : primitives) {
                        p.encode(tagOut, true);
                    }
                } else {
                    // Larger sets, or a set whose length is already cached, take the length from
                    // primaryLength and convert each element again while writing.
                    standards.writeVarint(primaryLength());
                    for (int i = 0; i < length; i++) {
                        this.elements[i].provide().toCanonical().encode(tagOut, true);
                    }
                }
                return;
            default:
                standards.writeOptionalTag(49, tagged);
                DefiniteOutput byteOut = standards.newByteOutput();
                length = this.elements.length;
                if (this.cachedLength < 0 && length <= 16) {
                    Primitive[] primitives = new Primitive[length];
                    int sum = 0;
                    for (int i = 0; i < length; i++) {
                        primitives[i] = this.elements[i].provide().toDefinite();
                        sum += primitives[i].encodedLength(true);
                    }
                    this.cachedLength = sum;
                    standards.writeVarint(sum);
                    for (Primitive p : primitives) {
                        byteOut.writePrimitive(p);
                    }
                } else {
                    standards.writeVarint(secondaryLength());
                    for (int k = 0; k < length; k++) {
                        byteOut.writePrimitive(this.elements[k].provide());
                    }
                }
                return;
        }
    }

    /**
     * Sums each element's canonical tagged length and caches it; once the cache is filled, later
     * calls return that value even if secondaryLength computed it.
     */
    public int primaryLength() {
        if (this.cachedLength < 0) {
            Sourced[] elements = this.elements;
            int sum = 0;
            for (Sourced sourced : elements) {
                sum += sourced.provide().toCanonical().encodedLength(true);
            }
            this.cachedLength = sum;
            return sum;
        }
        return this.cachedLength;
    }

    @Override
    public final int encodedLength(boolean tagged) {
        switch (this.kind) {
            case 0:
                // Adds the tag and length header size around the content length of the encoding
                // that kind selects.
                return ColorStandards.taggedSize(primaryLength(), tagged);
            default:
                return ColorStandards.taggedSize(secondaryLength(), tagged);
        }
    }

    @Override
    public Primitive toCanonical() {
        switch (this.kind) {
            case 0:
                // A kind 0 set already flagged canonical is returned as is; otherwise the
                // superclass builds the conversion.
                if (this.canonical) {
                    return this;
                }
                return super.toCanonical();
            default:
                return super.toCanonical();
        }
    }

    @Override
    public final Primitive toDefinite() {
        // Returns this instance for every kind.
        byte b = this.kind;
        return this;
    }

    public int secondaryLength() {
        if (this.cachedLength < 0) {
            Sourced[] elements = this.elements;
            int sum = 0;
            for (Sourced sourced : elements) {
                sum += sourced.provide().toDefinite().encodedLength(true);
            }
            this.cachedLength = sum;
            return sum;
        }
        return this.cachedLength;
    }
}
