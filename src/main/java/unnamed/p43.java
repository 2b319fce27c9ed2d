package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.resolve.OverridingUtil;

/** kotlin-reflect's OverridingUtil under the shrunk name ScopeCollector calls it by. */
public final class p43 {
    private p43() {
    }

    /** OverridingUtil.resolveUnknownVisibilityForMember(member, checker). */
    public static void r(CallableMemberDescriptor member, Function1 checker) {
        OverridingUtil.resolveUnknownVisibilityForMember(member, checker);
    }
}
