package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import org.jetbrains.compose.resources.StringResource;
import org.jetbrains.compose.resources.StringResourcesKt;

/**
 * The settings screen's message launch (ScoreViewModel.launchRequest): resolves the string
 * resource with its arguments, then shows the text on the message line, for the longer time when
 * {@link #longDisplay} is set.
 */
public final class LaunchRequestBlock extends SuspendLambda2 implements Function2 {
    public final StringResource titleRes;
    public final Object[] args;
    public final boolean longDisplay;
    public int label;

    public LaunchRequestBlock(StringResource titleRes, Object[] args, boolean longDisplay, Continuation completion) {
        super(2, completion);
        this.titleRes = titleRes;
        this.args = args;
        this.longDisplay = longDisplay;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new LaunchRequestBlock(this.titleRes, this.args, this.longDisplay, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LaunchRequestBlock) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0: {
                ResultChecks.throwOnFailure(result);
                Object[] formatArgs = this.args;
                this.label = 1;
                result = StringResourcesKt.getString(this.titleRes, java.util.Arrays.copyOf(formatArgs, formatArgs.length), this);
                if (result == suspended) {
                    return suspended;
                }
                break;
            }
            case 1:
                ResultChecks.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        MessageBar.show((String) result, this.longDisplay);
        return Unit.INSTANCE;
    }
}
