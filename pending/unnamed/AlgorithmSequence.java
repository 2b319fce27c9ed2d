/*
 * Converts between a two-element ASN.1 sequence and two fields, an algorithm and its parameters.
 * getInstance parses its input into a new instance, and b rebuilds the sequence from the fields in
 * the same order.
 */
package unnamed;

import java.util.Enumeration;

public final class AlgorithmSequence extends org.bouncycastle.asn1.a {
    public FontSource algorithm;
    public ParameterValue parameters;

    public static AlgorithmSequence getInstance(Object obj) {
        if (obj instanceof AlgorithmSequence) {
            return (AlgorithmSequence) obj;
        }
        if (obj == null) {
            return null;
        }
        SequenceReader sequence = SequenceReader.getInstance(obj);
        AlgorithmSequence algorithmSequence = new AlgorithmSequence();
        // Only a sequence of exactly two elements is accepted. The first element becomes the
        // algorithm and the second becomes the parameters.
        if (sequence.size() != 2) {
            ErrorHelper.illegalArgument(sequence.size(), "Bad sequence size: ");
            return null;
        }
        Enumeration elements = sequence.getObjects();
        algorithmSequence.algorithm = FontSource.getInstance(elements.nextElement());
        algorithmSequence.parameters = ParameterValue.getInstance(elements.nextElement());
        return algorithmSequence;
    }

    @Override
    public final Primitive b() {
        EncodableVector encodableVector = new EncodableVector(2);
        encodableVector.add(this.algorithm);
        encodableVector.add(this.parameters);
        DerSequenceOf sequence = new DerSequenceOf(encodableVector, (byte) 0);
        sequence.bodyLength = -1;
        return sequence;
    }
}
