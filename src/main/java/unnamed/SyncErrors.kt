package unnamed

/**
 * The text shown for a failed sync item: the failure's own text when it carries one (ApiException,
 * SyncException), else its message, else its class name.
 */
fun errorText(e: Throwable): Any = when (e) {
    is ApiException -> e.uiText
    is SyncException -> e.userMessage
    else -> e.message ?: e.javaClass.simpleName
}
