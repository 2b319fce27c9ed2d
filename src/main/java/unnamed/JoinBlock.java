package unnamed;

import java.util.List;

/** Several templates' texts joined with a separator, e.g. part names with ", ". */
public final class JoinBlock extends NodeTemplate {
    public final List<NodeTemplate> items;
    public final String separator;

    public JoinBlock(List<NodeTemplate> items, String separator) {
        items.getClass();
        separator.getClass();
        this.items = items;
        this.separator = separator;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof JoinBlock)) return false;
        JoinBlock o = (JoinBlock) other;
        return this.items.equals(o.items) && this.separator.equals(o.separator);
    }

    @Override
    public int hashCode() {
        return this.separator.hashCode() + this.items.hashCode() * 31;
    }

    @Override
    public String toString() {
        return "JoinBlock(items=" + this.items + ", separator=" + this.separator + ")";
    }
}
