package unnamed

/**
 * Kotlin function types over untyped values, as the merged Kotlin files pass lambdas and merged
 * lambda objects around (callers import them under their own names, e.g. Callback, BiCallback).
 */
typealias AnyFunction1 = (Any?) -> Any?

typealias AnyFunction2 = (Any?, Any?) -> Any?

/** A flow of untyped values. */
typealias AnyFlow = kotlinx.coroutines.flow.Flow<Any?>
