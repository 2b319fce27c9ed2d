/*
 * A callback whose invoke switches on kind. Kind 0 drops the stale entries of a scope's key index
 * and unlinks the scope from a record's lookup tables. Kind 1 places children shifted back along
 * one axis by the source size, capped at biasIndex. Any other kind measures a text rectangle for a
 * row, arranges it vertically and places the row.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * DispatchAction's cases 0, 1 and its default branch with the RowSpec constructor (kind 3) (compose
 * copies: case 0 is compose-runtime's RecomposeScopeImpl.end lambda that drops the scope's observations
 * stale since the current token (RecomposeScope, KindIndex = MutableObjectIntMap, CacheEntry =
 * CompositionImpl's observation maps, DerivedStateImpl dependents); case 1 and the kind-3 default are
 * layout placement lambdas, library internals, origin not pinned), which nothing in the app creates (the
 * only DispatchAction made is LanguageDialog's kind 2, the app-language choice); they wait here unbuilt
 * because their types (RecomposeScope, StateOwner, CacheEntry, LayoutInfo, Drawable2, RowSpec,
 * TextLayoutSource, TextLayoutHolder, TextMeasuring, TextRect) are in no file of the first commit and
 * joining case 0 would reach compose-runtime's internal RecomposeScopeImpl / CompositionImpl state.
 */
public final class DispatchActionLibraryCases implements Function1 {
    public final byte kind;
    public final Object metadata;
    public final int biasIndex;
    public final Object normalizer;

    public DispatchActionLibraryCases(
            byte kind, int biasIndex, Object metadata, Object normalizer) {
        this.kind = kind;
        this.metadata = metadata;
        this.biasIndex = biasIndex;
        this.normalizer = normalizer;
    }

    /**
     * This constructor fixes kind to 3, which invoke handles in its default branch.
     */
    public DispatchActionLibraryCases(RowSpec metadata, Drawable2 normalizer, int biasIndex) {
        this.kind = 3;
        this.metadata = metadata;
        this.normalizer = normalizer;
        this.biasIndex = biasIndex;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0:
                RecomposeScope scope = (RecomposeScope) metadata;
                KindIndex forgetConditionalScopes = (KindIndex) normalizer;
                StateOwner record = (StateOwner) value;
                // All three checks must hold, or case 0 does nothing and returns Unit: the
                // generation equals biasIndex, the index is the scope's own key object, and the
                // record is a CacheEntry.
                if (scope.generation == biasIndex
                        && ObjectUtils.areEqual(forgetConditionalScopes, scope.keyObject)
                        && record instanceof CacheEntry) {
                    // walks the occupied slots of the index, eight control bytes per word
                    long[] metadata = forgetConditionalScopes.control;
                    // last is the index of the final control word scanned; an array with fewer
                    // than two words leaves nothing to walk.
                    int last = metadata.length - 2;
                    if (last >= 0) {
                        int group = 0;
                        while (true) {
                            long word = metadata[group];
                            long mask = word & ((~word << 7) & -9187201950435737472L);
                            long slots = word;
                            if (mask != -9187201950435737472L) {
                                // count is 8 for every word before the last and 7 for the last:
                                // with group below last, ~(group - last) is non-negative so the
                                // shift gives 0; at group == last, ~0 is -1 and the shift gives 1.
                                int count = 8 - (~(group - last) >>> 31);
                                for (int slot = 0; slot < count; slot++) {
                                    long low = slots & 255;
                                    // A low byte under 128 marks an occupied slot; slots is
                                    // shifted right by 8 after each slot so the next byte moves
                                    // into the low position.
                                    if (low < 128) {
                                        int index = (group << 3) + slot;
                                        Object elementAt = forgetConditionalScopes.keys[index];
                                        int entryValue = forgetConditionalScopes.values[index];
                                        // An entry is stale when its token differs from biasIndex;
                                        // e.g. with biasIndex 5, entries holding 5 stay and one
                                        // holding 4 is removed.
                                        boolean stale = entryValue != biasIndex;
                                        if (stale) {
                                            CacheEntry cacheEntry = (CacheEntry) record;
                                            LookupTable values = cacheEntry.lookup;
                                            // The scope is removed from the key's entry in the
                                            // record lookup; a derived state no longer found there
                                            // is also removed from the dependents table, and from
                                            // the scope's own deps when those exist.
                                            TypedBase.removeValue(values, elementAt, scope);
                                            if (elementAt instanceof DerivedStateImpl) {
                                                DerivedStateImpl derived = (DerivedStateImpl) elementAt;
                                                if (!values.contains(derived)) {
                                                    LookupTable dependencies = cacheEntry.dependents;
                                                    TypedBase.removeEntriesWithValue(dependencies, derived);
                                                }
                                                LookupTable scopeToValues = scope.deps;
                                                if (scopeToValues != null) {
                                                    scopeToValues.remove(elementAt);
                                                }
                                            }
                                        }
                                        if (stale) {
                                            forgetConditionalScopes.remove(index);
                                        }
                                    }
                                    slots >>= 8;
                                }
                                // Only the last word has a count below 8, so the walk ends there.
                                if (count != 8) break;
                            }
                            if (group == last) break;
                            group++;
                        }
                    }
                }
                return Unit.INSTANCE;
            case 1:
                LayoutInfo layoutState = (LayoutInfo) metadata;
                Drawable2 layoutState2 = (Drawable2) normalizer;
                Canvas2 measureResult = (Canvas2) value;
                // The shift is the size clamped below at 0 and above at biasIndex, then negated;
                // e.g. size 30 with biasIndex 12 gives -12, and size -4 gives 0.
                int min = layoutState.layout.source.getSize();
                int max = Math.max(0, min);
                int excess = max <= biasIndex ? max : biasIndex;
                excess = -excess;
                int rx = 0, ry = 0;
                // reversed moves the shift onto y; otherwise it applies to x.
                if (layoutState.reversed) ry = excess;
                else rx = excess;
                measureResult.placing = true;
                Canvas2.placeChildren(measureResult, layoutState2, rx, ry);
                measureResult.placing = false;
                return Unit.INSTANCE;
            default:
                RowSpec row = (RowSpec) metadata;
                Drawable2 entry = (Drawable2) normalizer;
                Canvas2 tableMeasure = (Canvas2) value;
                int alignment = row.alignment;
                OrientedFloat arrangement = row.arranger;
                TextStyle calendarItem = row.style;
                // A null source from the supplier leaves cell null, and that null is passed on to
                // computeTextRect.
                TextLayoutSource holder = (TextLayoutSource) row.sourceSupplier.get();
                TextLayoutHolder cell = null;
                if (holder != null) {
                    cell = holder.holder;
                }
                TextRect textRect = TextMeasuring.computeTextRect(tableMeasure, alignment, calendarItem, cell, false, entry.padding);
                arrangement.arrange(Orientation.Vertical, textRect, biasIndex, entry.spacing);
                // The row is placed at x 0 and at y equal to minus the rounded arranger spacing
                // size, read after arrange has run.
                Canvas2.placeRow(tableMeasure, entry, 0, Math.round(-arrangement.spacing.getSize()));
                return Unit.INSTANCE;
        }
    }
}
