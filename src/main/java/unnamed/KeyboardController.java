package unnamed;

import androidx.compose.ui.platform.SoftwareKeyboardController;

/** The software keyboard of a text field (ui's SoftwareKeyboardController: show and hide). */
public interface KeyboardController extends SoftwareKeyboardController {
}
