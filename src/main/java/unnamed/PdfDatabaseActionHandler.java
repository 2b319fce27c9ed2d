/*
 * Single Function1 whose work is picked by opcode and parameterized by argument. Opcode 0 sets the
 * shutdown URL on a ShutDownUrl.Config, and opcodes 1 to 7 and 15 write semantics properties onto
 * a SemanticsPropertyReceiver. Opcodes 8, 9 and 11 to 14 run SQL against a Database, binding
 * argument as the only parameter and closing the cursor in a finally. Opcode 10 and the default
 * case transform a String. The input's type must match the opcode or invoke throws
 * ClassCastException, and any Throwable leaves invoke unchanged.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import io.ktor.server.engine.ShutDownUrl;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public final class PdfDatabaseActionHandler implements Function1 {
    /**
     * Selects the branch in invoke: 0 to 15 have their own cases and any other value falls to the
     * default text merge.
     */
    public final byte opcode;
    /**
     * Text used by every branch: URL, semantics text, SQL parameter, value to match or starting
     * text, depending on opcode.
     */
    public final String argument;

    public PdfDatabaseActionHandler(String argument, byte opcode) {
        this.opcode = opcode;
        this.argument = argument;
    }

    /**
     * The marker only selects this overload; its value is ignored and the handler always looks up
     * a pdf_files row by id.
     */
    public PdfDatabaseActionHandler(String argument, ActionMarker marker) {
        this.opcode = 8;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object o) {
        try {
            byte opcode = this.opcode;
            Unit unit = h75.a;
            String argument = this.argument;
            // Every branch except 8, 10, 12, 13 and the default returns h75.a; those five return a
            // row, a string, a list or the merged text.
            switch (opcode) {
                case 0: {
                    ShutDownUrl.Config endpoint = (ShutDownUrl.Config) o;
                    // getClass throws NullPointerException for a null config before the setter
                    // runs.
                    endpoint.getClass();
                    endpoint.setShutDownUrl(argument);
                    return unit;
                }
                case 1: {
                    // Writes PropertyKeys.polite under PropertyKeys.k and argument under
                    // PropertyKeys.d.
                    SemanticsPropertyReceiver event = (SemanticsPropertyReceiver) o;
                    KProperty[] descriptors = PropertyTable.a;
                    SemanticsPropertyKey key = PropertyKeys.k;
                    KProperty[] descriptors2 = PropertyTable.a;
                    KProperty descriptor = descriptors2[3];
                    Object value = PropertyKeys.polite;
                    key.getClass();
                    event.set(key, value);
                    SemanticsPropertyKey stringKey = PropertyKeys.d;
                    KProperty descriptor1 = descriptors2[2];
                    stringKey.getClass();
                    event.set(stringKey, argument);
                    return unit;
                }
                case 2:
                    // Opcodes 2 and 15 hand the receiver straight to PropertyTable.d, while 4, 5
                    // and 7 first call getClass on it, so there a null receiver throws
                    // NullPointerException before PropertyTable.d is reached.
                    PropertyTable.d((SemanticsPropertyReceiver) o, argument);
                    return unit;
                case 3: {
                    // Only PropertyKeys.d is written, with argument as its value.
                    SemanticsPropertyReceiver event = (SemanticsPropertyReceiver) o;
                    KProperty[] descriptors = PropertyTable.a;
                    SemanticsPropertyKey stringKey = PropertyKeys.d;
                    KProperty descriptor = PropertyTable.a[2];
                    stringKey.getClass();
                    event.set(stringKey, argument);
                    return unit;
                }
                case 4: {
                    SemanticsPropertyReceiver event = (SemanticsPropertyReceiver) o;
                    event.getClass();
                    PropertyTable.d(event, argument);
                    return unit;
                }
                case 5: {
                    SemanticsPropertyReceiver event = (SemanticsPropertyReceiver) o;
                    event.getClass();
                    PropertyTable.d(event, argument);
                    return unit;
                }
                case 6: {
                    // Same write as opcode 3, then 0f is also set under PropertyKeys.u.
                    SemanticsPropertyReceiver event = (SemanticsPropertyReceiver) o;
                    KProperty[] descriptors = PropertyTable.a;
                    SemanticsPropertyKey stringKey = PropertyKeys.d;
                    KProperty[] descriptors2 = PropertyTable.a;
                    KProperty descriptor = descriptors2[2];
                    stringKey.getClass();
                    event.set(stringKey, argument);
                    SemanticsPropertyKey floatKey = PropertyKeys.u;
                    KProperty descriptor1 = descriptors2[11];
                    Float zero = 0.0F;
                    floatKey.getClass();
                    event.set(floatKey, zero);
                    return unit;
                }
                case 7: {
                    SemanticsPropertyReceiver event = (SemanticsPropertyReceiver) o;
                    event.getClass();
                    PropertyTable.d(event, argument);
                    return unit;
                }
                case 8: {
                    Database database = (Database) o;
                    database.getClass();
                    // Looks up one pdf_files row by id; argument is bound at position 1, matching
                    // the single ? placeholder.
                    DbCursor cursor = database.d0("SELECT * FROM pdf_files WHERE id = ?");
                    PdfFileInfo info;
                    try {
                        cursor.L(1, argument);
                        // Column positions are resolved by name once before reading, so decoding
                        // does not depend on the table's column order.
                        int idIndex = CursorUtil.g(cursor, "id");
                        int filenameIndex = CursorUtil.g(cursor, "filename");
                        int filePathIndex = CursorUtil.g(cursor, "filePath");
                        int totalPagesIndex = CursorUtil.g(cursor, "totalPages");
                        int orientationIndex = CursorUtil.g(cursor, "orientation");
                        int widthIndex = CursorUtil.g(cursor, "width");
                        int heightIndex = CursorUtil.g(cursor, "height");
                        int titleIndex = CursorUtil.g(cursor, "title");
                        int authorIndex = CursorUtil.g(cursor, "author");
                        int composerIndex = CursorUtil.g(cursor, "composer");
                        int keyIndex = CursorUtil.g(cursor, "key");
                        int tempoIndex = CursorUtil.g(cursor, "tempo");
                        int genreIndex = CursorUtil.g(cursor, "genre");
                        int difficultyIndex = CursorUtil.g(cursor, "difficulty");
                        int docInfoReadAtIndex = CursorUtil.g(cursor, "docInfoReadAt");
                        int scoreAnalyzedAtIndex = CursorUtil.g(cursor, "scoreAnalyzedAt");
                        int createdAtIndex = CursorUtil.g(cursor, "createdAt");
                        int updatedAtIndex = CursorUtil.g(cursor, "updatedAt");
                        // Only the first row is decoded, and only if cursor.X() returns true;
                        // otherwise info stays null and null is returned.
                        if (cursor.X()) {
                            String id = cursor.o(idIndex);
                            String filename = cursor.o(filenameIndex);
                            String filePath = cursor.o(filePathIndex);
                            // Integer columns come back as long and are narrowed with a cast, so a
                            // value beyond int range wraps; double columns are narrowed to float.
                            int totalPages = (int) cursor.getLong(totalPagesIndex);
                            String orientation = cursor.o(orientationIndex);
                            // orientation is required: a null value throws NullPointerException,
                            // and a name that matches no Orientation2 constant throws
                            // IllegalArgumentException from valueOf.
                            orientation.getClass();
                            Orientation2 orientation2 = Orientation2.valueOf(orientation);
                            float width = (float) cursor.getDouble(widthIndex);
                            float height = (float) cursor.getDouble(heightIndex);
                            // Nullable columns are tested with isNull first and become Java null;
                            // the other columns are read without that check.
                            String title = cursor.isNull(titleIndex) ? null : cursor.o(titleIndex);
                            String author = cursor.isNull(authorIndex) ? null : cursor.o(authorIndex);
                            String composer = cursor.isNull(composerIndex) ? null : cursor.o(composerIndex);
                            String key = cursor.isNull(keyIndex) ? null : cursor.o(keyIndex);
                            String tempo = cursor.isNull(tempoIndex) ? null : cursor.o(tempoIndex);
                            String genre = cursor.isNull(genreIndex) ? null : cursor.o(genreIndex);
                            Integer difficulty = cursor.isNull(difficultyIndex) ? null : Integer.valueOf((int) cursor.getLong(difficultyIndex));
                            Long docInfoReadAt = cursor.isNull(docInfoReadAtIndex) ? null : Long.valueOf(cursor.getLong(docInfoReadAtIndex));
                            Long scoreAnalyzedAt = cursor.isNull(scoreAnalyzedAtIndex) ? null : Long.valueOf(cursor.getLong(scoreAnalyzedAtIndex));
                            long createdAt = cursor.getLong(createdAtIndex);
                            long updatedAt = cursor.getLong(updatedAtIndex);
                            info = new PdfFileInfo(id, filename, filePath, totalPages, orientation2, width, height, title, author, composer, key, tempo, genre, difficulty, docInfoReadAt, scoreAnalyzedAt, createdAt, updatedAt);
                        } else {
                            info = null;
                        }
                    } finally {
                        // Runs on success, on an empty result and when decoding throws.
                        cursor.close();
                    }
                    return info;
                }
                case 9: {
                    Database database = (Database) o;
                    database.getClass();
                    // Deletes every pdf_files row whose filePath equals argument; X is called once
                    // and its result ignored, and h75.a is returned whatever the row count.
                    DbCursor cursor = database.d0("DELETE FROM pdf_files WHERE filePath = ?");
                    try {
                        cursor.L(1, argument);
                        cursor.X();
                    } finally {
                        cursor.close();
                    }
                    return unit;
                }
                case 10: {
                    String text = (String) o;
                    text.getClass();
                    // Accepts text only when CompiledPattern("\\s+").g(2, text) yields exactly two
                    // parts and kp4.q0 applied to "*" and the second part equals argument; the
                    // result is then the first part lower-cased, else null.
                    List list = new CompiledPattern("\\s+").g(2, text);
                    String lowered;
                    if (list.size() == 2 && kp4.q0("*", (String) list.get(1)).equals(argument)) {
                        lowered = ((String) list.get(0)).toLowerCase(Locale.ROOT);
                        lowered.getClass();
                    } else {
                        lowered = null;
                    }
                    return lowered;
                }
                case 11: {
                    Database database = (Database) o;
                    database.getClass();
                    // Deletes all score_measures rows whose pdfFileId equals argument, with the
                    // same bind, X and close steps as opcode 9.
                    DbCursor cursor = database.d0("DELETE FROM score_measures WHERE pdfFileId = ?");
                    try {
                        cursor.L(1, argument);
                        cursor.X();
                    } finally {
                        cursor.close();
                    }
                    return unit;
                }
                case 12: {
                    Database database = (Database) o;
                    database.getClass();
                    // Returns every score_measures row for the file ordered by measureNumber; with
                    // no matching rows the result is an empty list, never null.
                    DbCursor cursor = database.d0("SELECT * FROM score_measures WHERE pdfFileId = ? ORDER BY measureNumber");
                    ArrayList list;
                    try {
                        cursor.L(1, argument);
                        int pdfFileIdIndex = CursorUtil.g(cursor, "pdfFileId");
                        int measureNumberIndex = CursorUtil.g(cursor, "measureNumber");
                        int pageIndexIndex = CursorUtil.g(cursor, "pageIndex");
                        int systemIndexIndex = CursorUtil.g(cursor, "systemIndex");
                        int leftPtIndex = CursorUtil.g(cursor, "leftPt");
                        int topPtIndex = CursorUtil.g(cursor, "topPt");
                        int rightPtIndex = CursorUtil.g(cursor, "rightPt");
                        int bottomPtIndex = CursorUtil.g(cursor, "bottomPt");
                        int pageWidthPtIndex = CursorUtil.g(cursor, "pageWidthPt");
                        int pageHeightPtIndex = CursorUtil.g(cursor, "pageHeightPt");
                        int timeSigNumeratorIndex = CursorUtil.g(cursor, "timeSigNumerator");
                        int timeSigDenominatorIndex = CursorUtil.g(cursor, "timeSigDenominator");
                        list = new ArrayList<>();
                        // Each call to X that returns true decodes one row into a ScoreMeasure;
                        // the time signature fields stay null when their columns are NULL.
                        while (cursor.X()) {
                            String pdfFileId = cursor.o(pdfFileIdIndex);
                            int measureNumber = (int) cursor.getLong(measureNumberIndex);
                            int pageIndex = (int) cursor.getLong(pageIndexIndex);
                            int systemIndex = (int) cursor.getLong(systemIndexIndex);
                            float leftPt = (float) cursor.getDouble(leftPtIndex);
                            float topPt = (float) cursor.getDouble(topPtIndex);
                            float rightPt = (float) cursor.getDouble(rightPtIndex);
                            float bottomPt = (float) cursor.getDouble(bottomPtIndex);
                            float pageWidthPt = (float) cursor.getDouble(pageWidthPtIndex);
                            float pageHeightPt = (float) cursor.getDouble(pageHeightPtIndex);
                            Integer timeSigNumerator;
                            if (cursor.isNull(timeSigNumeratorIndex)) {
                                timeSigNumerator = null;
                            } else {
                                timeSigNumerator = (int) cursor.getLong(timeSigNumeratorIndex);
                            }
                            Integer timeSigDenominator = cursor.isNull(timeSigDenominatorIndex) ? null : Integer.valueOf((int) cursor.getLong(timeSigDenominatorIndex));
                            list.add(new ScoreMeasure(pdfFileId, measureNumber, pageIndex, systemIndex, leftPt, topPt, rightPt, bottomPt, pageWidthPt, pageHeightPt, timeSigNumerator, timeSigDenominator));
                        }
                    } finally {
                        cursor.close();
                    }
                    return list;
                }
                case 13: {
                    Database database = (Database) o;
                    database.getClass();
                    // Returns score_staves rows for the file sorted by page, then system, then
                    // staff index; no rows give an empty list, and label is the only nullable
                    // column read.
                    DbCursor cursor = database.d0("SELECT * FROM score_staves WHERE pdfFileId = ? ORDER BY pageIndex, systemIndex, staffIndex");
                    ArrayList list;
                    try {
                        cursor.L(1, argument);
                        int pdfFileIdIndex = CursorUtil.g(cursor, "pdfFileId");
                        int pageIndexIndex = CursorUtil.g(cursor, "pageIndex");
                        int systemIndexIndex = CursorUtil.g(cursor, "systemIndex");
                        int staffIndexIndex = CursorUtil.g(cursor, "staffIndex");
                        int topPtIndex = CursorUtil.g(cursor, "topPt");
                        int bottomPtIndex = CursorUtil.g(cursor, "bottomPt");
                        int labelIndex = CursorUtil.g(cursor, "label");
                        list = new ArrayList<>();
                        while (cursor.X()) {
                            String pdfFileId = cursor.o(pdfFileIdIndex);
                            int pageIndex = (int) cursor.getLong(pageIndexIndex);
                            int systemIndex = (int) cursor.getLong(systemIndexIndex);
                            int staffIndex = (int) cursor.getLong(staffIndexIndex);
                            float topPt = (float) cursor.getDouble(topPtIndex);
                            float bottomPt = (float) cursor.getDouble(bottomPtIndex);
                            String label = cursor.isNull(labelIndex) ? null : cursor.o(labelIndex);
                            list.add(new ScoreStaffEntity(pdfFileId, pageIndex, systemIndex, staffIndex, topPt, bottomPt, label));
                        }
                    } finally {
                        cursor.close();
                    }
                    return list;
                }
                case 14: {
                    Database database = (Database) o;
                    database.getClass();
                    // Deletes the file's score_staves rows by pdfFileId, unlike opcode 9, which
                    // matches pdf_files on filePath.
                    DbCursor cursor = database.d0("DELETE FROM score_staves WHERE pdfFileId = ?");
                    try {
                        cursor.L(1, argument);
                        cursor.X();
                    } finally {
                        cursor.close();
                    }
                    return unit;
                }
                case 15:
                    PropertyTable.d((SemanticsPropertyReceiver) o, argument);
                    return unit;
                default: {
                    // When kp4.i0(text) is true the longer of argument and text wins, with ties
                    // going to text; otherwise text is appended, so argument "ab" and text "cd"
                    // give "abcd". Only the local copy changes; the field keeps its value.
                    String text = (String) o;
                    text.getClass();
                    if (kp4.i0(text)) {
                        if (text.length() >= argument.length()) {
                            argument = text;
                        }
                    } else {
                        argument = argument.concat(text);
                    }
                    return argument;
                }
            }
        } catch (Throwable e) {throw rethrow(e);}
    }

    /**
     * The unchecked cast to T lets a checked exception escape a method that declares none; the
     * RuntimeException return type exists only for the throw rethrow(e) form.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
