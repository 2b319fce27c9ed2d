package unnamed;

import io.ktor.util.logging.KtorSimpleLoggerJvmKt;

/**
 * Statics of the HTTP client's request lifecycle (ktor's HttpRequestLifecycle).
 */
public final class EngineJobs {
    public static final EngineLogger logger =
            new EngineLogger(KtorSimpleLoggerJvmKt.KtorSimpleLogger("io.ktor.client.plugins.HttpRequestLifecycle"));

    private EngineJobs() {
    }
}
