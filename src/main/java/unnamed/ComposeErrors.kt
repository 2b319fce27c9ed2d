package unnamed

/** The Compose runtime's internal-error throw (composeRuntimeError), for code copied from the runtime. */
object ComposeErrors {
    @JvmStatic
    fun runtimeError(message: String): Nothing {
        throw IllegalStateException(
            "Compose Runtime internal error. Unexpected or incorrect use of the Compose internal runtime API ($message). " +
                "Please report to Google or use https://goo.gle/compose-feedback"
        )
    }
}
