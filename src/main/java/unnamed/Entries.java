package unnamed;

import org.slf4j.helpers.NOPLogger;

/** SLF4J's NOPLogger.NOP_LOGGER as AnnouncementUtils' NOPLoggerFactory hands it out. */
public final class Entries {
    public static final NOPLogger EMPTY = NOPLogger.NOP_LOGGER;

    private Entries() {
    }
}
