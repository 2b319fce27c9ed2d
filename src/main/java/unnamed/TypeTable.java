package unnamed;

import java.util.List;
import java.util.Map;

/**
 * The type parameters a declaration can see (kotlin-reflect's TypeParameterTable): its own, by
 * metadata id, then those of the enclosing declarations through parent.
 */
public final class TypeTable {
    public final List ownTypeParameters;
    public final Map byId;
    public final TypeTable parent;

    public TypeTable(List ownTypeParameters, Map byId, TypeTable parent) {
        this.ownTypeParameters = ownTypeParameters;
        this.byId = byId;
        this.parent = parent;
    }

    /** The type parameter with this metadata id, here or in an enclosing table. */
    public final TypeRef2 get(int id) {
        TypeRef2 found = (TypeRef2) this.byId.get(id);
        if (found != null) {
            return found;
        }
        if (this.parent != null) {
            return this.parent.get(id);
        }
        throw new IllegalStateException("Unknown type parameter with id " + id);
    }
}
