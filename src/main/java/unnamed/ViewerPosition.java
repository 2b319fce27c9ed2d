package unnamed;

import java.util.List;

/**
 * Where a viewer stands, as its position save reads it (ActionDispatcher kind 20): the open document's
 * id and the paths of the documents it shows, the index of the open one, the page shown in it and the
 * viewport's scroll offset.
 */
public interface ViewerPosition {
    String currentDocumentId();

    List documentPaths();

    int currentIndex();

    int currentPage();

    ViewportOffset viewport();
}
