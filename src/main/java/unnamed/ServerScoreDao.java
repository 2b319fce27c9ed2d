package unnamed;

/**
 * Scores that sync downloaded from the server (server_scores): saved by server id
 * (insert-or-replace) and looked up by it, to see which version is on the device.
 */
public interface ServerScoreDao {
    ServerScoreEntity findById(long serverId);

    void insert(ServerScoreEntity serverScore);

    /** Every stored server score (the sync's record list). */
    java.util.List<ServerScoreEntity> getAll();

    /** Removes the record of this server id. */
    void deleteById(long serverId);
}
