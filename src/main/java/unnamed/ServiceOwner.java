package unnamed;

/**
 * What a LazyServiceProvider may be built for. The provider keeps nothing of it: one built this way
 * produces Unit.
 */
public interface ServiceOwner {
}
