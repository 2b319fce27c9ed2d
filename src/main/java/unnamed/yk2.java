package unnamed;

import kotlin.jvm.functions.Function0;

/** The lazily read line of an offset in a selectable's text layout. */
public final class yk2 implements Function0<Integer> {
    public final wd1 info;
    public final int offset;

    public yk2(wd1 info, int offset) {
        this.info = info;
        this.offset = offset;
    }

    @Override
    public Integer invoke() {
        return ((qx4) this.info.e).b.d(this.offset);
    }
}
