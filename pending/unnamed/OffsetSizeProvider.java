/*
 * Computes a packed position by adding the offset supplied by sizeProvider to the given size and
 * passing each axis separately to AnimationUtils.l. getValue exposes the same provider value.
 */
package unnamed;

public final class OffsetSizeProvider implements Animation2, LazyValue {
    public final ChannelSource sizeProvider;

    public OffsetSizeProvider(ChannelSource channelSource) {
        this.sizeProvider = channelSource;
    }

    @Override
    public final boolean a() {
        return true;
    }

    @Override
    public final long b(Size2D size, long j, LayoutDirection layoutDirection, long j2) {
        long j3 = ((PackedLongValue) this.sizeProvider.a()).a;
        // Each long packs x in its high 32 bits and y in its low 32 bits. Only the x axis consults
        // the layout direction; the y axis always passes true.
        int x = AnimationUtils.l(size.a + (int) (j3 >> 32), (int) (j2 >> 32), (int) (j >> 32), layoutDirection == LayoutDirection.Ltr);
        return AnimationUtils.l(size.b + (int) (j3 & 4294967295L), (int) (j2 & 4294967295L), (int) (j & 4294967295L), true) & 4294967295L | (long) x << 32;
    }

    @Override // unnamed.LazyValue
    public final Object getValue() {
        return this.sizeProvider.a();
    }
}
