package unnamed

/** A device's part in the pair session (MAIN or PARTNER), as the Kotlin callers name [PartRole]. */
typealias SessionRole = PartRole
