/*
 * Turns positioned text runs into one merged string per band of each column. For every column it
 * assigns each run to the nearest band by vertical position and groups each band's runs into
 * lines. Each line is ordered with a comparator and joined, with a spacing rule for single
 * characters. Lines made only of digits and whitespace are then dropped and whitespace is
 * collapsed. Each column is rebuilt as a new StaffSystem carrying the same geometry, bands and
 * extras plus the band texts.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

public abstract class TextBlockMerger {

    /**
     * The pattern is anchored at both ends and needs at least one character, so it matches a line
     * like "12 3" but not an empty string.
     */
    public static final CompiledPattern digitsAndSpacesPattern = new CompiledPattern("^[\\d\\s]+$");

    public static ArrayList mergeIntoBlocks(ArrayList runs, List columns, float pageHeight) {

           List list = columns;
           ArrayList arrayList = new ArrayList(IterableUtils.sizeOrDefault(list, 10));
           Iterator columnIterator = list.iterator();

           while(true) {
              while(columnIterator.hasNext()) {
                 StaffSystem column = (StaffSystem)columnIterator.next();
                 List colRunsList;
                 // A column with no bands gets an empty text list, and its runs are never
                 // examined.
                 if (column.bands.isEmpty()) {
                    colRunsList = EmptyItems.INSTANCE;
                 } else {
                    List ranges = column.bands;

                    ArrayList[] colBuckets = new ArrayList[ranges.size()];
                    int rangeCount = ranges.size();
                    for (int bucketIndex = 0; bucketIndex < rangeCount; ++bucketIndex) {
                       colBuckets[bucketIndex] = new ArrayList();
                    }

                    Iterator runIterator = runs.iterator();

                    TextRun run;
                    float rangeBottom;
                    while(runIterator.hasNext()) {
                       run = (TextRun)runIterator.next();
                       // Runs that are blank after trimming are left out, as are runs that start
                       // within one unit of the column's right edge or past it.
                       if (TextOps.trim(run.text).toString().length() != 0 && !(run.x >= column.right - 1.0F)) {
                          float topY = pageHeight - run.y;
                          // The run's y is flipped against the page height, then a third of its
                          // size is taken off to get a reference point. With page height 800, y
                          // 690 and size 12, topY is 110 and refY is 106.
                          float refY = topY - run.size / 3.0F;
                          // Picks the band whose centre is nearest, allowing one band height of slack on each side.
                          int bestIdx = -1;
                          float bestDist = Float.MAX_VALUE;
                          int ri = 0;
                          for(Iterator rangeIterator = ranges.iterator(); rangeIterator.hasNext(); ++ri) {
                             Pair range = (Pair)rangeIterator.next();
                             rangeBottom = ((Number)range.key).floatValue();
                             float rangeTop = ((Number)range.value).floatValue();
                             float rangeHeight = rangeTop - rangeBottom;
                             // For a band from 100 to 110 the height is 10, so any refY from 90 to
                             // 120 qualifies. A refY of 106 scores 1 against the midpoint 105.
                             if (!(refY < rangeBottom - rangeHeight) && !(refY > rangeTop + rangeHeight)) {
                                float mid = (rangeBottom + rangeTop) / 2f;
                                float dist = Math.abs(refY - mid);
                                if (dist < bestDist) {
                                   bestDist = dist;
                                   bestIdx = ri;
                                }
                             }
                          }

                          // A run that fits no band is dropped. A kept run is stored with its
                          // flipped y for the line grouping below.
                          if (bestIdx >= 0) {
                             colBuckets[bestIdx].add(new Pair(topY, run));
                          }
                       }
                    }

                    ArrayList colKVs = new ArrayList(rangeCount);
                    for(int i = 0; i < rangeCount; ++i) {
                       ArrayList bucket = colBuckets[i];
                       float lineY = Float.NaN;
                       ArrayList lineGroups = new ArrayList();

                       // Runs whose vertical distance stays within half their size share a line.
                       for(Iterator sortedEntries = CollectionSortKt.sortedWith(bucket, new SortComparator((byte)15)).iterator(); sortedEntries.hasNext(); ) {
                          Pair snKV = (Pair)sortedEntries.next();
                          float ny = ((Number)snKV.key).floatValue();
                          TextRun tr = (TextRun)snKV.value;
                          // A new line starts when the distance from the line's first run exceeds
                          // half the current run's size. With size 10 and a first y of 100, y 104
                          // joins the line but y 106 starts a new one, even after 104 has joined.
                          if (lineGroups.isEmpty() || ny - lineY > tr.size / 2.0F) {
                             lineGroups.add(new ArrayList());
                             lineY = ny;
                          }
                          ((Collection) CollectionSortKt.last(lineGroups)).add(tr);
                       }

                       ArrayList lines = new ArrayList(IterableUtils.sizeOrDefault(lineGroups, 10));
                       Iterator groupIterator = lineGroups.iterator();

                       Iterator lineRuns;
                       while(groupIterator.hasNext()) {
                          List line = (List)groupIterator.next();
                          List sorted = CollectionSortKt.sortedWith(line, new SortComparator((byte)16));
                          StringBuilder sb = new StringBuilder();
                          int idx = 0;

                          for(lineRuns = sorted.iterator(); lineRuns.hasNext(); ++idx) {
                             TextRun r = (TextRun)lineRuns.next();
                             String text = TextOps.trim(r.text).toString();
                             if (idx > 0) {
                                TextRun prevR = (TextRun)sorted.get(idx - 1);
                                TextRun prevRun = prevR;
                                // Two single-character runs are joined without a space unless the
                                // gap after the previous run's estimated width, 0.55 of its size,
                                // exceeds a quarter of its size. At x 100 and size 10 the
                                // estimated end is 105.5, so a next run at x 108 gets no space and
                                // one at x 109 gets a space.
                                if (TextOps.trim(prevR.text).toString().length() == 1 && text.length() == 1) {
                                   float gap = r.x - (prevRun.x + 0.55F * prevRun.size);
                                   if (gap > prevRun.size * 0.25F) {
                                      sb.append(' ');
                                   }
                                } else {
                                   sb.append(' ');
                                }
                             }
                             sb.append(text);
                          }
                          lines.add(sb.toString());
                       }

                       // Drops lines made only of digits and whitespace
                       ArrayList arrayList2 = new ArrayList();

                       for (Object item : lines) {
                          String s = (String) item;
                          if (!digitsAndSpacesPattern.matches(s)) {
                             arrayList2.add(item);
                          }
                       }

                       lines = arrayList2;
                       // The band's remaining lines are joined with spaces, then every whitespace
                       // run becomes one space and the ends are trimmed.
                       String mergedLines = CollectionSortKt.joinToString(lines, " ", null, null, null, 62);
                       Pattern whitespacePattern = Pattern.compile("\\s+");
                       String replacePattern = whitespacePattern.matcher(mergedLines).replaceAll(" ");
                       String trimmed = TextOps.trim(replacePattern).toString();
                       // An empty result is stored as null, so colKVs always holds one entry per
                       // band, in band order.
                       trimmed = trimmed.length() > 0 ? trimmed : null;
                       colKVs.add(trimmed);
                    }
                    colRunsList = colKVs;
                 }

                 ArrayList<StaffSystem> newBlock = arrayList;
                 float left = column.left;
                 float top = column.top;
                 float right = column.right;
                 float bottom = column.bottom;
                 List colRanges = column.bands;
                 List extras = column.extras;
                 // The StaffSystem constructor takes top and bottom before left and right. The
                 // input column is not changed.
                 newBlock.add(new StaffSystem(top, bottom, left, right, colRanges, extras, colRunsList));
              }

              return arrayList;
           }
    }

}
