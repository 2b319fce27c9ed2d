/*
 * Abstract base that holds a NameResolver, a TypeTable and a Defaults3 for subclasses, and builds
 * toString from their describe() result.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver;
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.TypeTable;
import kotlin.reflect.jvm.internal.impl.name.FqName;

public abstract class NodeSpec {
    public final NameResolver owner;
    public final TypeTable config;
    public final Defaults3 state;

    public NodeSpec(NameResolver owner, TypeTable config, Defaults3 state) {
        this.owner = owner;
        this.config = config;
        this.state = state;
    }

    public abstract FqName describe();

    @Override
    public final String toString() {
        // For example, a subclass named Foo whose describe() returns a.b prints "Foo: a.b".
        return new StringBuilder(getClass().getSimpleName()).append(": ").append(this.describe()).toString();
    }
}
