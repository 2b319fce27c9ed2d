/*
 * Captures the nine arguments that Processor.render needs and replays them, with the composer
 * received at invoke time, returning Unit. The constructor's trailing int is not stored, so every
 * call derives its flags from the constant 32777.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class DelegatingInvoker implements Function2 {
    public final ProcessorState state;
    public final Config config;
    public final Function1 onFirst;
    public final Function1 onSecond;
    public final Dispatcher dispatcher;
    public final Producer producer;
    public final Listener leftListener;
    public final Listener rightListener;
    public final CoroutineScope scope;

    /**
     * Only the first nine parameters are kept; the order here fixes which listener becomes left
     * and which becomes right.
     */
    public DelegatingInvoker(ProcessorState state, Config config, Function1 function1, Function1 function12, Dispatcher dispatcher, Producer producer, Listener listener, Listener listener2, CoroutineScope coroutineScope2, int i) {
        this.state = state;
        this.config = config;
        this.onFirst = function1;
        this.onSecond = function12;
        this.dispatcher = dispatcher;
        this.producer = producer;
        this.leftListener = listener;
        this.rightListener = listener2;
        this.scope = coroutineScope2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer2 composer2 = ComposerImpl.of(obj);
        ((Integer) obj2).getClass();
        int updatedFlags = ResultUtils.updateFlags(32777);
        // Captured values go first, then the composer and the updated flags last, matching the
        // parameter order of Processor.render.
        Processor.render(this.state, this.config, this.onFirst, this.onSecond, this.dispatcher, this.producer, this.leftListener, this.rightListener, this.scope, composer2, updatedFlags);
        return Unit.INSTANCE;
    }
}
