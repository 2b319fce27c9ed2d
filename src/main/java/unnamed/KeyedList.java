package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The list SwitchLambda case 0 collects into: each received value paired with its key ({@link KeyedValue}), in arrival order. */
public final class KeyedList {
    public final List<Keyed> _items = new ArrayList<>();
}
