package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import org.jetbrains.compose.resources.StringResource;

/**
 * Suspend lambdas merged into one class; kind picks which body runs. Kind 6 is the reset dialog's
 * Reset button (TtsSettingsActions 4, settings key reset_display_modes): on the IO dispatcher every
 * score's saved display mode goes back to the default (UserPreferencesDao.resetDisplayModes), then
 * settings_reset_display_modes_done (or _error when the database write fails) is shown, the rows
 * are refreshed and the dialog is closed (its button has its own action, so it does not dismiss it).
 * The other kinds (LaunchAction 1/2, SwipeDirectionAction 5) are their callers' and not written here.
 */
public final class SuspendTask extends SuspendLambda2 implements Function2 {
    public final Object target;
    public final byte kind;
    public int label;

    /** completion is the suspend-lambda constructor's. */
    public SuspendTask(Object target, Continuation completion, byte kind) {
        super(2, completion);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SuspendTask(this.target, completion, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SuspendTask) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.kind) {
            case 6:
                return resetDisplayModes(result);
            default:
                throw new IllegalStateException("SuspendTask: no case " + this.kind);
        }
    }

    private Object resetDisplayModes(Object result) {
        ScoreViewModel vm = (ScoreViewModel) this.target;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        boolean failed = false;
        switch (this.label) {
            case 0:
                ResultChecks.throwOnFailure(result);
                this.label = 1;
                try {
                    result = BuildersKt.withContext(Dispatchers.getIO(), (Function2) (scope, continuation) -> {
                        kr.caldavel.notavela.database.MusicDatabase.Companion.getInstance().getUserPreferencesDao().resetDisplayModes(System.currentTimeMillis());
                        return Unit.INSTANCE;
                    }, this);
                } catch (Exception e) {
                    failed = true;
                    break;
                }
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                try {
                    ResultChecks.throwOnFailure(result);
                } catch (Exception e) {
                    failed = true;
                }
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        StringResource text = failed ? (StringResource) ConstantRegistry.indexedSource9.getValue() : (StringResource) ConstantRegistry.indexedSource7.getValue();
        vm.launchRequest(text, new Object[0], false);
        vm.onSave.invoke();
        vm.onError.invoke();
        return Unit.INSTANCE;
    }
}
