/*
 * Runs an endless coroutine loop that waits for a CacheHolder to report work, runs one sync pass
 * through a ChannelSource over a fixed set of reusable lists and ObjectSets, then empties the
 * holder's pending references and posts a notifier action. The wait, the reference hand-off and
 * both companion helpers touch holder state only while holding owner.lock. clearCaches empties the
 * pass collections and discards or completes their entries. drainPending moves the holder's queued
 * inserts into a pending list.
 */
package unnamed

import java.util.ArrayList
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class CacheSyncJob(private val owner: CacheHolder) {

    /**
     * The loop has no exit, so this returns only through cancellation or an exception thrown out
     * of one of its calls.
     */
    suspend fun run(collector: ChannelSource) {
        // These lists and sets are created once and handed to every SyncPass, so a pass sees
        // whatever earlier passes left in them unless something clears them.
        val pendingKeys = ArrayList<Any>()
        val removedEntries = ArrayList<Any>()
        val staleEntries = ArrayList<Any>()
        val primaryCache = ObjectSet()
        val secondaryCache = ObjectSet()
        val tempCache = ObjectSet()
        val activeKeys: Set<Any> = ObjectSetView(tempCache)
        val scratchCache = ObjectSet()

        while (true) {
            synchronized(owner.lock) {}

            // Suspend until the holder reports work, unless it already has some.
            if (!owner.hasWork()) {
                // Work is checked again under the lock before the continuation is stored. If work
                // was reported after the unlocked check but before registration, the coroutine
                // resumes at once instead of staying parked. The resume itself runs after the lock
                // is released.
                suspendCancellableCoroutine<Unit> { continuation ->
                    val toResume = synchronized(owner.lock) {
                        if (owner.hasWork()) {
                            continuation
                        } else {
                            owner.workContinuation = continuation
                            null
                        }
                    }
                    toResume?.resume(Unit)
                }
            }

            // When recordChanges returns false, the loop goes back to waiting with no pass and no
            // release of references.
            if (!owner.recordChanges()) continue

            collector.awaitPass(
                SyncPass(
                    owner,
                    tempCache,
                    scratchCache,
                    pendingKeys,
                    removedEntries,
                    primaryCache,
                    staleEntries,
                    secondaryCache,
                    activeKeys
                )
            )

            // Take the pending references and their states out of the holder.
            val released = synchronized(owner.lock) {
                // Keys are copied into a list before pendingRefs is cleared so they can still be
                // walked. Each ref's state is removed from refStates and paired with it, then
                // refStates is cleared as a whole, which also drops states of refs that were not
                // pending. With no pending refs, the shared empty list is returned and refIndex,
                // refOwners and refStates are left untouched.
                val refs = owner.pendingRefs
                if (refs.size != 0) {
                    val keys = ObjectMapUtil.keyList(refs)
                    owner.pendingRefs.clear()
                    val index = owner.refIndex
                    (index.forward as ObjectMap).clear()
                    (index.reverse as ObjectMap).clear()
                    owner.refOwners.clear()
                    val result = ObjectList(keys.size)
                    val content = keys.content
                    val count = keys.size
                    for (i in 0 until count) {
                        val ref = content[i] as ItemRef
                        val state = owner.refStates.remove(ref)
                        result.add(Pair(ref, state))
                    }
                    owner.refStates.clear()
                    result
                } else {
                    ObjectLists.EMPTY
                }
            }
            val releasedContent = released.content
            val releasedCount = released.size
            for (i in 0 until releasedCount) {
                val pair = releasedContent[i] as Pair
                val ref = pair.first as ItemRef
                val state = pair.second as ItemState
            }

            // After every pass that got past recordChanges, the counter is reset to zero before
            // the action is posted.
            val notifier = owner.notifier
            (notifier.counter as AtomicCounter).set(0)
            (notifier.sink as EventSink).post(NotifierAction(7.toByte()))
        }
    }

    companion object {

        /**
         * Everything runs while holding holder.lock. Entries in stale, c1 and c4 are discarded and
         * removed from holder. Entries in c2 are completed but stay in holder. c3 is emptied
         * without touching its entries, and pending and removed are only cleared.
         */
        @JvmStatic
        fun clearCaches(
            holder: CacheHolder,
            pending: MutableList<Any>,
            removed: MutableList<Any>,
            stale: MutableList<Any>,
            c1: ObjectSet,
            c2: ObjectSet,
            c3: ObjectSet,
            c4: ObjectSet
        ) {
            synchronized(holder.lock) {
                pending.clear()
                removed.clear()
                stale.forEach { entry ->
                    (entry as CacheEntry).discard()
                    holder.remove(entry)
                }
                stale.clear()

                // Each metadata word describes a group of eight slots; a byte below 0x80 marks a full slot.
                val elements1 = c1.elements
                val metadata1 = c1.metadata
                val last1 = metadata1.size - 2
                if (last1 >= 0) {
                    var group = 0
                    while (true) {
                        var slot = metadata1[group]
                        // A group is skipped only when every byte has its top bit set and bit 0
                        // clear. All such bytes are at least 0x80, so none of them marks a full
                        // slot; any other group is scanned byte by byte.
                        if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            // The last group is scanned for seven slots and every earlier group
                            // for eight. For group 3 with last1 5, (3 - 5).inv() is 1, which
                            // shifts to 0 and gives 8. For group 5, the value is -1, which shifts
                            // to 1 and gives 7.
                            val count = 8 - ((group - last1).inv() ushr 31)
                            for (j in 0 until count) {
                                if ((slot and 0xffL) < 0x80L) {
                                    // Slot j of group g maps to element index g * 8 + j, so group
                                    // 2, slot 3 is element 19.
                                    val entry = elements1[(group shl 3) + j] as CacheEntry
                                    entry.discard()
                                    holder.remove(entry)
                                }
                                // Shifting right by one byte brings the next slot's metadata into
                                // the low byte tested above.
                                slot = slot shr 8
                            }
                            // A count below eight happens only on the last group, so the walk ends
                            // there.
                            if (count != 8) break
                        }
                        if (group == last1) break
                        group++
                    }
                }
                c1.clear()

                val elements2 = c2.elements
                val metadata2 = c2.metadata
                val last2 = metadata2.size - 2
                if (last2 >= 0) {
                    var group = 0
                    while (true) {
                        var slot = metadata2[group]
                        // This is the same walk as for c1, but each full entry of c2 is only
                        // completed, not discarded or removed from holder.
                        if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            val count = 8 - ((group - last2).inv() ushr 31)
                            for (j in 0 until count) {
                                if ((slot and 0xffL) < 0x80L) {
                                    (elements2[(group shl 3) + j] as CacheEntry).complete()
                                }
                                slot = slot shr 8
                            }
                            if (count != 8) break
                        }
                        if (group == last2) break
                        group++
                    }
                }
                c2.clear()

                c3.clear()

                val elements4 = c4.elements
                val metadata4 = c4.metadata
                val last4 = metadata4.size - 2
                if (last4 >= 0) {
                    var group = 0
                    while (true) {
                        var slot = metadata4[group]
                        if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            val count = 8 - ((group - last4).inv() ushr 31)
                            for (j in 0 until count) {
                                if ((slot and 0xffL) < 0x80L) {
                                    val entry = elements4[(group shl 3) + j] as CacheEntry
                                    entry.discard()
                                    holder.remove(entry)
                                }
                                slot = slot shr 8
                            }
                            if (count != 8) break
                        }
                        if (group == last4) break
                        group++
                    }
                }
                c4.clear()
            }
        }

        /**
         * The list is emptied first. Every queued insert is then appended under the lock and the
         * queue is cleared, so each queued item lands in pending once and a later call sees only
         * newer inserts.
         */
        @JvmStatic
        fun drainPending(pending: MutableList<Any>, holder: CacheHolder) {
            pending.clear()
            synchronized(holder.lock) {
                holder.queuedInserts.forEach { item ->
                    pending.add(item)
                }
                holder.queuedInserts.clear()
            }
        }
    }
}
