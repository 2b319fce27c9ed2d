package unnamed

/**
 * Where a run's beat grid is pinned: beat [beat] sounds at [nanos] (System.nanoTime on the conductor),
 * bars start at [barBeat] and every [bpm] beats a minute from there.
 */
data class BeatAnchor(
    val beat: Long,
    val nanos: Long,
    val barBeat: Long,
    val bpm: Int,
) {
    init {
        // A non-positive tempo would give beats no length.
        require(bpm > 0) { "bpm $bpm" }
    }
}
