/*
 * Receives non-fatal problems from deserialization as callbacks. Both methods return nothing, so
 * the caller goes on after reporting.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Where kotlin-reflect's deserializer reports problems it can go on from (ErrorReporter).
 */
public interface ErrorReporter {
    /** A class whose supertypes could not all be found, with the missing ones. */
    void reportClassProblem(ClassDescriptor descriptor, ArrayList unresolvedSupertypes);

    void reportCannotInferVisibility(CallableDescriptor descriptor);
}
