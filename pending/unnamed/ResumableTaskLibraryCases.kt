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
import unnamed.r8.yy0
import unnamed.r8.zz3
import kotlinx.coroutines.Job as dv1
import io.ktor.server.engine.EngineConnectorConfig as vy0
import org.slf4j.Logger as kg2

/**
 * ResumableTask's cases 1, 6, 9, 13, 14, 16, 17, 18, 19, 20, 21, 22 (library copies: 20 is
 * compose-foundation's TextFieldSelectionManager.cut, 22 is compose-material3's ThumbNode.onAttach
 * press-interaction collection, 18 is kotlinx.coroutines' receiveCatching step with its
 * ChannelResult box; 1 and 21 are the same lock/collect shape over Compose node internals, 9
 * settles an Animatable held by a node (hq1.r) to 0 with spring(stiffness 400, threshold 0.5) and a
 * per-frame block (merged lambda x64 kind 26), 13 and 19 run coroutineScope over the merged lambdas
 * a1 kind 27 / sv kind 1, 16 stops a server's instances (each one's connection closed and its
 * executor shut down after the server job ends), 6, 14 and 17 are single suspend calls into
 * shrunk library facades (hh3.L.N0(target, 100), nx3.x(target, Long.MAX_VALUE), ga3.a.i(target)):
 * library internals, origin not pinned), which nothing in the app creates (kind 22's only creator
 * is AnimatedSizeNode, the ThumbNode copy that nothing creates; no file creates 1, 6, 9, 13, 14,
 * 16, 17, 18, 19, 20 or 21: every `ResumableTask(` in src and pending passes kind 4, 7, 10, 15 or
 * 22, and SuspendBlockLibraryCases' 5-argument `ResumableTask(aw, vg1, loader, null, 6)` is another
 * class of the same name); they wait here unbuilt because joining them needs Compose's private
 * node state (TextFieldSelectionManager's value/editable/onValueChange/handle state, the nodes'
 * interaction sources, locks and animatables), kotlinx's ChannelResult box, and the payload
 * classes (at, hq1, yo2, qs, yz2/uz2, ia3, tg0), facades (hh3, nx3, ga3, gm5, lw2, g24) and merged
 * lambdas (h10, ls0, x64, a1, sv) that exist nowhere (about 30 wrapper classes).
 */
