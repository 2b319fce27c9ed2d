/*
 * No-argument action that adds one to a shared counter on each call and returns Unit, so anything
 * reading the counter sees it change after every invocation.
 */
package unnamed;

public final class SettingsRefreshAction extends ReferenceLambda implements NullaryFunction {
    public final MutableInt count;

    public SettingsRefreshAction(MutableInt counter) {
        super(0, SettingsScreenKt.class, "refresh", "SettingsScreen$refresh(Landroidx/compose/runtime/MutableIntState;)V", 0);
        this.count = counter;
    }

    @Override
    public final Object invoke() {
        MutableInt counter = this.count;
        counter.setIntValue(counter.getIntValue() + 1);
        return UnitValue.INSTANCE;
    }
}
