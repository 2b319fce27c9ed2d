package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;

/**
 * kotlin-reflect's override-strategy callbacks as the app's copy (IntArrays, its subclasses and
 * SwitchLambda2) calls them: onAdd = addFakeOverride, onConflict = NonReportingOverrideStrategy's
 * conflict, merge = inheritanceConflict (which reports the pair as a conflict).
 */
public interface ItemCallback {

    /** addFakeOverride. */
    void onAdd(CallableMemberDescriptor fakeOverride);

    /** conflict(first, second). */
    void onConflict(CallableMemberDescriptor first, CallableMemberDescriptor second);

    /** inheritanceConflict(first, second) = conflict(first, second). */
    default void merge(CallableMemberDescriptor first, CallableMemberDescriptor second) {
        onConflict(first, second);
    }
}
