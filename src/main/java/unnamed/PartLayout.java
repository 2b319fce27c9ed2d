/*
 * Holds one part's page layout: staves, page size, page count and a list of StripSegment strips.
 * findPage maps a page number to a strip's pageIndex. layoutParts groups strips by start page and
 * system, regroups those groups by page, and numbers the systems within each page. It then
 * rebuilds each score measure with its page, system number and vertical bounds taken from its
 * strips. equals, hashCode and toString cover all five fields.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.Pair;

public final class PartLayout {
    public final List staves;
    public final float pageWidth;
    public final float pageHeight;
    public final int pageCount;
    public final ArrayList strips;

    public PartLayout(List staves, float pageWidth, float pageHeight, int pageCount, ArrayList strips) {
        this.staves = staves;
        this.pageWidth = pageWidth;
        this.pageHeight = pageHeight;
        this.pageCount = pageCount;
        this.strips = strips;
    }

    /**
     * Scans strips in list order for the first whose startPage is at or after page. With start
     * pages 0, 2 and 5, page 3 picks the strip starting at 5 and page 2 picks the one at 2.
     */
    public final int findPage(int page) {
        Object stripSegment;
        Iterator iterator = strips.iterator();
        do {
            if (!iterator.hasNext()) {
                stripSegment = null;
            }
            else {
                Object next = iterator.next();
                if (((StripSegment) next).startPage < page) {
                    continue;
                }
                stripSegment = next;
            }
            break;
        } while (true);
        StripSegment stripSegment2 = (StripSegment) stripSegment;
        // No strip starts at or after the page: fall back to the last strip
        if (stripSegment2 == null) {
            stripSegment2 = (StripSegment) z60.v0(strips);
        }
        return stripSegment2.pageIndex;
    }

    /**
     * Works in four passes over insertion-ordered maps, so each group keeps the order in which its
     * first strip appeared.
     */
    public final ArrayList layoutParts(List scoreMeasures) {
        ScoreMeasure unit;
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        Iterator iterator = strips.iterator();
        do {
            Object group;
            if (iterator.hasNext() == false) {
                java.lang.Iterable iterable = (java.lang.Iterable) linkedHashMap.entrySet();
                LinkedHashMap linkedHashMap2 = new LinkedHashMap();
                Iterator iterator2 = iterable.iterator();
                do {
                    Object pageGroup;
                    if (iterator2.hasNext() == false) {
                        java.lang.Iterable values = linkedHashMap2.values();
                        ArrayList arrayList = new ArrayList();
                        Iterator iterator3 = values.iterator();
                        while (iterator3.hasNext()) {
                            // Third pass: a page's groups go through z60.P0 with SortComparator
                            // kind 3. Each group key in the resulting order is paired with its
                            // position: 0 for the first, 1 for the second, and so on.
                            java.lang.Iterable sorted = z60.P0((List) iterator3.next(), new SortComparator((byte) 3));
                            ArrayList arrayList2 = new ArrayList(a70.Z(sorted, 10));
                            Iterator sortedIterator = sorted.iterator();
                            int i = 0;
                            do {
                                if (!sortedIterator.hasNext()) break;
                                Object sortedEntry = sortedIterator.next();
                                int index = i;
                                i++;
                                if (index < 0) {
                                    k8.S();
                                    throw null;
                                }
                                Pair pair = new Pair(((Map.Entry) sortedEntry).getKey(), index);

                                arrayList2.add(pair);
                            } while (true);

                            e70.c0(arrayList, arrayList2);
                        }
                        // systemIndices is built by qi2.Z0 from those key and position pairs, and
                        // qi2.U0 later reads a measure's key from it.
                        Map systemIndices = qi2.Z0(arrayList);
                        ArrayList arrayList3 = new ArrayList();
                        for (ScoreMeasure scoreMeasure : (Iterable<ScoreMeasure>) scoreMeasures) {
                            // The lookup key puts the measure's pageIndex where the strips use
                            // startPage, so a measure finds the strips whose start page equals its
                            // page index. Measures with no such strips are dropped.
                            Pair key = new Pair(scoreMeasure.pageIndex, Integer.valueOf(scoreMeasure.systemIndex));
                            List segments;
                            if ((segments = (List) linkedHashMap.get(key)) == null) {
                                unit = null;
                            } else {
                                final int pageIndex = ((StripSegment) z60.n0(segments)).pageIndex;
                                // The new system number is the position from systemIndices, not
                                // the measure's own systemIndex.
                                final int intValue = ((Number) qi2.U0(key, systemIndices)).intValue();
                                Iterator iterator4 = segments.iterator();
                                float minTop;
                                if (!iterator4.hasNext()) {
                                    Errors.noSuchElement();
                                    return null;
                                } else {
                                    float f;
                                    f = ((StripSegment) iterator4.next()).top;
                                    while (iterator4.hasNext()) {
                                        f = Math.min(f, ((StripSegment) iterator4.next()).top);
                                    }
                                    minTop = f;
                                }

                                float maxBottom;
                                Iterator iterator5 = segments.iterator();

                                if (!iterator5.hasNext()) {
                                    Errors.noSuchElement();
                                    return null;
                                } else {
                                    var nextSegment = (StripSegment) iterator5.next();
                                    var top = nextSegment.top;
                                    // Each segment's bottom is its top plus right minus left. With
                                    // tops 10 and 40 and differences 30 and 20, minTop is 10 and
                                    // maxBottom is max(40, 60) = 60.
                                    var bottom = top + (nextSegment.right - nextSegment.left);
                                    while (iterator5.hasNext()) {
                                        var ns = (StripSegment) iterator5.next();
                                        var topx = ns.top;
                                        bottom = Math.max(bottom, topx + (ns.right - ns.left));
                                    }
                                    maxBottom = bottom;
                                }

                                // Left and right come from the original measure, top and bottom
                                // from the strips, and the page size from this layout.
                                unit = new ScoreMeasure(scoreMeasure.pdfFileId, scoreMeasure.measureNumber, pageIndex, intValue, scoreMeasure.leftPt, minTop, scoreMeasure.rightPt, maxBottom, pageWidth, pageHeight, scoreMeasure.timeSigNumerator, scoreMeasure.timeSigDenominator);
                            }
                            if (unit != null) {
                                arrayList3.add(unit);
                            }
                        }
                        return arrayList3;
                    }
                    // Second pass: each group is filed under the pageIndex of the segment z60.n0
                    // picks from it, which gives per-page lists of groups.
                    Map.Entry entry = (Map.Entry) iterator2.next();
                    Object value = entry.getValue();
                    StripSegment stripSegment = (StripSegment) z60.n0((List) value);
                    Integer num = stripSegment.pageIndex;
                    Object obj2 = linkedHashMap2.get(num);

                    if (obj2 == null) {
                        java.util.ArrayList arrayList4 = new ArrayList();
                        linkedHashMap2.put(num, arrayList4);
                        pageGroup = arrayList4;
                    } else {
                        pageGroup = obj2;
                    }
                    ((List) pageGroup).add(entry);
                } while (true);
            }
            // First pass: each strip is appended to the list under its (startPage, systemIndex)
            // key. Every list gets a segment when it is created, so no list is empty.
            Object next = iterator.next();
            Pair stripKey = new Pair(((StripSegment) next).startPage, ((StripSegment) next).systemIndex);
            group = linkedHashMap.get(stripKey);
            if (group == null) {
                group = new ArrayList();
                linkedHashMap.put(stripKey, group);
            }
            ((List) group).add(next);
        } while (true);
    }

    public final boolean equals(Object obj) {
        boolean z;
        if (this != obj) {
            if (obj instanceof PartLayout) {
                PartLayout partLayout = (PartLayout) obj;
                // Sizes compare with Float.compare, so NaN sizes equal each other.
                if (staves.equals(partLayout.staves) && Float.compare(pageWidth, partLayout.pageWidth) == 0 && Float.compare(pageHeight, partLayout.pageHeight) == 0 && pageCount == partLayout.pageCount && strips.equals(partLayout.strips)) {
                    z = true;
                }
                else {
                    z = false;
                }
            }
            else {
                z = false;
            }
        }
        else {
            z = true;
        }
        return z;
    }

    public final int hashCode() {
        // Combines the staves hash with width, height and page count through DbUtils mixers with
        // factor 31, then adds the strips' hash.
        return strips.hashCode() + DbUtils.mixInt(pageCount, DbUtils.mixFloat(pageHeight, DbUtils.mixFloat(pageWidth, this.staves.hashCode() * 31, 31), 31), 31);
    }

    public final String toString() {
        return "PartLayout(staves=" + staves + ", pageWidth=" + pageWidth + ", pageHeight=" + pageHeight + ", pageCount=" + pageCount + ", strips=" + strips + ")";
    }
}
