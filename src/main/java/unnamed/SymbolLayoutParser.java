/*
 * Finds stacked number pairs and listed symbols in positioned text runs, and reports those that
 * recur across a row's cells as TimeSignatureMark entries. layoutSymbols first turns private-use
 * digit glyphs into ASCII digits. It then merges neighbouring single digits on a line into
 * multi-digit runs with flushCluster, and parses one- or two-digit numbers into Digit objects
 * whose y is measured from the page bottom. For each cell of each row, decodeDigits pairs
 * vertically stacked digits and matchGlyph picks up SYMBOL_MAP glyphs. The candidates are
 * deduplicated by position and kept only when enough cells agree.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.collections.EmptyList;

public abstract class SymbolLayoutParser {
    /**
     * Allowed second numbers of a digit pair: 1, 2, 4, 8, 16 and 32.
     */
    public static final Set<Integer> POWERS_OF_TWO;
    /**
     * One or two ASCII digits and nothing else, so any matching text fits Integer.parseInt.
     */
    public static final CompiledPattern NUMBER_PATTERN;
    /**
     * Maps a trimmed run text to a (value, code) pair that matchGlyph turns into a candidate.
     */
    public static final Map SYMBOL_MAP;

    public static List layoutSymbols(float pageH, ArrayList textRuns, ArrayList rows) {
        Iterable<TextRun> iterable = textRuns;
        // Sized from the input when it is a Collection, and 10 otherwise.
        Collection mappedRuns = new ArrayList(CollectionSizesKt.collectionSizeOrDefault(iterable, 10));
        for (TextRun run : iterable) {
            TextRun mappedRun;
            String s = run.text;
            boolean hasGlyphDigit = false;
            int index = 0;
            for (int i = 0; i < s.length(); i++) {
                // Any character at or above U+E080 forces a rebuild; only the range handled below
                // is changed, and all other characters are copied as they are.
                if (s.charAt(i) >= '\ue080') {
                    hasGlyphDigit = true;
                    break;
                }
            }
            if (!hasGlyphDigit) {
                // Runs without such characters are reused unchanged.
                mappedRun = run;
            } else {
                StringBuilder sb = new StringBuilder();
                while (index < s.length()) {
                    char ch = s.charAt(index);
                    // private-use glyphs U+E080..U+E089 become the digits '0'..'9'
                    if ('\ue080' <= ch && ch < '\ue08a') {
                        ch = (char) (ch - 57424);
                    }
                    sb.append(ch);
                    index++;
                }
                String converted = sb.toString();
                // Position and size are carried over from the source run.
                mappedRun = new TextRun(converted, run.x, run.y, run.size);
            }
            mappedRuns.add(mappedRun);
        }
        Collection singleDigits = new ArrayList();
        for (Object element : mappedRuns) {
            TextRun candidateRun = (TextRun) element;
            // Splits the runs into single-digit runs, which may belong to a longer number, and all
            // other runs, which are used as they are.
            boolean isDigit = candidateRun.text.length() == 1 && Character.isDigit(candidateRun.text.charAt(0));
            if (isDigit) {
                singleDigits.add(element);
            }
        }
        // The merge loop below only compares each digit with the one before it, so it depends on
        // this order.
        List sortedDigits = CollectionSortKt.sortedWith(
                singleDigits,
                new ChainedComparator((byte) 8, new SortComparator((byte) 24))
        );
        Collection otherRuns = new ArrayList();
        for (Object element : mappedRuns) {
            TextRun candidateRun = (TextRun) element;
            boolean isDigit = candidateRun.text.length() == 1 && Character.isDigit(candidateRun.text.charAt(0));
            if (!isDigit) {
                otherRuns.add(element);
            }
        }
        // merge neighbouring single digits on one line into one run
        List clusters = new ArrayList<>();
        DiscoveryHolder cluster = new DiscoveryHolder();
        cluster.value = new ArrayList();
        Iterator digitIterator = sortedDigits.iterator();
        while (digitIterator.hasNext()) {
            TextRun current = (TextRun) digitIterator.next();
            TextRun last = (TextRun) CollectionSortKt.lastOrNull((List) cluster.value);
            // Starts a new cluster on a line change (y differs by more than 0.5) or on a gap wider
            // than 0.6 of the font size; with size 10, x 100 then 105 merges, while 100 then 107
            // splits.
            boolean newLine = last != null
                    && (Math.abs(current.y - last.y) > 0.5f || current.x - last.x > current.size * 0.6f);
            if (newLine)
                flushCluster(cluster, (ArrayList) clusters);
            ((Collection) cluster.value).add(current);
        }
        // Flushes the last open cluster, which the loop itself never closes.
        flushCluster(cluster, (ArrayList) clusters);

        // Other runs come first, then the merged digit runs; each run is trimmed and kept only if
        // it is a one- or two-digit number.
        ArrayList masterText = CollectionSortKt.plus(otherRuns, clusters);
        ArrayList digits = new ArrayList();
        Iterator<?> masterIterator = masterText.iterator();
        Digit digit;
        MarkedSymbol mark;

        while (masterIterator.hasNext()) {
            TextRun textRun = (TextRun) masterIterator.next();
            String trimmedText = StringsKt.trim(textRun.text).toString();
            digit = null;
            boolean matches = NUMBER_PATTERN.matches(trimmedText);
            if (matches) {
                int value = Integer.parseInt(trimmedText);
                // The vertical coordinate is flipped to pageH - y, so pageH 800 and y 100 give
                // 700.
                digit = new Digit(textRun.x, pageH - textRun.y, value);
            }
            if (digit != null) {
                digits.add(digit);
            }
        }

        ArrayList glyphs = new ArrayList();
        // Symbol lookup reads the original textRuns, so digit merging has no effect on it.
        for (Object element : (Iterable) textRuns) {
            TextRun textRun = (TextRun) element;
            String trimmedText = StringsKt.trim(textRun.text).toString();
            mark = null;
            Pair keyValue = (Pair) SYMBOL_MAP.get(trimmedText);
            if (keyValue != null) {
                int value = ((Number) keyValue.key).intValue();
                int code = ((Number) keyValue.value).intValue();
                mark = new MarkedSymbol(textRun.x, pageH - textRun.y, textRun.size, value, code);
            }

            if (mark != null) {
                glyphs.add(mark);
            }
        }

        List empty = EmptyList.INSTANCE;
        // With no numbers and no symbols, the rows are not examined at all.
        if (digits.isEmpty() && glyphs.isEmpty()) {
            return empty;
        }
        ArrayList out = new ArrayList();
        int rowIndex = 0;
        // rowIndex counts every row, including rows that produce no marks.
        for (Object element : (Iterable) rows) {
            int next = rowIndex + 1;
            StaffSystem row = (StaffSystem) element;
            Iterable cells = row.positions;
            // rowBottom and rowTop come from the row's right and left fields and bound the x of
            // the digits and symbols accepted in its cells.
            float rowBottom = row.right;
            float rowTop = row.left;

            ArrayList cellCandidates = new ArrayList(CollectionSizesKt.collectionSizeOrDefault(cells, 10));

            for (Object item : cells) {
                Pair cell = (Pair) item;
                float xl = ((Number) cell.key).floatValue();
                float xr = ((Number) cell.value).floatValue();
                float w = xr - xl;
                // A cell with zero or negative width contributes no candidates.
                List digitHits = w <= 0.0f ? empty : decodeDigits(digits, xl, xr, w, rowTop, rowBottom);
                List glyphHits = w <= 0.0f ? empty : matchGlyph(glyphs, xl, xr, w, rowTop, rowBottom);
                cellCandidates.add(CollectionSortKt.plus(digitHits, glyphHits));
            }
            // a candidate must be found in at least half of the row's cells
            int minHits = Math.max(1, (row.positions.size() + 1) / 2);
            // Candidates from all cells go into one sorted list; each accepted candidate blocks
            // later ones within 3 units of its position.
            List sortedCandidates = CollectionSortKt.sortedWith(
                    CollectionSizesKt.flatten(cellCandidates),
                    new SortComparator((byte) 23));
            ArrayList accepted = new ArrayList();
            outer:
            for (Object element2 : sortedCandidates) {
                Candidate win = (Candidate) element2;
                if (!accepted.isEmpty()) {
                    for (Object acceptedElement : accepted) {
                        Candidate near = (Candidate) acceptedElement;
                        // Candidates within 3 units of an accepted one are skipped, so close
                        // duplicates from other cells are not reported again.
                        if (Math.abs(near.position - win.position) <= 3.0f) {
                            continue outer;
                        }
                    }
                }
                int hits;
                if (cellCandidates.isEmpty()) {
                    hits = 0;
                } else {
                    hits = 0;
                    // A cell counts once if any of its candidates matches the value and code
                    // within 3 units of the position; the inner break stops further counting in
                    // that cell.
                    for (Object cellElement : cellCandidates) {
                        List list = (List) cellElement;
                        if (list != null && list.isEmpty()) {
                            continue;
                        }
                        for (Object matchElement : list) {
                            Candidate match = (Candidate) matchElement;
                            if (Math.abs(match.position - win.position) <= 3.0f
                                    && match.value == win.value
                                    && match.code == win.code) {
                                // Overflow guard on the counter: throwIndexOverflow is called if
                                // it wraps negative.
                                if (++hits < 0) {
                                    CoreUtils.throwIndexOverflow();
                                    throw null;
                                }
                                break;
                            }
                        }
                    }
                }
                if (hits >= minHits) {
                    accepted.add(win);
                }
            }
            for (Object win : accepted) {
                Candidate candidate = (Candidate) win;
                // Each mark records the row index together with the candidate's position, value
                // and code.
                out.add(new TimeSignatureMark(rowIndex, candidate.position, candidate.value, candidate.code));
            }
            rowIndex = next;
        }
        return out;
    }

    /**
     * Keeps digits whose yTop lies within one cell width beyond either end of [xL, xR] and whose x
     * is within 3 units of the row bounds, then pairs them.
     */
    private static List<Candidate> decodeDigits(List<Digit> digits, float xL, float xR, float span, float rowTop, float rowBottom) {
        ArrayList<Digit> inCell = new ArrayList<>();
        float tolerance = 3.0f;
        for (Digit it : digits) {
            boolean inSpan = it.yTop >= xL - span && it.yTop <= xR + span;
            if (inSpan) {
                boolean inRow = it.x >= rowTop - tolerance && it.x <= rowBottom + tolerance;
                if (inRow) {
                    inCell.add(it);
                }
            }
        }
        ArrayList<Candidate> out = new ArrayList<>();
        for (Digit a : inCell) {
            // Every ordered pair is tried, so a and b swap roles; only the order in which b's yTop
            // is larger can pass.
            for (Digit b : inCell) {
                if (a == b)
                    continue;
                // With span 20, b's yTop must exceed a's by 5 to 16, and the two x values must
                // differ by at most 3.
                float dy = (b.yTop - a.yTop);
                float dx = (Math.abs(a.x - b.x));
                boolean aligned = dx <= tolerance;
                boolean farEnough = dy >= span * 0.25f;
                // pairs a value in 1..32 with a power-of-two code
                if (aligned && farEnough && (dy <= span * 0.8f)) {
                    boolean valueInRange = 1 <= a.value && a.value < 33;
                    boolean isPowerCode = POWERS_OF_TWO.contains(b.value);
                    if (valueInRange && isPowerCode) {
                        // The position is the mean of both x values; a supplies the value and b
                        // the code.
                        out.add(new Candidate((a.x + b.x) / 2.0f, a.value, b.value));
                    }
                }
            }
        }
        return out;
    }

    /**
     * Accepts symbols sized at least 0.6 of the cell width, lying within half a cell width beyond
     * the cell ends and within 3 units of the row bounds; each one becomes a candidate at its own
     * x.
     */
    private static List<Candidate> matchGlyph(List<MarkedSymbol> glyphs, float xl, float xr, float span, float rowTop, float rowBottom) {
        ArrayList<MarkedSymbol> entry = new ArrayList<>();
        for (MarkedSymbol it : glyphs) {
            if (it.size >= span * 0.6f) {
                float halfSpan = span / 2.0f;
                if (it.yTop >= xl - halfSpan && it.yTop <= xr + halfSpan) {
                    boolean inRow = it.x >= rowTop - 3.0f && it.x <= rowBottom + 3.0f;
                    if (inRow) {
                        entry.add(it);
                    }
                }
            }
        }
        ArrayList<Candidate> out = new ArrayList<>(CollectionSizesKt.collectionSizeOrDefault(entry, 10));

        for (MarkedSymbol symbol : entry) {
            out.add(new Candidate(symbol.x, symbol.value, symbol.code));
        }
        return out;
    }

    /**
     * Empties the shared holder into result: a single run is added unchanged, while several runs
     * are joined into one run placed between the first and the last.
     */
    public static final void flushCluster(DiscoveryHolder holder, ArrayList result) {
        if (((ArrayList) holder.value).isEmpty())
            return;

        // Runs at x 100 and x 106 give one run at x 103, taking y and size from the first.
        boolean single = ((ArrayList) holder.value).size() == 1;
        Object items = holder.value;

        result.add(single ? (TextRun) ((ArrayList) items).get(0)
                :
                new TextRun(
                        CollectionSortKt.joinToString(
                                (Iterable) items, "", null, null,
                                new SelectorFunction((byte) 18), 30),
                        (((TextRun) CollectionSortKt.first((List) holder.value)).x + ((TextRun) CollectionSortKt.last((List) holder.value)).x) / 2.0f,
                        ((TextRun) ((ArrayList) holder.value).get(0)).y,
                        ((TextRun) ((ArrayList) holder.value).get(0)).size)
        );
        // Replaces the list so the next cluster starts empty.
        holder.value = new ArrayList<>();
    }

    static {
        Set powersOfTwo = ResourceLists.setOf(1, 2, 4, 8, 16, 32);
        POWERS_OF_TWO = powersOfTwo;
        NUMBER_PATTERN = new CompiledPattern("^\\d{1,2}$");
        // Two letters and two private-use characters map to value/code pairs; lookups use the
        // trimmed text.
        SYMBOL_MAP = MapHelpersKt.mapOf(
                new Pair[]{
                        new Pair("c", new Pair(4, 4)),
                        new Pair("C", new Pair(2, 2)),
                        new Pair("\uE08A", new Pair(4, 4)),
                        new Pair("\uE08B", new Pair(2, 2))
                }
        );
    }
}
