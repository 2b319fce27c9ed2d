/*
 * A suspend lambda that walks each IntArray in source.ranges in steps of 6, with one counter that
 * keeps running across arrays. For every position where source.indexOf(counter) is not -1, it
 * emits that counter to the Stream collector. Before each emit, it saves the iterator, current
 * array, counter and offset in fields and sets resumed, so a suspended emit can continue from the
 * next position. The scan returns Unit once every array is exhausted.
 */
package unnamed

class IndexEmitter(
    val source: IndexSource,
    completion: Continuation<*>?
) : SuspendLambdaBase(completion),
    Function2<Any?, Any?, Any?> {

    /**
     * Each collection gets its own instance, so the cursor fields below are never shared between
     * two collectors.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> {
        val emitter = IndexEmitter(source, completion)
        emitter.collector = value
        return emitter
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val emitter = create(p1 as Stream, p2 as Continuation<*>) as IndexEmitter
        return emitter.invokeSuspend(Unit)
    }

    var collector: Any? = null
    var resumed = false
    var iterator: Iterator<*>? = null
    /**
     * current, index and offset record the array, counter and in-array position at the last emit;
     * they are read only on resumption.
     */
    var current: IntArray? = null
    var index = 0
    var offset = 0

    override fun invokeSuspend(result: Any?): Any? {
        val stream = collector as Stream
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val resuming = this.resumed
        val indexSource: IndexSource = source

        val iterator: Iterator<*>
        var counter: Int
        if (resuming) {
            if (!resuming) {
                Logger.log("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            var position = offset
            counter = index
            val range = this.current!!
            iterator = this.iterator!!
            throwOnFailure(result)
            // continue walking the array that was being scanned when the last emit suspended
            while (true) {
                // Step past the entry already emitted before testing. For example, after
                // suspending at offset 6 of a 14-element array, the next check is offset 12, and
                // then 18 ≥ 14 ends the array.
                position += 6
                counter += 6
                // Breaking out falls through to the outer loop, which takes the next array from
                // the saved iterator with the counter still running.
                if (position >= range.size) break
                if (indexSource.indexOf(counter) == -1) continue
                this.collector = stream
                this.iterator = iterator
                this.current = range
                this.index = counter
                this.offset = position
                this.resumed = true
                if (stream.emit(this, counter) === suspended) {
                    return suspended
                }
            }
        } else {
            throwOnFailure(result)
            iterator = indexSource.ranges.iterator()
            counter = 0
        }

        while (iterator.hasNext()) {
            // The counter is not reset per array. With ranges of sizes 12 and 6, the tested
            // counters are 0 and 6 in the first array and 12 in the second.
            val next = iterator.next() as IntArray
            var i = 0
            while (i < next.size) {
                if (indexSource.indexOf(counter) != -1) {
                    this.collector = stream
                    this.iterator = iterator
                    this.current = next
                    this.index = counter
                    this.offset = i
                    this.resumed = true
                    if (stream.emit(this, counter) === suspended) {
                        return suspended
                    }
                }
                i += 6
                counter += 6
            }
        }
        return Unit
    }
}
