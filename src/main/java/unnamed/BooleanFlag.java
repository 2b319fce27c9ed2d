package unnamed;

/**
 * The same captured boolean (kotlin's Ref.BooleanRef) as SessionRunCoroutine creates and reads it
 * (outcome.value); SuspendLambdaTask case 0 sets it as a ChangeFlag.
 */
public final class BooleanFlag extends ChangeFlag {
    public boolean getValue() {
        return this.changed;
    }
}
