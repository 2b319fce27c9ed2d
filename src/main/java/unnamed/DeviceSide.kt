package unnamed

/** The side of a two-device spread, as the Kotlin callers name [Side]. */
typealias DeviceSide = Side
