package unnamed

/** kotlin's AutoCloseable.closeFinally close step. */
object ResourceClosers {
    @JvmStatic
    fun closeResource(resource: AutoCloseable) {
        resource.close()
    }
}
