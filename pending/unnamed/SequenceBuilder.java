/*
 * Builds a DER sequence of number, an optional tagged taggedSource, source and extensions, always
 * in that order.
 */
package unnamed;

public final class SequenceBuilder extends org.bouncycastle.asn1.a {
    public IntegerValue number;
    public FontSource taggedSource;
    public FontSource source;
    public ExtensionList extensions;

    @Override
    public final Primitive b() {
        ElementList elements = new ElementList(4);
        elements.add(this.number);
        FontSource tagged = this.taggedSource;
        // taggedSource is wrapped in a TaggedElement and added only when it is non-null, so the
        // sequence has three or four entries.
        if (tagged != null) {
            elements.add(new TaggedElement(2, 128, 0, tagged, (byte)1));
        }

        elements.add(this.source);
        elements.add(this.extensions);
        DerSequenceOf sequence = new DerSequenceOf(elements, (byte)0);
        sequence.cachedLength = -1;
        return sequence;
    }
}
