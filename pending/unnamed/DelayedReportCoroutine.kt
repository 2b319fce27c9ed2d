/*
 * Shows the fetched text for 5000 ms, adding the presenter's details on a new line when the flag
 * is set; a null source passes null.
 */
package unnamed

internal suspend fun delayedReportCoroutine(
    animator: MessagePresenter,
    result: ReportSource?,
    delayMs: Boolean
) {
    if (result == null) {
        animator.show(5000L, null)
        return
    }
    val text = result.fetch()
    val details = if (delayMs) {
        "\n" + animator.details()
    } else {
        ""
    }
    val detailedMessage = "\ud83c\udf99 $text$details"
    animator.show(5000L, detailedMessage)
}
