/*
 * Holds a style and a config together with a progress float state that starts at 0 and an
 * AnimationSpec built from DefaultPolicy.DEFAULT.
 */
package unnamed;

import androidx.compose.runtime.FloatState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;

public final class RenderConfig {
    public final Style style;
    public final Config2 config;
    public final FloatState progress;
    public final AnimationSpec animationSpec;

    public RenderConfig(Style style, Config2 config2) {
        DefaultPolicy defaultPolicy = DefaultPolicy.DEFAULT;
        AnimationSpec animationSpecA = new AnimationSpec(defaultPolicy);
        this.style = style;
        this.config = config2;
        this.progress = PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0F);
        this.animationSpec = animationSpecA;
    }
}
