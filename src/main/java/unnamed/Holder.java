package unnamed;

/**
 * Keeps the wrapper of the open database so that every open-helper callback hands out the same
 * wrapper; it is empty until the database is first opened.
 */
public final class Holder {
   public DatabaseWrapper database;
}
