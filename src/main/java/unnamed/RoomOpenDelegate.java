/*
 * Room schema delegate for five tables: PDF files, per-file preferences, score measures, staves,
 * and scores from a server. createAllTables issues the CREATE statements and records an identity
 * hash in room_master_table. dropAllTables removes the five tables but leaves the master table.
 * validateMigration rebuilds the expected TableInfo for each table in turn and reads the actual
 * one with CursorUtil.readTableInfo. It stops at the first mismatch with an Expected/Found
 * message. onCreate and onPreMigrate only null-check their argument, while onOpen and
 * onPostMigrate throw.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import androidx.room.util.TableInfo;
import androidx.room.util.TableInfo.Column;
import androidx.room.util.TableInfo.ForeignKey;

public abstract class RoomOpenDelegate {
    public final int version;

    /**
     * Stored as given. createAllTables writes its own literal hash into room_master_table rather
     * than reading this field.
     */
    public final String identityHash;

    public final String legacyIdentityHash;

    /**
     * Parameter order differs from field order: identity hash first, then version, then legacy
     * hash.
     */
    public RoomOpenDelegate(String identityHash, int version, String legacyIdentityHash) {
        this.version = version;
        this.identityHash = identityHash;
        this.legacyIdentityHash = legacyIdentityHash;
    }

    /**
     * pdf_files is created before the three tables whose foreign keys reference it. IF NOT EXISTS
     * turns each statement into a no-op for a table already present, without comparing its
     * columns.
     */
    public void createAllTables(SQLiteDriver db) {
        db.getClass();
        // id is a TEXT primary key. The metadata columns from title through scoreAnalyzedAt may be
        // null, while filename, path, page count, orientation, size and both timestamps are
        // required.
        DeviceNames.execute(db, "CREATE TABLE IF NOT EXISTS `pdf_files` (`id` TEXT NOT NULL, `filename` TEXT NOT NULL, `filePath` TEXT NOT NULL, `totalPages` INTEGER NOT NULL, `orientation` TEXT NOT NULL, `width` REAL NOT NULL, `height` REAL NOT NULL, `title` TEXT, `author` TEXT, `composer` TEXT, `key` TEXT, `tempo` TEXT, `genre` TEXT, `difficulty` INTEGER, `docInfoReadAt` INTEGER, `scoreAnalyzedAt` INTEGER, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // One preferences row per file: pdfFileId is both primary key and foreign key, so deleting
        // the file row removes this row through ON DELETE CASCADE.
        DeviceNames.execute(db, "CREATE TABLE IF NOT EXISTS `user_preferences` (`pdfFileId` TEXT NOT NULL, `displayMode` TEXT NOT NULL, `lastPageNumber` INTEGER NOT NULL, `bookmarkedPages` TEXT NOT NULL, `topClippingPercent` REAL NOT NULL, `bottomClippingPercent` REAL NOT NULL, `centerPadding` REAL NOT NULL, `metronomeBpm` INTEGER, `metronomeBeatsPerBar` INTEGER, `metronomeBeatUnit` INTEGER, `metronomeDottedBeat` INTEGER, `metronomeSections` TEXT, `partStaff` INTEGER, `accompanimentParts` INTEGER, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`pdfFileId`), FOREIGN KEY(`pdfFileId`) REFERENCES `pdf_files`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // The composite key (pdfFileId, measureNumber) allows one row per measure number per file.
        // Coordinates are REAL, and both time signature parts may be null.
        DeviceNames.execute(db, "CREATE TABLE IF NOT EXISTS `score_measures` (`pdfFileId` TEXT NOT NULL, `measureNumber` INTEGER NOT NULL, `pageIndex` INTEGER NOT NULL, `systemIndex` INTEGER NOT NULL, `leftPt` REAL NOT NULL, `topPt` REAL NOT NULL, `rightPt` REAL NOT NULL, `bottomPt` REAL NOT NULL, `pageWidthPt` REAL NOT NULL, `pageHeightPt` REAL NOT NULL, `timeSigNumerator` INTEGER, `timeSigDenominator` INTEGER, PRIMARY KEY(`pdfFileId`, `measureNumber`), FOREIGN KEY(`pdfFileId`) REFERENCES `pdf_files`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Has no foreign key to pdf_files. The last three columns carry defaults ('' and 0), so
        // inserts that omit them still satisfy NOT NULL.
        DeviceNames.execute(db, "CREATE TABLE IF NOT EXISTS `server_scores` (`serverId` INTEGER NOT NULL, `filePath` TEXT NOT NULL, `versionNumber` INTEGER NOT NULL, `sha256` TEXT NOT NULL, `title` TEXT NOT NULL, `composer` TEXT NOT NULL, `partName` TEXT NOT NULL, `ensembleId` INTEGER, `ensembleName` TEXT, `hidden` INTEGER NOT NULL, `syncedAt` INTEGER NOT NULL, `arranger` TEXT NOT NULL DEFAULT '', `session` INTEGER NOT NULL DEFAULT 0, `sessionAccessAt` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`serverId`))");
        // The key spans file, page, system and staff index, so each staff position is unique
        // within a file; label is optional.
        DeviceNames.execute(db, "CREATE TABLE IF NOT EXISTS `score_staves` (`pdfFileId` TEXT NOT NULL, `pageIndex` INTEGER NOT NULL, `systemIndex` INTEGER NOT NULL, `staffIndex` INTEGER NOT NULL, `topPt` REAL NOT NULL, `bottomPt` REAL NOT NULL, `label` TEXT, PRIMARY KEY(`pdfFileId`, `pageIndex`, `systemIndex`, `staffIndex`), FOREIGN KEY(`pdfFileId`) REFERENCES `pdf_files`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // room_master_table is given an INTEGER primary key id and a text hash column.
        DeviceNames.execute(db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Uses id 42 for the single row. INSERT OR REPLACE overwrites that row on each call
        // instead of adding another.
        DeviceNames.execute(db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '634ed05a987b17be01879839124b1009')");
    }

    /**
     * Drops only the five entity tables; room_master_table and its hash row stay in place.
     */
    public void dropAllTables(SQLiteDriver db) {
        db.getClass();
        DeviceNames.execute(db, "DROP TABLE IF EXISTS `pdf_files`");
        DeviceNames.execute(db, "DROP TABLE IF EXISTS `user_preferences`");
        DeviceNames.execute(db, "DROP TABLE IF EXISTS `score_measures`");
        DeviceNames.execute(db, "DROP TABLE IF EXISTS `server_scores`");
        DeviceNames.execute(db, "DROP TABLE IF EXISTS `score_staves`");
    }

    /**
     * Throws on every call after the null check, so any path that reaches this method on this
     * delegate fails.
     */
    public void onOpen(SQLiteDriver db) {
        db.getClass();
        throw new IllegalStateException("NOP delegate should never be called");
    }

    /**
     * Does nothing beyond rejecting a null driver.
     */
    public void onCreate(SQLiteDriver db) {
        db.getClass();
    }

    /**
     * Also a no-op apart from the null check.
     */
    public void onPreMigrate(SQLiteDriver db) {
        db.getClass();
    }

    /**
     * Like onOpen, throws IllegalStateException on every call.
     */
    public void onPostMigrate(SQLiteDriver db) {
        db.getClass();
        throw new IllegalStateException("NOP delegate should never be called");
    }

    /**
     * Checks the tables in the order they are created and returns at the first mismatch, so later
     * tables are not inspected once an earlier one differs. Only when all five match is the result
     * valid.
     */
    public ValidationResult validateMigration(SQLiteDriver db) {
        db.getClass();
        // Each Column takes name, declared type, not-null flag, position in the primary key (0
        // when outside it), default value text and a createdFrom value, here 1.
        final Map<String, Column> _columnsPdfFiles = new LinkedHashMap<String, Column>();
        // id is the only key column, hence position 1; every other column in this table has
        // position 0.
        _columnsPdfFiles.put("id", new Column("id", "TEXT", true, 1, null, 1));
        _columnsPdfFiles.put("filename", new Column("filename", "TEXT", true, 0, null, 1));
        _columnsPdfFiles.put("filePath", new Column("filePath", "TEXT", true, 0, null, 1));
        _columnsPdfFiles.put("totalPages", new Column("totalPages", "INTEGER", true, 0, null, 1));
        _columnsPdfFiles.put("orientation", new Column("orientation", "TEXT", true, 0, null, 1));
        _columnsPdfFiles.put("width", new Column("width", "REAL", true, 0, null, 1));
        _columnsPdfFiles.put("height", new Column("height", "REAL", true, 0, null, 1));
        // Nullable columns pass false for the not-null flag, matching the CREATE statement where
        // they lack NOT NULL. Changing only one side makes validation fail.
        _columnsPdfFiles.put("title", new Column("title", "TEXT", false, 0, null, 1));
        _columnsPdfFiles.put("author", new Column("author", "TEXT", false, 0, null, 1));
        _columnsPdfFiles.put("composer", new Column("composer", "TEXT", false, 0, null, 1));
        _columnsPdfFiles.put("key", new Column("key", "TEXT", false, 0, null, 1));
        _columnsPdfFiles.put("tempo", new Column("tempo", "TEXT", false, 0, null, 1));
        _columnsPdfFiles.put("genre", new Column("genre", "TEXT", false, 0, null, 1));
        _columnsPdfFiles.put("difficulty", new Column("difficulty", "INTEGER", false, 0, null, 1));
        _columnsPdfFiles.put("docInfoReadAt", new Column("docInfoReadAt", "INTEGER", false, 0, null, 1));
        _columnsPdfFiles.put("scoreAnalyzedAt", new Column("scoreAnalyzedAt", "INTEGER", false, 0, null, 1));
        _columnsPdfFiles.put("createdAt", new Column("createdAt", "INTEGER", true, 0, null, 1));
        _columnsPdfFiles.put("updatedAt", new Column("updatedAt", "INTEGER", true, 0, null, 1));
        final Set<ForeignKey> _foreignKeysPdfFiles = new LinkedHashSet<ForeignKey>();
        // No indices are expected for this table, so the expected index set is empty; the other
        // tables are declared the same way.
        final Set _indicesPdfFiles = new LinkedHashSet();
        final TableInfo _infoPdfFiles = new TableInfo("pdf_files", _columnsPdfFiles, _foreignKeysPdfFiles, _indicesPdfFiles);
        // Reads the live table's columns, foreign keys and indices from the open database for
        // comparison.
        final TableInfo _existingPdfFiles = CursorUtil.readTableInfo(db, "pdf_files");
        // On mismatch, returns at once with both descriptions in the message, and the tables after
        // this one are not checked.
        if (!_infoPdfFiles.equals(_existingPdfFiles)) {
            return new ValidationResult("pdf_files(kr.caldavel.notavela.database.entity.PdfFile).\n"
                    + " Expected:\n" + _infoPdfFiles + "\n"
                    + " Found:\n" + _existingPdfFiles, false);
        }
        final Map<String, Column> _columnsUserPreferences = new LinkedHashMap<String, Column>();
        // pdfFileId alone forms the primary key, mirroring PRIMARY KEY(pdfFileId) in the CREATE
        // statement.
        _columnsUserPreferences.put("pdfFileId", new Column("pdfFileId", "TEXT", true, 1, null, 1));
        _columnsUserPreferences.put("displayMode", new Column("displayMode", "TEXT", true, 0, null, 1));
        _columnsUserPreferences.put("lastPageNumber", new Column("lastPageNumber", "INTEGER", true, 0, null, 1));
        _columnsUserPreferences.put("bookmarkedPages", new Column("bookmarkedPages", "TEXT", true, 0, null, 1));
        _columnsUserPreferences.put("topClippingPercent", new Column("topClippingPercent", "REAL", true, 0, null, 1));
        _columnsUserPreferences.put("bottomClippingPercent", new Column("bottomClippingPercent", "REAL", true, 0, null, 1));
        _columnsUserPreferences.put("centerPadding", new Column("centerPadding", "REAL", true, 0, null, 1));
        _columnsUserPreferences.put("metronomeBpm", new Column("metronomeBpm", "INTEGER", false, 0, null, 1));
        _columnsUserPreferences.put("metronomeBeatsPerBar", new Column("metronomeBeatsPerBar", "INTEGER", false, 0, null, 1));
        _columnsUserPreferences.put("metronomeBeatUnit", new Column("metronomeBeatUnit", "INTEGER", false, 0, null, 1));
        _columnsUserPreferences.put("metronomeDottedBeat", new Column("metronomeDottedBeat", "INTEGER", false, 0, null, 1));
        _columnsUserPreferences.put("metronomeSections", new Column("metronomeSections", "TEXT", false, 0, null, 1));
        _columnsUserPreferences.put("partStaff", new Column("partStaff", "INTEGER", false, 0, null, 1));
        _columnsUserPreferences.put("accompanimentParts", new Column("accompanimentParts", "INTEGER", false, 0, null, 1));
        _columnsUserPreferences.put("updatedAt", new Column("updatedAt", "INTEGER", true, 0, null, 1));
        final Set<ForeignKey> _foreignKeysUserPreferences = new LinkedHashSet<ForeignKey>();
        // ForeignKey takes the referenced table, the on-delete action, the on-update action, then
        // the local and referenced column lists. It must agree with the CASCADE and NO ACTION
        // clauses in createAllTables.
        _foreignKeysUserPreferences.add(new ForeignKey("pdf_files", "CASCADE", "NO ACTION", CoreUtils.listOf("pdfFileId"), CoreUtils.listOf("id")));
        final Set _indicesUserPreferences = new LinkedHashSet();
        final TableInfo _infoUserPreferences = new TableInfo("user_preferences", _columnsUserPreferences, _foreignKeysUserPreferences, _indicesUserPreferences);
        final TableInfo _existingUserPreferences = CursorUtil.readTableInfo(db, "user_preferences");
        if (!_infoUserPreferences.equals(_existingUserPreferences)) {
            return new ValidationResult("user_preferences(kr.caldavel.notavela.database.entity.UserPreference).\n"
                    + " Expected:\n" + _infoUserPreferences + "\n"
                    + " Found:\n" + _existingUserPreferences, false);
        }
        final Map<String, Column> _columnsScoreMeasures = new LinkedHashMap<String, Column>();
        // Positions 1 and 2 give the composite key order (pdfFileId, measureNumber). Swapping them
        // would no longer describe PRIMARY KEY(pdfFileId, measureNumber).
        _columnsScoreMeasures.put("pdfFileId", new Column("pdfFileId", "TEXT", true, 1, null, 1));
        _columnsScoreMeasures.put("measureNumber", new Column("measureNumber", "INTEGER", true, 2, null, 1));
        _columnsScoreMeasures.put("pageIndex", new Column("pageIndex", "INTEGER", true, 0, null, 1));
        _columnsScoreMeasures.put("systemIndex", new Column("systemIndex", "INTEGER", true, 0, null, 1));
        _columnsScoreMeasures.put("leftPt", new Column("leftPt", "REAL", true, 0, null, 1));
        _columnsScoreMeasures.put("topPt", new Column("topPt", "REAL", true, 0, null, 1));
        _columnsScoreMeasures.put("rightPt", new Column("rightPt", "REAL", true, 0, null, 1));
        _columnsScoreMeasures.put("bottomPt", new Column("bottomPt", "REAL", true, 0, null, 1));
        _columnsScoreMeasures.put("pageWidthPt", new Column("pageWidthPt", "REAL", true, 0, null, 1));
        _columnsScoreMeasures.put("pageHeightPt", new Column("pageHeightPt", "REAL", true, 0, null, 1));
        _columnsScoreMeasures.put("timeSigNumerator", new Column("timeSigNumerator", "INTEGER", false, 0, null, 1));
        _columnsScoreMeasures.put("timeSigDenominator", new Column("timeSigDenominator", "INTEGER", false, 0, null, 1));
        final Set<ForeignKey> _foreignKeysScoreMeasures = new LinkedHashSet<ForeignKey>();
        // Same cascade rule as for user_preferences: removing a pdf_files row removes its
        // measures.
        _foreignKeysScoreMeasures.add(new ForeignKey("pdf_files", "CASCADE", "NO ACTION", CoreUtils.listOf("pdfFileId"), CoreUtils.listOf("id")));
        final Set _indicesScoreMeasures = new LinkedHashSet();
        final TableInfo _infoScoreMeasures = new TableInfo("score_measures", _columnsScoreMeasures, _foreignKeysScoreMeasures, _indicesScoreMeasures);
        final TableInfo _existingScoreMeasures = CursorUtil.readTableInfo(db, "score_measures");
        if (!_infoScoreMeasures.equals(_existingScoreMeasures)) {
            return new ValidationResult("score_measures(kr.caldavel.notavela.database.entity.ScoreMeasure).\n"
                    + " Expected:\n" + _infoScoreMeasures + "\n"
                    + " Found:\n" + _existingScoreMeasures, false);
        }
        final Map<String, Column> _columnsServerScores = new LinkedHashMap<String, Column>();
        // serverId is an INTEGER primary key with no foreign key, so the expected foreign key set
        // for this table stays empty.
        _columnsServerScores.put("serverId", new Column("serverId", "INTEGER", true, 1, null, 1));
        _columnsServerScores.put("filePath", new Column("filePath", "TEXT", true, 0, null, 1));
        _columnsServerScores.put("versionNumber", new Column("versionNumber", "INTEGER", true, 0, null, 1));
        _columnsServerScores.put("sha256", new Column("sha256", "TEXT", true, 0, null, 1));
        _columnsServerScores.put("title", new Column("title", "TEXT", true, 0, null, 1));
        _columnsServerScores.put("composer", new Column("composer", "TEXT", true, 0, null, 1));
        _columnsServerScores.put("partName", new Column("partName", "TEXT", true, 0, null, 1));
        _columnsServerScores.put("ensembleId", new Column("ensembleId", "INTEGER", false, 0, null, 1));
        _columnsServerScores.put("ensembleName", new Column("ensembleName", "TEXT", false, 0, null, 1));
        _columnsServerScores.put("hidden", new Column("hidden", "INTEGER", true, 0, null, 1));
        _columnsServerScores.put("syncedAt", new Column("syncedAt", "INTEGER", true, 0, null, 1));
        // Defaults are compared as SQL text. The empty string is written with its quotes and the
        // zeros as 0, matching the DEFAULT clauses in the CREATE statement.
        _columnsServerScores.put("arranger", new Column("arranger", "TEXT", true, 0, "''", 1));
        _columnsServerScores.put("session", new Column("session", "INTEGER", true, 0, "0", 1));
        _columnsServerScores.put("sessionAccessAt", new Column("sessionAccessAt", "INTEGER", true, 0, "0", 1));
        final Set<ForeignKey> _foreignKeysServerScores = new LinkedHashSet<ForeignKey>();
        final Set _indicesServerScores = new LinkedHashSet();
        final TableInfo _infoServerScores = new TableInfo("server_scores", _columnsServerScores, _foreignKeysServerScores, _indicesServerScores);
        final TableInfo _existingServerScores = CursorUtil.readTableInfo(db, "server_scores");
        if (!_infoServerScores.equals(_existingServerScores)) {
            return new ValidationResult("server_scores(kr.caldavel.notavela.database.entity.ServerScore).\n"
                    + " Expected:\n" + _infoServerScores + "\n"
                    + " Found:\n" + _existingServerScores, false);
        }
        final Map<String, Column> _columnsScoreStaves = new LinkedHashMap<String, Column>();
        // Four key columns numbered 1 to 4 follow the order of PRIMARY KEY(pdfFileId, pageIndex,
        // systemIndex, staffIndex).
        _columnsScoreStaves.put("pdfFileId", new Column("pdfFileId", "TEXT", true, 1, null, 1));
        _columnsScoreStaves.put("pageIndex", new Column("pageIndex", "INTEGER", true, 2, null, 1));
        _columnsScoreStaves.put("systemIndex", new Column("systemIndex", "INTEGER", true, 3, null, 1));
        _columnsScoreStaves.put("staffIndex", new Column("staffIndex", "INTEGER", true, 4, null, 1));
        _columnsScoreStaves.put("topPt", new Column("topPt", "REAL", true, 0, null, 1));
        _columnsScoreStaves.put("bottomPt", new Column("bottomPt", "REAL", true, 0, null, 1));
        // label is the only nullable column in this table.
        _columnsScoreStaves.put("label", new Column("label", "TEXT", false, 0, null, 1));
        final Set<ForeignKey> _foreignKeysScoreStaves = new LinkedHashSet<ForeignKey>();
        _foreignKeysScoreStaves.add(new ForeignKey("pdf_files", "CASCADE", "NO ACTION", CoreUtils.listOf("pdfFileId"), CoreUtils.listOf("id")));
        final Set _indicesScoreStaves = new LinkedHashSet();
        final TableInfo _infoScoreStaves = new TableInfo("score_staves", _columnsScoreStaves, _foreignKeysScoreStaves, _indicesScoreStaves);
        final TableInfo _existingScoreStaves = CursorUtil.readTableInfo(db, "score_staves");
        if (!_infoScoreStaves.equals(_existingScoreStaves)) {
            return new ValidationResult("score_staves(kr.caldavel.notavela.database.entity.ScoreStaff).\n"
                    + " Expected:\n" + _infoScoreStaves + "\n"
                    + " Found:\n" + _existingScoreStaves, false);
        }
        // Reached only when all five tables match; a null message with true marks success.
        return new ValidationResult(null, true);
    }
}
