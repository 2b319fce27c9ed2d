package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import java.util.Map;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Saveable registry that forwards storage to the delegate and, before each save, drops holder
 * entries whose keys the holder no longer tracks.
 */
public final class WeakSaveableRegistry implements SaveableRegistry, SaveableHolder {
    public final SaveableRegistryImpl delegate;
    public final SaveableHolderImpl weakKeyCleaner;
    public final ObjectSet keyValueStore;

    public WeakSaveableRegistry(SaveableRegistry parentRegistry, Map map, SaveableHolderImpl holder) {
        TaskDispatcher taskDispatcher = new TaskDispatcher((byte) 17, parentRegistry);
        RegistryElement defaultElement = SaveableRegistries.a;
        SaveableRegistryImpl registry = new SaveableRegistryImpl(map, taskDispatcher);
        this.delegate = registry;
        this.weakKeyCleaner = holder;
        ObjectSet emptyObjectSet = ObjectSets.a;
        this.keyValueStore = new ObjectSet();
    }

    @Override
    public final TaggedHolder a(String str, ChannelSource channelSource) {
        return this.delegate.a(str, channelSource);
    }

    @Override // unnamed.SaveableHolder
    public final void b(Object obj, ComposableLambda composableLambda, Composer composer, int i) {
        int i2;
        ComposerImpl c = ComposerImpl.of(composer);
        c.a0(-858296452);
        // The key and lambda flags are computed only when the caller did not supply them: 4 means
        // changed, 2 means unchanged.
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
        // A masked value of 146 means every tracked input is unchanged, so the body may be
        // skipped.
        if (c.R(i2 & 1, (i2 & 147) != 146)) {
            SaveableHolderImpl holder = this.weakKeyCleaner;
            int i3 = i2 & 126;
            holder.b(obj, composableLambda, c, i3);
            boolean h = c.h(this) | c.h(obj);
            Object O = c.O();
            // The disposal effect is rebuilt when this registry or the key changes.
            if (h || O == Empty.a) {
                O = new SwitchLambda3(this, obj, (byte) 22);
                c.i0(O);
            }
            BuildersKt2.g(obj, (Function1) O, c);
        } else {
            c.U();
        }
        ScopeUpdateScope t = c.t();
        if (t != null) {
            t.updateScope(new HolderRestart(this, obj, composableLambda, i, (byte) 8));
        }
    }

    @Override
    public final boolean c(Object obj) {
        return this.delegate.c(obj);
    }

    @Override
    public final Map d() {
        // Scans the packed hash-set control bytes in groups of eight. A control byte below 128
        // marks a full slot, and the slot index is the group times eight plus the position.
        ObjectSet objectSet = this.keyValueStore;
        Object[] objArr = objectSet.b;
        long[] jArr = objectSet.a;
        int length = jArr.length - 2;
        if (length >= 0) {
            int i3 = 0;
            while (true) {
                long j = jArr[i3];
                int i4 = 0;
                // Skips whole groups that contain no full slot.
                if (((~j << 7) & j & (-9187201950435737472L)) != -9187201950435737472L) {
                    // The last group holds fewer than eight slots; for example, it holds seven
                    // when i3 equals length.
                    int i5 = 8 - ((~(i3 - length)) >>> 31);
                    while (i4 < i5) {
                        if ((255 & j) < 128) {
                            Object obj = objArr[(i3 << 3) + i4];
                            SaveableHolderImpl holder = this.weakKeyCleaner;
                            // Prunes entries the holder no longer tracks before the delegate saves
                            // them.
                            if (holder.q.j(obj) == null) {
                                holder.p.remove(obj);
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
        return this.delegate.d();
    }

    @Override
    public final Object e(String str) {
        return this.delegate.e(str);
    }
}
