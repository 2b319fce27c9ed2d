/*
 * Deferred call that asks its Painter, cast to ShaderPainter, for a shader made from the stored
 * key.
 */
package unnamed;

public final class ValueLookup implements ChannelSource {
    public final Painter source;
    public final long key;

    public ValueLookup(Painter source, long key) {
        this.source = source;
        this.key = key;
    }

    @Override
    public final Object invoke() {
        return ((ShaderPainter) source).createShader(key);
    }
}
