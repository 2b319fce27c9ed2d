package unnamed;

/**
 * A boolean captured by a lambda and set from it (kotlin's Ref.BooleanRef) as SuspendLambdaTask case 0
 * names it: set when an animation run was stopped at a bound.
 */
public class ChangeFlag {
    public boolean changed;
}
