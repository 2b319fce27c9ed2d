/*
 * Score element holding a resource entry id and its argument list, compared by value through both
 * fields.
 */
package unnamed;

import java.util.List;

public final class ScoreLine implements ScoreElement {

    public final ResourceEntry2 id;
    public final List args;

    public ScoreLine(ResourceEntry2 id, List args) {
        this.id = id;
        this.args = args;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ScoreLine)) return false;
        if (!CompareHelper.areEqual(this.id, ((ScoreLine) obj).id)) return false;
        if (!CompareHelper.areEqual(this.args, ((ScoreLine) obj).args)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Multiplies the hash of the id's key by 31 and adds the list hash; a null id or args
        // makes this throw NullPointerException.
        int result = this.id.key.hashCode() * 31;
        return result + this.args.hashCode();
    }

    @Override
    public final String toString() {
        return "Line(id=" + this.id + ", args=" + this.args + ")";
    }
}
