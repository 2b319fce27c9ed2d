package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The settings' language pickers as the action switch (DispatchTask2 case 22) launches them:
 * kind 0 (app_language) runs LanguageLoader's loadLanguageList, kind 1 (voice_language) its
 * loadAppLanguages (the voice languages); each fills and shows the LanguageDialog.
 */
public final class LanguageTask extends SuspendLambda2 implements Function2 {
    public final SettingsController controller;
    public final byte kind;
    public Object scope;
    public int label;

    public LanguageTask(SettingsController controller, Continuation completion, byte kind) {
        super(2, completion);
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        LanguageTask task = new LanguageTask(this.controller, completion, this.kind);
        task.scope = value;
        return task;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LanguageTask) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0: {
                ResultChecks.throwOnFailure(result);
                CoroutineScope scope = (CoroutineScope) this.scope;
                this.label = 1;
                Object loaded = this.kind == 0
                        ? LanguageLoaderKt.loadLanguageList(scope, this.controller.vm, this)
                        : LanguageLoaderKt.loadAppLanguages(scope, this.controller.vm, this);
                if (loaded == suspended) {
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
        return Unit.INSTANCE;
    }
}
