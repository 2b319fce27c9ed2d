package unnamed

/*
 * The document-open calls PageLoadCoroutine.loadPageAt makes on the viewer: a file of the viewer's
 * list opened as a Page (null when it is not a readable file), and the page reader behind it.
 */

/** The reader that renders an open document's pages (its page count is the document's). */
val Page.renderer: PageReader get() = session.reader

/** Opens the file at index of the viewer's list; null when it is missing or cannot be read. */
fun ViewerController.openDocument(index: Int): Page? = PageFactory.fromPath(pagePaths[index])
