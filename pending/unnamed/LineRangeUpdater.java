/*
 * Holds two suspendable bodies chosen by caseId, which the constructors set by argument order:
 * viewModel first gives case 0, flow first gives case 1. Case 0 turns the bounds of measures on
 * the current spread into one vertical range per row and stores them as the view model's page
 * bounds. It also derives the selected and snap indices from those ranges. Case 1 finds the active
 * measure's vertical centre and moves the selection to the range holding it. create copies the
 * case into a new instance, and invoke runs that instance's invokeSuspend directly and returns
 * unit.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class LineRangeUpdater extends SuspendLambdaBase implements kc1 {

    public final byte caseId;
    public final ViewerController viewModel;
    public final PlayController flow;

    public LineRangeUpdater(ViewerController viewModel, PlayController flow, ee0 continuation) {
        super(2, continuation);
        this.caseId = 0;
        this.viewModel = viewModel;
        this.flow = flow;
    }

    public LineRangeUpdater(PlayController flow, ViewerController viewModel, ee0 continuation) {
        super(2, continuation);
        this.caseId = 1;
        this.flow = flow;
        this.viewModel = viewModel;
    }

    /**
     * The incoming obj is ignored; only caseId, viewModel and flow carry over to the new instance.
     */
    @Override
    public final ee0 create(Object obj, ee0 continuation) {
        byte caseId = this.caseId;
        ViewerController viewModel = this.viewModel;
        PlayController flow = this.flow;
        switch (caseId) {
            case 0:
                return new LineRangeUpdater(viewModel, flow, continuation);
            default:
                return new LineRangeUpdater(flow, viewModel, continuation);
        }
    }

    /**
     * Whatever invokeSuspend returns, including the null from case 0's empty-row branches, invoke
     * returns unit.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        byte caseId = this.caseId;
        h75 unit = h75.a;
        CoroutineScopeOwner scope = (CoroutineScopeOwner) p1;
        ee0 continuation = (ee0) p2;
        switch (caseId) {
            case 0: {
                ((LineRangeUpdater) create(scope, continuation)).invokeSuspend(unit);
                return unit;
            }
            default: {
                ((LineRangeUpdater) create(scope, continuation)).invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        byte caseId = this.caseId;
        int index = 0;
        PlayController flow = this.flow;
        h75 unit = h75.a;
        ViewerController viewModel = this.viewModel;
        switch (caseId) {
            case 0: {
                sx2.y(obj);
                Spread spread = viewModel.getPageLayout();
                if (spread == null) {
                    return unit;
                }

                // Only measures whose pageIndex equals the current spread index take part.
                Iterable measures = flow.getLoadedMeasures();
                ArrayList pageMeasures = new ArrayList();
                for (Object element : measures) {
                    if (((ScoreMeasure) element).pageIndex == viewModel.getSpreadIndex()) {
                        pageMeasures.add(element);
                    }
                }

                float height = spread.left.view.getHeight();
                Iterable mapped = Coroutines.mapToBounds(pageMeasures, viewModel);
                // Bounds are grouped by row, and LinkedHashMap keeps the rows in the order they
                // are first seen.
                LinkedHashMap grouped = new LinkedHashMap();

                for (Object element : mapped) {
                    Integer row = ((Bounds) element).row;
                    Object group = grouped.get(row);
                    if (group == null) {
                        group = new ArrayList();
                        grouped.put(row, group);
                    }
                    ((List) group).add(element);
                }

                Iterable groups = (Iterable) grouped.values();
                ArrayList allBounds = new ArrayList(CollectionSizesKt.collectionSizeOrDefault(groups, 10));

                Iterator groupIterator = groups.iterator();
                while (groupIterator.hasNext()) {
                    Iterable groupList = (List) groupIterator.next();

                    // Each row gets its smallest top and largest bottom. A row list is only
                    // created when a bounds is added to it, so every group has at least one
                    // element and the empty branches are not taken.
                    Float minTop = null;
                    Iterator topIterator = groupList.iterator();
                    if (topIterator.hasNext()) {
                        float accum = ((Bounds) topIterator.next()).top;
                        while (topIterator.hasNext()) {
                            accum = Math.min(accum, ((Bounds) topIterator.next()).top);
                        }
                        minTop = accum;
                    } else {
                        Errors.reportUnexpected();
                        return null;
                    }

                    Float maxBottom = null;
                    Iterator bottomIterator = groupList.iterator();
                    if (bottomIterator.hasNext()) {
                        float accum = ((Bounds) bottomIterator.next()).bottom;
                        while (bottomIterator.hasNext()) {
                            accum = Math.max(accum, ((Bounds) bottomIterator.next()).bottom);
                        }
                        maxBottom = accum;
                    } else {
                        Errors.reportUnexpected();
                        return null;
                    }

                    allBounds.add(new Pair(minTop, maxBottom));
                }

                // Rows are ordered by SortComparator kind 27, and the gap arithmetic below
                // compares each row with its neighbours in this order.
                List sortedBounds = CollectionSortKt.sortedWith(allBounds, new SortComparator((byte) 27));
                ArrayList yRanges = new ArrayList(CollectionSizesKt.collectionSizeOrDefault(sortedBounds, 10));

                // Each row is widened by half the gap to its neighbours, clamped to the page height
                for (Object element : sortedBounds) {
                    // For rows (10,30), (50,70), (100,120) and height 150: the first row has no
                    // top gap, so both sides use its bottom gap 10, giving (0,40). The middle row
                    // gets gaps 10 and 15, giving (40,85). The last row uses its top gap 15 on
                    // both sides, giving (85,135). A lone row (10,30) falls back to a quarter of
                    // its height, 5, giving (5,35).
                    int nextIndex = index + 1;
                    if (index < 0) {
                        CoreUtils.throwIndexOverflow();
                    }

                    Pair bound = (Pair) element;
                    float currentTop = ((Number) bound.first).floatValue();
                    float currentBottom = ((Number) bound.second).floatValue();

                    Float topGap = null;
                    if (index > 0) {
                        topGap = (currentTop - ((Number) ((Pair) sortedBounds.get(index - 1)).second).floatValue()) / 2f;
                    }

                    Float bottomGap = null;
                    if (index < sortedBounds.size() - 1) {
                        bottomGap = (((Number) ((Pair) sortedBounds.get(nextIndex)).first).floatValue() - currentBottom) / 2f;
                    }

                    float defaultGap = (currentBottom - currentTop) * 0.25f;
                    float expandedTop = topGap != null ? topGap : (bottomGap != null ? bottomGap : defaultGap);

                    // Overlapping neighbours make a gap negative; it is clamped to zero so a range
                    // never shrinks inside its row.
                    if (expandedTop < 0.0f) {
                        expandedTop = 0.0f;
                    }

                    float rangeStart = currentTop - expandedTop;
                    if (rangeStart < 0.0f) {
                        rangeStart = 0.0f;
                    }

                    float expandedBottom = bottomGap != null ? bottomGap : (topGap != null ? topGap : defaultGap);
                    if (expandedBottom < 0.0f) {
                        expandedBottom = 0.0f;
                    }

                    float rangeEnd = currentBottom + expandedBottom;
                    if (rangeEnd > height) {
                        rangeEnd = height;
                    }

                    yRanges.add(new YRange(rangeStart, rangeEnd));
                    index = nextIndex;
                }

                // The layout is read again, and if it is now null nothing is stored.
                Spread finalSpread = viewModel.getPageLayout();
                if (finalSpread == null) {
                    return unit;
                }

                float totalHeight = finalSpread.left.view.getHeight();
                // With no rows the page is split into two halves, for example (0,400) and
                // (400,800) for height 800.
                List finalRanges = yRanges.isEmpty()
                        ? CoreUtils.listOf(new YRange[]{new YRange(0.0f, totalHeight / 2f), new YRange(totalHeight / 2f, totalHeight)})
                        : yRanges;

                // When the ranges match what is already stored, the method returns before
                // initialPage is read, so a pending initialPage stays set.
                if (finalRanges.equals(viewModel.getPageBounds())) {
                    return unit;
                }

                viewModel.pageBounds.setValue(finalRanges);

                // initialPage is cleared here, so it steers the selection at most once.
                Integer initialPage = viewModel.initialPage;
                viewModel.initialPage = null;

                // A null initialPage clamps the current selection into the new range count, and
                // Integer.MAX_VALUE asks findSpreadStart for the last index. Any other value is
                // clamped: with 3 ranges, an initialPage of 7 gives 2 and -4 gives 0.
                int baseIndex = (initialPage == null || initialPage.intValue() != Integer.MAX_VALUE)
                        ? (initialPage == null
                        ? MathClamp.clamp(viewModel.getSelectedIndex(), 0, finalRanges.size() - 1)
                        : MathClamp.clamp(initialPage.intValue(), 0, finalRanges.size() - 1))
                        : viewModel.findSpreadStart(finalRanges.size() - 1);

                viewModel.selectedIndex.setValue(baseIndex);

                // findSpreadEnd is given the value getSelectedIndex() returns after the selection
                // was set above.
                int snapIdx = viewModel.findSpreadEnd(viewModel.getSelectedIndex());

                viewModel.snapIndex.setValue(snapIdx);
                return unit;
            }
            default: {
                sx2.y(obj);
                ScoreMeasure measure = flow.getActiveMeasure();
                // Nothing changes when there is no active measure or when it sits on a different
                // spread.
                if (measure == null || measure.pageIndex != viewModel.getSpreadIndex()) {
                    return unit;
                }

                List measures = CoreUtils.singletonListOf(measure);
                Bounds bounds = (Bounds) CollectionSortKt.firstOrNull(Coroutines.mapToBounds(measures, viewModel));
                if (bounds == null) {
                    return unit;
                }

                // The measure is placed by the midpoint of its top and bottom.
                float center = (bounds.top + bounds.bottom) / 2f;

                if (viewModel.spreadEnabled && !viewModel.getPageBounds().isEmpty()) {
                    // index, still 0 from above, counts ranges until the first one whose end is at
                    // least the centre. With range ends 40, 85 and 135, a centre of 90 stops at
                    // index 2. A centre of 200 passes them all, becomes -1, and then falls back to
                    // the last index, also 2.
                    Iterator rangeIterator = viewModel.getPageBounds().iterator();
                    while (true) {
                        if (!rangeIterator.hasNext()) {
                            index = -1;
                            break;
                        }
                        if (center <= ((YRange) rangeIterator.next()).end) {
                            break;
                        }
                        index++;
                    }

                    Integer foundIndex = index;
                    if (index < 0) {
                        foundIndex = null;
                    }

                    int finalIndex = (foundIndex != null)
                            ? foundIndex
                            : CoreUtils.lastIndex(viewModel.getPageBounds());

                    // The selection is left alone while the found index lies between
                    // getSelectedIndex() and getNextSpreadIndex() inclusive.
                    if (finalIndex >= viewModel.getSelectedIndex() && finalIndex <= viewModel.getNextSpreadIndex()) {
                        return unit;
                    }

                    viewModel.setSelectedIndex(finalIndex);
                }

                return unit;
            }
        }
    }
}
