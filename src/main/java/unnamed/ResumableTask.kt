/*
 * Runs one of several suspend blocks as a single coroutine state machine, with kind choosing the
 * block and payload holding the object it works on. invoke builds a fresh copy through create and
 * starts invokeSuspend. Each branch sets resumed and makes one suspending call on its first run;
 * if that call suspends, the same branch finishes on the next invokeSuspend using the delivered
 * result. Besides simple waits, the branches log server connector addresses, analyze a library
 * item's layout, update shared counters around a block, and look up the latest release tag from a
 * redirect.
 */
package unnamed

import android.util.Log
import java.io.IOException
import java.util.Locale
import kotlin.coroutines.Continuation
import unnamed.PluginHost as fx0
import unnamed.SuspendLambdaBase as qr4
import unnamed.r8.bw3
import unnamed.r8.ee0
import unnamed.r8.kc1
import unnamed.r8.m6
import unnamed.r8.rt
import unnamed.r8.z91
import unnamed.r8.a75
import unnamed.r8.f60
import unnamed.r8.p
import unnamed.r8.q
import unnamed.r8.vn
import unnamed.r8.w83
import unnamed.r8.x85
import unnamed.r8.zk3
import unnamed.r8.zn4
import unnamed.r8.f11
import unnamed.r8.fd
import unnamed.r8.qm2
import unnamed.r8.sl2
import unnamed.r8.ss
import unnamed.r8.v25
import unnamed.r8.vg
import unnamed.r8.yy0
import unnamed.r8.zz3
import unnamed.r8.a
import unnamed.r8.b
import unnamed.r8.bz2
import unnamed.r8.c
import unnamed.r8.e
import unnamed.r8.fx2
import unnamed.r8.gs4
import unnamed.r8.gx2
import unnamed.r8.k
import unnamed.r8.r
import unnamed.LibraryItem as cf3
import unnamed.Api as ng
import unnamed.ScoreLayoutStore as b74
import unnamed.PathFile as f51
import unnamed.ScoreMeasure as c74
import kotlinx.coroutines.Job as dv1
import io.ktor.server.engine.EngineConnectorConfig as vy0
import org.slf4j.Logger as kg2