class ResumableTaskLibraryCases(
    @JvmField val payload: Any?,
    completion: ee0?,
    @JvmField val kind: Byte
) : qr4(2, completion), kc1 {
    // Set before the block first suspends, so the next call resumes instead of starting again.
    @JvmField
    var resumed: Boolean = false

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        ResumableTaskLibraryCases(payload, completion as ee0, kind) as Continuation<Unit>

    /**
     * Each invoke builds a fresh task through create, so resumed always starts false and one task
     * is never reused for a second run.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? =
        (create(scope, completion as ee0) as ResumableTaskLibraryCases).invokeSuspend(Result.success(h75.a))

    /**
     * Each branch follows one pattern: the first call sets resumed before the suspending call, and
     * if that call suspends, the next call only checks the delivered result and goes on from that
     * point.
     */
    override fun invokeSuspend(outcome: Result<Any?>): Any? {
        val result = outcome.raw()
        return when (kind.toInt()) {
            1 -> {
                if (resumed) {
                    sx2.y(result)
                } else {
                    sx2.y(result)
                    // Three new holders are handed to the block that runs under the owner's lock,
                    // and the block fills them in there.
                    val first = bw3()
                    val second = bw3()
                    val third = bw3()
                    val owner = payload as fj0
                    val lock = owner.D.a
                    val block = h10(first, second, third, owner, 2.toByte())
                    resumed = true
                    if (cg4.j(lock, block, this) === xf0.COROUTINE_SUSPENDED) {
                        return xf0.COROUTINE_SUSPENDED
                    }
                }
                h75.a
            }
            6 -> {
                if (resumed) {
                    sx2.y(result)
                    result
                } else {
                    sx2.y(result)
                    val target = payload as at
                    resumed = true
                    hh3.L.N0(target, 100, this)
                }
            }
            9 -> {
                if (resumed) {
                    sx2.y(result)
                } else {
                    sx2.y(result)
                    val target = (payload as hq1).r as oe
                    // The animation settles to 0.0f using the spec built here, so a new call
                    // restarts from whatever value the target has at that moment.
                    val spec = pi0.Z(0.0f, 400.0f, 0.5f, 1)
                    resumed = true
                    if (lw2.d(target, 0.0f, spec, x64(26.toByte()), this) === xf0.COROUTINE_SUSPENDED) {
                        return xf0.COROUTINE_SUSPENDED
                    }
                }
                h75.a
            }
            13 -> {
                if (resumed) {
                    sx2.y(result)
                    result
                } else {
                    sx2.y(result)
                    val source = (payload as yo2).g
                    resumed = true
                    gm5.t(a1(source, null, 27.toByte()), this)
                }
            }
            14 -> {
                if (resumed) {
                    sx2.y(result)
                    result
                } else {
                    sx2.y(result)
                    val target = payload as qs
                    resumed = true
                    // Long.MAX_VALUE means the wait has no practical time limit; it ends only
                    // through the call completing or being cancelled.
                    nx3.x(target, Long.MAX_VALUE, this)
                }
            }
            16 -> {
                val server = payload as yz2
                // Each entry in x is closed and its executor shut down whether waiting on v ends
                // normally or throws, so instances are released in both cases.
                val instances = server.x
                if (!resumed) {
                    sx2.y(result)
                }
                try {
                    if (resumed) {
                        sx2.y(result)
                    } else {
                        val job = g24.G(server.v)
                        resumed = true
                        if (job.e0(this) === xf0.COROUTINE_SUSPENDED) {
                            return xf0.COROUTINE_SUSPENDED
                        }
                    }
                } catch (e: Throwable) {
                    for (entry in instances.entries) {
                        val instance = entry.value as uz2
                        instance.C.N()
                        instance.a.A().shutdown()
                    }
                    throw e
                }
                for (entry in instances.entries) {
                    val instance = entry.value as uz2
                    instance.C.N()
                    instance.a.A().shutdown()
                }
                h75.a
            }
            17 -> {
                if (resumed) {
                    sx2.y(result)
                } else {
                    sx2.y(result)
                    val handler = ga3.a
                    val target = payload as ia3
                    resumed = true
                    if (handler.i(target, this) === xf0.COROUTINE_SUSPENDED) {
                        return xf0.COROUTINE_SUSPENDED
                    }
                }
                h75.a
            }
            18 -> {
                val received: Any?
                if (resumed) {
                    sx2.y(result)
                    // On resume the result arrives wrapped in n10, so its a is taken out, to be
                    // wrapped again below just as on the direct path.
                    received = (result as n10).a
                } else {
                    sx2.y(result)
                    val channel = payload as tu3
                    resumed = true
                    received = channel.e(this)
                    if (received === xf0.COROUTINE_SUSPENDED) {
                        return xf0.COROUTINE_SUSPENDED
                    }
                }
                n10.a(received)
            }
            19 -> {
                if (resumed) {
                    sx2.y(result)
                } else {
                    sx2.y(result)
                    val target = payload as tg0
                    resumed = true
                    if (gm5.t(sv(target, null, 1.toByte()), this) === xf0.COROUTINE_SUSPENDED) {
                        return xf0.COROUTINE_SUSPENDED
                    }
                }
                h75.a
            }
            20 -> {
                val manager = payload as sw4
                if (resumed) {
                    sx2.y(result)
                } else {
                    sx2.y(result)
                    // The selection is taken only when it is not collapsed and h() allows it;
                    // otherwise nothing changes and nothing is copied.
                    var selected: bf? = null
                    // Removes the selected text from the field and moves the cursor to where it started
                    if (!by4.c(manager.l().b) && manager.h()) {
                        selected = jx2.k(manager.l())
                        val before = jx2.n(manager.l(), manager.l().a.q.length)
                        val after = jx2.m(manager.l(), manager.l().a.q.length)
                        val builder = ze(before)
                        builder.a(after)
                        val remaining = builder.e()
                        val cursor = by4.f(manager.l().b)
                        // The field keeps the text before and after the selection, and the cursor
                        // is set to f of the old selection, collapsed to one point.
                        val newValue = sw4.b(remaining, e13.a(cursor, cursor))
                        manager.c.invoke(newValue)
                        manager.r(kg1.None)
                        // The clipboard is written only when text was cut and a clipboard is
                        // present; this branch never suspends.
                        manager.a.e = true
                    }
                    if (selected != null) {
                        val clipboard = manager.g
                        if (clipboard != null) {
                            val clip = zz3.N(selected)
                            resumed = true
                            (clipboard as c7).a.z().setPrimaryClip(clip.a)
                        }
                    }
                }
                h75.a
            }
            21 -> {
                if (resumed) {
                    sx2.y(result)
                } else {
                    sx2.y(result)
                    val owner = payload as qe2
                    resumed = true
                    val ref = er2()
                    if (cg4.j(owner.a.a, ls0(ref, owner, 4.toByte()), this) === xf0.COROUTINE_SUSPENDED) {
                        return xf0.COROUTINE_SUSPENDED
                    }
                }
                h75.a
            }
            22 -> {
                if (resumed) {
                    sx2.y(result)
                } else {
                    sx2.y(result)
                    val ref = bw3()
                    val owner = payload as hz4
                    val lock = owner.D.a
                    val block = ls0(ref, owner, 7.toByte())
                    resumed = true
                    if (cg4.j(lock, block, this) === xf0.COROUTINE_SUSPENDED) {
                        return xf0.COROUTINE_SUSPENDED
                    }
                }
                h75.a
            }
            else -> throw IllegalStateException("kind $kind")
        }
    }
}
