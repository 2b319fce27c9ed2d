package unnamed

import android.util.Log

/*
 * PlayController's log calls. Log throws RuntimeException where the Android runtime is absent,
 * so each falls back to stdout, as the app's other log sites do.
 */

/** A debug log line under tag. */
fun logD(tag: String, message: String) {
    try {
        Log.d(tag, message)
    } catch (e: RuntimeException) {
        println("D/$tag: $message")
    }
}

/** A warning log line under tag. */
fun logW(tag: String, message: String) {
    try {
        Log.w(tag, message)
    } catch (e: RuntimeException) {
        println("W/$tag: $message")
    }
}

/** An info log line under tag. */
fun logI(tag: String, message: String) {
    try {
        Log.i(tag, message)
    } catch (e: RuntimeException) {
        println("I/$tag: $message")
    }
}
