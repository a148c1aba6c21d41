/*
 * Holds the parts of a simple type together with a refinement function. Invoking it with a null or
 * default refiner yields null, and any other refiner is rejected with an exception.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The refinement of a simple type that Helpers builds (the refinedTypeFactory lambda of
 * KotlinTypeFactory): given a type refiner, the type seen through it, or null when the refiner
 * refines nothing, as the default refiner does.
 */
public final class ScopeFunction implements Function1 {
    public final MemberScopeRef memberScope;
    public final TypeAttributeSet attributes;
    public final TypeConstructorRef constructor;
    public final List arguments;
    public final boolean nullable;

    public ScopeFunction(TypeAttributeSet attributes, TypeConstructorRef constructor, List arguments, boolean nullable) {
        // The four-argument form leaves memberScope null.
        this(null, attributes, constructor, arguments, nullable);
    }

    public ScopeFunction(MemberScopeRef memberScope, TypeAttributeSet attributes, TypeConstructorRef constructor, List arguments, boolean nullable) {
        this.memberScope = memberScope;
        this.attributes = attributes;
        this.constructor = constructor;
        this.arguments = arguments;
        this.nullable = nullable;
    }

    @Override
    public Object invoke(Object refiner) {
        // Only the default refiner exists here, and it keeps every declaration as it is.
        if (refiner == null || refiner == TypeRefiner.DEFAULT) {
            return null;
        }
        // Any other refiner cannot be handled, so the call fails with IllegalArgumentException
        // naming that refiner, rather than returning an unrefined type.
        throw new IllegalArgumentException("Unknown type refiner: " + refiner);
    }
}
