package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The node blocks an inlined {@code Layout()} hands to {@code composer.apply}, by kind. Kind 12 is
 * {@code Updater.reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)}'s
 * {@code { node, _ -> block(node) }} (Iterables.recordClearSemantics applies it with Unit, as
 * compose-ui 1.11's LayoutKt does between SetCompositeKeyHash and SetModifier; the app's own copy of
 * the assertion is TaggedLambda kind 5, "Apply is called on deactivated node").
 */
public final class ApplierCall implements Function2<Object, Object, Unit> {
    public final byte kind;

    public ApplierCall(byte kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object node, Object value) {
        switch (this.kind) {
            case 12:
                ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion().invoke((ComposeUiNode) node);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("ApplierCall kind " + this.kind);
        }
    }
}
