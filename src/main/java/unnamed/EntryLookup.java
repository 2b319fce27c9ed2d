package unnamed;

import org.slf4j.Logger;

/**
 * SLF4J's ILoggerFactory under the member name AnnouncementUtils gives it: lookup = getLogger (there
 * it is NOPLoggerFactory, StrategyHolder's default: every name gets NOPLogger.NOP_LOGGER).
 */
public interface EntryLookup extends Strategy {
    Logger lookup(String name);

    @Override
    default Logger getLogger(String name) {
        return lookup(name);
    }
}
