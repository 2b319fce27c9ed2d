package unnamed

/** What a two-page view does when the player reaches a page. */
sealed interface FlipPlan

/** The page is already on screen. */
class FlipImmediate : FlipPlan

/** The view is to turn to [range], the spread holding the page. */
class FlipScheduled(val range: PageRange) : FlipPlan

/** Nothing to do. */
object FlipNone : FlipPlan

/**
 * Plans the turn to [target] from the [visible] spread: nothing to turn when it is shown, else the
 * reading-order spread that holds it (an even page and the one after it).
 */
fun planFlip(visible: PageRange, target: Int, total: Int): FlipPlan {
    if (target < 0 || target >= total) return FlipNone
    if (target in visible) return FlipImmediate()
    val start = target - target % 2
    val landing = PageRange(start, (start + 1).takeIf { it < total })
    return if (landing == visible) FlipNone else FlipScheduled(landing)
}
