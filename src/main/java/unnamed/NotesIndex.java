package unnamed;

import java.util.Map;
import java.util.Set;
import kotlin.Pair;

/**
 * The server's notes index (/api/v1/sync/notes/): the revision of each stored notes file by
 * (score id, kind), and the scores whose conductor notes this device may upload.
 */
public final class NotesIndex {
    public final Map<Pair<Long, String>, Integer> revisions;
    public final Set<Long> conductorScoreIds;

    public NotesIndex(Map<Pair<Long, String>, Integer> revisions, Set<Long> conductorScoreIds) {
        this.revisions = revisions;
        this.conductorScoreIds = conductorScoreIds;
    }
}
