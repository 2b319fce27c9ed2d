package unnamed

/**
 * The ensemble session as the screens see it ([EnsembleSession.state]): this device's role, whether
 * a performer is connected to its conductor, and whether it is still looking for conductors.
 */
data class SessionStateValue(
    val role: Role = Role.NONE,
    val connectedToConductor: Boolean = false,
    val isScanning: Boolean = false,
)

/** No ensemble: neither conductor nor performer. */
val InactiveState = SessionStateValue()
