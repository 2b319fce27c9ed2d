package unnamed;

import io.ktor.client.HttpClient;

/** A point in the client's pipelines a plugin can hook into (ktor's ClientHook). */
public interface PluginHook {

    /** Installs the handler on the client. */
    void register(HttpClient client, Object handler);
}
