package unnamed

/**
 * A synced score as note sync reads it (ScoreNoteSync): the Room `server_scores` row, under the
 * names note sync uses.
 */
typealias RemoteRecord = ServerScoreEntity

/** The score's id on the server. */
val ServerScoreEntity.id: Long get() = serverId

/** Hidden (detached) from the library; its notes are left alone. */
val ServerScoreEntity.deleted: Boolean get() = hidden

/** The ensemble the score belongs to; only such scores have conductor notes. */
val ServerScoreEntity.conductor: Long? get() = ensembleId

/** The name sent along with the notes. */
val ServerScoreEntity.scoreName: String? get() = title
