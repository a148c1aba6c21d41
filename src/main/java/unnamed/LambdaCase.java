/*
 * Dispatches on caseIndex inside invoke and casts captured to the type that case needs, so one
 * class serves as several different suppliers.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A deferred step of descriptor building, picked by caseIndex: 2 makes the member scope of a type
 * parameter (captured: the CaseRunner holding it) from its upper bounds, 19 gives the settings of
 * the JVM built-ins (captured: PlatformBuiltIns).
 */
public final class LambdaCase implements Function0 {
    public final int caseIndex;
    public final Object captured;

    public LambdaCase(int caseIndex, Object captured) {
        this.caseIndex = caseIndex;
        this.captured = captured;
    }

    @Override
    public Object invoke() {
        switch (caseIndex) {
            case 2: {
                // Here captured must be a CaseRunner whose secondary is a ClassDescBase, or the
                // casts throw.
                ClassDescBase typeParameter = (ClassDescBase) ((CaseRunner) captured).secondary;
                return ScopeFactory.create("Scope for type parameter " + typeParameter.getName().asString(), typeParameter.getUpperBounds());
            }
            case 19:
                return ((PlatformBuiltIns) captured).getSettings();
            default:
                // Any index other than 2 or 19 fails only when invoked, not when the object is
                // built.
                throw new IllegalStateException("No descriptor step of kind " + caseIndex);
        }
    }
}
