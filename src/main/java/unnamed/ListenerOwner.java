package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Holder of listener functions; ActionDispatcher kind 24 is its bound "add a listener" reference
 * (nothing builds that kind, and no reader of the list survived).
 */
public final class ListenerOwner {
    public final List listeners = new ArrayList();
}
