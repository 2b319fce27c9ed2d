package unnamed

/**
 * Pair-session coroutine bodies, selected by [type]: 17 = start this device as MAIN on [side]
 * (the restore at app start of a saved MAIN session).
 */
suspend fun SessionTaskCoroutine(type: Int, side: DeviceSide): Any? = when (type) {
    17 -> SessionController.startAsMain(side)
    else -> throw IllegalArgumentException("session task $type")
}
