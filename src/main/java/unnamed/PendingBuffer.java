package unnamed;

import java.util.ArrayList;

/**
 * Two lists, items and pending, plus an active flag that starts true.
 */
public final class PendingBuffer {
    public final ArrayList items = new ArrayList<>();
    public final ArrayList pending = new ArrayList<>();
    public boolean active = true;
}
