package unnamed;
import androidx.compose.ui.Modifier;

/**
 * Transforming with any scale and value returns this same node unchanged.
 */
public final class RenderNode extends Modifier.Node implements Transformer {
    public StateKey rootNode;

    @Override
    public final Object transform(Scale scale, Object value) {
        return this;
    }
}
