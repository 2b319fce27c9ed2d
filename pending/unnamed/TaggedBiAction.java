/*
 * Function2 that forwards its stored left, right and extra values to Dispatcher.dispatch, with the
 * composer taken from the first argument, and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TaggedBiAction implements Function2 {
    public final byte tag;
    public final int left;
    public final long right;
    public final int extra;

    public TaggedBiAction(int left, long right, int extra, byte tag) {
        this.tag = tag;
        this.left = left;
        this.right = right;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        byte tag = this.tag;
        Unit unit = Unit.INSTANCE;
        int extra = this.extra;
        long right = this.right;
        int left = this.left;
        Composer2 composer2 = ComposerImpl.of(composerArg);
        ((Integer) changed).intValue();
        switch (tag) {
            case 0:
                // OR-ing with 1 forces the low bit on, so 4 becomes 5 while 5 stays 5. Every tag
                // value runs this same call.
                Dispatcher.dispatch(left, right, composer2, ResultUtils.withFlag(extra | 1));
                return unit;
            default:
                Dispatcher.dispatch(left, right, composer2, ResultUtils.withFlag(extra | 1));
                return unit;
        }
    }
}
