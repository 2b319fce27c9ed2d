package unnamed

/** The viewer's name for a score's stored display mode. */
typealias ViewMode = DisplayMode
