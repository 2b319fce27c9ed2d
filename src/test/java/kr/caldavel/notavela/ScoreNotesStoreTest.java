package kr.caldavel.notavela;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import unnamed.InkStroke;
import unnamed.NoteState;
import unnamed.NoteStore;
import unnamed.PathFile;
import unnamed.SyncState;
import unnamed.TextNote;

/** Score notes saved to a score's notes file and loaded back, as the notes editor does. */
public class ScoreNotesStoreTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void savedStrokeReloadsFromTheNotesFile() {
        PathFile score = new PathFile(new PathFile(tmp.getRoot().getPath()), "Etude.pdf");
        PathFile notesFile = NoteStore.personalNotesFile(score);
        assertEquals("Etude.notes.json", notesFile.name());

        InkStroke stroke = new InkStroke("s1", 2, 0xFFD32F2F, 3.5f, Arrays.asList(10f, 20f, 30.5f, 40f), 1);
        TextNote text = new TextNote("t1", 2, 0xFF000000, 18f, 5f, 6f, "p\ncresc.", null, null);
        NoteStore.saveNotes(notesFile, Arrays.asList(stroke, text), score);
        assertTrue(notesFile.isFile());

        NoteState[] loaded = new NoteState[1];
        synchronized (NoteStore.lock) {
            NoteStore.transfer(notesFile, score, (file, state) -> loaded[0] = state);
        }
        assertEquals(Arrays.asList(stroke, text), loaded[0].notes);
        assertEquals("Etude", loaded[0].scoreName);
    }

    @Test
    public void mergeKeepsLocalStrokesAndRemoteAdditions() {
        InkStroke synced = new InkStroke("a", 1, 1, 2f, Arrays.asList(1f, 1f), null);
        InkStroke local = new InkStroke("b", 1, 1, 2f, Arrays.asList(2f, 2f), null);
        InkStroke remote = new InkStroke("c", 1, 1, 2f, Arrays.asList(3f, 3f), null);
        NoteState base = new NoteState(Collections.singletonList(synced), null, null);
        NoteState mine = new NoteState(Arrays.asList(synced, local), null, new SyncState(4, base.getContentKeys(), false));
        NoteState theirs = new NoteState(Arrays.asList(synced, remote), "Etude", null);

        List<Object> merged = NoteStore.merge(theirs, mine, base.getContentKeys()).notes;
        assertEquals(Arrays.asList(synced, remote, local), merged);
    }
}
