package unnamed

/** A client plugin's key (ktor's AttributeKey over untyped plugin instances). */
typealias NamedKey = io.ktor.util.AttributeKey<Any>
