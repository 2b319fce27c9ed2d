/*
 * A zero-argument action on a PlayController: kind 0 selects the current measure, and any other
 * kind stops conducting; both return Unit.
 */
package unnamed;

import kotlin.Unit;

public final class SimpleActionSupplier implements Thunk {
    public final byte kind;
    public final PlayController controller;

    public SimpleActionSupplier(PlayController controller, byte kind) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        PlayController controller = this.controller;
        switch (kind) {
            case 0:
                controller.selectCurrentMeasure();
                return unit;
            default:
                controller.stopConducting();
                return unit;
        }
    }
}
