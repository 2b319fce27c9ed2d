/*
 * Wraps another la4 and answers a() and c() from two values that sj4.b builds around
 * ThresholdCheck instances on the same state. b(), d() and e() are passed straight to the wrapped
 * source.
 */
package unnamed;

public final class DelegatingFlags implements la4 {
    public final mm0 firstFlag;
    public final mm0 secondFlag;
    public final la4 source;

    public DelegatingFlags(la4 source, kw4 state) {
        this.source = source;
        // Byte 0 builds the check that backs c(), and byte 1 on the next line builds the one that
        // backs a().
        this.firstFlag = sj4.b(new ThresholdCheck(state, (byte) 0));
        this.secondFlag = sj4.b(new ThresholdCheck(state, (byte) 1));
    }

    @Override
    public final boolean a() {
        return ((Boolean) this.secondFlag.getValue()).booleanValue();
    }

    @Override
    public final boolean b() {
        return this.source.b();
    }

    @Override
    public final boolean c() {
        return ((Boolean) this.firstFlag.getValue()).booleanValue();
    }

    @Override
    public final Object d(wr2 mode, kc1 block, fe0 continuation) {
        return this.source.d(mode, block, continuation);
    }

    @Override
    public final float e(float f) {
        return this.source.e(f);
    }
}
