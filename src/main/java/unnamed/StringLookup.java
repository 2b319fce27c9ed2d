package unnamed;

import org.jetbrains.compose.resources.StringResource;

/**
 * The label of a stored phone orientation value (pref phone_orientation), for the settings
 * screen's orientation choices: settings_orientation_auto / _landscape / _portrait.
 */
public final class StringLookup {
    private StringLookup() {
    }

    public static StringResource resourceFor(String orientation) {
        switch (orientation) {
            case "auto":
                return (StringResource) ConstantRegistry.keyedSource2.getValue();
            case "landscape":
                return (StringResource) ConstantRegistry.keyedSource13.getValue();
            case "portrait":
                return (StringResource) ConstantRegistry.keyedSource25.getValue();
            default:
                throw new IllegalArgumentException("Unknown orientation: " + orientation);
        }
    }
}
