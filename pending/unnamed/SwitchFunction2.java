/*
 * Eleven shared two-argument functions, each fixed to one op code that picks an unrelated branch
 * of invoke: registry map lookups, small composables, symbol resolution, an insets padding
 * factory, a color conversion and a merge of two labeled actions. The instances hold no state
 * besides op, so the same OP_n can be reused anywhere. Any op outside 0 to 9 falls through to the
 * merge branch.
 */
package unnamed;

import android.view.View;
import androidx.compose.runtime.Composer;

import java.util.HashSet;
import java.util.WeakHashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SwitchFunction2 implements Function2 {
    public static final SwitchFunction2 OP_0;
    public static final SwitchFunction2 OP_1;
    public static final SwitchFunction2 OP_2;
    public static final SwitchFunction2 OP_3;
    public static final SwitchFunction2 OP_4;
    public static final SwitchFunction2 OP_5;
    public static final SwitchFunction2 OP_6;
    public static final SwitchFunction2 OP_7;
    public static final SwitchFunction2 OP_8;
    public static final SwitchFunction2 OP_9;
    public static final SwitchFunction2 OP_10;
    /**
     * Chooses the branch in invoke and is set once by the constructor.
     */
    public final byte op;

    static {
        OP_0 = new SwitchFunction2((byte)0x0);
        OP_1 = new SwitchFunction2((byte)0x1);
        OP_2 = new SwitchFunction2((byte)0x2);
        OP_3 = new SwitchFunction2((byte)0x3);
        OP_4 = new SwitchFunction2((byte)0x4);
        OP_5 = new SwitchFunction2((byte)0x5);
        OP_6 = new SwitchFunction2((byte)0x6);
        OP_7 = new SwitchFunction2((byte)0x7);
        OP_8 = new SwitchFunction2((byte)0x8);
        OP_9 = new SwitchFunction2((byte)0x9);
        OP_10 = new SwitchFunction2((byte)0xA);
    }

    public SwitchFunction2(byte op) {
        this.op = op;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        switch (op) {
            case 0 : {
                final ServiceRegistry registry = (ServiceRegistry)arg0;
                final ServiceKey key = (ServiceKey)arg1;
                // The getClass calls throw NullPointerException on a null registry or key before
                // the lookup.
                registry.getClass();
                key.getClass();
                Object v1;
                // Looks up the factory map; op 1 does the same against the instances map.
                v1 = registry.factories.get(key);
                return v1;
            }
            case 1: {
                final ServiceRegistry registry2 = (ServiceRegistry)arg0;
                final ServiceKey key2 = (ServiceKey)arg1;
                registry2.getClass();
                key2.getClass();
                Object n3;
                n3 = registry2.instances.get(key2);
                return n3;
            }
            case 2: {
                final Composer composer = (Composer)arg0;
                final int intValue2 = ((Number)arg1).intValue();
                final ComposerImpl composerImpl = ComposerImpl.of(composer);
                // Bit 0 is the skip flag and changed is true unless the low two bits equal 2; e.g.
                // flags of 3 mean changed, flags of 2 mean unchanged.
                if (composerImpl.shouldExecute(intValue2 & 0x1, (intValue2 & 0x3) != 2)) {
                    // Renders the banner with null and zero arguments; op 3 is identical.
                    StatusBanner.INSTANCE.render(null, 0.0f, 0.0f, null, 0L, composerImpl, 196608);
                    return Unit.INSTANCE;
                }
                else {
                    composerImpl.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
            }
            case 3: {
                final Composer composer2 = (Composer)arg0;
                final int intValue3 = ((Number)arg1).intValue();
                final ComposerImpl composerImpl2 = ComposerImpl.of(composer2);
                if (composerImpl2.shouldExecute(intValue3 & 0x1, (intValue3 & 0x3) != 2)) {
                    StatusBanner.INSTANCE.render(null, 0.0f, 0.0f, null, 0L, composerImpl2, 196608);
                    return Unit.INSTANCE;
                }
                else {
                    composerImpl2.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
            }
            case 4: {
                final Composer composer3 = (Composer)arg0;
                final int intValue4 = ((Number)arg1).intValue();
                final ComposerImpl composerImpl3 = ComposerImpl.of(composer3);
                // Nothing is composed on the execute path; only the skip path does work.
                if (!composerImpl3.shouldExecute(intValue4 & 0x1, (intValue4 & 0x3) != 2)) {
                    composerImpl3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                final SpanInfo first = (SpanInfo)arg0;
                final SpanInfo second = (SpanInfo)arg1;
                // Always answers false, whatever the two spans are.
                return Boolean.FALSE;
            }
            case 6: {
                final SymbolTable table = (SymbolTable)arg0;
                final SymbolKey key3 = (SymbolKey)arg1;
                final HashSet s = SymbolCache.ENTRIES;
                table.getClass();
                key3.getClass();
                // Resolves the key with true as the second argument; op 7 takes the same path.
                return table.resolve(key3, true);
            }
            case 7: {
                final SymbolTable table2 = (SymbolTable)arg0;
                final SymbolKey key4 = (SymbolKey)arg1;
                final int s2 = SymbolIds.COUNT;
                table2.getClass();
                key4.getClass();
                return table2.resolve(key4, true);
            }
            case 8: {
                // The flags are unboxed but not consulted; this branch always runs and returns a
                // padding value rather than Unit.
                final Composer composer4 = (Composer)arg0;
                ((Number)arg1).intValue();
                final ComposerImpl composerImpl4 = ComposerImpl.of(composer4);
                // The replace group is closed by end(false) below on the same path, since this
                // branch has no early return.
                composerImpl4.startReplaceGroup(-511854661);
                final StatusBanner instance = StatusBanner.INSTANCE;
                final WeakHashMap w = InsetsHolder.HOLDERS;
                final View view = (View)composerImpl4.consume(AndroidLocals.VIEW);
                final InsetsHolder holder = InsetsLookup.forView(view);
                // The non-short-circuit or runs both changedInstance checks every time; the
                // callback is rebuilt when the holder or the view changed, or when nothing is
                // remembered yet.
                final boolean changed = composerImpl4.changedInstance(holder) | composerImpl4.changedInstance(view);
                Object remembered = composerImpl4.rememberedValue();
                if (changed || remembered == EmptyMarker.EMPTY) {
                    remembered = new MultiCaseLambda(holder, view, (byte) 12);
                    composerImpl4.updateRememberedValue(remembered);
                }
                BuildersKt2.disposableEffect(holder, (Function1)remembered, composerImpl4);
                // Returns padding that wraps the holder's current insets value, read after the
                // effect is registered.
                final InsetsValue l = holder.insets;
                final InsetsPadding insetsPadding = new InsetsPadding(l);
                composerImpl4.end(false);
                return insetsPadding;
            }
            case 9: {
                final DrawContext drawContext = (DrawContext)arg0;
                // Reads the packed long color from the wrapper; the draw context is not read.
                final long a = ((ColorComponents)arg1).value;
                Object value2;
                // A value of exactly 16 yields Boolean.FALSE instead of an ARGB integer.
                if (a == 16L) {
                    value2 = Boolean.FALSE;
                }
                else {
                    value2 = Integer.valueOf(MathUtils.toArgb(a));
                }
                return value2;
            }
            default: {
                final LabeledAction current = (LabeledAction)arg0;
                final LabeledAction fallback = (LabeledAction)arg1;
                String label;
                // Each field comes from current when current and that field are non-null,
                // otherwise from fallback; e.g. current with label "Open" and a null action gives
                // "Open" with fallback's action.
                if (current != null) {
                    label = current.label;
                }
                else {
                    label = null;
                }
                String text;
                if ((text = label) == null) {
                    // Fallback must be non-null whenever current or its label is null, or this
                    // throws NullPointerException.
                    text = fallback.label;
                }
                BaseFunction b;
                if (current != null) {
                    b = current.action;
                }
                else {
                    b = null;
                }
                BaseFunction baseFunction;
                if ((baseFunction = b) == null) {
                    baseFunction = fallback.action;
                }
                final LabeledAction merged = new LabeledAction(text, baseFunction);
                return merged;
            }
        }
    }
}
