package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine body that hashes the score a conductor opens, for the ensemble's file_change
 * (AppHelpers.notifyFileChanged, run on the IO dispatcher): the file's SHA-256 as hex, or null
 * when it can't be read (the message then goes without sha256).
 */
fun FileHashBlock(path: String, completion: Any?, kind: Byte): suspend CoroutineScope.() -> String? = {
    try {
        PathFile(path).digestHex()
    } catch (e: Exception) {
        null
    }
}
