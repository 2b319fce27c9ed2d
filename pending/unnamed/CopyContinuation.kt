/*
 * Copies an HTTP call's body into a file sink while a CountingTask tracks bytes and progress, then
 * rethrows any failure and sends one final progress report.
 */
package unnamed

class CopyContinuation(
    val  config: TimeoutConfig,
    val context: ContextHolder,
    val sourceFactory: PathFile,
    val   progressCallback: ProgressCallback
) {
    suspend fun invoke(call: HttpCall) {

        var error: Throwable? = null

        // A missing or non-positive reported length falls back to the configured default
        val total = MathUtils.contentLength(call).let { it?.takeIf { it > 0L } ?: config.defaultLength }
        val sink = BufferSink(context)
        val bytesWritten = LongRef()
        val lastReported = LongRef().apply { value = -1 }
        val fileHandle = sourceFactory.getFileHandle()
        val fileSink =BufferSink(fileHandle)
        try {
            val task = CountingTask(sink, bytesWritten, lastReported, progressCallback, total)
            CoreUtils.transfer(call, fileSink, task)
            try {
                fileSink.close()
            } catch (e: Throwable) {
                // A close failure alone still fails the call.
                error = e
            }

        } catch (e: Throwable) {
            error = e
            try {
                fileSink.close()
            } catch (e1: Throwable) {
                // When closing also fails after a transfer failure, that error is attached as
                // suppressed, so the transfer error is the one thrown.
                DelayUtils.addSuppressed(error, e1)
            }
        }

        // Rethrowing here skips the flush and the final callback, so the last progress report
        // happens only on success.
        error?.let { throw it }
        sink.flush()
        val count = bytesWritten.value
        progressCallback.invoke(count,total)
    }
}
