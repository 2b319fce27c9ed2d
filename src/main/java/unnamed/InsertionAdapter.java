package unnamed;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

/**
 * Room's insert adapter with the entity bound through a DbCursor: a subclass gives the INSERT
 * statement (createQuery) and binds one entity's values to its placeholders (bindValues).
 */
public abstract class InsertionAdapter extends EntityInsertAdapter<Object> {

    public abstract void bindValues(DbCursor dbCursor, Object entity);

    @Override
    protected final void bind(SQLiteStatement statement, Object entity) {
        bindValues(new DbCursor(statement), entity);
    }
}
