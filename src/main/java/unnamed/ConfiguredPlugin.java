package unnamed;

import io.ktor.util.AttributeKey;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A prepared client plugin (ktor's ClientPluginInstance): its key, the configuration that
 * prepare produced, and the setup block that install runs. onClose is what setup registered to
 * run when the client closes.
 */
public final class ConfiguredPlugin {

    public final AttributeKey<Object> key;

    public final Object config;

    public final Function1<Object, Object> setup;

    public Function0<Object> onClose;

    public ConfiguredPlugin(AttributeKey<Object> key, Object config, Function1<Object, Object> setup) {
        this.key = key;
        this.config = config;
        this.setup = setup;
        this.onClose = PluginSetupScope.NO_CLOSE;
    }

    /** Runs the close handler that setup registered. */
    public void close() {
        onClose.invoke();
    }
}
