package unnamed;

/** Kotlin's shared empty list (emptyList()) under the name CodecUtils reads it by; see EmptyListValue. */
public abstract class EmptyItemList extends EmptyListValue {
}
