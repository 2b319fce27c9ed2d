/*
 * Runs one of two startup checks as a coroutine body, chosen by kind and driven by the value held
 * in the serverType state. Kind 0 launches a ServerCheckLambda in the view model's scope, but only
 * when the state equals "notavela" and AppServices reports settings as set. Kind 1 calls the view
 * model's launchIfEnabled whenever the state is anything other than "web_server". create and
 * invoke both rebuild the lambda with the same view model and state, then run invokeSuspend with
 * Unit.
 */
package unnamed;
import androidx.compose.runtime.MutableState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class ServerStartupContinuation extends SuspendLambda2 implements Function2 {
    // Selects which startup check this lambda runs.
    public final byte kind;
    public final ScoreViewModel viewModel;
    public final MutableState serverType;

    public ServerStartupContinuation(ScoreViewModel scoreViewModel, MutableState serverType, Continuation continuation, byte kind) {
        super(2, continuation);
        this.kind = kind;
        this.viewModel = scoreViewModel;
        this.serverType = serverType;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Every kind other than 0 maps to 1, so a copy never carries any other kind.
        switch (this.kind) {
            case 0:
                return new ServerStartupContinuation(this.viewModel, this.serverType, continuation, (byte) 0);
            default:
                return new ServerStartupContinuation(this.viewModel, this.serverType, continuation, (byte) 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Each call runs on a new instance bound to the given continuation, not on this
                // one.
                return ((ServerStartupContinuation) create((CoroutineScopeOwner) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((ServerStartupContinuation) create((CoroutineScopeOwner) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        ScoreViewModel scoreViewModel = this.viewModel;
        MutableState serverTypeState = this.serverType;
        switch (this.kind) {
            case 0:
                // If the resumed result is a failure, this rethrows its exception before any check
                // runs.
                ResultKt.throwOnFailure(obj);
                // The state value is cast to String, so the state must hold a String or null.
                if (ObjectUtils.equal((String) serverTypeState.getValue(), "notavela") && AppServices.isSettingsSet()) {
                    BuildersKt2.launch$default(scoreViewModel.scope, null, null, new ServerCheckLambda(scoreViewModel, null, (byte) 3), 3);
                }
                return unit;
            default:
                ResultKt.throwOnFailure(obj);
                // The test is negated, so any value other than "web_server", including "notavela",
                // goes on to launchIfEnabled.
                if (!ObjectUtils.equal((String) serverTypeState.getValue(), "web_server")) {
                    scoreViewModel.launchIfEnabled();
                }
                return unit;
        }
    }
}
