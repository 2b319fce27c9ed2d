package unnamed;

import androidx.compose.runtime.MutableIntState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Compose's MutableIntState under the name the settings screen and the player use for it;
 * {@link #of} hands a runtime int state in, every access going to that state, so snapshot reads
 * and writes (and the recompositions they trigger) stay the runtime's.
 */
public interface MutableInt extends MutableIntState {

    static MutableInt of(MutableIntState state) {
        if (state instanceof MutableInt) {
            return (MutableInt) state;
        }
        return new MutableInt() {
            @Override
            public int getIntValue() {
                return state.getIntValue();
            }

            @Override
            public void setIntValue(int value) {
                state.setIntValue(value);
            }

            @Override
            public void setValue(Integer value) {
                state.setIntValue(value);
            }

            @Override
            public Integer component1() {
                return state.component1();
            }

            @Override
            public Function1<Integer, Unit> component2() {
                return state.component2();
            }
        };
    }
}
