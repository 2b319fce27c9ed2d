package unnamed

/** The action a close barrier runs once the last blocker leaves after close (Room's CloseBarrier closeAction). */
typealias GateOwner = () -> Unit
