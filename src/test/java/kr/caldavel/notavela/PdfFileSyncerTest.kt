package kr.caldavel.notavela

import androidx.room.Room
import java.io.File
import kotlinx.coroutines.runBlocking
import kr.caldavel.notavela.database.MusicDatabase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.FileHandle
import unnamed.Orientation2
import unnamed.PdfFileInfo
import unnamed.PdfFileSyncer

/** The library scan keeps pdf_files in step with the PDFs on disk through PdfFileSyncer. */
@RunWith(RobolectricTestRunner::class)
class PdfFileSyncerTest {

    @Test
    fun newFileIsInsertedUnchangedFileIsNotReReadChangedFileKeepsUserFields() = runBlocking {
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), MusicDatabase::class.java)
            .allowMainThreadQueries().build()
        val dao = db.getPdfFileDao()
        val pdf = File.createTempFile("etude", ".pdf").apply { writeBytes(ByteArray(100)) }
        var reads = 0
        // Stands in for the PDF analyzer: what the file's document info would give.
        val readDocInfo = { f: FileHandle ->
            reads++
            PdfFileInfo("hash1", f.name(), f.path, 3, Orientation2.PORTRAIT, 595f, 842f, "Etude $reads", "Chopin",
                null, null, null, null, null, 1L, null, f.length(), 2L)
        }

        val first = PdfFileSyncer.syncLocked(dao, FileHandle(pdf.path), readDocInfo)
        assertEquals(first, dao.findByPath(pdf.path))

        PdfFileSyncer.syncLocked(dao, FileHandle(pdf.path), readDocInfo)
        assertEquals(1, reads)

        // The user set a composer; then the file changes on disk.
        dao.insert(PdfFileInfo(first!!.id, first.filename, first.filePath, 3, Orientation2.PORTRAIT, 595f, 842f,
            first.title, first.author, "F. Chopin", null, null, null, 4, 1L, null, first.createdAt, 2L))
        pdf.writeBytes(ByteArray(200))
        val merged = PdfFileSyncer.syncLocked(dao, FileHandle(pdf.path), readDocInfo)!!
        assertEquals("Etude 2", dao.findByPath(pdf.path)!!.title)
        assertEquals("F. Chopin", merged.composer)
        assertEquals(4, dao.getAll().single().difficulty)
        db.close()
    }
}
