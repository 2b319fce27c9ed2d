package unnamed;

import kotlin.jvm.functions.Function2;

/** A lazy list's per-item function of (index, item), e.g. the key of an indexed item (SwitchLambda2 15). */
public interface IndexedItemContent extends Function2 {
}
