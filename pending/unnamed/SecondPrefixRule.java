/*
 * The single Kind named "SuspendFunction" under FqNames.ROOT, indexed one below FirstPrefixRule's
 * index.
 */
package unnamed;

public final class SecondPrefixRule extends Kind {
    public static final SecondPrefixRule INSTANCE = new SecondPrefixRule(FqNames.ROOT, "SuspendFunction", FirstPrefixRule.INSTANCE.index - 1);

    public SecondPrefixRule(RuleKind ruleKind, String str, int i) {
        super(ruleKind, str, i);
    }
}
