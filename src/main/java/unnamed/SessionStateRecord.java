package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The ensemble session state in its older shape, as the older session steps in LazyServiceProvider
 * and TaggedLambda still read and replace it: the role, whether the performer is connected, the
 * client's id, whether the session has started, and the chunked-transfer flag. {@link #sessionState}
 * holds the current record; {@link EnsembleSession#state} is the state the screens observe.
 */
public final class SessionStateRecord {
    public static final MutableStateFlow<SessionStateRecord> sessionState =
            StateFlowKt.MutableStateFlow(new SessionStateRecord(null, false, "", false, false));

    public final Object role;
    public final boolean connected;
    public final String clientId;
    public final boolean started;
    public final boolean videoChunk;

    public SessionStateRecord(Object role, boolean connected, String clientId, boolean started, boolean videoChunk) {
        this.role = role;
        this.connected = connected;
        this.clientId = clientId;
        this.started = started;
        this.videoChunk = videoChunk;
    }

    /**
     * A copy with the given fields replaced: bit i of keep (role = bit 1 ... videoChunk = bit 5)
     * set keeps the record's own value of that field instead of the argument.
     */
    public static SessionStateRecord copy(SessionStateRecord value, Object role, boolean connected, String clientId,
            boolean started, boolean videoChunk, int keep) {
        return new SessionStateRecord(
                (keep & 2) != 0 ? value.role : role,
                (keep & 4) != 0 ? value.connected : connected,
                (keep & 8) != 0 ? value.clientId : clientId,
                (keep & 16) != 0 ? value.started : started,
                (keep & 32) != 0 ? value.videoChunk : videoChunk);
    }

    @Override
    public final String toString() {
        return "SessionStateRecord(role=" + this.role + ", connected=" + this.connected + ", clientId=" + this.clientId
                + ", started=" + this.started + ", videoChunk=" + this.videoChunk + ")";
    }
}
