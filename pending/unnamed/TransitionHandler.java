/*
 * A Function1 whose work depends on kind: kinds 0 and 1 choose an Animation for a stage change,
 * and every other kind draws a Drawable2 on a Canvas2. For kinds 0 and 1 the change from PreEnter
 * to Visible reads first as a Style, and the change from Visible to PostExit reads second as a
 * Config2; kind 0 takes the animation of the transition spec and kind 1 that of animationSpec.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TransitionHandler
extends AbstractFunction
implements Function1 {
    public final byte kind;
    public final Object first;
    public final Object second;
    public TransitionHandler(Object object, Object object2, byte b) {
        super(1);
        this.kind = b;
        this.first = object;
        this.second = object2;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (kind) {
            case 0: {
                final PointerEventData info = (PointerEventData)p0;
                // The entering change is checked first; any other stage pair, or a null spec or
                // animation along the way, falls through to Animations.NONE.
                if (info.matchesStates(Stage.PreEnter, Stage.Visible)) {
                    final TransitionSpec transition = ((Style) this.first).specs.transition;
                    if (transition != null) {
                        final Animation animation2 = transition.animation;
                        if (animation2 != null) {
                            return animation2;
                        }
                    }
                } else if (info.matchesStates(Stage.Visible, Stage.PostExit)) {
                    final TransitionSpec transition = ((Config2) this.second).specs.transition;
                    if (transition != null) {
                        final Animation animationSpec = transition.animation;
                        if (animationSpec != null) {
                            return animationSpec;
                        }
                    }
                }
                return Animations.NONE;
            }
            case 1: {
                final PointerEventData info = (PointerEventData)p0;
                if (info.matchesStates(Stage.PreEnter, Stage.Visible)) {
                    final AnimationSpec animationSpec = ((Style) this.first).specs.animationSpec;
                    if (animationSpec != null) {
                        final Animation animation = animationSpec.animation;
                        if (animation != null) {
                            return animation;
                        }
                    }
                } else if (info.matchesStates(Stage.Visible, Stage.PostExit)) {
                    final AnimationSpec animationSpec2 = ((Config2) this.second).specs.animationSpec;
                    if (animationSpec2 != null) {
                        final Animation animation2 = animationSpec2.animation;
                        if (animation2 != null) {
                            return animation2;
                        }
                    }
                }
                return Animations.NONE;
            }
        }
        // Kinds other than 0 and 1 reach here, with first as the Drawable2 and second as the
        // DrawState whose alpha is used.
        final Canvas2 canvas = (Canvas2)p0;
        final DrawState state = (DrawState)this.second;
        final Drawable2 drawable = (Drawable2)this.first;
        final float alpha = state.alpha;
        // The canvas takes the drawable first, then the drawable draws itself at its own offset
        // (added to 0L) with that alpha.
        canvas.drawDrawable(drawable);
        drawable.draw(Offsets.add(0L, drawable.offset), alpha, null);
        return Unit.INSTANCE;

    }
}
