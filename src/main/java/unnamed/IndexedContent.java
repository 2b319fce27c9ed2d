package unnamed;

import kotlin.jvm.functions.Function2;

/** A lazy list's per-item function of (index, item) over a List (SwitchLambda2 13). */
public interface IndexedContent extends Function2 {
}
