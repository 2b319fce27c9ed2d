package unnamed

class SuspendRunner(
    private val service: RunnerService,
    private val kind: Byte,
) {
    suspend operator fun invoke(scope: CoroutineScope2) {
        // Kind 0 runs the first task; every other value runs the second.
        when (kind.toInt()) {
            0 -> service.runFirst()
            else -> service.runSecond()
        }
    }
}
