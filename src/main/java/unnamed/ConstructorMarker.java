package unnamed;

/**
 * The marker parameter that keeps a synthetic constructor's signature apart (kotlin's
 * DefaultConstructorMarker, which is final); TaggedTask's fixed-tag constructor takes one and
 * ignores it. Callers pass null.
 */
public final class ConstructorMarker {
    private ConstructorMarker() {
    }
}
