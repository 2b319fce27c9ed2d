package unnamed

/**
 * What the web server port dialog made of its input: a port inside PdfViewerPrefs.PORT_RANGE,
 * or why it was refused (each refusal has its own message).
 */
sealed interface PortResult {
    class Value(@JvmField val value: Int) : PortResult
}

/** The field was empty or blank. */
object PortEmpty : PortResult

/** The text is not a whole number. */
object PortParseFailed : PortResult

/** A number outside 1024 to 65535. */
object PortOutOfRange : PortResult
