/*
 * Extends a member with what signature mapping needs: whether it is hidden, its original and
 * initial-signature functions, and its JVM parameter descriptors.
 */
package unnamed;

import java.util.List;

/**
 * A member function.
 */
public interface FunctionElement extends MemberElement {
    /** Whether the function is hidden to get round a JVM signature clash. */
    boolean isHidden();

    /** The function this one was made from with another signature, or null. */
    FunctionElement getInitialSignature();

    FunctionElement getOriginal();

    /** The JVM type descriptors of the value parameters, in order (e.g. "I", "Ljava/lang/Object;"). */
    List getValueParameterJvmTypes();
}
