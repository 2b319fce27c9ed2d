package unnamed;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

/**
 * Room's insert adapter with the entity bound through a DbCursor: a subclass gives the INSERT
 * statement (createQuery) and binds one entity's values to its placeholders (bindValues).
 */
public abstract class InsertionAdapter extends EntityInsertAdapter<Object> {

    public abstract void bindValues(DbCursor dbCursor, Object entity);

    /** Inserts every entity of the list on the query lambda's connection (EntityInsertAdapter.insert). */
    public final void writeAll(Database db, java.util.List entities) {
        insert(db.connection, entities);
    }

    @Override
    protected final void bind(SQLiteStatement statement, Object entity) {
        bindValues(new DbCursor(statement), entity);
    }
}
