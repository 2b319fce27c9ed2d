package unnamed;

import org.slf4j.Logger;

/**
 * A server log (slf4j).
 */
public final class Reporter {
    public final Logger logger;

    public Reporter(Logger logger) {
        this.logger = logger;
    }

    public final void info(String message) {
        this.logger.info(message);
    }
}
