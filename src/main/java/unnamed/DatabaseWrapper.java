/*
 * Closeable wrapper forwarding transaction, open-state and close calls straight to an Android
 * SQLiteDatabase, plus an empty String array and two class-wide lazy values.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import java.io.Closeable;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

public final class DatabaseWrapper implements Closeable {
    public static final String[] EMPTY_ARRAY = new String[0];
    public final SQLiteDatabase database;
    public static final Lazy lazyFirst;
    public static final Lazy lazySecond;

    public DatabaseWrapper(SQLiteDatabase db) {
        this.database = db;
    }

    public final boolean inTransaction() {
        return this.database.inTransaction();
    }

    public final void beginTransaction() {
        this.database.beginTransaction();
    }

    public final void endTransaction() {
        // Android commits on endTransaction only if the transaction was marked successful;
        // otherwise it rolls back.
        this.database.endTransaction();
    }

    @Override
    public final void close() {
        this.database.close();
    }

    public final boolean isOpen() {
        return this.database.isOpen();
    }

    static {
        // PUBLICATION lets the initializer run on several threads at once, but only the first
        // value returned is kept.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;

        lazyFirst = BuildersKt2.lazy(mode, new LazyServiceProvider((byte) 9));

        lazySecond = BuildersKt2.lazy(mode, new LazyServiceProvider((byte) 10));
    }
}
