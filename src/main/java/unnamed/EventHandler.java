package unnamed;

/**
 * Something that handles the app's UiEvents; ActionDispatcher kinds 2 and 3 are two bound references to
 * its handle (R8 merged two reference sites with the same target).
 */
public interface EventHandler {
    void handle(UiEvent event);
}
