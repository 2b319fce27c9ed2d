package unnamed

/**
 * How the viewer lays out the current score: one page, two pages or chosen from the screen
 * ([viewMode]), the share of the page cropped at the left and right ([marginX]) and at the top
 * and bottom ([marginY]), and the centre gap of a two-page view as a share of the view width.
 */
data class PageState(
    val viewMode: DisplayMode = DisplayMode.AUTO,
    val marginX: Float = 0f,
    val marginY: Float = 0f,
    val gap: Float = 0f,
)
