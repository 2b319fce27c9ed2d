package unnamed;

import androidx.compose.foundation.MutatorMutex;

/** The mutex tooltips share so that only one shows at a time (material3's tooltip mutator mutex). */
public final class SlotValue {
    public final MutatorMutex mutex;

    public SlotValue(MutatorMutex mutex) {
        this.mutex = mutex;
    }
}
