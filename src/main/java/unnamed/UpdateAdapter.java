package unnamed;

import androidx.room.EntityDeleteOrUpdateAdapter;

/**
 * Room's @Update adapter with the call name the update lambda uses (SwitchLambda case 15): update
 * runs the UPDATE statement for one entity on the lambda's connection.
 */
public abstract class UpdateAdapter extends EntityDeleteOrUpdateAdapter<Object> {

    public final void update(Database db, Object entity) {
        handle(db.connection, entity);
    }
}
