/*
 * Holds an owner name, a base name and an index. resolve appends a number to the base name, so
 * name Foo with 3 gives the identifier Foo3.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.name.Name;

public abstract class Kind {
    public final FqName owner;
    public final String name;
    public final int index;

    public Kind(FqName owner, String name, int index) {
        this.owner = owner;
        this.name = name;
        this.index = index;
    }

    public final Name resolve(int backId) {
        return Name.identifier(this.name + backId);
    }

    public final String toString() {
        return Formatter.appendAndBuild(new StringBuilder().append(this.owner).append('.'), this.name, 'N');
    }
}
