package unnamed;

import org.slf4j.helpers.SubstituteLoggerFactory;

/**
 * SLF4J's SubstituteLoggerFactory as StrategyHolder (SLF4J's substitute service provider, kind 1)
 * holds it.
 */
public final class FastStrategy extends SubstituteLoggerFactory implements Strategy {
}
