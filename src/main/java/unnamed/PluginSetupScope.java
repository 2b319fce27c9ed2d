package unnamed;

import io.ktor.client.HttpClient;
import io.ktor.util.AttributeKey;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * What a client plugin's setup block runs against (ktor's ClientPluginBuilder): the plugin key,
 * the client, the configuration, the hooks the block adds (installed on the client afterwards, in
 * order) and the handler to run when the client closes.
 */
public final class PluginSetupScope {

    static final Function0<Object> NO_CLOSE = () -> Unit.INSTANCE;

    public final AttributeKey<Object> key;

    public final HttpClient client;

    public final Object config;

    public final ArrayList<HookBinding> hooks = new ArrayList<>();

    public Function0<Object> onClose = NO_CLOSE;

    public PluginSetupScope(AttributeKey<Object> key, HttpClient client, Object config) {
        this.key = key;
        this.client = client;
        this.config = config;
    }

    /** Adds a hook; it is installed on the client after setup, with this handler. */
    public void on(PluginHook hook, Object handler) {
        hooks.add(new HookBinding(hook, handler));
    }

    /** Sets the handler run when the client closes. */
    public void onClose(Function0<Object> block) {
        onClose = block;
    }
}
