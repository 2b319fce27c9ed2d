package unnamed;

/**
 * A text field's software keyboard controller as the field state holds it (Compose's
 * SoftwareKeyboardController); the one SwitchLambda2 shows on D-pad center is a Clock.
 */
public interface ClockSource {
}
