package unnamed;

import java.util.Collection;
import java.util.Set;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;
import kotlin.reflect.jvm.internal.impl.incremental.components.LookupLocation;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.DescriptorKindFilter;
import kotlin.reflect.jvm.internal.impl.types.error.ThrowingScope;

/**
 * The error scope that must never be queried (kotlin-reflect's ThrowingScope): every member goes to
 * the library's ThrowingScope, which throws with the scope's debug message.
 */
public final class UnresolvedErrorConstructor extends ErrorConstructor {
    private final ThrowingScope throwing;

    public UnresolvedErrorConstructor(ErrorConstructorKind kind, String... arguments) {
        super(kind, arguments);
        this.throwing = new ThrowingScope(kind.toScopeKind(), arguments);
    }

    @Override
    public ClassifierDescriptor getContributedClassifier(Name name, LookupLocation location) {
        return throwing.getContributedClassifier(name, location);
    }

    @Override
    public Set getContributedVariables(Name name, LookupLocation location) {
        return throwing.getContributedVariables(name, location);
    }

    @Override
    public Set getContributedFunctions(Name name, LookupLocation location) {
        return throwing.getContributedFunctions(name, location);
    }

    @Override
    public Collection getContributedDescriptors(DescriptorKindFilter kindFilter, Function1 nameFilter) {
        return throwing.getContributedDescriptors(kindFilter, nameFilter);
    }

    @Override
    public Set getFunctionNames() {
        return throwing.getFunctionNames();
    }

    @Override
    public Set getVariableNames() {
        return throwing.getVariableNames();
    }

    @Override
    public Set getClassifierNames() {
        return throwing.getClassifierNames();
    }

    @Override
    public void recordLookup(Name name, LookupLocation location) {
        throwing.recordLookup(name, location);
    }

    @Override
    public String toString() {
        return throwing.toString();
    }
}
