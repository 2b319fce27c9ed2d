/*
 * Pairs a SaveableStateRegistry built over the given map with an outer SaveableStateHolder.
 * Registry calls go to the built registry, while SaveableStateProvider and removeState go to the
 * holder. performSave first passes each key held in keyValueStore to the holder's removeState,
 * then returns the registry's saved map. The holder is therefore told to drop those keys before
 * the save.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.collection.ScatterSet;
import androidx.collection.ScatterSetKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.compose.runtime.saveable.SaveableStateRegistryKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.ScopeUpdateScope;
import java.util.Map;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.internal.ComposableLambda;

public final class WeakSaveableRegistry implements SaveableStateRegistry, SaveableStateHolder {
    public final SaveableStateRegistry delegate;
    public final SaveableStateHolder weakKeyCleaner;
    public final ObjectSet keyValueStore;

    public WeakSaveableRegistry(SaveableStateRegistry parentRegistry, Map map, SaveableStateHolder holder) {
        // The TaskDispatcher over parentRegistry becomes the new registry's canBeSaved check, so
        // canBeSaved here answers through it.
        TaskDispatcher taskDispatcher = new TaskDispatcher((byte) 17, parentRegistry);
        ProvidableCompositionLocal defaultElement = SaveableStateRegistryKt.getLocalSaveableStateRegistry();
        SaveableStateRegistry registry = SaveableStateRegistryKt.SaveableStateRegistry(map, taskDispatcher);
        this.delegate = registry;
        this.weakKeyCleaner = holder;
        ScatterSet emptyObjectSet = ScatterSetKt.emptyScatterSet();
        this.keyValueStore = new ObjectSet();
    }

    @Override
    public final SaveableStateRegistry.Entry registerProvider(String str, Function0 channelSource) {
        return this.delegate.registerProvider(str, channelSource);
    }

    @Override // unnamed.SaveableHolder
    public final void SaveableStateProvider(Object obj, Function2 composableLambda, Composer composer, int i) {
        int i2;
        ComposerImpl c = ComposerImpl.of(composer);
        c.a0(-858296452);
        // Each argument has a two-bit slot: obj in bits 1 and 2 (4 when h is true, else 2),
        // composableLambda in 16/32 and this in 128/256. A slot the caller already filled is kept
        // as given.
        if ((i & 6) == 0) {
            i2 = i | (c.h(obj) ? 4 : 2);
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= c.h(composableLambda) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= c.h(this) ? 256 : 128;
        }
        // 147 masks bit 0 plus bits 1, 4 and 7. The result equals 146 when bits 1, 4 and 7 are set
        // and bit 0 is clear, and only then does U run instead of the body.
        if (c.R(i2 & 1, (i2 & 147) != 146)) {
            SaveableStateHolder holder = this.weakKeyCleaner;
            // 126 keeps bits 1 to 6, the slots for obj and composableLambda. It drops bit 0 and
            // the slot for this, which the holder does not receive.
            int i3 = i2 & 126;
            holder.SaveableStateProvider(obj, composableLambda, c.composer, i3);
            boolean h = c.h(this) | c.h(obj);
            // The SwitchLambda3 over this and obj is rebuilt when either h check is true or O
            // returned EmptyMarker.a. It is then handed with obj to BuildersKt2.g.
            Object O = c.O();
            if (h || O == EmptyMarker.a) {
                O = new SwitchLambda3(this, obj, (byte) 22);
                c.i0(O);
            }
            BuildersKt2.g(obj, (Function1) O, c);
        } else {
            c.U();
        }
        // The HolderRestart gets the caller's original i, not i2.
        ScopeUpdateScope t = c.t();
        if (t != null) {
            t.updateScope(new HolderRestart(this, obj, composableLambda, i, (byte) 8));
        }
    }

    @Override
    public final boolean canBeSaved(Object obj) {
        return this.delegate.canBeSaved(obj);
    }

    @Override
    public final Map performSave() {
        ObjectSet objectSet = this.keyValueStore;
        Object[] objArr = objectSet.set.elements;
        long[] jArr = objectSet.set.metadata;
        // metadata packs eight one-byte slot markers per long, and the scan stops at index length.
        // With three longs, length is 1, so words 0 and 1 are read and word 2 is not.
        int length = jArr.length - 2;
        if (length >= 0) {
            int i3 = 0;
            while (true) {
                long j = jArr[i3];
                int i4 = 0;
                // A word whose eight bytes all have the high bit set and the low bit clear holds
                // no byte below 128, so it is skipped whole.
                if (((~j << 7) & j & (-9187201950435737472L)) != -9187201950435737472L) {
                    // i5 is 8 for every word before index length and 7 at that word, where ~0 >>>
                    // 31 gives 1. The break below then ends the scan.
                    int i5 = 8 - ((~(i3 - length)) >>> 31);
                    while (i4 < i5) {
                        // A byte below 128 marks a filled slot whose element sits at (i3 << 3) +
                        // i4; byte 2 of word 1 maps to index 10.
                        if ((255 & j) < 128) {
                            Object obj = objArr[(i3 << 3) + i4];
                            SaveableStateHolder holder = this.weakKeyCleaner;
                            { // the holder's removeState: drops the key's registry, or its saved state when it has none
                                holder.removeState(obj);
                            }
                        }
                        j >>= 8;
                        i4++;
                    }
                    if (i5 != 8) {
                        break;
                    }
                }
                if (i3 == length) {
                    break;
                }
                i3++;
            }
        }
        // The registry's save runs only after every scanned key has been passed to removeState.
        return this.delegate.performSave();
    }

    @Override
    public final Object consumeRestored(String str) {
        return this.delegate.consumeRestored(str);
    }

    /** Drops the state kept for key (handed to the wrapped holder). */
    @Override
    public final void removeState(Object key) {
        this.weakKeyCleaner.removeState(key);
    }
}
