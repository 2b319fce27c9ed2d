package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The kind field picks the behaviour. Kind 0 draws a page at an offset, kind 1 writes character
 * boxes, kind 2 draws a progress arc, and any other kind updates a user_preferences row. The
 * fields second, third and rest hold the arguments for each kind and must match the casts in
 * invoke. Only the user_preferences update (UserPreferencesDao_Impl.updateDisplayMode) is built;
 * kinds 0 to 2 wait in PaintOperationLibraryCases.
 */
public final class PaintOperation implements Function1 {

    public final byte kind;
    public final long range;
    public final Object second;
    public final Object third;

    public PaintOperation(Object second, Object third, long range, Object rest, byte kind) {
        this.kind = kind;
        this.second = second;
        this.third = third;
        this.range = range;
        this.rest = rest;
    }

    @Override
    public final Object invoke(Object value) {
        try {
            byte kind = this.kind;
            Object receiver = value;
            long range = this.range;
            Unit dispatchResult = Unit.INSTANCE;
            Object capture = this.rest;
            Object tail = this.third;
            Object head = this.second;
            switch (kind) {
                case 0:
                case 1:
                case 2:
                    // Kinds 0 to 2 wait in PaintOperationLibraryCases (pending/); nothing creates them.
                    throw new IllegalStateException("PaintOperation kind " + kind + " is not built");
                default: {
                    UserPreferencesDao_Impl record = (UserPreferencesDao_Impl) head;
                    DisplayMode mode = (DisplayMode) tail;
                    String id = (String) capture;
                    Database db = (Database) receiver;
                    // getClass here only forces a NullPointerException for a null database before
                    // any statement is prepared.
                    db.getClass();
                    DbCursor query = db.query(
                            "UPDATE user_preferences SET displayMode = ?, updatedAt = ? WHERE pdfFileId = ?"
                    );
                    try {
                        TypeConverters body = record.converters;
                        mode.getClass();
                        query.bindString(1, mode.name());
                        // bindLong takes the value first and the index second, unlike bindString,
                        // so range is bound as updatedAt.
                        query.bindLong(range, 2);
                        query.bindString(3, id);
                        query.step();
                    } finally {
                        // The statement is closed even when binding or execute throws.
                        query.close();
                    }
                    return dispatchResult;
                }
            }
        } catch (Throwable exception) {
            // Every throwable, checked ones included, leaves unwrapped through rethrow.
            throw rethrow(exception);
        }
    }

    public final Object rest;

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so checked exceptions pass without a throws
        // clause, and the method never returns normally.
        throw (T) thrown;
    }
}
