/*
 * Factory and observer for subtype checks: newState gives each check its own state, and
 * recordConstructor is told of constructors met.
 */
package unnamed;

/**
 * What a subtype check runs in (kotlin-reflect TypeCheckerProviderContext): makes the state of a
 * new check, and hears of each constructor that a check meets.
 */
public interface TypeCheckerContext {
    TypeCheckerState newState();

    void recordConstructor(RigidTypeMarker type, TypeConstructorMarker constructor);
}