// Coroutine body shared by several suspend blocks: kind selects the block, payload holds what it works on.
class ResumableTask(
    @JvmField val payload: Any?,
    completion: ee0?,
    @JvmField val kind: Byte
) : qr4(2, completion), kc1 {
    // Set before the block first suspends, so the next call resumes instead of starting again.
    @JvmField
    var resumed: Boolean = false

    /**
     * Builds a new instance with the same payload and kind and ignores value. The copy's resumed
     * flag starts false, so it runs its branch from the start.
     */
    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        ResumableTask(payload, completion as ee0, kind) as Continuation<Unit>

    /**
     * Always starts on a fresh copy from create, passing h75.a as the first result, so this
     * object's resumed flag is never reused across invocations.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? =
        (create(scope, completion as ee0) as ResumableTask).invokeSuspend(Result.success(h75.a))

    /**
     * Called once to start and again with the suspended call's outcome. resumed tells the two
     * calls apart, and kind picks the branch. Any kind not listed below, such as 1 or 6, takes the
     * release-lookup branch at the end.
     */
    override fun invokeSuspend(outcome: Result<Any?>): Any? {
        // The outcome is unwrapped once so each branch can hand it to sx2.y and read the resumed
        // value.
        val result = outcome.raw()
        return when (kind.toInt()) {
            0 -> {
                // Kind 0 returns whatever state.h(1, this) returns, which may be
                // COROUTINE_SUSPENDED. On resumption it returns the delivered result itself.
                if (resumed) {
                    sx2.y(result)
                    result
                } else {
                    sx2.y(result)
                    val state = (payload as ss).p
                    // resumed must be set before the call, because a suspending call re-enters
                    // invokeSuspend and must land on the resumed arm.
                    resumed = true
                    state.h(1, this)
                }
            }
            // Kinds 2, 3, 7, 8, 11, 23 and 24 share this shape: one suspending call on the first
            // run, then h75.a once it completes, whether directly or after resumption.
            2 -> {
                if (resumed) {
                    sx2.y(result)
                } else {
                    sx2.y(result)
                    val block = payload as m6
                    resumed = true
                    if (block.invoke(this) === xf0.COROUTINE_SUSPENDED) {
                        return xf0.COROUTINE_SUSPENDED
                    }
                }
                h75.a
            }
            3 -> {
                if (resumed) {
                    sx2.y(result)
                } else {
                    sx2.y(result)
                    val target = payload as vg
                    resumed = true
                    if (target.s(this) === xf0.COROUTINE_SUSPENDED) {
                        return xf0.COROUTINE_SUSPENDED
                    }
                }
                h75.a
            }
            // Kind 4 gets the connector list from engine.m.d.p and logs one "Responding at" line
            // for each connector.
            4 -> {
                val engine = payload as fx0
                val connectors: Any?
                if (resumed) {
                    sx2.y(result)
                    connectors = result
                } else {
                    sx2.y(result)
                    val source = engine.m
                    resumed = true
                    connectors = source.d.p(this)
                    if (connectors === xf0.COROUTINE_SUSPENDED) {
                        return xf0.COROUTINE_SUSPENDED
                    }
                }
                for (connector in connectors as Iterable<vy0>) {
                    var address = connector.c()
                    if (address == null) {
                        val builder = StringBuilder(connector.type.a.lowercase(Locale.ROOT)).append("://")
                        var host = connector.a()
                        if (kp4.V(yy0.a, "windows", false) && host == "0.0.0.0") {
                            host = "127.0.0.1"
                        }
                        address = builder.append(host).append(':').append(connector.b()).toString()
                    }
                    (engine.c.r as kg2).f("Responding at $address")
                }
                h75.a
            }
            // Kind 5 suspends through zz3.p with 2500L. On both the direct and the resumed path it
            // then clears the payload's f.value to null.
            5 -> {
                if (resumed) {
                    sx2.y(result)
                } else {
                    sx2.y(result)
                    resumed = true
                    if (zz3.p(2500L, this) === xf0.COROUTINE_SUSPENDED) {
                        return xf0.COROUTINE_SUSPENDED
                    }
                }
                (payload as f11).f.value = null
                h75.a
            }
            7 -> {
                if (resumed) {
                    sx2.y(result)
                } else {
                    sx2.y(result)
                    val target = payload as z91
                    resumed = true
                    if (k8.l(target, null, this) === xf0.COROUTINE_SUSPENDED) {
                        return xf0.COROUTINE_SUSPENDED
                    }
                }
                h75.a
            }
            8 -> {
                if (resumed) {
                    sx2.y(result)
                } else {
                    sx2.y(result)
                    val job = payload as dv1
                    resumed = true
                    if (job.e0(this) === xf0.COROUTINE_SUSPENDED) {
                        return xf0.COROUTINE_SUSPENDED
                    }
                }
                h75.a
            }
            // Kind 10 analyzes a library item's layout. It returns an updated item, or null when
            // the item has no r or the analysis fails.
            10 -> {
                val entry = payload as cf3
                val path = if (resumed) {
                    null
                } else {
                    sx2.y(result)
                    // Returns null before resumed is set and before any suspending call, so no
                    // resumption follows.
                    entry.r ?: return null
                }
                // The resumed arm also runs inside the try, so an exception from sx2.y on
                // resumption is logged and turned into null like a failed analysis.
                val items: List<*>? = try {
                    val value = if (path == null) {
                        sx2.y(result)
                        result
                    } else {
                        val repository = ng.e()
                        val source = f51(entry.b)
                        // resumed is set only once a path exists and the layout call is really
                        // about to run.
                        resumed = true
                        b74.a.a(repository.a, path, source, b74.c, this).also {
                            if (it === xf0.COROUTINE_SUSPENDED) return it
                        }
                    }
                    value as List<*>
                } catch (e: Exception) {
                    // The log message names the item through entry.a.
                    val message = bz2.o("Error analyzing layout for ", entry.a)
                    try {
                        Log.e("LibraryLoader", message, e)
                    } catch (logError: RuntimeException) {
                        // android.util.Log is unavailable outside a device
                        println(bz2.p("E/LibraryLoader: ", message, " \u2014 $e"))
                    }
                    null
                }
                // A failed analysis gives a null result instead of an item with a stale flag.
                if (items == null) {
                    return null
                }
                // The flag is true if at least one measure has a non-null k. For example, an empty
                // list gives false, and a list whose second measure has k set gives true.
                cf3.a(entry, null, null, items.any { (it as c74).k != null }, 786431)
            }
            11 -> {
                if (resumed) {
                    sx2.y(result)
                } else {
                    sx2.y(result)
                    val target = payload as sl2
                    resumed = true
                    if (target.c(this) === xf0.COROUTINE_SUSPENDED) {
                        return xf0.COROUTINE_SUSPENDED
                    }
                }
                h75.a
            }
            // Kind 12 drives the payload's animatable d toward 0.0f through fd.a and then returns
            // h75.a.
            12 -> {
                if (resumed) {
                    sx2.y(result)
                } else {
                    sx2.y(result)
                    val animatable = (payload as qm2).d
                    resumed = true
                    if (fd.a(animatable, 0.0f, null, null, this, 14) === xf0.COROUTINE_SUSPENDED) {
                        return xf0.COROUTINE_SUSPENDED
                    }
                }
                h75.a
            }
            // Kind 15 runs the fx2 block and returns its gs4. Returning COROUTINE_SUSPENDED from
            // inside the try skips both catch and the updates below, so gx2 changes only when the
            // block finishes.
            15 -> {
                if (!resumed) {
                    sx2.y(result)
                }
                val outcome: gs4
                try {
                    val value = if (resumed) {
                        sx2.y(result)
                        result
                    } else {
                        val block = payload as fx2
                        resumed = true
                        block.invoke(this).also {
                            if (it === xf0.COROUTINE_SUSPENDED) return it
                        }
                    }
                    outcome = value as gs4
                } catch (e: Throwable) {
                    // On failure the same updates run before rethrowing: d is set to false and f
                    // goes up by one, for example from 3 to 4.
                    gx2.d.i(null, false)
                    val counter = gx2.f
                    counter.i(null, (counter.value as Number).toInt() + 1)
                    throw e
                }
                // On success, gx2.d is set to false and gx2.f is incremented, matching the failure
                // path so the counter moves once per finished block.
                gx2.d.i(null, false)
                val counter = gx2.f
                counter.i(null, (counter.value as Number).toInt() + 1)
                outcome
            }
            23 -> {
                if (resumed) {
                    sx2.y(result)
                } else {
                    sx2.y(result)
                    val block = payload as rt
                    resumed = true
                    if (block.invoke(this) === xf0.COROUTINE_SUSPENDED) {
                        return xf0.COROUTINE_SUSPENDED
                    }
                }
                h75.a
            }
            24 -> {
                if (resumed) {
                    sx2.y(result)
                } else {
                    sx2.y(result)
                    val target = payload as v25
                    resumed = true
                    if (target.g(this) === xf0.COROUTINE_SUSPENDED) {
                        return xf0.COROUTINE_SUSPENDED
                    }
                }
                h75.a
            }
            else -> {
                // Handles every other kind: it requests repoUrl/releases/latest and turns the
                // response into the latest release tag for zk3.q.
                val checker = payload as vn
                val repoUrl = checker.s as String
                if (!resumed) {
                    sx2.y(result)
                }
                val location: String?
                try {
                    val response = if (resumed) {
                        sx2.y(result)
                        result
                    } else {
                        val latestUrl = repoUrl + "/releases/latest"
                        resumed = true
                        checker.k(latestUrl, this).also {
                            if (it === xf0.COROUTINE_SUSPENDED) return it
                        }
                    }
                    // The response pairs a status code in p with a location in q.
                    val pair = response as w83<*, *>
                    val status = (pair.p as Number).toInt()
                    var target = pair.q as String?
                    // Only a redirect carries the location of the latest release
                    if (300 > status || status >= 400) {
                        // Example: 302 keeps the location, 404 clears it, 429 throws the B error,
                        // and 500 throws the O error carrying 500.
                        if (status != 404) {
                            if (status == 429) {
                                throw x85(a75(zn4.B.value))
                            }
                            throw x85(a75(zn4.O.value, status))
                        }
                        // A 404 is not thrown here. With no location it falls through to the J
                        // error below.
                        target = null
                    }
                    location = target
                } catch (e: IOException) {
                    // I/O failures while fetching become the G error, with the cause attached.
                    throw x85(a75(zn4.G.value), e)
                }
                var tag: String? = null
                if (location != null) {
                    // The candidate is cut from the location around the "/releases/tag/" marker
                    // and the '?' and '#' characters, then passed through f60.e.
                    val candidate = f60.e(0, 0, 11, kp4.D0(kp4.D0(kp4.z0(location, "/releases/tag/", ""), '?'), '#'))
                    if (candidate != null && !kp4.i0(candidate)) {
                        tag = candidate
                    }
                }
                // A missing location, a null candidate or one rejected by kp4.i0 all end in the J
                // error.
                if (tag == null) {
                    throw x85(a75(zn4.J.value))
                }
                try {
                    // zk3.q's result is the branch result. An IllegalArgumentException from it
                    // becomes the P error, with the cause kept.
                    zk3.q(repoUrl, tag)
                } catch (e: IllegalArgumentException) {
                    throw x85(a75(zn4.P.value), e)
                }
            }
        }
    }
}
