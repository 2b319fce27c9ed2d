/*
 * A one-argument function whose behavior is picked by the kind byte fixed at construction, with
 * target as the captured value each branch reads. Kinds cover an equality test, drawing a list of
 * drawables, clamping a point and converting it to a color space, and comparing against held
 * state. Others feed a float to a setter, remap the high 32 bits of a packed long, or render an
 * action; any kind above 6 takes the last branch.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DispatchFunction extends AbstractFunction implements Function1 {
    public final byte kind;
    public final Object target;

    public DispatchFunction(byte kind, Object target) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        // arg and target must match the casts of the chosen kind, or a ClassCastException is
        // thrown.
        switch (kind) {
            case 0:
                return ObjectUtils.areEqual(arg, target);
            case 1: {
                Canvas2 canvas = (Canvas2)arg;
                ArrayList items = (ArrayList)target;
                int i = 0;

                for(int size = items.size(); i < size; ++i) {
                    // Items are drawn in list order, each at offset 0, 0; an empty list draws
                    // nothing.
                    Canvas2.draw(canvas, (Drawable2)items.get(i), 0, 0);
                }

                return unit;
            }
            case 2: {
                Point point = (Point)arg;
                float x = point.x;
                // x and alpha are clamped to [0, 1], y and z to [-0.5, 0.5]; for example (1.2,
                // -0.7, 0.3, 0.5) becomes (1, -0.5, 0.3, 0.5). NaN fails every comparison and
                // passes through unchanged.
                float clampedX = x < 0.0F ? 0.0F : x;
                if (x > 1.0F) {
                    clampedX = 1.0F;
                }

                float y = point.y;
                if (y < -0.5F) {
                    y = -0.5F;
                }

                if (y > 0.5F) {
                    y = 0.5F;
                }

                float z = point.z;
                float clampedZ = z < -0.5F ? -0.5F : z;
                if (z > 0.5F) {
                    clampedZ = 0.5F;
                }

                float alpha = point.alpha;
                float clampedAlpha = alpha < 0.0F ? 0.0F : alpha;
                if (alpha > 1.0F) {
                    clampedAlpha = 1.0F;
                }

                long packed = MathUtils.pack(clampedX, y, clampedZ, clampedAlpha, ColorEnum.OKLAB);
                return new ColorComponents(ColorComponents.convert(packed, (ColorSpace)target));
            }
            case 3:
                // Returns true when arg differs from the holder's current state value.
                return !ObjectUtils.areEqual(arg, ((PropertyHolder)target).state.getValue());
            case 4:
                ((Setter)arg).set(((Number)((ValueHolder2)target).getValue()).floatValue());
                return unit;
            case 5: {
                long offset = ((PackedLong)arg).value;
                // Only the high 32 bits go through the function, and the result is shifted back
                // up, so the low 32 bits come out zero; a high word of 5 mapped to 7 gives 7L <<
                // 32. Case 6 does the same.
                offset = (long)((Number)((IntFunction)target).invoke((int)(offset >> 32))).intValue() << 32;
                return new PackedLongValue(offset);
            }
            case 6: {
                long offset = ((PackedLong)arg).value;
                offset = (long)((Number)((IntFunction)target).invoke((int)(offset >> 32))).intValue() << 32;
                return new PackedLongValue(offset);
            }
            default:
                DocumentContext context = (DocumentContext)arg;
                Action action = (Action)target;
                Reference2 reference = action.reference;
                // The reference is applied only when the action is enabled, active and has a
                // reference; otherwise it renders plainly.
                if (action.enabled && action.active && reference != null) {
                    TaggedHolder holder = context.getHolder();
                    long spacing = holder.getSpacing();
                    holder.getTextStyle().save();

                    // Spacing is captured and the text style saved before the reference is
                    // applied, so the finally block restores them even if render throws.
                    try {
                        ((TaggedHolder)((ColorStandards)holder.primary).value).getTextStyle().applyReference(reference);
                        action.render(context);
                    } finally {
                        DbUtils.restore(holder, spacing);
                    }
                } else {
                    action.render(context);
                }

                return unit;
        }
    }
}
