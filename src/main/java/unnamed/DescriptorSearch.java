package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.utils.DFS;

/**
 * The graph walks DescriptorUtilsKt runs over kotlin-reflect's DFS: the neighbour functions and the
 * node handler of declaresOrInheritsDefaultValue and firstOverridden.
 */
public final class DescriptorSearch {
    private DescriptorSearch() {
    }

    /** A value parameter's neighbours: the originals of the parameters it overrides. */
    public static final DFS.Neighbors<ValueParameterDescriptor> ORIGINAL_OVERRIDDEN = current -> {
        Collection<? extends ValueParameterDescriptor> overridden = current.getOverriddenDescriptors();
        List<ValueParameterDescriptor> originals = new ArrayList<>(overridden.size());
        for (ValueParameterDescriptor parameter : overridden) {
            originals.add(parameter.getOriginal());
        }
        return originals;
    };

    /** Whether a value parameter declares a default value itself. */
    public static final Function1<ValueParameterDescriptor, Boolean> DECLARES_DEFAULT_VALUE =
            parameter -> parameter.declaresDefaultValue();

    /** A callable's neighbours: the callables it overrides (none for a null node). */
    public static final DFS.Neighbors<CallableMemberDescriptor> OVERRIDDEN = current ->
            current == null ? new ArrayList<CallableMemberDescriptor>() : current.getOverriddenDescriptors();

    /**
     * Keeps the first callable, in post-order, that the predicate accepts, and stops descending once
     * one is found.
     */
    public static final class FirstMatch extends DFS.AbstractNodeHandler<CallableMemberDescriptor, CallableMemberDescriptor> {
        private final DiscoveryHolder result;
        private final Function1 predicate;

        public FirstMatch(DiscoveryHolder result, Function1 predicate) {
            this.result = result;
            this.predicate = predicate;
        }

        @Override
        public boolean beforeChildren(CallableMemberDescriptor current) {
            return this.result.value == null;
        }

        @Override
        public void afterChildren(CallableMemberDescriptor current) {
            if (this.result.value == null && (Boolean) this.predicate.invoke(current)) {
                this.result.value = current;
            }
        }

        @Override
        public CallableMemberDescriptor result() {
            return (CallableMemberDescriptor) this.result.value;
        }
    }
}
