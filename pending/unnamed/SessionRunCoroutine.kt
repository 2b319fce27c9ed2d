/*
 * Runs one animation on the owner from an initial velocity toward the source's target value. It
 * works on a snapshot of the owner's internal state and returns that snapshot with the end reason.
 * The owner is marked running before animating, and its animation is ended on both normal return
 * and cancellation.
 */
package unnamed

import java.util.concurrent.CancellationException

internal suspend fun sessionRunCoroutine(
    owner: Animator,
    input: Any?,
    source: AnimationSource,
    limit: Long,
    block: Function1<Any?, Any?>
): AnimationResult {
    try {
        owner.internalState.velocityVector = owner.typeConverter.convertToVector.invoke(input) as TrackMap;
        val shouldContinue = source.targetValue;
        owner.targetValueState.setValue(shouldContinue);
        owner.runningState.setValue(true);

        val src = owner.internalState;
        val saved = src.valueState.getValue();
        val currentTracks = src.velocityVector.copy();
        val persisted = src.lastFrameTimeNanos;
        val requestedChannels = src.isRunning;
        val snapshot = AnimationState(src.typeConverter, saved, currentTracks, persisted, Long.MIN_VALUE, requestedChannels);

        val outcome = BooleanFlag();
        val task = SuspendLambdaTask(owner, snapshot, block, outcome, 0);

        ButtonLayout.animate(snapshot, source, limit, task);

        // A set flag after animate maps to BoundReached; otherwise the run counts as Finished.
        val reason = if (outcome.value) {
            EndReason.BoundReached
        } else {
            EndReason.Finished
        };

        owner.endAnimation();
        return AnimationResult(snapshot, reason);
    } catch (e: CancellationException) {
        // The animation is ended before the cancellation is passed on
        owner.endAnimation();
        throw e;
    }
}
