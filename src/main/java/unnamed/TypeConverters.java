package unnamed;

/**
 * The database's type converters (Room's @TypeConverters class), one instance per DAO: the
 * pdf_files orientation column holds the Orientation2 constant's name. The DAO's query lambdas
 * (TaskDispatcher case 25, SwitchLambda case 7) read it through the DAO's converters field and
 * convert inline, as toOrientation does.
 */
public final class TypeConverters {

    /** A null or unknown name throws rather than producing a row. */
    public final Orientation2 toOrientation(String name) {
        name.getClass();
        return Orientation2.valueOf(name);
    }
}
