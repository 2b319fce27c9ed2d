package unnamed
import androidx.compose.runtime.MutableState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield
import org.jetbrains.compose.resources.getString
import kotlin.coroutines.Continuation

/**
 * SuspendBlock's cases 0, 3 (ktor-server copies: Application's concurrent module loading, from
 * ApplicationEngineEnvironment/EmbeddedServer's module start, and ShutDownUrl's shutdown job), which
 * nothing in the app creates (case 0's constructor has no caller; case 3's only creator is
 * ShutdownHandler.kt, itself a dead library copy (ktor's ShutDownUrl) that nothing in src or pending
 * uses, outside the library screen's classes, whose call does not even fit the 6-argument
 * constructor); they wait here unbuilt because joining them needs ktor's Application, its monitor
 * events, LoadEntry/module loading and the shutdown call types under their decompiled names (about
 * 8 wrapper classes over ktor internals), and the lines name ViewerController where ktor's
 * Application stood.
 */
class SuspendBlockLibraryCases private constructor(
    private var switchIndex: Byte,
    private var capturedA: Any?,
    private var capturedB: Any?,
    private var capturedC: Any?,
    private var capturedD: Any?,
    private var capturedE: Any?,
    private var capturedF: Any?
) : suspend (CoroutineScope) -> Unit {

    constructor(list: ArrayList<LoadEntry>, vg1: ViewerController, list1: ArrayList<Throwable>, loader: ClassLoader) :
        this(0, list, list1, null, vg1, loader, null)

    constructor(n: ShutdownJob, vg1: ViewerController, bh1: CloseRequest, zg: ZoneGroup, xg1: CloseResult, kg: Logger) :
        this(3, bh1, zg, xg1, vg1, kg, n)

    override suspend fun invoke(scope: CoroutineScope) {
        when (switchIndex.toInt()) {
            0 -> {
                val vg1 = capturedD as ViewerController
                val list = capturedB as ArrayList<Throwable>
                val loader = capturedE as ClassLoader
                val tasks = ArrayList<Job>()
                for (aw in capturedA as ArrayList<LoadEntry>) {
                    tasks += scope.launch(block = ResumableTask(aw, vg1, loader, null, 6))
                }
                // Yielding lets the launched tasks start before the load error report is made.
                yield()
                vg1.errors.report(ErrorHandler.load, vg1)
                // All tasks finish before failures are read, so the list is complete when checked.
                tasks.joinAll()
                // Failures collected by the tasks are rethrown as one exception
                if (list.isNotEmpty()) {
                    val e = list.first()
                    // Every later failure is attached to the first as suppressed, so none is lost.
                    list.drop(1).forEach { e.addSuppressed(it) }
                    throw e
                }
            }
            3 -> {
                val zg = capturedB as ZoneGroup
                val exitHandler = zg.exitHandler
                val vg1 = capturedD as ViewerController
                try {
                    (capturedF as ShutdownJob).join()
                    vg1.errors.report(ErrorHandler.close, capturedA as CloseRequest)
                    vg1.shutdown()
                    zg.onClose.invoke(capturedC as CloseResult)
                    exitHandler.invoke(0)
                } catch (e: Exception) {
                    (capturedE as Logger).error("Exception occurred during shutdown!", e)
                    // Any exception in the close sequence ends with exit code 1 instead of 0.
                    exitHandler.invoke(1)
                }
            }
        }
    }
}
