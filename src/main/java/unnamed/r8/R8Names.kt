package unnamed.r8

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

// kotlin's generic types under the shrunk names first-commit Kotlin files use (import them by name).

/** Continuation. */
typealias ee0 = Continuation<Any?>

/** Function2, the (receiver, continuation) shape of a suspend block. */
typealias kc1 = Function2<Any?, Any?, Any?>

/** Ref.ObjectRef, a captured var. */
typealias bw3 = Ref.ObjectRef<Any?>

/** ktor's OS_NAME (lower case), which escapeHostname checks for "windows". */
object yy0 {
    @JvmField val a: String = System.getProperty("os.name", "").lowercase(java.util.Locale.ROOT)
}

/** kotlinx.coroutines' delay (p) under its file facade's shrunk name (case 5 of ResumableTask). */
object zz3 {
    @JvmStatic fun p(timeMillis: Long, completion: ee0): Any? =
        unnamed.callSuspend(completion) { kotlinx.coroutines.delay(timeMillis) }
}
