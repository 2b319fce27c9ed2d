/*
 * Pairs a string resource title with a list of entries and gives the pair value equality over
 * both.
 */
package unnamed;

import java.util.List;
import org.jetbrains.compose.resources.StringResource;

public final class Section {
    public final StringResource title;
    public final List entries;

    public Section(StringResource title, List entries) {
        this.title = title;
        this.entries = entries;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof Section) {
                Section other = (Section) o;
                if (ObjectUtils.equal(title, other.title) && entries.equals(other.entries)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines as 31 times the title key's hash plus the entries hash, so sections with equal
        // title keys and equal entries hash alike.
        int result = title.getKey().hashCode() * 31;
        return entries.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "Section(title=" + title + ", entries=" + entries + ")";
    }
}
