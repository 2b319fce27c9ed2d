/*
 * Declares two separate do-nothing handlers; each lambda is its own object, so they differ by
 * reference.
 */
package io.ktor.network.sockets

internal val CLOSED: Function1<Throwable, Unit> = { }
internal val CLOSED_INVOKED: Function1<Throwable, Unit> = { }
