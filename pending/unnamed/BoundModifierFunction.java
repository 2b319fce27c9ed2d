/*
 * Turns a Modifier and Composer into a Modifier that draws with the current color read from
 * LocalColor. The draw block is remembered in the composition and rebuilt only when the color, the
 * key or the enabled flag changes, or when nothing has been remembered yet.
 */
package unnamed;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;

public final class BoundModifierFunction implements TriFunction {
    public final ChannelSource key;
    public final boolean enabled;

    public BoundModifierFunction(ChannelSource key, boolean enabled) {
        this.key = key;
        this.enabled = enabled;
    }

    @Override
    public final Object apply(Object o, Object o1, Object o2) {
        Modifier modifier = (Modifier) o;
        Composer composer = (Composer) o1;
        ((Integer) o2).getClass();
        ComposerImpl be = ComposerImpl.of(composer);
        be.Z(-196777734);
        long argb = ((ColorHolder) be.consume(LocalColor.local)).color;
        boolean changed = be.changed(argb);
        ChannelSource key = this.key;
        // The non-short-circuit | makes every changed call run on every pass, so each input is
        // still compared after an earlier one has already differed.
        boolean keyChanged = changed | be.changed(key);
        boolean enabled = this.enabled;
        boolean changedAll = keyChanged | be.changed(enabled);
        Object value = be.rememberedValue();
        if (changedAll || value == EmptyMarker.EMPTY) {
            value = new DrawColorBlock(argb, key, enabled);
            be.updateRememberedValue(value);
        }
        Modifier result = ModifierFactory.drawWith(modifier, (Function1) value);
        be.p(false);
        return result;
    }
}
