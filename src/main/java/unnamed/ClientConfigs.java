package unnamed;

import io.ktor.client.HttpClient;
import io.ktor.client.HttpClientConfig;
import java.lang.reflect.Field;
import java.util.Map;

/**
 * Reads HttpClientConfig's private pluginConfigurations (plugin key to configure block), which
 * ktor keeps out of its public API.
 */
public final class ClientConfigs {
    private static final Field PLUGIN_CONFIGURATIONS = findField();

    private ClientConfigs() {
    }

    private static Field findField() {
        try {
            Field field = HttpClientConfig.class.getDeclaredField("pluginConfigurations");
            field.setAccessible(true);
            return field;
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("io.ktor.client.HttpClientConfig.pluginConfigurations", e);
        }
    }

    /** The configure blocks of the client's own config, by plugin key. */
    public static Map pluginConfigurations(HttpClient client) {
        try {
            return (Map) PLUGIN_CONFIGURATIONS.get(client.getConfig$ktor_client_core());
        } catch (IllegalAccessException e) {
            throw new LinkageError("io.ktor.client.HttpClientConfig.pluginConfigurations", e);
        }
    }
}
