package unnamed;

import org.slf4j.Logger;

/**
 * The client request-lifecycle logger; ktor writes these lifecycle messages at trace level, so
 * both methods log at trace.
 */
public final class EngineLogger {
    public final Logger logger;

    public EngineLogger(Logger logger) {
        this.logger = logger;
    }

    public final boolean isEnabled() {
        return this.logger.isTraceEnabled();
    }

    public final void error(String message, Throwable cause) {
        this.logger.trace(message, cause);
    }

    public final void info(String message) {
        this.logger.trace(message);
    }
}
