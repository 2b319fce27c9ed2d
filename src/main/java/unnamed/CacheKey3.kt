package unnamed

/** An event the client raises to its subscribers (ktor's EventDefinition, of any payload type). */
typealias CacheKey3 = io.ktor.events.EventDefinition<*>
