package unnamed;

import java.util.HashMap;

/** A map whose users synchronize on {@code lock} (PositionStore's document cache). */
public final class LockedMap {
    public final Object lock = new Object();
    public final HashMap entries = new HashMap();
}
