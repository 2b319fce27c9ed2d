package unnamed;

import java.util.List;
import java.util.Set;

/** One page of /api/v1/sync/scores/: its scores, every active id, and the next cursor. */
public final class ScoresPage {
    public final String cursor;
    public final boolean hasMore;
    public final List<RemoteScore> items;
    public final Set<Long> activeIds;

    public ScoresPage(String cursor, boolean hasMore, List<RemoteScore> items, Set<Long> activeIds) {
        this.cursor = cursor;
        this.hasMore = hasMore;
        this.items = items;
        this.activeIds = activeIds;
    }
}
