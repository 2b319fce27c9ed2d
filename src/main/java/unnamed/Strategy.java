package unnamed;

import org.slf4j.ILoggerFactory;

/**
 * SLF4J's ILoggerFactory as StrategyHolder (SLF4J's service providers) holds it: the NOP provider's
 * NOPLoggerFactory (AnnouncementUtils 21) or the substitute provider's factory.
 */
public interface Strategy extends ILoggerFactory {
}
