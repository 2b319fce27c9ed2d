/*
 * Packs three two-argument callbacks into one Function2, selected by the variant byte set at
 * construction. Variant 0 treats the arguments as a Composer and a Number and calls b on p, cast
 * to ComposeItemRenderer, with the int value. The other variants cast p to GestureController and
 * pass BuildersKt3.D a TimedLaunchTask built from the first argument's TimeSpan field a. Every
 * path returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ByteDispatchFunction extends AbstractFunctionBase implements Function2 {
    public final byte variant;

    public ByteDispatchFunction(int arity, Object receiver, Class owner, String name, String signature, int flags, byte variant) {
        super(arity, receiver, owner, name, signature, flags);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) object;
                int intValue = ((Number) object2).intValue();
                ((ComposeItemRenderer) this.p).b(composer, intValue);
                return Unit.INSTANCE;
            case 1:
                GestureController controller = (GestureController) this.p;
                BuildersKt3.D(controller.Y.E(), null, null, new TimedLaunchTask(controller, ((TimeSpan) object).a, null, (byte) 2), 3);
                return Unit.INSTANCE;
            default:
                // Reached for any variant other than 0 and 1; it differs from variant 1 only in
                // the task's variant byte, 3 instead of 2.
                GestureController controller2 = (GestureController) this.p;
                BuildersKt3.D(controller2.Y.E(), null, null, new TimedLaunchTask(controller2, ((TimeSpan) object).a, null, (byte) 3), 3);
                return Unit.INSTANCE;
        }
    }
}
