package unnamed

internal class RetryWithBackoff(private val policy: RetryPolicy) : suspend (Primitive) -> Primitive {

    // Offers the value to the dispatcher before and after the policy consumes it;
    // returns the part of the input that ended up used.
    override suspend fun invoke(available: Primitive): Primitive {
        val dispatcher = policy.dispatcher
        val preConsumed = dispatcher.preConsume(available)
        val remaining = available - preConsumed
        val left = policy.consume(remaining)
        val postConsumed = policy.dispatcher.postConsume(remaining - left, left)
        // Adds back what postConsume took from the leftover, so the result is the input minus
        // whatever nobody used.
        return available - (left - postConsumed)
    }
}
