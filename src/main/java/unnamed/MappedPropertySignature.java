/*
 * Describes a property by the signatures of its getter and setter functions; both are fixed at
 * construction, and only the getter is read when the signature is described.
 */
package unnamed;

public final class MappedPropertySignature extends PropertySignature {

    public final KotlinFunctionSignature getter;

    public final KotlinFunctionSignature setter;


    public MappedPropertySignature(KotlinFunctionSignature getter, KotlinFunctionSignature setter) {
        this.getter = getter;
        this.setter = setter;
    }

    /**
     * The name always comes from the getter, never the setter.
     */
    @Override
    public final String describe() {
        return getter.name;
    }
}
