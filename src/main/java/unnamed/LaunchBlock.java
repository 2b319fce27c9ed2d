package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import org.jetbrains.compose.resources.StringResource;

/**
 * The settings' no-capture message launch (the merged suspend lambda's constructor: arity,
 * completion, kind), whose kind 4 ScoreViewModel.launchIfEnabled launches once it has stopped a
 * running web server: settings_web_stopped_toast on the message line, shown as LaunchRequestBlock
 * shows every settings message. No file creates another kind.
 */
public final class LaunchBlock implements Function2<CoroutineScope, Continuation<Object>, Object> {
    public final byte kind;

    /** arity (2) and completion (null) are the suspend-lambda constructor's; only kind is kept. */
    public LaunchBlock(int arity, Continuation<Object> completion, byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<Object> continuation) {
        return new LaunchRequestBlock((StringResource) ScalarTypes.scalarLowerJ.getValue(), new Object[0], false, null).invoke(scope, continuation);
    }
}
