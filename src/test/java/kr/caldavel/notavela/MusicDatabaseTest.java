package kr.caldavel.notavela;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import androidx.room.Room;
import org.robolectric.RuntimeEnvironment;
import java.util.Arrays;
import java.util.List;
import kr.caldavel.notavela.database.MusicDatabase;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import unnamed.DisplayMode;
import unnamed.Orientation2;
import unnamed.PdfFileInfo;
import unnamed.ScoreMeasure;
import unnamed.ScoreStaffEntity;
import unnamed.ServerScoreEntity;
import unnamed.UserPreferences;

@RunWith(RobolectricTestRunner.class)
public class MusicDatabaseTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private static PdfFileInfo score(String id) {
        return new PdfFileInfo(id, "etude.pdf", "/scores/etude.pdf", 12, Orientation2.PORTRAIT, 595f, 842f,
                "Etude", null, "Chopin", null, null, null, 3, null, null, 1000L, 2000L);
    }

    @Test
    public void rowsWrittenThroughEachDaoReadBack() {
        MusicDatabase db = Room.inMemoryDatabaseBuilder(context, MusicDatabase.class).allowMainThreadQueries().build();
        try {
            PdfFileInfo pdf = score("a1");
            db.getPdfFileDao().insert(pdf);
            assertEquals(pdf, db.getPdfFileDao().findById("a1"));
            assertEquals(pdf, db.getPdfFileDao().findByPath("/scores/etude.pdf"));
            db.getPdfFileDao().updateScoreAnalyzedAt("a1", 5000L);
            assertEquals(Long.valueOf(5000L), db.getPdfFileDao().getAll().get(0).scoreAnalyzedAt);

            // The viewer's last page, then a display mode change alone.
            UserPreferences prefs = new UserPreferences("a1", DisplayMode.AUTO, 7, "[3]", 0f, 0f, 0f,
                    96, 4, 4, Boolean.TRUE, null, 5L, null, 3000L);
            db.getUserPreferencesDao().insert(prefs);
            assertEquals(prefs, db.getUserPreferencesDao().get("a1"));
            db.getUserPreferencesDao().updateDisplayMode("a1", DisplayMode.DOUBLE, 4000L);
            assertEquals(DisplayMode.DOUBLE, db.getUserPreferencesDao().get("a1").displayMode);
            assertEquals(7, db.getUserPreferencesDao().get("a1").lastPageNumber);

            List<ScoreMeasure> measures = Arrays.asList(
                    new ScoreMeasure("a1", 1, 0, 0, 10f, 20f, 110f, 80f, 595f, 842f, 3, 4),
                    new ScoreMeasure("a1", 2, 0, 0, 110f, 20f, 200f, 80f, 595f, 842f, null, null));
            db.getScoreMeasureDao().insertAll(measures);
            assertEquals(measures, db.getScoreMeasureDao().getByScore("a1"));
            List<ScoreStaffEntity> staves = Arrays.asList(new ScoreStaffEntity("a1", 0, 0, 0, 20f, 40f, "Violin"),
                    new ScoreStaffEntity("a1", 0, 0, 1, 50f, 80f, null));
            db.getScoreStaveDao().insertAll(staves);
            assertEquals(staves, db.getScoreStaveDao().getByScore("a1"));

            ServerScoreEntity server = new ServerScoreEntity(42L, "/scores/etude.pdf", 2, "ab12", "Etude", "Chopin", "Piano",
                    7L, "Quartet", false, 6000L, "", true, 7000L);
            db.getServerScoreDao().insert(server);
            assertEquals(server, db.getServerScoreDao().findById(42L));

            // Deleting the score removes its rows in the child tables (ON DELETE CASCADE).
            db.getPdfFileDao().deleteByPath("/scores/etude.pdf");
            assertNull(db.getPdfFileDao().findById("a1"));
            assertNull(db.getUserPreferencesDao().get("a1"));
            assertEquals(0, db.getScoreMeasureDao().getByScore("a1").size());
            assertEquals(0, db.getScoreStaveDao().getByScore("a1").size());
        } finally {
            db.close();
        }
    }

    @Test
    public void versionOneDatabaseMigratesToThree() {
        // A version-3 file made by Room, turned back into version 1: server_scores without the
        // columns that versions 2 and 3 add.
        MusicDatabase created = Room.databaseBuilder(context, MusicDatabase.class, "v1.db").allowMainThreadQueries().build();
        created.getPdfFileDao().insert(score("a1"));
        created.close();
        SQLiteDatabase v1 = SQLiteDatabase.openDatabase(context.getDatabasePath("v1.db").getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        v1.execSQL("DROP TABLE server_scores");
        v1.execSQL("CREATE TABLE `server_scores` (`serverId` INTEGER NOT NULL, `filePath` TEXT NOT NULL, `versionNumber` INTEGER NOT NULL, `sha256` TEXT NOT NULL, `title` TEXT NOT NULL, `composer` TEXT NOT NULL, `partName` TEXT NOT NULL, `ensembleId` INTEGER, `ensembleName` TEXT, `hidden` INTEGER NOT NULL, `syncedAt` INTEGER NOT NULL, PRIMARY KEY(`serverId`))");
        v1.execSQL("INSERT INTO server_scores VALUES (42, '/scores/etude.pdf', 2, 'ab12', 'Etude', 'Chopin', 'Piano', NULL, NULL, 0, 6000)");
        v1.setVersion(1);
        v1.close();

        MusicDatabase db = Room.databaseBuilder(context, MusicDatabase.class, "v1.db").allowMainThreadQueries().build();
        try {
            ServerScoreEntity server = db.getServerScoreDao().findById(42L);
            assertEquals("Etude", server.title);
            assertEquals("", server.arranger);
            assertFalse(server.session);
            assertEquals(0L, server.sessionAccessAt);
            assertEquals(score("a1"), db.getPdfFileDao().findById("a1"));
            assertEquals(3, db.getOpenHelper().getReadableDatabase().getVersion());
        } finally {
            db.close();
        }
    }
}
