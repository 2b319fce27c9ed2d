package unnamed

import android.util.Log
import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Holds no state; both helpers are private and act only on their arguments, so the caller owns the
 * maps, lists and scope they touch.
 */
class UploadJob {

    /**
     * The three launches are children of the receiver scope and are not joined, so this returns,
     * and onComplete runs, after the fixed delay whatever their progress.
     */
    private suspend fun CoroutineScope.runListener(listener: Listener,
                                                   pr: PageSyncer,
                                                   prData: PageSyncer,
                                                   ps: PageSyncer,
                                                   downnsScript: PageSyncer,
                                                   policy: PageSyncer,
                                                   imageFrame: PageSyncer,
                                                   app: PageSyncer) {
        launch { FadeAction(pr) }
        launch { SuspendStateMachine(prData, ps) }
        launch { SuspendStep(downnsScript, policy, imageFrame, app) }
        delay(2500)
        listener.onComplete()
    }

    @OptIn(ExperimentalEncodingApi::class)
    private suspend fun handlePart(
        cache: CacheContext,
        part: PartName,
        fileNames: HashMap<Int, String>,
        uploadedFiles: ArrayList<FileHandle>,
    ) {
        try {
            when (part) {
                is EncodedNamePart -> {
                    // A name parameter of filename_3 yields index 3; a missing parameter or a
                    // non-numeric suffix returns early, and the finally block still disposes the
                    // part.
                    val index = part.disposition.value?.parameter("name")
                        ?.removePrefix("filename_")?.toIntOrNull() ?: return
                    val b64String = part.value
                    // On a decode failure the fallback value is still written below, so the index
                    // is present in fileNames even without a readable name.
                    val decoded = try {
                        Base64.decode(b64String).toString(Charsets.UTF_8)
                    } catch (e: Exception) {
                        val message = "Failed to decode Base64 filename: $b64String"
                        try {
                            // Log.e throws a RuntimeException when run off-device, such as in
                            // plain JVM tests.
                            Log.e("UploadServer", message, e)
                        } catch (logError: RuntimeException) {
                            // Fall back to stdout when Log cannot be used
                            println("E/UploadServer: $message \u2014 $e")
                        }
                        ""
                    }
                    // A repeated index overwrites the earlier name.
                    fileNames[index] = decoded
                }
                is FilePart -> {
                    val field = part.disposition
                    val name = field.value?.parameter("name") ?: return
                    if (name == "files") {
                        // Files are numbered by arrival, .upload_0.part then .upload_1.part; if a
                        // copy fails the list does not grow, so the next file reuses that name.
                        val fileIndex = uploadedFiles.size
                        val tempFile = FileHandle(cache.uploadDir, ".upload_${fileIndex}.part")
                        // A source of any other type throws ClassCastException here.
                        val channel = (part.provider.source as UploadRequest).channel
                        val buf = ByteArray(65536)
                        BufferedOutput(tempFile.sink()).use { out ->
                            while (true) {
                                // Only a negative count ends the loop; each pass writes exactly
                                // the n bytes read, at most 65536.
                                val n = ExceptionFactory.readAvailable(channel, buf, buf.size)
                                if (n < 0) break
                                out.write(buf, n)
                            }
                        }
                        uploadedFiles += tempFile
                    }
                }
                else -> return
            }
        } finally {
            // The part is always released, also when reading it fails
            part.dispose.invoke()
        }
    }
}
