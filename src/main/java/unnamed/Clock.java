package unnamed;

import androidx.compose.ui.platform.SoftwareKeyboardController;

/** The served software keyboard controller as a ClockSource: tick() shows the keyboard. */
public final class Clock implements ClockSource {
    public final SoftwareKeyboardController controller;

    public Clock(SoftwareKeyboardController controller) {
        this.controller = controller;
    }

    /** Shows the software keyboard (SwitchLambda2: D-pad center on a text field). */
    public final void tick() {
        controller.show();
    }
}
