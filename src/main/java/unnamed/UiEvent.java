package unnamed;

/**
 * An event handed to an EventHandler (ActionDispatcher kinds 2/3 are two bound {@code handler::handle}
 * references of the app); none of its members is read on that path.
 */
public interface UiEvent {
}
