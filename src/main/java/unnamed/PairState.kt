package unnamed

/**
 * The pair session as [SessionController] shows it: this device's role (MAIN or PARTNER, null
 * when no session), the side of the spread it shows, whether a partner is paired, and the pairing
 * code the MAIN device shows and announces.
 */
data class PairState(
    val role: PartRole? = null,
    val side: Side? = null,
    val active: Boolean = false,
    val code: String? = null,
) {
    /** This state with only [active] changed (copy(active = ...)), for the Java callers. */
    fun withActive(active: Boolean): PairState = copy(active = active)
}
