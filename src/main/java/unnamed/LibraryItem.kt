package unnamed

/**
 * One score of the library list: the PDF file on disk, what its pdf_files row says (page count,
 * title, author, content hash), what the synced record adds (folder, the user's own title,
 * author, category, cover and note), and its note and reading state.
 */
data class LibraryItem(
    val name: String,
    val path: String,
    val size: Long,
    val lastModified: Long,
    val pageCount: Int,
    val title: String?,
    val author: String?,
    val folder: String?,
    val customTitle: String?,
    val customAuthor: String?,
    val category: String?,
    val coverUri: String?,
    val note: String?,
    val hasAnnotations: Boolean,
    val hasUnsavedAnnotations: Boolean,
    val contentHash: String?,
    val isFavorite: Boolean,
    val isFinished: Boolean,
    val hasThumbnail: Boolean,
    /** Its position in the setlist being shown, when the library shows a setlist. */
    val setlistIndex: Int? = null,
    /** The setlist item's note for this score, when the library shows a setlist. */
    val setlistNote: String? = null,
    /**
     * Whether the score's layout analysis found a time signature in some measure (the list
     * loader's per-item analysis, ResumableTask kind 10, sets it; false until analysed).
     */
    val hasTimeSignature: Boolean = false,
) {
    /** This item as an entry of a setlist: its position there and the setlist's note for it. */
    fun withSetlistEntry(position: Int, note: String?): LibraryItem =
        copy(setlistIndex = position, setlistNote = note)

    /** Holds the shrunk copy form the list loader's analysis calls (unnamed.r8). */
    companion object
}
