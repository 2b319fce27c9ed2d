package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;

/**
 * The launched suspend lambdas whose bodies are the steps in SuspendStateMachine.kt; {@code stepId}
 * selects the step, and first and second are its two captured arguments.
 */
public final class SuspendStateMachine extends SuspendLambda2 implements Function2 {
    public final byte stepId;
    public final Object first;
    public final Object second;
    public int label;

    public SuspendStateMachine(Object first, Object second, Continuation continuation, byte stepId) {
        super(2, continuation);
        this.stepId = stepId;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SuspendStateMachine(this.first, this.second, continuation, this.stepId);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SuspendStateMachine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (this.label != 0) {
            ResultKt.throwOnFailure(result);
            return Unit.INSTANCE;
        }
        ResultKt.throwOnFailure(result);
        this.label = 1;
        Object outcome;
        switch (this.stepId) {
            case 2:
                // MultiTaskCoroutine task 1: stop the replaced blink job, then run the blink loop
                outcome = SuspendStateMachineKt.jobProgressStep((Job) this.first, (TaskRef) this.second, this);
                break;
            case 9:
                // VoiceCommandHandler.onRoomUpdate: the pair partner's START, LISTEN or STOP on the MAIN's follower
                outcome = SuspendStateMachineKt.spreadTaskStep((ProcessorState) this.first, (SpreadTask) this.second, this);
                break;
            case 14:
                // MenuActionHandler TWO_PAGE: store the toggled view mode and lay the pages out again
                outcome = SuspendStateMachineKt.viewerLayoutStep((ViewerController) this.first, (DisplayMode) this.second, this);
                break;
            default:
                throw new IllegalStateException("no step " + this.stepId);
        }
        if (outcome == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }
}
