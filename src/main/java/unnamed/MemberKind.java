package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;

/**
 * kotlin-reflect's CallableMemberDescriptor.Kind (declaration, fake override, delegation,
 * synthesized) as the copied function copy builder takes it.
 */
public final class MemberKind {
    public final CallableMemberDescriptor.Kind kind;

    public MemberKind(CallableMemberDescriptor.Kind kind) {
        this.kind = kind;
    }

    @Override
    public String toString() {
        return this.kind.toString();
    }
}
