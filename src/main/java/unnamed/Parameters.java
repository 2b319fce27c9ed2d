package unnamed;

import kotlin.reflect.jvm.internal.impl.metadata.deserialization.TypeTable;

/** kotlin-reflect's metadata {@link TypeTable} (types referred to by id), handing out {@link ProtoType} views. */
public final class Parameters {
    public final TypeTable table;

    public Parameters(TypeTable table) {
        this.table = table;
    }

    /** The type with this id in the table (TypeTable.get). */
    public final ProtoType resolve(int id) {
        return new ProtoType(table.get(id));
    }

    /** Same as {@link #resolve(int)}, for ids read from a list. */
    public final ProtoType resolve(Integer id) {
        return resolve(id.intValue());
    }
}
