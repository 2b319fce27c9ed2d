package unnamed

import io.ktor.utils.io.ByteWriteChannel

/*
 * ViewerController's state in the call form the Kotlin callers (AppHelpers.notifyFileChanged)
 * use. The controller's pagePaths are the open score files, pageIndex the open file's index and
 * spreadIndex the current page (a virtual index over the file's pages).
 */

/** The open score file's path. */
fun ViewerController.currentFilePath(): String = currentPath

/** The open files' names. */
fun ViewerController.fileNames(): List<String> = fileNames

/** The open file's index among the files. */
fun ViewerController.currentFileIndex(): Int = pageIndex

/** The current page, as a virtual index. */
fun ViewerController.currentPage(): Int = spreadIndex

/** The 0-based page of the file a virtual index shows. */
fun ViewerController.pageIndexOf(virtualIndex: Int): Int = pageNumberOf(virtualIndex) - 1

/** True while the channel still takes writes. */
fun ByteWriteChannel.isOpen(): Boolean = !isClosedForWrite

/** The current spread/page index (spreadIndex), in the Java getter form the Kotlin callers use. */
fun ViewerController.getSpreadIndex(): Int = spreadIndex

/** The open file's page count. */
fun ViewerController.getPageCount(): Int = pageCount

/** True while two pages show side by side. */
fun ViewerController.isDoublePage(): Boolean = doublePage
