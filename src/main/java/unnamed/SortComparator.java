/*
 * One Comparator serving many orders, chosen by kind; each branch casts both arguments to that
 * kind's types and compares a single key. Kinds 4, 6, 8, 18, 28 and the default compare the second
 * argument against the first and so sort descending; the rest sort ascending. Any kind without a
 * branch, such as 21 or 22, uses the default, and arguments of the wrong type throw
 * ClassCastException.
 */
package unnamed;

import java.util.Comparator;
import java.util.List;
import java.util.Map;
import org.jetbrains.compose.resources.DensityQualifier;

public final class SortComparator implements Comparator {

	public final byte kind;

    public SortComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object p0, Object p1) {
        switch (kind) {
        	case 0: {
            final int[] v0 = (int[])p0;
            final int[] v1 = (int[])p1;
            final int n = v0[0];
            final int n2 = v1[0];
            // Orders int arrays by their first element; an empty array throws.
            return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
       
            }
           	case 1 : {
           		 // Non-extended types map to 1 and extended ones to 0, so extended types sort
           		 // first.
           		 return Integer.valueOf((!((ShapeType)p0).isExtendedType()) ? 1 : 0).compareTo((!((ShapeType)p1).isExtendedType()) ? 1 : 0);

           	}
           	case 2 : {
           		return Integer.valueOf(((ScoreStaffEntity)p0).staffIndex).compareTo(((ScoreStaffEntity)p1).staffIndex);
           	}
           	case 3 : { 
           	 // Entries are ordered by the top of the first StripSegment in each entry's list
           	 // value.
           	 final Object first = CollectionSortKt.first((List)((Map.Entry)p0).getValue());
           	    final Object first2 = CollectionSortKt.first((List)((Map.Entry)p1).getValue());
           		return Float.valueOf(((StripSegment)first).top).compareTo(((StripSegment)first2).top);
           	}
           	 
           	case 4 : {
           	// Arguments are swapped, so longer values come first: lengths 5 for p0 and 3 for p1
           	// give 3 compared with 5, negative, putting p0 first.
           	return Integer.valueOf(((String)((Pair)p1).value).length()).compareTo(((String)((Pair)p0).value).length());
           	}
           	case 5: {
           		 return AppHelpers.compareNullable((Integer)((Pair)p0).value, (Integer)((Pair)p1).value);

           	}
           	case 6 : {
           		    // Each entry's time is the getOffsetMillis of its recordedAt in the default
           		    // zone when both exist, else its wav file's lastModified; p1's time is
           		    // compared with p0's, so larger times sort first.
           		    final Entry entry = (Entry)p1;
                    final RecordDate recordedAt = entry.recordedAt;
                    long time;
                    if (recordedAt != null) {
                        int epoch = Timestamps.EPOCH;
                        final OffsetValue primitive = Zones.lookup(recordedAt, Iterables.defaultZone());
                        if (primitive != null) {
                            time = primitive.getOffsetMillis();
                        }
                        else {
                            time = entry.wav.lastModified();
                        }
                    }
                    else {
                        time = entry.wav.lastModified();
                    }

                    final Long v0 = time;
                    final Entry entry2 = (Entry)p0;
                    final RecordDate recordedAt2 = entry2.recordedAt;
                    long time2;
                    if (recordedAt2 != null) {
                        int epoch = Timestamps.EPOCH;
                        final OffsetValue primitive2 = Zones.lookup(recordedAt2, Iterables.defaultZone());
                        if (primitive2 != null) {
                            time2 = primitive2.getOffsetMillis();
                        }
                        else {
                            time2 = entry2.wav.lastModified();
                        }
                    }
                    else {
                        time2 = entry2.wav.lastModified();
                    }
                    return v0.compareTo(time2);

           		
           	}
           	case 7 : {
           		// Ascending by dpi; kind 8 swaps the arguments for descending dpi.
           		return Integer.valueOf(((DensityQualifier)p0).getDpi()).compareTo(((DensityQualifier)p1).getDpi());
           	}
           	case 8 : {
           		return Integer.valueOf(((DensityQualifier)p1).getDpi()).compareTo(((DensityQualifier)p0).getDpi());
           	}
           	case 9 : {
           		// Kinds 9 and 10 are the same: ascending by Integer key, with nulls left to
           		// compareNullable.
           		return AppHelpers.compareNullable((Integer)((Map.Entry)p0).getKey(), (Integer)((Map.Entry)p1).getKey());
           	}
           	case 10 : {
           		return AppHelpers.compareNullable((Integer)((Map.Entry)p0).getKey(), (Integer)((Map.Entry)p1).getKey());
           	}
           	case 11 : {
           		// Kinds 11 and 12 are the same ascending order by measure number.
           		return Integer.valueOf(((ScoreMeasure)p0).measureNumber).compareTo(((ScoreMeasure)p1).measureNumber);
           	}
           	case 12 : {
           		return Integer.valueOf(((ScoreMeasure)p0).measureNumber).compareTo(((ScoreMeasure)p1).measureNumber);
           	}
           	case 13 : {
           		return Integer.valueOf(((AccentInfo)p0).position.measure).compareTo(((AccentInfo)p1).position.measure);
           	}
           	case 14 : {
           		// Float.compareTo puts -0.0 before 0.0 and NaN after every other value, here and
           		// in the other float branches.
           		return Float.valueOf(((TimeSignatureMark)p0).x).compareTo(((TimeSignatureMark)p1).x);
           	}
           	case 15 : {
           		// Kinds 15, 26 and 27 compare Floats through compareNullable, 15 by key and the
           		// other two by value.
           		return AppHelpers.compareNullable((Float)((Pair)p0).key, (Float)((Pair)p1).key);
           	}
           	case 16 : {
           		return Float.valueOf(((TextRun)p0).x).compareTo(((TextRun)p1).x);
           	}
           	case 17 : {
           		  return AppHelpers.compareNullable((Comparable)((Pair)p0).value, (Comparable)((Pair)p1).value);

           	}
           	case 18 : {
           		    // Lists are ordered by the Float value of their first Pair, in descending
           		    // order because the arguments are swapped; an empty list throws.
           		    final List list = (List)p1;
                    final List list2 = (List)p0;
                    return AppHelpers.compareNullable((Float)((Pair)list.get(0)).value, (Float)((Pair)list2.get(0)).value);
           	}
           	case 19 : {
           		// Ascending by y; kind 20 orders the same type by startX.
           		return Float.valueOf(((HorizontalLine)p0).y).compareTo(((HorizontalLine)p1).y);
           	}
           	case 20 : {
           		return Float.valueOf(((HorizontalLine)p0).startX).compareTo(((HorizontalLine)p1).startX);
           	}
           	case 23 : {
           		return Float.valueOf(((Candidate)p0).position).compareTo(((Candidate)p1).position);
           	}
           	case 24 : {
           		return Float.valueOf(((TextRun)p0).y).compareTo(((TextRun)p1).y);
           	}
           	case 25 : {
           		// Uses the natural order of the two name() results.
           		return ((PathFile)p0).name().compareTo(((PathFile)p1).name());
           	}
           	case 26 : {
           		return AppHelpers.compareNullable((Float)((Pair)p0).value, (Float)((Pair)p1).value);
           	}
           	case 27 : {
           		return AppHelpers.compareNullable((Float)((Pair)p0).value, (Float)((Pair)p1).value);
           	}
           	case 28 : { 
           		// Same order as kind 4.
           		return Integer.valueOf(((String)((Pair)p1).value).length()).compareTo(((String)((Pair)p0).value).length());

           	}
           	default : {
            // Strings sort longest first: "abc" against "ab" gives 2 compared with 3, negative, so
            // "abc" comes first.
            return Integer.valueOf(((String)p1).length()).compareTo(((String)p0).length());
           		
           	}
        }
    }

}
