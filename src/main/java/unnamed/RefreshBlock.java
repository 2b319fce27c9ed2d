package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The settings screen's suspend lambda over its view model, picked by kind (constructor (vm,
 * completion, kind)); kind 3 is the Notavela sync (SettingsSyncKt.settingsSync): ScoreViewModel.refresh
 * (the notavela_sync row, after its "syncing" notice) and the start check for the notavela server
 * (ServerCheckLambda) launch it. No caller makes another kind.
 */
public class RefreshBlock implements Function2<CoroutineScope, Continuation<Object>, Object> {
    public final ScoreViewModel vm;
    public final byte kind;

    /** completion (null) is the suspend-lambda constructor's; vm and kind are kept. */
    public RefreshBlock(ScoreViewModel vm, Continuation<Object> completion, byte kind) {
        this.vm = vm;
        this.kind = kind;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<Object> continuation) {
        switch (this.kind) {
            case 3:
                return SettingsSyncKt.settingsSync(this.vm, continuation);
            default:
                throw new IllegalStateException("RefreshBlock kind " + this.kind);
        }
    }
}
