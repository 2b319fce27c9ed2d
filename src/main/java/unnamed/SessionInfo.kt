package unnamed

/** The host of the last pair session, as [SessionController] names [HostInfo]. */
typealias SessionInfo = HostInfo
