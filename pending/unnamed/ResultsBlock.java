package unnamed;

import java.util.List;
import org.jetbrains.compose.resources.StringResource;

/**
 * A text made from a string resource and its format arguments; an argument that is itself a
 * NodeTemplate is turned into text first (NodeTemplate.evaluate / render).
 */
public final class ResultsBlock extends NodeTemplate {
    public final StringResource format;
    public final List items;

    public ResultsBlock(StringResource format, List items) {
        format.getClass();
        items.getClass();
        this.format = format;
        this.items = items;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ResultsBlock)) return false;
        ResultsBlock o = (ResultsBlock) other;
        return this.format.equals(o.format) && this.items.equals(o.items);
    }

    @Override
    public int hashCode() {
        return this.items.hashCode() + this.format.hashCode() * 31;
    }

    @Override
    public String toString() {
        return "ResultsBlock(format=" + this.format + ", items=" + this.items + ")";
    }
}
