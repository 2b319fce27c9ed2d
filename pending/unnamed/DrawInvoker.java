/*
 * Holds the arguments of one ColorConverter.render call and replays them as a Compose Function2
 * taking a Composer and an int. Each invoke passes the stored render context, index, three
 * callbacks, two channel sources, flag and content function unchanged, together with the composer.
 * The render flags come from ResultKt.adjustFlags applied to a fixed constant. The call always
 * returns Unit.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class DrawInvoker implements Function2 {
    public final int index;
    public final RenderContext renderContext;
    public final ChannelSource secondSource;
    public final boolean flag;
    public final Function1 firstCallback;
    public final Function1 secondCallback;
    public final Function1 thirdCallback;
    public final ChannelSource firstSource;
    public final TriFunction content;

    public DrawInvoker(RenderContext renderContext, int index, Function1 function1, Function1 function11, Function1 function12, ChannelSource channelSource, boolean z, ChannelSource channelSource2, TriFunction triFunction3, int flags) {
        super();
        this.renderContext = renderContext;
        this.index = index;
        this.firstCallback = function1;
        this.secondCallback = function11;
        this.thirdCallback = function12;
        this.firstSource = channelSource;
        this.flag = z;
        this.secondSource = channelSource2;
        this.content = triFunction3;
    }

    @Override
    public final Object invoke(Object composer, Object i) {
        Composer composer2 = (Composer)composer;
        ((Integer) i).getClass();
        // The flags come from the constant, not from the caller's int or any stored field.
        final int i3 = ResultKt.adjustFlags(196609);
        ColorConverter.render(this.renderContext, this.index, this.firstCallback, this.secondCallback, this.thirdCallback, this.firstSource, this.flag, this.secondSource, this.content, composer2, i3);
        return Unit.INSTANCE;
    }

}
