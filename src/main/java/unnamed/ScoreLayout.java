/*
 * Models a whole score as pages of staff systems and flattens it into per-measure and per-position
 * records for one PDF file. buildWordBoxes cuts each system at its barlines into measures, numbers
 * them across the whole score and tags each with the time signature in force. countGaps yields the
 * same measure count without building records. Equality and hashing depend only on the pages list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Représentation complète de la partition
 */
public final class ScoreLayout {
    /**
     * The raw list is cast to PageLayout wherever it is iterated, so every element must be a
     * PageLayout.
     */
    public final ArrayList pages;

    @Override
    public String toString() {
        return "ScoreLayout(pages=" + pages + ")";
    }

    @Override
    public int hashCode() {
        return pages.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ScoreLayout) {
                ScoreLayout layout = (ScoreLayout) other;
                if (pages.equals(layout.pages)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public ScoreLayout(ArrayList pages) {
        this.pages = pages;
    }


    /**
     * Counts barlines minus one per system, treating a system with no barline as 0 rather than -1.
     * Systems with 5, 1 and 0 barlines give 4 + 0 + 0 = 4, which matches the number of records
     * buildWordBoxes returns.
     */
    public final int countGaps() {
        int total = 0;

        for (PageLayout page : (ArrayList<PageLayout>) this.pages) {
            Iterator systemIter = page.systems.iterator();
            int pageGaps = 0;
            while (systemIter.hasNext()) {
                int gaps = ((StaffSystem) systemIter.next()).barlines.size() - 1;
                if (gaps < 0) {
                    gaps = 0;
                }
                pageGaps += gaps;
            }
            total += pageGaps;
        }

        return total;
    }

    /**
     * Measure numbers come from the running list size, so they run 1, 2, 3 across all pages
     * instead of restarting per page or system.
     */
    public final ArrayList buildWordBoxes(String pdfFileId) {
        ArrayList wordBoxes = new ArrayList();

        // The current time signature carries over across systems and pages
        Integer currentNumerator = null;
        // Both values stay null until the first mark is reached, so measures before it get a null
        // numerator and denominator.
        Integer currentDenominator = null;

        // Iterate through pages and systems to build musical measure boxes
        for (PageLayout page : (ArrayList<PageLayout>) pages) {
            int systemIndex = 0;
            // Process each system in the current page
            for (Iterator systemIter = page.systems.iterator(); systemIter.hasNext(); ++systemIndex) {
                StaffSystem staff = (StaffSystem) systemIter.next();
                // Collect time signature marks for current system and sort by X position
                ArrayList systemTimeSignatures = new ArrayList();
                for (Object item : page.timeSignatures) {
                    if (((TimeSignatureMark) item).systemIndex == systemIndex) {
                        systemTimeSignatures.add(item);
                    }
                }
                List sortedSignatures = CollectionSortKt.sortedWith(systemTimeSignatures, new SortComparator((byte) 14));

                // Calculate number of measures in this system

                int measureCount = staff.barlines.size() - 1;
                if (measureCount < 0) {
                    measureCount = 0;
                }

                List barlines = staff.barlines;

                // Create measure boxes between consecutive barlines
                int signatureIndex = 0;
                for (int measureIndex = 0; measureIndex < measureCount; ++measureIndex) {
                    // A mark applies from the first measure whose closing barline lies to its
                    // right, and the last such mark wins. With barlines 10, 50, 90 and marks 4/4
                    // at x=12 and 3/4 at x=60, measure one gets 4/4 and measure two gets 3/4. A
                    // mark at or right of the system's last barline is never applied.
                    float xEnd = ((Number) barlines.get(measureIndex + 1)).floatValue();

                    // Update time signature while processing measures within current position range
                    while (signatureIndex < sortedSignatures.size() && ((TimeSignatureMark)
                            sortedSignatures.get(signatureIndex)).x < xEnd) {
                        currentNumerator = ((TimeSignatureMark) sortedSignatures.get(signatureIndex)).numerator;
                        currentDenominator = ((TimeSignatureMark) sortedSignatures.get(signatureIndex)).denominator;
                        ++signatureIndex;
                    }

                    // Create new WordBox entity for current measure
                    ScoreMeasure wordBox = new ScoreMeasure(
                            pdfFileId,
                            wordBoxes.size() + 1, // Measure number (1-based)
                            page.pageIndex,       // Page index
                            systemIndex,          // System index
                            ((Number) barlines.get(measureIndex)).floatValue(), // X start coordinate
                            staff.top,
                            xEnd,                 // X end coordinate
                            staff.bottom,
                            page.widthPt,         // Page width in points
                            page.heightPt,        // Page height in points
                            currentNumerator,     // Time signature numerator
                            currentDenominator    // Time signature denominator
                    );
                    wordBoxes.add(wordBox);
                }
            }
        }

        return wordBoxes;

    }

    /**
     * Produces one ScoreStaffEntity per (x, y) position of each system, in page, system and
     * position order. The position's index within its system serves as braceIndex.
     */
    public final ArrayList buildGlyphBoxes(String pdfFileId) {
        ArrayList result = new ArrayList();

        for (PageLayout page : (ArrayList<PageLayout>) this.pages) {
            Iterable systems = page.systems;
            ArrayList pageBoxes = new ArrayList();
            int systemIndex = 0;

            for (Object system : systems) {
                int nextSystemIndex = systemIndex + 1;
                // A negative index can only come from int overflow, and that case stops the loop
                // by throwing.
                if (systemIndex < 0) {
                    CoreUtils.throwIndexOverflow();
                    throw null;
                }

                StaffSystem staff = (StaffSystem) system;
                Iterable positions = staff.positions;
                ArrayList staffBoxes = new ArrayList(CollectionSizesKt.collectionSizeOrDefault(positions, 10));
                int braceIndex = 0;

                for (Object item : positions) {
                    int nextBraceIndex = braceIndex + 1;
                    if (braceIndex < 0) {
                        CoreUtils.throwIndexOverflow();
                        throw null;
                    }

                    Pair point = (Pair) item;
                    float x = ((Number) point.key).floatValue();
                    float y = ((Number) point.value).floatValue();
                    // Braces are paired with positions by the same index, looked up through
                    // getOrNull.
                    String brace = (String) CollectionSortKt.getOrNull(braceIndex, staff.braces);
                    ScoreStaffEntity entity = new ScoreStaffEntity(pdfFileId, page.pageIndex, systemIndex, braceIndex, x, y, brace);
                    staffBoxes.add(entity);
                    braceIndex = nextBraceIndex;
                }

                // Each system's entities are appended to the page list, and each page list to the
                // result, which keeps the overall order.
                CollectionAddKt.addAll(pageBoxes, staffBoxes);
                systemIndex = nextSystemIndex;
            }

            CollectionAddKt.addAll(result, pageBoxes);
        }

        return result;
    }

}
