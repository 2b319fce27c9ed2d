package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import kotlin.jvm.functions.Function1;

public interface ElementFinder {
    Collection findAll(RuleKind rule, Function1 predicate);

    void collectInto(RuleKind rule, ArrayList collected);

    boolean accepts(RuleKind rule);
}
