/*
 * Item callback for a lazy list. It looks up the entry at the given index, builds or reuses a
 * click listener from the state, tag and entry, and renders the entry with
 * SelectionUpdater.renderEntry.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import java.util.List;

public final class ListItemComposer implements QuadFunction {

    public final List items;
    public final ScoreViewModel state;
    public final String tag;

    public ListItemComposer(List items, ScoreViewModel state, String tag) {
        this.items = items;
        this.state = state;
        this.tag = tag;
    }

    @Override
    public final Object apply(Object scope, Object indexValue, Object composerValue, Object flagsValue) {
        LazyItemScope item = (LazyItemScope) scope;
        int index = ((Number) indexValue).intValue();
        ComposerImpl composerArg = ComposerImpl.of(composerValue);
        int flags = ((Number) flagsValue).intValue();

        int dirty;
        // Bits under 6 and 48 that the caller left clear are filled from f(item) and d(index), as
        // 4 or 2 and 32 or 16.
        if ((flags & 6) == 0) {
            dirty = (composerArg.f(item) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }

        if ((flags & 48) == 0) {
            dirty |= composerArg.d(index) ? 32 : 16;
        }

        // needsUpdate is false only when bits 2, 16 and 128 are set and bit 1 is clear; flags 128
        // with both checks false gives dirty 146.
        boolean needsUpdate = (dirty & 147) != 146;
        int forceFlag = dirty & 1;
        ComposerImpl composer = composerArg;

        if (composer.R(forceFlag, needsUpdate)) {
            ListEntry entry = (ListEntry) items.get(index);

            composer.Z(1323095882);

            ScoreViewModel viewModel = state;
            boolean changed = composer.h(viewModel);
            String localTag = tag;
            // The non-short-circuit | makes all three checks run on every pass, not only until one
            // returns true.
            boolean changedWithTag = changed | composer.f(localTag);
            boolean anyChanged = changedWithTag | composer.h(entry);

            Object onClick = composer.O();
            // A new DispatchTask2 of kind 22 is stored when any input changed or the slot still
            // holds EmptyMarker.EMPTY; otherwise the stored listener is reused.
            if (anyChanged || onClick == EmptyMarker.EMPTY) {
                onClick = new DispatchTask2(viewModel, localTag, entry, (byte) 22);
                composer.i0(onClick);
            }

            SelectionUpdater.renderEntry(entry, (Listener) onClick, composer, 0);
            composer.p(false);
        } else {
            composer.U();
        }

        return h75.a;
    }
}
