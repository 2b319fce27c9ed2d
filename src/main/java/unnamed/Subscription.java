package unnamed;

/**
 * A subscriber registered with a snapshot flow manager; managers compare subscriptions by
 * identity to make sure they serve only one.
 */
public interface Subscription {
}
