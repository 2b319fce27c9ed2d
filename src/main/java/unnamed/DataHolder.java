package unnamed;

import java.util.List;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;

/**
 * kotlin-reflect's CallableMemberDescriptor as the app's copies type it: the override strategy's
 * fake overrides and conflicts (SwitchLambda2 14, ScopeCollector), FunctionModel's supertype, and
 * the callable whose value parameters KCallableImpl reads by index (TypeArgumentResolver kind 2).
 */
public interface DataHolder extends CallableMemberDescriptor {

    /** The value parameters (PropertyAccessorBase counts them, TypeArgumentResolver picks one). */
    default List items() {
        return getValueParameters();
    }
}
