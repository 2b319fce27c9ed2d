/*
 * Reconstructs staff systems from a page's vector boxes and single glyph texts. Boxes become
 * horizontal lines, vertical lines or noteheads. Horizontal pieces are merged into long lines,
 * whose y values are clustered, and five close clusters form a staff. Staves are grouped into
 * systems, either by vertical lines that bridge them or by gap size. Barline x positions are then
 * voted on across each system's staves, and each system becomes a StaffSystem with y flipped
 * against the page height. The static helpers supply the tolerance tests, clustering and rounding.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class SystemLayoutBuilder {

    // Code points of single text glyphs that are treated as noteheads
    public static final NumberRange musicGlyphRange = new NumberRange(57504, 57599, 1);

    /**
     * Inclusive 1.5 tolerance; an empty list gives false. For example, 10 against [11.4] gives a
     * gap of 1.4, so the result is true.
     */
    public static final boolean hasNearbyValue(float value, ArrayList values) {
        if (!values.isEmpty()) {
            for (Number number : (ArrayList<Number>) values) {
                if (Math.abs(value - number.floatValue()) <= (float)1.5) {
                    return true;
                }
            }
        }
        return false;
    }

    // Counts the groups that contain a value within 3 of the given one
    public static final int countNearbyValues(float value, ArrayList groups) {
        if (groups.isEmpty()) {
            return 0;
        }
        int count = 0;
        // Empty groups are skipped, and the break counts each group at most once. For example,
        // value 100 with groups [[98,102],[110],[]] gives 1.
        for (List group : (ArrayList<List>) groups) {
            if (group != null && group.isEmpty()) {
                continue;
            }
            Iterable iterator = group;
            for (Number number : (List<Number>) iterator) {
                if (!(Math.abs(number.floatValue() - value) <= (float)3.0)) continue;
                // count only goes negative when the int counter wraps, which is reported as an
                // overflow.
                if (++count < 0) {
                    CoreUtils.throwCountOverflow();
                    throw null;
                }
                break;
            }
        }
        return count;
    }

    // Sorts the values and replaces each run of close values by its average
    public static List clusterValues(float threshold, ArrayList values) {
        // Empty input gives the empty list, so get(0) below always has an element.
        if (values.isEmpty()) {
            return EmptyListKt.INSTANCE;
        }
        List sorted = CollectionSortKt.sorted(values);
        ArrayList clusters = new ArrayList();
        List current = CoreUtils.mutableListOf(new Float[]{(Float)sorted.get(0)});
        for (Number number : (List<Number>) CollectionSortKt.drop(1, sorted)) {
            float value = number.floatValue();
            // Each value is compared with the last value in the run, not its first, so a chain can
            // span more than threshold. With threshold 2, [5,1,2,3.5,9] sorts to [1,2,3.5,5,9] and
            // clusters to [2.875, 9].
            if (value - ((Number)CollectionSortKt.last(current)).floatValue() <= threshold) {
                current.add(Float.valueOf(value));
                continue;
            }
            clusters.add(Float.valueOf((float) CollectionSortKt.average(current)));
            current = CoreUtils.mutableListOf(new Float[]{Float.valueOf(value)});
        }
        clusters.add(Float.valueOf((float) CollectionSortKt.average(current)));
        return clusters;
    }

    // Detects staff systems from the page's shapes and text glyphs; y values are flipped against pageHeight
    public static List buildSystems(float pageHeight, ArrayList shapes, ArrayList texts) {
        Iterable iterable;
        ArrayList horizontalLines = new ArrayList();
        ArrayList verticalLines = new ArrayList();
        ArrayList noteheads = new ArrayList();
        // A curved box counts as a notehead only if width is in (4,9) and height in (3,7); other
        // curved boxes are dropped. A flat box under 1.5 high is a horizontal line at its mid y. A
        // box under 2 wide and over 6 high is a vertical line at its mid x.
        for (PathBox box : (ArrayList<PathBox>)shapes) {
            float height;
            float width = box.x1 - box.x0;
            if (box.curved) {
                if (!(width > (float)4 && width < (float)9 && (height = box.y1 - box.y0) > (float)3 && height < (float)7)) continue;
                noteheads.add(new Pair(Float.valueOf((box.x0 + box.x1) / 2.0f), Float.valueOf((box.y0 + box.y1) / 2.0f)));
                continue;
            }
            float height2 = box.y1 - box.y0;
            if (height2 < (float)1.5 && width > (float)0) {
                horizontalLines.add(new HorizontalLine((box.y0 + box.y1) / 2.0f, box.x0, box.x1));
                continue;
            }
            if (!(width < (float)2) || !(height2 > (float)6)) continue;
            verticalLines.add(new VerticalLine((box.x0 + box.x1) / 2.0f, box.y0, box.y1));
        }
        // A single glyph inside musicGlyphRange becomes a notehead at x plus 15% of its size.
        for (TextRun text : (ArrayList<TextRun>)texts) {
            if (text.text.length() != 1) continue;
            NumberProgression glyphRange = SystemLayoutBuilder.musicGlyphRange;
            int rangeStart = glyphRange.first;
            int rangeEnd = glyphRange.last;
            char ch = text.text.charAt(0);
            if (!(rangeStart <= ch && ch <= rangeEnd)) continue;
            noteheads.add(new Pair(Float.valueOf(text.x + text.size * 0.15f), Float.valueOf(text.y)));
        }
        if (horizontalLines.isEmpty()) {
            iterable = EmptyListKt.INSTANCE;
        }
        else {
            ArrayList mergedLines = new ArrayList();
            iterable = mergedLines;
            SortComparator comparator = new SortComparator((byte)19);
            List sortedLines = CollectionSortKt.sortedWith(horizontalLines, new ChainedComparator((byte)7, comparator));
            int end;
            for (int start = 0; start < sortedLines.size(); start = end) {
                end = start;
                // The do-while puts at least one line in each row, so start always advances. A row
                // holds the consecutive lines whose y is within 0.3 of the row's first line.
                do {
                    end++;
                } while (end < sortedLines.size() && ((HorizontalLine)sortedLines.get(end)).y - ((HorizontalLine)sortedLines.get(start)).y <= (float)0.3);
                List row = CollectionSortKt.sortedWith(sortedLines.subList(start, end), new SortComparator((byte)20));
                HorizontalLine current = (HorizontalLine)row.get(0);
                for (HorizontalLine next : (List<HorizontalLine>) CollectionSortKt.drop(1, row)) {
                    // A gap of up to 1.0, or any overlap, merges the pieces. The y is averaged and
                    // the end is the larger one. For example, (100, 10..50) and (100.2, 50.5..90)
                    // become (100.1, 10..90).
                    if (next.startX - current.endX <= (float)1.0) {
                        current = new HorizontalLine((current.y + next.y) / 2.0f, current.startX, Math.max(current.endX, next.endX));
                        continue;
                    }
                    mergedLines.add(current);
                    current = next;
                }
                mergedLines.add(current);
            }
        }
        ArrayList longLines = new ArrayList();
        for (Object element : iterable) {
            // Only merged lines longer than 80 are kept as staff line candidates.
            if (!(((HorizontalLine)element).endX - ((HorizontalLine)element).startX > (float)80)) continue;
            longLines.add(element);
        }
        if (longLines.isEmpty()) {
            return EmptyListKt.INSTANCE;
        }
        ArrayList lineYs = new ArrayList(CollectionSizesKt.sizeOrDefault(longLines, 10));
        for (HorizontalLine line : (ArrayList<HorizontalLine>)longLines) {
            lineYs.add(Float.valueOf(line.y));
        }
        List clusteredYs = SystemLayoutBuilder.clusterValues(2.0f, lineYs);
        // five close line heights make one staff
        ArrayList staves = new ArrayList();
        int i = 0;
        // A window of five clustered ys spanning under 28 becomes a staff (top, bottom) and the
        // scan jumps 5; otherwise it slides by 1. For example, [100,106,112,118,124] spans 24 and
        // yields (100, 124).
        while (i + 5 <= clusteredYs.size()) {
            List fiveLines = clusteredYs.subList(i, i + 5);
            if (((Number)fiveLines.get(4)).floatValue() - ((Number)fiveLines.get(0)).floatValue() < (float)28) {
                staves.add(new Pair(fiveLines.get(0), fiveLines.get(4)));
                i += 5;
                continue;
            }
            ++i;
        }
        if (staves.isEmpty()) {
            return EmptyListKt.INSTANCE;
        }
        SortComparator comparator = new SortComparator((byte)17);
        ListSortingKt.sortWith(staves, new ChainedComparator((byte)6, comparator));
        Iterator iterator = staves.iterator();
        List adjacentStaves;
        if (!iterator.hasNext()) {
            adjacentStaves = EmptyListKt.INSTANCE;
        }
        else {
            ArrayList pairs = new ArrayList();
            adjacentStaves = pairs;
            // Pairs each staff with the next one in sorted order.
            Object previous = iterator.next();
            while (iterator.hasNext()) {
                Object next = iterator.next();
                pairs.add(new Pair(previous, next));
                previous = next;
            }
        }
        // If any adjacent pair is bridged by a vertical line, bridging becomes the grouping rule
        // for the whole page. Otherwise staves join when the gap from the upper bottom to the
        // lower top is at most 55.
        boolean bracketed = false;
        if (!adjacentStaves.isEmpty()) {
            for (Object o : adjacentStaves) {
                Pair keyValue = (Pair)o;
                Pair first = (Pair)keyValue.first;
                Pair second = (Pair)keyValue.second;
                if (!SystemLayoutBuilder.overlapsAnyGap(verticalLines, first, second)) continue;
                bracketed = true;
                break;
            }
        }
        List groups = new ArrayList();
        // staves is not empty here, so the first group always has its first staff.
        ArrayList group = CoreUtils.mutableListOf(new Pair[]{(Pair)staves.get(0)});
        for (Object o : adjacentStaves) {
            Pair keyValue = (Pair)o;
            Pair upper = (Pair)keyValue.first;
            Pair lower = (Pair)keyValue.second;
            boolean joined = bracketed ? SystemLayoutBuilder.overlapsAnyGap(verticalLines, upper, lower) : ((Number)lower.first).floatValue() - ((Number)upper.second).floatValue() <= (float)55;
            if (joined) {
                group.add(lower);
                continue;
            }
            groups.add(group);
            group = CoreUtils.mutableListOf(new Pair[]{lower});
        }
        groups.add(group);
        if (groups.size() > 1) {
            ListSortingKt.sortWith(groups, new SortComparator((byte)18));
        }
        ArrayList systems = new ArrayList(CollectionSizesKt.sizeOrDefault(groups, 10));
        for (Object element2 : groups) {
            List systemSpans = (List)element2;
            // Built from all the page's noteheads and used below to reject stems.
            NoteheadProximity nearNotehead = new NoteheadProximity(noteheads);
            float systemBottom = ((Number)((Pair)CollectionSortKt.last(systemSpans)).second).floatValue();
            float systemTop = ((Number)((Pair)CollectionSortKt.first(systemSpans)).first).floatValue();
            ArrayList systemLines = new ArrayList();
            // A system's lines are the long lines within 2 of any of its staves' top or bottom.
            for (Object object3 : longLines) {
                HorizontalLine line = (HorizontalLine)object3;
                if (systemSpans.isEmpty()) continue;
                for (Pair span : (List<Pair>)systemSpans) {
                    float spanStart = ((Number)span.first).floatValue();
                    float spanEnd = ((Number)span.second).floatValue();
                    if (!(Math.abs(line.y - spanStart) < (float)2) && !(Math.abs(line.y - spanEnd) < (float)2)) continue;
                    systemLines.add(object3);
                    break;
                }
            }
            Iterator iterator2 = systemLines.iterator();
            // An empty systemLines goes to Errors.throwNoSuchElement. Otherwise left and right are
            // the smallest startX and largest endX.
            if (!iterator2.hasNext()) {
                Errors.throwNoSuchElement();
                return null;
            }
            float left = ((HorizontalLine)iterator2.next()).startX;
            while (iterator2.hasNext()) {
                left = Math.min(left, ((HorizontalLine)iterator2.next()).startX);
            }
            Iterator iterator3 = systemLines.iterator();
            if (!iterator3.hasNext()) {
                Errors.throwNoSuchElement();
                return null;
            }
            float right = ((HorizontalLine)iterator3.next()).endX;
            while (iterator3.hasNext()) {
                right = Math.max(right, ((HorizontalLine)iterator3.next()).endX);
            }
            ArrayList spanEnds = new ArrayList(CollectionSizesKt.sizeOrDefault(systemSpans, 10));
            for (Pair keyValue : (List<Pair>)systemSpans) {
                spanEnds.add(Float.valueOf(((Number)keyValue.second).floatValue()));
            }
            ArrayList spanStarts = new ArrayList(CollectionSizesKt.sizeOrDefault(systemSpans, 10));
            for (Pair keyValue : (List<Pair>)systemSpans) {
                spanStarts.add(Float.valueOf(((Number)keyValue.first).floatValue()));
            }
            ArrayList barlines = new ArrayList();
            for (VerticalLine vertical : (ArrayList<VerticalLine>)verticalLines) {
                float endY = vertical.endY;
                float startY = vertical.startY;
                // A candidate barline must end within 1.5 of some staff bottom and start within
                // 1.5 of some staff top or bottom.
                if (!SystemLayoutBuilder.hasNearbyValue(endY, spanEnds) || !SystemLayoutBuilder.hasNearbyValue(startY, spanStarts) && !SystemLayoutBuilder.hasNearbyValue(startY, spanEnds)) continue;
                barlines.add(vertical);
            }
            ArrayList staffBarlineXs = new ArrayList(CollectionSizesKt.sizeOrDefault(systemSpans, 10));
            for (Pair span : (List<Pair>)systemSpans) {
                float spanStart = ((Number)span.first).floatValue();
                float spanEnd = ((Number)span.second).floatValue();
                ArrayList crossing = new ArrayList();
                for (VerticalLine vertical : (ArrayList<VerticalLine>)barlines) {
                    // Per staff, keeps candidates that cover the staff from top to bottom with 1.5
                    // slack at each end.
                    if (!(vertical.startY <= spanStart + (float)1.5) || !(vertical.endY >= spanEnd - (float)1.5)) continue;
                    crossing.add(vertical);
                }
                // stems end at noteheads and are no barlines
                ArrayList clear = new ArrayList();
                for (VerticalLine vertical : (ArrayList<VerticalLine>)crossing) {
                    if (((Boolean)nearNotehead.invoke(Float.valueOf(vertical.x), Float.valueOf(spanStart))).booleanValue() || ((Boolean)nearNotehead.invoke(Float.valueOf(vertical.x), Float.valueOf(spanEnd))).booleanValue()) continue;
                    clear.add(vertical);
                }
                ArrayList xs = new ArrayList(CollectionSizesKt.sizeOrDefault(clear, 10));
                for (VerticalLine vertical : (ArrayList<VerticalLine>)clear) {
                    xs.add(Float.valueOf(vertical.x));
                }
                staffBarlineXs.add(CollectionSortKt.sorted(xs));
            }
            ArrayList barlineXs = new ArrayList();
            ArrayList allXs = CollectionSizesKt.flatten(staffBarlineXs);
            if (!allXs.isEmpty()) {
                // Clustering with 3 merges the staves' slightly different xs into one candidate
                // per barline.
                for (Number number : (List<Number>) SystemLayoutBuilder.clusterValues(3.0f, allXs)) {
                    float x = number.floatValue();
                    // Systems of up to 3 staves need every staff to vote, larger ones one fewer.
                    // With 4 staves, a barline must show up in at least 3.
                    int required = systemSpans.size() <= 3 ? systemSpans.size() : systemSpans.size() - 1;
                    if (SystemLayoutBuilder.countNearbyValues(x, staffBarlineXs) < required) continue;
                    barlineXs.add(Float.valueOf(SystemLayoutBuilder.roundToTenth(x)));
                }
            }
            if (!barlineXs.isEmpty()) {
                // The clustered xs are ascending, so the last kept value is the left neighbour. Xs
                // closer than 15 collapse to the one seen in more staves, and a tie keeps the
                // earlier one. For example, 200 (2 staves) and 210 (3 staves) keep 210.
                ArrayList merged = CoreUtils.mutableListOf(new Float[]{(Float)barlineXs.get(0)});
                for (Number number : (List<Number>) CollectionSortKt.drop(1, barlineXs)) {
                    float x = number.floatValue();
                    if (x - ((Number)CollectionSortKt.last(merged)).floatValue() < (float)15) {
                        if (SystemLayoutBuilder.countNearbyValues(x, staffBarlineXs) > SystemLayoutBuilder.countNearbyValues(((Number)CollectionSortKt.last(merged)).floatValue(), staffBarlineXs)) {
                            merged.set(merged.size() - 1, Float.valueOf(x));
                            continue;
                        }
                        continue;
                    }
                    merged.add(Float.valueOf(x));
                }
                barlineXs = merged;
            }
            // The right edge closes the last measure only when the last barline is at least 15
            // short of it.
            if (!barlineXs.isEmpty() && right - ((Number)CollectionSortKt.last(barlineXs)).floatValue() >= (float)15) {
                barlineXs.add(Float.valueOf(SystemLayoutBuilder.roundToTenth(right)));
            }
            // Measure starts are the left edge followed by barlines more than 4 to its right, so a
            // barline at the left edge is not listed twice.
            List leftEdge = CoreUtils.listOf(SystemLayoutBuilder.roundToTenth(left));
            ArrayList innerXs = new ArrayList();
            for (Object element3 : barlineXs) {
                if (!(((Number)element3).floatValue() > left + (float)4)) continue;
                innerXs.add(element3);
            }
            List measureXs = CollectionSortKt.plus(leftEdge, innerXs);
            // Flipping swaps the ends: the system's bottom becomes its top.
            float flippedTop = SystemLayoutBuilder.roundToTenth(pageHeight - systemBottom);
            float flippedBottom = SystemLayoutBuilder.roundToTenth(pageHeight - systemTop);
            float roundedLeft = SystemLayoutBuilder.roundToTenth(left);
            float roundedRight = SystemLayoutBuilder.roundToTenth(right);
            Iterable reversedSpans = CollectionSortKt.reversed(systemSpans);
            ArrayList flippedSpans = new ArrayList(CollectionSizesKt.sizeOrDefault(reversedSpans, 10));
            // Spans are reversed to keep top-to-bottom order after flipping. With pageHeight 800,
            // span (100,124) becomes (676.0, 700.0).
            for (Pair keyValue : (Iterable<Pair>)reversedSpans) {
                float spanStart = ((Number)keyValue.first).floatValue();
                Float flippedStart = SystemLayoutBuilder.roundToTenth(pageHeight - ((Number)keyValue.second).floatValue());
                Float flippedEnd = SystemLayoutBuilder.roundToTenth(pageHeight - spanStart);
                flippedSpans.add(new Pair(flippedStart, flippedEnd));
            }
            systems.add(new StaffSystem(flippedTop, flippedBottom, roundedLeft, roundedRight, flippedSpans, measureXs, EmptyListKt.INSTANCE));
        }
        return systems;
    }

    // True when a vertical line bridges the gap between the two staves
    public static final boolean overlapsAnyGap(ArrayList verticalLines, Pair first, Pair second) {
        boolean found = false;
        if (!verticalLines.isEmpty()) {
            for (VerticalLine vertical : (ArrayList<VerticalLine>)verticalLines) {
                // The line must start at or before first's bottom plus 1.5 and end at or after
                // second's top minus 1.5. For example, (100,124) and (180,204) with a line from
                // 120 to 185 give true.
                if (!(vertical.startY <= ((Number)first.second).floatValue() + (float)1.5) || !(vertical.endY >= ((Number)second.first).floatValue() - (float)1.5)) continue;
                found = true;
                break;
            }
        }
        return found;
    }

    public static float roundToTenth(float f) {
        // Rounds to one decimal: 12.345 becomes 123.45, then 123, then 12.3.
        return RoundingKt.roundToInt(f * 10.0F) / 10.0F;
    }
}
