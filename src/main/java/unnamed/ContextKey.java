package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The node setters and constructor that an inlined {@code Layout()} hands to the composer, under
 * the names the callers read them by. Each is Compose's own {@link ComposeUiNode.Companion} value.
 */
public final class ContextKey {

    /** ComposeUiNode.SetMeasurePolicy. */
    public static final Function2<ComposeUiNode, MeasurePolicy, Unit> A =
            ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2<ComposeUiNode, MeasurePolicy, Unit> SET_MEASURE_POLICY = A;
    public static final Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = A;
    public static final Function2<ComposeUiNode, MeasurePolicy, Unit> SET_PROVIDER = A;
    public static final Function2<ComposeUiNode, MeasurePolicy, Unit> KEY_MEASURE = A;
    public static final Function2<ComposeUiNode, MeasurePolicy, Unit> POLICY_SETTER = A;
    public static final Function2<ComposeUiNode, MeasurePolicy, Unit> SHAPE = A;
    public static final Function2<ComposeUiNode, MeasurePolicy, Unit> measurePolicy = A;

    /** ComposeUiNode.SetResolvedCompositionLocals. */
    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> z =
            ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> SET_LOCAL_MAP = z;
    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> SET_LOCALS = z;
    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocals = z;
    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> KEY_LOCAL_MAP = z;
    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> LOCALS_SETTER = z;
    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> RESOLVE_INPUT = z;
    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> localMap = z;

    /** ComposeUiNode.SetCompositeKeyHash. */
    public static final Function2<ComposeUiNode, Integer, Unit> B =
            ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2<ComposeUiNode, Integer, Unit> SET_KEY_HASH = B;
    public static final Function2<ComposeUiNode, Integer, Unit> SET_HASH = B;
    public static final Function2<ComposeUiNode, Integer, Unit> SET_COMPOSITE_KEY = B;
    public static final Function2<ComposeUiNode, Integer, Unit> SET_INTEGER = B;
    public static final Function2<ComposeUiNode, Integer, Unit> setKeyHash = B;
    public static final Function2<ComposeUiNode, Integer, Unit> SetKeyHash = B;
    public static final Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = B;
    public static final Function2<ComposeUiNode, Integer, Unit> KEY_COMPOSITE_HASH = B;
    public static final Function2<ComposeUiNode, Integer, Unit> KEY_SETTER = B;
    public static final Function2<ComposeUiNode, Integer, Unit> KEY_HASH = B;
    public static final Function2<ComposeUiNode, Integer, Unit> keyHash = B;

    /** ComposeUiNode.SetModifier. */
    public static final Function2<ComposeUiNode, Modifier, Unit> y =
            ComposeUiNode.Companion.getSetModifier();
    public static final Function2<ComposeUiNode, Modifier, Unit> SET_MODIFIER = y;
    public static final Function2<ComposeUiNode, Modifier, Unit> setModifier = y;
    public static final Function2<ComposeUiNode, Modifier, Unit> MODIFIER = y;
    public static final Function2<ComposeUiNode, Modifier, Unit> KEY_MODIFIER = y;
    public static final Function2<ComposeUiNode, Modifier, Unit> MODIFIER_SETTER = y;
    public static final Function2<ComposeUiNode, Modifier, Unit> modifier = y;

    /** ComposeUiNode.VirtualConstructor, the factory of the virtual nodes of a multi-content Layout. */
    public static final Function0<ComposeUiNode> CurrentRecomposeScopeID =
            ComposeUiNode.Companion.getVirtualConstructor();

    private ContextKey() {
    }

    /** ComposeUiNode.Constructor, the factory of the nodes of a Layout. */
    public static final Function0<ComposeUiNode> e0 = ComposeUiNode.Companion.getConstructor();
}
