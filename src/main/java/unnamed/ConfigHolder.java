/*
 * Plain mutable holder for a TriState2 settings value and two boolean flags.
 */
package unnamed;

public final class ConfigHolder extends ErrorHandler {
    public TriState2 settings;
    public boolean visible;
    public boolean enabled;
}
