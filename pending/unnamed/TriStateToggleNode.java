/*
 * Toggle node that publishes tri-state semantics: the toggle state, a toggle role, an autofill
 * toggle value and a click action.
 */
package unnamed;

import android.view.autofill.AutofillValue;

public final class TriStateToggleNode extends BaseToggleableNode {
    /**
     * Read by applySemantics; the constructor does not set it, so it stays null until assigned.
     */
    public TriState checkedState;

    public TriStateToggleNode(SourceHolder source, Resolver resolver, boolean enabled, boolean role, String interactionSource, RoleSpec checkedState, ChannelSource indication) {
        super(source, resolver, enabled, role, interactionSource, checkedState, indication);
    }

    @Override
    public final void applySemantics(Event $this$applySemantics) {
        SemanticsProps.setToggleState($this$applySemantics, this.checkedState);
        SemanticsProps.setRole($this$applySemantics, DefaultShape.toggleRole);
        // Indeterminate maps to false and any other value, including null, maps to true.
        final boolean value = this.checkedState != TriState.Indeterminate;
        SemanticsProps.setContentValue($this$applySemantics, new AutofillValueHolder(AutofillValue.forToggle(value)));
        SemanticsProps.setOnClick($this$applySemantics, new SemanticsLambda($this$applySemantics, (byte) 2));
    }
}
