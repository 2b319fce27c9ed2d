package unnamed;

/**
 * The app's copy of BouncyCastle's ASN1Encodable: anything that has an ASN.1 primitive form.
 */
public interface TaggedItem {
    Primitive toPrimitive();
}
