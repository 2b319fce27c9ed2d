/*
 * Function object, shared through INSTANCE, that takes a reflection Member and returns its
 * isSynthetic result boxed as a Boolean.
 */
package unnamed;

import java.lang.reflect.Member;
import kotlin.jvm.functions.Function1;

public final class MemberIsSynthetic extends Accessor implements Function1 {

    public static final MemberIsSynthetic INSTANCE = new MemberIsSynthetic(1, Member.class, "isSynthetic", "isSynthetic()Z", 0);

    @Override
    public final Object invoke(Object p) {
        // An argument that is not a Member throws ClassCastException here.
        Member member = (Member)p;
        return member.isSynthetic();
    }

    public MemberIsSynthetic(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
