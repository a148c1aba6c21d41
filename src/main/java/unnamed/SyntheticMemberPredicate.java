/*
 * Wraps Member.isSynthetic as a one-argument Kotlin function reference, shared through INSTANCE;
 * invoke casts its argument to Member and returns the boxed result.
 */
package unnamed;

import java.lang.reflect.Member;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class SyntheticMemberPredicate extends FunctionReferenceImpl implements Function1 {
    public static final SyntheticMemberPredicate INSTANCE = new SyntheticMemberPredicate(1, Member.class, "isSynthetic", "isSynthetic()Z", 0);

    public SyntheticMemberPredicate(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object value) {
        Member member = (Member) value;
        return member.isSynthetic();
    }
}
