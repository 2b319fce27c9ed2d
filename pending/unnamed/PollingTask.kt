/*
 * Runs one of four actions on the source's state, chosen by a fixed mode and using a stored delay.
 */
package unnamed

class PollingTask(
    private val source: PollingSource,
    private val mode: Byte,
    private var delay: Long = 0L
) {

    // The mode selects which action runs on the source's state.
    suspend fun run(argument: Any?): Any? {
        return when (mode.toInt()) {
            0 -> {
                // Because mode is fixed per task, only mode 0 tasks ever change delay; the other
                // modes use the constructor value, which is zero by default.
                delay = (argument as PackedValue).value
                PollingActions.dispatch(source.state, delay)
            }
            1 -> {
                source.state.execute(InputPriority.UserInput, PollingBlock(delay, null))
                Unit
            }
            2 -> {
                source.state.finish(delay, true)
                Unit
            }
            else -> {
                source.state.finish(delay, false)
                Unit
            }
        }
    }
}
