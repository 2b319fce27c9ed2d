/*
 * Dispatches invoke on caseId to one of two bodies, using the captured arg1 and arg2 and the
 * invoke argument. Case 5 runs a single-row lookup on an open SQLiteConnection and maps the row to
 * a UserPreferences, or returns null when there is no row. Case 9 applies a new volume to a
 * FloatState, to the controller's preferences and to its metronome. Every other caseId throws
 * IllegalStateException.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

/**
 * {@link Function1} that runs one of several small bodies, picked by {@code caseId},
 * over the two captured values {@code arg1} and {@code arg2}. Case 5 is the user_preferences row
 * of a score (UserPreferencesDao_Impl.get), case 9 the accompaniment dialog's volume slider
 * (SelectionListContent); the others wait in MultiCaseLambdaLibraryCases.
 */
public final class MultiCaseLambda implements Function1 {
    /**
     * Only 5 and 9 have bodies here; any other value makes invoke throw.
     */
    public final byte caseId;
    /**
     * In case 5 this is the pdf file id; in case 9 it is the PlayController.
     */
    public final Object arg1;
    /**
     * In case 5 this is the DAO; in case 9 it is the FloatState for the volume.
     */
    public final Object arg2;

    public MultiCaseLambda(Object arg1, Object arg2, byte caseId) {
        this.caseId = caseId;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (caseId) {
            case 5: {
                String pdfFileId = (String) arg1;
                UserPreferencesDao_Impl dao = (UserPreferencesDao_Impl) arg2;
                SQLiteConnection connection = (SQLiteConnection) obj;
                // Throws NullPointerException if no connection was passed, before anything is
                // prepared.
                connection.getClass();
                SQLiteStatement statement = connection.prepare("SELECT * FROM user_preferences WHERE pdfFileId = ?");
                UserPreferences preferences;
                try {
                    // Binding indices start at 1: the single ? takes the file id.
                    statement.bindText(1, pdfFileId);
                    // Each index is looked up by column name, so the reads below do not depend on
                    // the table's column order.
                    int pdfFileIdIndex = StatementUtil.getColumnIndexOrThrow(statement, "pdfFileId");
                    int displayModeIndex = StatementUtil.getColumnIndexOrThrow(statement, "displayMode");
                    int lastPageIndex = StatementUtil.getColumnIndexOrThrow(statement, "lastPageNumber");
                    int bookmarksIndex = StatementUtil.getColumnIndexOrThrow(statement, "bookmarkedPages");
                    int topClippingIndex = StatementUtil.getColumnIndexOrThrow(statement, "topClippingPercent");
                    int bottomClippingIndex = StatementUtil.getColumnIndexOrThrow(statement, "bottomClippingPercent");
                    int centerPaddingIndex = StatementUtil.getColumnIndexOrThrow(statement, "centerPadding");
                    int bpmIndex = StatementUtil.getColumnIndexOrThrow(statement, "metronomeBpm");
                    int beatsPerBarIndex = StatementUtil.getColumnIndexOrThrow(statement, "metronomeBeatsPerBar");
                    int beatUnitIndex = StatementUtil.getColumnIndexOrThrow(statement, "metronomeBeatUnit");
                    int dottedBeatIndex = StatementUtil.getColumnIndexOrThrow(statement, "metronomeDottedBeat");
                    int sectionsIndex = StatementUtil.getColumnIndexOrThrow(statement, "metronomeSections");
                    int partStaffIndex = StatementUtil.getColumnIndexOrThrow(statement, "partStaff");
                    int accompanimentIndex = StatementUtil.getColumnIndexOrThrow(statement, "accompanimentParts");
                    int updatedAtIndex = StatementUtil.getColumnIndexOrThrow(statement, "updatedAt");
                    // Only the first row is read; with no row, preferences stays null and null is
                    // returned.
                    if (statement.step()) {
                        String fileId = statement.getText(pdfFileIdIndex);
                        String displayModeName = statement.getText(displayModeIndex);
                        TypeConverters converters = dao.converters;
                        // A NULL displayMode throws NullPointerException, and a name with no
                        // DisplayMode constant makes valueOf throw IllegalArgumentException;
                        // either way the finally block still closes the statement.
                        displayModeName.getClass();
                        DisplayMode displayMode = DisplayMode.valueOf(displayModeName);
                        // Stored as a 64-bit integer and narrowed to int.
                        int lastPage = (int) statement.getLong(lastPageIndex);
                        String bookmarks = statement.getText(bookmarksIndex);
                        float topClipping = (float) statement.getDouble(topClippingIndex);
                        float bottomClipping = (float) statement.getDouble(bottomClippingIndex);
                        float centerPadding = (float) statement.getDouble(centerPaddingIndex);
                        // Nullable columns are tested with isNull before reading, so SQL NULL
                        // becomes a Java null rather than 0.
                        Integer bpm = statement.isNull(bpmIndex) ? null : Integer.valueOf((int) statement.getLong(bpmIndex));
                        Integer beatsPerBar = statement.isNull(beatsPerBarIndex) ? null : Integer.valueOf((int) statement.getLong(beatsPerBarIndex));
                        Integer beatUnit = statement.isNull(beatUnitIndex) ? null : Integer.valueOf((int) statement.getLong(beatUnitIndex));
                        Number dottedValue;
                        if (statement.isNull(dottedBeatIndex)) {
                            dottedValue = null;
                        } else {
                            dottedValue = (int) statement.getLong(dottedBeatIndex);
                        }
                        // The stored integer becomes a Boolean: 0 gives false, any other value
                        // such as 1 gives true, and NULL stays null.
                        Boolean dottedBeat = dottedValue != null ? Boolean.valueOf(dottedValue.intValue() != 0) : null;
                        String sections = statement.isNull(sectionsIndex) ? null : statement.getText(sectionsIndex);
                        Long partStaff = statement.isNull(partStaffIndex) ? null : Long.valueOf(statement.getLong(partStaffIndex));
                        Long accompanimentParts = statement.isNull(accompanimentIndex) ? null : Long.valueOf(statement.getLong(accompanimentIndex));
                        // updatedAt is read without an isNull check, like the other unboxed
                        // columns.
                        long updatedAt = statement.getLong(updatedAtIndex);
                        preferences = new UserPreferences(fileId, displayMode, lastPage, bookmarks, topClipping, bottomClipping,
                                centerPadding, bpm, beatsPerBar, beatUnit, dottedBeat, sections, partStaff, accompanimentParts, updatedAt);
                    } else {
                        preferences = null;
                    }
                } finally {
                    // Closes the statement on every path, including a failed bind, a failed column
                    // lookup or a bad displayMode.
                    statement.close();
                }
                return preferences;
            }
            case 9: {
                PlayController controller = (PlayController) arg1;
                FloatState volumeState = (FloatState) arg2;
                float volume = (Float) obj;
                // The order is the FloatState, then the preference under
                // metronome_accompaniment_volume, then the live metronome noteVolume; a value of
                // 0.75, for example, ends up in all three.
                volumeState.set(volume);
                controller.preferences.put("metronome_accompaniment_volume", volume);
                controller.metronome.noteVolume = volume;
                return Unit.INSTANCE;
            }
            // Any other caseId, such as 0, throws here with that number in the message.
            default:
                // The other cases are in MultiCaseLambdaLibraryCases (pending/), which nothing creates.
                throw new IllegalStateException("MultiCaseLambda case " + caseId + " is not built");
        }
    }
}
