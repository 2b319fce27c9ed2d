package unnamed;

/**
 * Wraps a Primitive and forwards b() to it, so the wrapper returns the wrapped object's result.
 */
public final class DelegatingAsn1Object extends org.bouncycastle.asn1.a implements Asn1Convertible {
    public final org.bouncycastle.asn1.a delegate;

    public DelegatingAsn1Object(Primitive primitive) {
        this.delegate = primitive;
    }

    @Override
    public final Primitive b() {
        return this.delegate.b();
    }
}
