/*
 * Lists four function class kinds plus UNKNOWN, with a companion instance.
 */
package unnamed;

public enum FunctionClassKind {
    Function,
    SuspendFunction,
    KFunction,
    KSuspendFunction,
    UNKNOWN;

    public static final KindCompanion Companion = new KindCompanion();
}
