package unnamed;

/**
 * The viewer state a position save carries along (ActionDispatcher kind 20's argument); nothing the
 * save reads from it survived, so it is handed on to SavePositionTask as it came.
 */
public interface ViewState {
}
