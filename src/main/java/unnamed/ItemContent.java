package unnamed;

import kotlin.jvm.functions.Function1;

/** A lazy list's per-item function of the item alone, e.g. an item's key (SwitchLambda2 16). */
public interface ItemContent extends Function1 {
}
