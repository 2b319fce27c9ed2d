package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * The onDispose halves of two DisposableEffects, picked by kind. Kind 0: an infinite transition's
 * child animation leaves the transition's list of running animations. Kind 1: a key composed
 * under a saveable state holder is no longer tracked once its content leaves the composition.
 */
public final class Loader implements DisposableEffectResult {
    public final byte kind;
    public final Object owner;
    public final Object item;

    public Loader(Object owner, Object item, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void dispose() {
        switch (kind) {
            case 0:
                ((LazyLoadState) owner).pending.remove(item);
                return;
            default:
                ((WeakSaveableRegistry) owner).keyValueStore.remove(item);
                return;
        }
    }
}
