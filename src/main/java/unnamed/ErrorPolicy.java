/*
 * Three error-handling levels, each carrying a label that getDescription returns; isIgnore and
 * isWarning test only for IGNORE and WARN.
 */
package unnamed;

public enum ErrorPolicy {
    IGNORE("ignore"),
    WARN("warn"),
    STRICT("strict");

    public static final PolicyCompanion Companion = new PolicyCompanion();
    public final String label;

    ErrorPolicy(String label) {
        this.label = label;
    }

    public final boolean isIgnore() {
        return this == IGNORE;
    }

    public final boolean isWarning() {
        return this == WARN;
    }

    public final String getDescription() {
        return this.label;
    }
}
