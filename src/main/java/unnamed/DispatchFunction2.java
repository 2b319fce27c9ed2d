/*
 * Composable two-argument function whose mode picks the call made on invoke. Modes 0 and 1 both
 * render ExpandableSection from the two flags, a listener and composable content; every other mode
 * calls IntArrays.apply with the flags, a Modifier and a FourLongKey. The first constructor takes
 * the mode from its caller, while the second always sets 2 and so reaches the default branch.
 */
package unnamed;
import androidx.compose.ui.Modifier;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

public final class DispatchFunction2 implements Function2 {
    public final byte mode;
    public final boolean flag;
    public final Object first;
    public final boolean secondFlag;
    public final Object second;

    public DispatchFunction2(boolean flag, boolean secondFlag, ChannelSource first, ComposableLambda second, int doneCount, byte mode) {
        this.mode = mode;
        this.flag = flag;
        this.secondFlag = secondFlag;
        this.first = first;
        this.second = second;
    }

    public DispatchFunction2(boolean flag, Modifier layoutData, boolean typeIndex, FourLongKey signal, int id) {
        this.mode = 2;
        this.flag = flag;
        this.first = layoutData;
        this.secondFlag = typeIndex;
        this.second = signal;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        // Each branch casts first and second to the types its constructor stored; a mode paired
        // with the other constructor's arguments throws ClassCastException.
        switch (this.mode) {
            case 0: {
                ChannelSource action = (ChannelSource) first;
                ComposableLambda content = (ComposableLambda) second;
                Composer composer = (Composer) composerArg;
                // changed is only null-checked; the flag bits passed on come from a fixed
                // constant, not from it.
                changed.getClass();
                int flags = ResultUtils.changedFlags(3073);
                // Here the composer goes through ComposerImpl.of, while the default branch passes
                // it as is.
                ComposeHelpers.ExpandableSection(flag, secondFlag, (Listener) action, content, ComposerImpl.of(composer), flags);
                return Unit.INSTANCE;
            }
            case 1: {
                ChannelSource action = (ChannelSource) first;
                ComposableLambda content = (ComposableLambda) second;
                Composer composer = (Composer) composerArg;
                changed.getClass();
                int flags = ResultUtils.changedFlags(3073);
                ComposeHelpers.ExpandableSection(flag, secondFlag, (Listener) action, content, ComposerImpl.of(composer), flags);
                return Unit.INSTANCE;
            }
            default: {
                Modifier layoutData = (Modifier) first;
                FourLongKey signal = (FourLongKey) second;
                Composer composer = (Composer) composerArg;
                changed.getClass();
                int flags = ResultUtils.changedFlags(49);
                IntArrays.apply(flag, layoutData, secondFlag, signal, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
