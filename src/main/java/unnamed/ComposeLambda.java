/*
 * Recomposition lambda that calls SettingItems.choiceSetting again with the captured name, items,
 * count, content and factory. The incoming changed argument is only null-checked. The flags passed
 * on are the captured flags with bit 0 set, run through updateChangedFlags.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposeLambda implements Function2 {

    public final String name;

    public final List items;

    public final int count;

    public final Function1 content;

    public final ChannelSource factory;

    public final short flags;

    // -- Constructor --

    public ComposeLambda(String name, List items, int count, Function1 content, ChannelSource factory, int flags) {
        this.name = name;
        this.items = items;
        this.count = count;
        this.content = content;
        this.factory = factory;
        // Narrowed to a short, so bits above 16 are dropped, and a set bit 15 reads as negative
        // when widened again in invoke.
        this.flags = (short) flags;
    }

    @Override
    public final Object invoke(Object parent, Object changed) {
        var composer = (Composer) parent;
        ((Integer) changed).getClass();
        int a = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        SettingItems.choiceSetting(
            this.name, this.items, this.count, this.content, this.factory, composer, a);
        return Unit.INSTANCE;
    }
}
