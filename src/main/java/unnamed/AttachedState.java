package unnamed;

import androidx.compose.ui.Alignment;

/**
 * Value type with no fields. Its text form reports alwaysMinimize as false and the start alignment
 * for both alignments.
 */
public final class AttachedState {
    @Override
    public final boolean equals(Object obj) {
        // Every AttachedState equals every other, because each alignment check compares the start
        // alignment with itself.
        if (this != obj) {
            return (obj instanceof AttachedState) && Alignment.Companion.getStart().equals(Alignment.Companion.getStart()) && Alignment.Companion.getStart().equals(Alignment.Companion.getStart());
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Consistent with equals: it returns the same constant for every instance.
        return Float.hashCode(-1.0f) + DbUtils.addFloatHash(-1.0f, Boolean.hashCode(false) * 31, 31);
    }

    @Override
    public final String toString() {
        return "Attached(alwaysMinimize=false, minimizedAlignment=" + Alignment.Companion.getStart() + ", expandedAlignment=" + Alignment.Companion.getStart() + ")";
    }
}
