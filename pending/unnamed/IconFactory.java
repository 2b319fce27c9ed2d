/*
 * Two composable functions in Compose's restart-group form: each opens a restart group, builds
 * change flags from its parameters, runs its body only when the composer says it must, and on
 * closing stores a lambda that calls it again with the same arguments. drawSurface shows the shape
 * with a remembered click handler and a drawing lambda; drawSizedIcon draws a fixed-size box
 * tinted with the current local colour.
 */
package unnamed;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.channels.ChannelsKt;
import androidx.compose.runtime.Composer;

public abstract class IconFactory {

    /**
     * Width used by drawSizedIcon: 50 divided by 2.4142137, about 20.71, paired with a height of
     * 25.
     */
    public static final float DIAGONAL_SIZE = 25.0F * 2.0F / 2.4142137F;

    public static final void drawSurface(Timestamped shape, Modifier modifier, long backgroundColor, Composer composer, int changed) {
        DefaultComposer composer2 = (DefaultComposer) composer;
        composer2.startRestartGroup(1776202187);

        // Shape adds 4 when changed and 2 otherwise, modifier adds 32 or 16 the same way, and 128
        // is always ORed in.
        int flagsValue = (composer2.changed(shape) ? 4 : 2) | changed | (composer2.changed(modifier) ? 32 : 16) | 128;

        // The second argument is false only when the bits under mask 147 equal exactly 146.
        if (composer2.shouldExecute(flagsValue & 1, (flagsValue & 147) != 146)) {
            composer2.startDefaults();
            // When defaults need not be recomputed the passed backgroundColor is kept; otherwise
            // it is replaced by a fixed default value.
            if ((changed & 1) != 0 && !composer2.defaultsInvalid()) {
                composer2.skipToGroupEnd();
                flagsValue &= ~0x380;
            } else {
                flagsValue &= ~0x380;
                backgroundColor = 9205357640488583168L;
            }
            composer2.endDefaults();

            int x = flagsValue & 0x0E;
            boolean changedTag = (x == 4);

            Object obj = composer2.rememberedValue();
            // The click handler is rebuilt when shape is flagged changed (x == 4) or nothing is
            // remembered yet, so a new shape gets a new handler.
            if (changedTag || obj == EmptyMarker.INSTANCE) {
                obj = new ClickHandler((byte) 9, shape);
                composer2.updateRememberedValue(obj);
            }

            Modifier clickableModifier = LambdaHelper.withHandler(modifier, false, (Function1) obj);

            DrawWithOffset drawCircle = new DrawWithOffset(backgroundColor, clickableModifier);

            ChannelsKt.show(shape, DefaultShape.DEFAULT, FloatUtils.composableLambda(-1653527038, drawCircle, composer2), composer2, x | 432);
        } else {
            composer2.skipToGroupEnd();
        }

        RecomposeScope scope = composer2.endRestartGroup();
        // With no scope there is nowhere to store the restart lambda.
        if (scope == null) return;
        scope.block = new ShowLambda(shape, modifier, backgroundColor, changed);
    }

    public static final void drawSizedIcon(Modifier modifier, Composer composer, int changed, int switchKey) {
        DefaultComposer composer2 = (DefaultComposer) composer;
        composer2.startRestartGroup(694251107);

        // Bit 0 of switchKey marks modifier as omitted; the flags then get 6 instead of a change
        // check and the body uses the identity modifier.
        int defaultsMask = switchKey & 1;
        int flagsValue;
        if (defaultsMask != 0) {
            flagsValue = changed | 6;
        } else {
            flagsValue = (composer2.changed(modifier) ? 4 : 2) | changed;
        }

        if (composer2.shouldExecute(flagsValue & 1, (flagsValue & 3) != 2)) {
            if (defaultsMask != 0) {
                modifier = IdentityModifier.INSTANCE;
            }

            final Modifier borderModifier = Size.sized(modifier, DIAGONAL_SIZE, 25.0F);

            // Reading the colour local here ties this call to that local's value.
            long colorValue = ((Color) composer2.consume(LocalColor.KEY)).value;

            Modifier finalModifier = MathUtils.withDraw(borderModifier, new ColorFilter(colorValue, (byte) 0));

            PreferenceStore.draw(composer2, finalModifier);

        } else {
            composer2.skipToGroupEnd();
        }

        RecomposeScope scope = composer2.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures the possibly defaulted modifier together with the
            // original flags.
            scope.block = new ReturnLambda(modifier, changed, switchKey);
        }
    }
}
