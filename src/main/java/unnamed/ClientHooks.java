package unnamed;

import io.ktor.client.HttpClient;
import io.ktor.client.plugins.AfterReceiveHook;
import io.ktor.client.plugins.AfterRenderHook;
import io.ktor.client.plugins.api.ClientHook;

/**
 * The client hooks a plugin's setup can add (ktor's ClientHook objects), as PluginHooks: each
 * installs its handler through ktor's own hook.
 */
public final class ClientHooks implements PluginHook {
    /** After the request body is rendered (ktor's AfterRenderHook): handler(request, content). */
    public static final ClientHooks AFTER_RENDER = new ClientHooks(AfterRenderHook.INSTANCE);
    /** After the response is received (ktor's AfterReceiveHook): handler(response). */
    public static final ClientHooks AFTER_RECEIVE = new ClientHooks(AfterReceiveHook.INSTANCE);

    private final ClientHook<Object> hook;

    @SuppressWarnings("unchecked")
    private ClientHooks(ClientHook<?> hook) {
        this.hook = (ClientHook<Object>) hook;
    }

    @Override
    public void register(HttpClient client, Object handler) {
        this.hook.install(client, handler);
    }
}
