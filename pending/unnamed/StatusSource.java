package unnamed;

/**
 * Exposes a boolean active flag together with a status flow.
 */
public interface StatusSource {
    boolean isActive();

    StatusFlow getStatus();
}
