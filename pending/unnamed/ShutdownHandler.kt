/*
 * Answers a shutdown call by logging it, creating a job and launching a SuspendBlock that carries
 * that job, the application, environment, handler, call and logger on a scope built from
 * DispatcherHolder.dispatcher. It then sends ResponseStatus.forShutdown and cancels the job in a
 * finally block once the send ends or fails. The companion's init builds a PluginRegistryKey named
 * shutdown.url for CommonUtils but keeps no reference to it.
 */
package unnamed

/**
 * Handles a call to the shutdown URL: logs it, starts the shutdown job and answers the caller.
 */
class ShutdownHandler(
    val url: String,
    val server: Server,
    val scope: (ShutdownExitCode, Int?) -> Unit
) {

    suspend fun handleShutdown(call: ReceiveBodyPipeline) {
        val application = call.application()
        val environment = application.environment
        val logger = environment.log as Logger3
        logger.info("Shutdown URL was called: server is going down")

        val completion = CompareHelper.newJob()
        CoroutineLaunch.launch(
            ScopeFactory.create(DispatcherHolder.dispatcher),
            null,
            null,
            SuspendBlock(completion, application, environment, this, call, logger, null),
            3
        )
        try {
            val status = ResponseStatus.forShutdown
            val statusClass = ReflectionFactory.factory.kotlinClass(ResponseStatus::class.java)
            // A failing typeOf is swallowed and gives a null type, so the response is still sent
            // with class information only.
            val statusType = try {
                ReflectionFactory.typeOf(ResponseStatus::class.java)
            } catch (e: Throwable) {
                null
            }
            call.sendBody(status, PluginTypeInfo(statusClass, false, statusType))
        } finally {
            // The job is cancelled even when sendBody throws.
            completion.cancel(null)
        }
    }

    companion object {
        init {
            val keyClass = ReflectionFactory.factory.kotlinClass(CommonUtils::class.java)
            val keyType = try {
                ReflectionFactory.typeOf(CommonUtils::class.java)
            } catch (e: Throwable) {
                null
            }
            PluginRegistryKey<CommonUtils>("shutdown.url", PluginTypeInfo(keyClass, false, keyType))
        }
    }
}
