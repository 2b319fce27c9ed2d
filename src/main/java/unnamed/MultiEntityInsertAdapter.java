/*
 * Inserts rows into five tables, chosen by the kind byte: 0 pdf_files, 1 score_measures, 2
 * score_staves, 3 server_scores, and any other value user_preferences. createQuery returns the
 * INSERT statement for the kind. bindValues casts the entity to that kind's type and fills the
 * placeholders in the same column order. The kind must therefore match the object passed in, or
 * the cast fails. Nullable fields bind SQL NULL, enums bind as their constant names, and booleans
 * bind as 1 or 0.
 */
package unnamed;

public final class MultiEntityInsertAdapter extends InsertionAdapter {
    // Selects which entity table this adapter writes to.
    public final byte kind;

    /**
     * The owner argument is not kept. Both constructors record only the kind.
     */
    public MultiEntityInsertAdapter(byte kind, Object owner) {
        this.kind = kind;
    }

    public MultiEntityInsertAdapter(byte kind) {
        this.kind = kind;
    }

    @Override // unnamed.InsertionAdapter
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                // OR REPLACE lets a row that conflicts on a constraint replace the existing one.
                // There are 18 columns with 18 placeholders, bound as indexes 1 to 18 below.
                return "INSERT OR REPLACE INTO `pdf_files` (`id`,`filename`,`filePath`,`totalPages`,`orientation`,`width`,`height`,`title`,`author`,`composer`,`key`,`tempo`,`genre`,`difficulty`,`docInfoReadAt`,`scoreAnalyzedAt`,`createdAt`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 1:
                // OR ABORT makes a conflicting measure row fail the insert instead of overwriting
                // it. The same holds for score_staves.
                return "INSERT OR ABORT INTO `score_measures` (`pdfFileId`,`measureNumber`,`pageIndex`,`systemIndex`,`leftPt`,`topPt`,`rightPt`,`bottomPt`,`pageWidthPt`,`pageHeightPt`,`timeSigNumerator`,`timeSigDenominator`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            case 2:
                return "INSERT OR ABORT INTO `score_staves` (`pdfFileId`,`pageIndex`,`systemIndex`,`staffIndex`,`topPt`,`bottomPt`,`label`) VALUES (?,?,?,?,?,?,?)";
            case 3:
                return "INSERT OR REPLACE INTO `server_scores` (`serverId`,`filePath`,`versionNumber`,`sha256`,`title`,`composer`,`partName`,`ensembleId`,`ensembleName`,`hidden`,`syncedAt`,`arranger`,`session`,`sessionAccessAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            default:
                return "INSERT OR REPLACE INTO `user_preferences` (`pdfFileId`,`displayMode`,`lastPageNumber`,`bookmarkedPages`,`topClippingPercent`,`bottomClippingPercent`,`centerPadding`,`metronomeBpm`,`metronomeBeatsPerBar`,`metronomeBeatUnit`,`metronomeDottedBeat`,`metronomeSections`,`partStaff`,`accompanimentParts`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        }
    }

    @Override // unnamed.InsertionAdapter
    public final void bindValues(DbCursor dbCursor, Object obj) {
        // Placeholder indexes start at 1. Note that bindString takes (index, value), while
        // bindLong and bindDouble take (value, index).
        switch (this.kind) {
            case 0:
                PdfFileInfo pdfFileInfo = (PdfFileInfo) obj;
                // Calling getClass on a null cursor throws a NullPointerException before anything
                // is bound.
                dbCursor.getClass();
                dbCursor.bindString(1, pdfFileInfo.id);
                dbCursor.bindString(2, pdfFileInfo.filename);
                dbCursor.bindString(3, pdfFileInfo.filePath);
                dbCursor.bindLong(pdfFileInfo.totalPages, 4);
                Orientation2 orientation = pdfFileInfo.orientation;
                orientation.getClass();
                // Orientation is stored as its enum constant name, so renaming a constant changes
                // what gets written. A null orientation throws at getClass.
                dbCursor.bindString(5, orientation.name());
                dbCursor.bindDouble(pdfFileInfo.width, 6);
                dbCursor.bindDouble(pdfFileInfo.height, 7);
                String title = pdfFileInfo.title;
                // Each optional column binds NULL explicitly rather than skipping its index, which
                // keeps later indexes aligned with the column list.
                if (title == null) {
                    dbCursor.bindNull(8);
                } else {
                    dbCursor.bindString(8, title);
                }
                String author = pdfFileInfo.author;
                if (author == null) {
                    dbCursor.bindNull(9);
                } else {
                    dbCursor.bindString(9, author);
                }
                String composer = pdfFileInfo.composer;
                if (composer == null) {
                    dbCursor.bindNull(10);
                } else {
                    dbCursor.bindString(10, composer);
                }
                String key = pdfFileInfo.key;
                if (key == null) {
                    dbCursor.bindNull(11);
                } else {
                    dbCursor.bindString(11, key);
                }
                String tempo = pdfFileInfo.tempo;
                if (tempo == null) {
                    dbCursor.bindNull(12);
                } else {
                    dbCursor.bindString(12, tempo);
                }
                String genre = pdfFileInfo.genre;
                if (genre == null) {
                    dbCursor.bindNull(13);
                } else {
                    dbCursor.bindString(13, genre);
                }
                Integer difficulty = pdfFileInfo.difficulty;
                if (difficulty == null) {
                    dbCursor.bindNull(14);
                } else {
                    // The boxed difficulty is unboxed to an int and bound as a long.
                    dbCursor.bindLong(difficulty.intValue(), 14);
                }
                Long docInfoReadAt = pdfFileInfo.docInfoReadAt;
                if (docInfoReadAt == null) {
                    dbCursor.bindNull(15);
                } else {
                    dbCursor.bindLong(docInfoReadAt, 15);
                }
                Long scoreAnalyzedAt = pdfFileInfo.scoreAnalyzedAt;
                if (scoreAnalyzedAt == null) {
                    dbCursor.bindNull(16);
                } else {
                    dbCursor.bindLong(scoreAnalyzedAt, 16);
                }
                // The two timestamps are always bound, so they must be non-null.
                dbCursor.bindLong(pdfFileInfo.createdAt, 17);
                dbCursor.bindLong(pdfFileInfo.updatedAt, 18);
                return;
            case 1:
                ScoreMeasure scoreMeasure = (ScoreMeasure) obj;
                dbCursor.getClass();
                dbCursor.bindString(1, scoreMeasure.pdfFileId);
                dbCursor.bindLong(scoreMeasure.measureNumber, 2);
                dbCursor.bindLong(scoreMeasure.pageIndex, 3);
                dbCursor.bindLong(scoreMeasure.systemIndex, 4);
                dbCursor.bindDouble(scoreMeasure.leftPt, 5);
                dbCursor.bindDouble(scoreMeasure.topPt, 6);
                dbCursor.bindDouble(scoreMeasure.rightPt, 7);
                dbCursor.bindDouble(scoreMeasure.bottomPt, 8);
                dbCursor.bindDouble(scoreMeasure.pageWidthPt, 9);
                dbCursor.bindDouble(scoreMeasure.pageHeightPt, 10);
                // Both time-signature parts are optional. Either one can be NULL on its own.
                Integer timeSigNumerator = scoreMeasure.timeSigNumerator;
                if (timeSigNumerator == null) {
                    dbCursor.bindNull(11);
                } else {
                    dbCursor.bindLong(timeSigNumerator.intValue(), 11);
                }
                Integer timeSigDenominator = scoreMeasure.timeSigDenominator;
                if (timeSigDenominator == null) {
                    dbCursor.bindNull(12);
                    return;
                } else {
                    dbCursor.bindLong(timeSigDenominator.intValue(), 12);
                    return;
                }
            case 2:
                ScoreStaffEntity scoreStaffEntity = (ScoreStaffEntity) obj;
                dbCursor.getClass();
                dbCursor.bindString(1, scoreStaffEntity.pdfFileId);
                dbCursor.bindLong(scoreStaffEntity.pageIndex, 2);
                dbCursor.bindLong(scoreStaffEntity.systemIndex, 3);
                dbCursor.bindLong(scoreStaffEntity.staffIndex, 4);
                dbCursor.bindDouble(scoreStaffEntity.topPt, 5);
                dbCursor.bindDouble(scoreStaffEntity.bottomPt, 6);
                String label = scoreStaffEntity.label;
                if (label == null) {
                    dbCursor.bindNull(7);
                    return;
                } else {
                    dbCursor.bindString(7, label);
                    return;
                }
            case 3:
                ServerScoreEntity serverScoreEntity = (ServerScoreEntity) obj;
                dbCursor.getClass();
                // serverId is bound first, matching its place at the front of the server_scores
                // column list.
                dbCursor.bindLong(serverScoreEntity.serverId, 1);
                dbCursor.bindString(2, serverScoreEntity.filePath);
                dbCursor.bindLong(serverScoreEntity.versionNumber, 3);
                dbCursor.bindString(4, serverScoreEntity.sha256);
                dbCursor.bindString(5, serverScoreEntity.title);
                dbCursor.bindString(6, serverScoreEntity.composer);
                dbCursor.bindString(7, serverScoreEntity.partName);
                Long ensembleId = serverScoreEntity.ensembleId;
                if (ensembleId == null) {
                    dbCursor.bindNull(8);
                } else {
                    dbCursor.bindLong(ensembleId, 8);
                }
                String ensembleName = serverScoreEntity.ensembleName;
                if (ensembleName == null) {
                    dbCursor.bindNull(9);
                } else {
                    dbCursor.bindString(9, ensembleName);
                }
                // The hidden and session flags are stored as 1 for true and 0 for false.
                dbCursor.bindLong(serverScoreEntity.hidden ? 1L : 0L, 10);
                dbCursor.bindLong(serverScoreEntity.syncedAt, 11);
                dbCursor.bindString(12, serverScoreEntity.arranger);
                dbCursor.bindLong(serverScoreEntity.session ? 1L : 0L, 13);
                dbCursor.bindLong(serverScoreEntity.sessionAccessAt, 14);
                return;
            default:
                UserPreferences userPreferences = (UserPreferences) obj;
                dbCursor.getClass();
                dbCursor.bindString(1, userPreferences.pdfFileId);
                DisplayMode displayMode = userPreferences.displayMode;
                displayMode.getClass();
                // Display mode is written as its enum name, so a null mode throws at getClass.
                dbCursor.bindString(2, displayMode.name());
                dbCursor.bindLong(userPreferences.lastPageNumber, 3);
                // bookmarkedPages and pdfFileId are bound with no null check, so these fields must
                // be non-null.
                dbCursor.bindString(4, userPreferences.bookmarkedPages);
                dbCursor.bindDouble(userPreferences.topClippingPercent, 5);
                dbCursor.bindDouble(userPreferences.bottomClippingPercent, 6);
                dbCursor.bindDouble(userPreferences.centerPadding, 7);
                Integer metronomeBpm = userPreferences.metronomeBpm;
                if (metronomeBpm == null) {
                    dbCursor.bindNull(8);
                } else {
                    dbCursor.bindLong(metronomeBpm.intValue(), 8);
                }
                Integer metronomeBeatsPerBar = userPreferences.metronomeBeatsPerBar;
                if (metronomeBeatsPerBar == null) {
                    dbCursor.bindNull(9);
                } else {
                    dbCursor.bindLong(metronomeBeatsPerBar.intValue(), 9);
                }
                Integer metronomeBeatUnit = userPreferences.metronomeBeatUnit;
                if (metronomeBeatUnit == null) {
                    dbCursor.bindNull(10);
                } else {
                    dbCursor.bindLong(metronomeBeatUnit.intValue(), 10);
                }
                // A Boolean becomes 1, 0 or NULL. For example, TRUE binds 1, FALSE binds 0, and
                // null binds NULL at index 11.
                Boolean dottedBeat = userPreferences.metronomeDottedBeat;
                Integer dottedBeatValue;
                if (dottedBeat != null) {
                    dottedBeatValue = dottedBeat.booleanValue() ? 1 : 0;
                } else {
                    dottedBeatValue = null;
                }
                if (dottedBeatValue == null) {
                    dbCursor.bindNull(11);
                } else {
                    dbCursor.bindLong(dottedBeatValue.intValue(), 11);
                }
                String metronomeSections = userPreferences.metronomeSections;
                if (metronomeSections == null) {
                    dbCursor.bindNull(12);
                } else {
                    dbCursor.bindString(12, metronomeSections);
                }
                // The field partStavesMask fills the column named partStaff at index 13.
                Long partStaff = userPreferences.partStavesMask;
                if (partStaff == null) {
                    dbCursor.bindNull(13);
                } else {
                    dbCursor.bindLong(partStaff, 13);
                }
                Long accompanimentParts = userPreferences.accompanimentParts;
                if (accompanimentParts == null) {
                    dbCursor.bindNull(14);
                } else {
                    dbCursor.bindLong(accompanimentParts, 14);
                }
                // updatedAt fills the last placeholder, number 15.
                dbCursor.bindLong(userPreferences.updatedAt, 15);
                return;
        }
    }
}
