package unnamed

/**
 * Counts a download's bytes into [written] and reports the percent of [total] to [progress]
 * (a SwitchLambda3 taking the percent) each time it changes; [lastPercent] holds the last one
 * reported. With no known total (below 1) nothing is reported.
 */
class DownloadProgress(
    private val written: LongHolder,
    private val total: Long,
    private val lastPercent: IntHolder,
    private val progress: SwitchLambda3,
) : (Long) -> Unit {
    override fun invoke(bytes: Long) {
        written.value += bytes
        if (total <= 0L) return
        val percent = (written.value * 100L / total).coerceIn(0L, 100L).toInt()
        if (percent != lastPercent.value) {
            lastPercent.value = percent
            progress.invoke(percent)
        }
    }
}
