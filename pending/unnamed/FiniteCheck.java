/*
 * Wraps a qz2 source as a Listener whose isFinite compares the source's packed a() value against a
 * fixed marker.
 */
package unnamed;

public final class FiniteCheck implements Listener {
    public final byte mode;

    public final qz2 source;

    public FiniteCheck(qz2 source, byte mode) {
        this.mode = mode;
        this.source = source;
    }

    @Override
    public final Object isFinite() {
        byte currentMode = this.mode;
        boolean result = false;
        qz2 painter = this.source;
        // The packed value with both halves NaN marks an unspecified value
        switch (currentMode) {
            case 0:
                // The mask clears the top bit of each 32-bit half, so both signs are ignored; the
                // boxed result is true whenever the masked value differs from the marker.
                return (0x7fffffff7fffffffL & painter.a()) != 9205357640488583168L ? true : result;
            default:
                return (0x7fffffff7fffffffL & painter.a()) != 9205357640488583168L ? true : result;
        }
    }
}
