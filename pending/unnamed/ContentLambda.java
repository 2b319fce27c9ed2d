/*
 * Holds the arguments of one BuildersKt3.layoutContent call so the call can be made again with a
 * supplied composer. invoke wraps its first argument with ComposerImpl.of and expects a Number as
 * the second. It then re-runs layoutContent with the captured page info, modifier, child layout,
 * callback and content.
 */
package unnamed;
import androidx.compose.ui.Modifier;

public final class ContentLambda extends AbstractFunction implements Callback2 {
    public final PageLayoutInfo pageInfo;
    public final Modifier modifier;
    public final ChildLayout childLayout;
    public final Callback1 callback;
    public final ComposableBlock content;
    public final int changed;

    public ContentLambda(PageLayoutInfo pageInfo, Modifier modifier, ChildLayout childLayout, Callback1 callback, ComposableBlock content, int changed) {
        super(2);
        this.pageInfo = pageInfo;
        this.modifier = modifier;
        this.childLayout = childLayout;
        this.callback = callback;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object int2) {
        UiComposer uiComposer = ComposerImpl.of(composer);
        ((Number) int2).intValue();
        // The low bit is set on the captured flags before updateChangedFlags derives the value
        // passed on.
        int flags = ResultUtils.updateChangedFlags(changed | 1);
        BuildersKt3.layoutContent(this.pageInfo, this.modifier, this.childLayout, this.callback, this.content, uiComposer, flags);
        return UnitValue.INSTANCE;
    }
}
