package unnamed;

import io.ktor.client.HttpClient;
import io.ktor.util.AttributeKey;
import kotlin.jvm.functions.Function1;

/**
 * An HTTP client plugin (ktor's HttpClientPlugin): its key, prepare (builds the configured plugin
 * from the configuration block) and install (applies a prepared plugin to a client).
 */
public interface ClientPlugin {

    AttributeKey<Object> getKey();

    Object prepare(Function1<Object, Object> block);

    void install(Object plugin, HttpClient client);
}
