/*
 * Describes one module function by its JS name and argument types; each subclass puts it on the
 * module's JS object in attachTo, using the flags below.
 */
package unnamed;

import expo.modules.kotlin.jni.decorators.JSDecoratorsBridgingObject;

/**
 * A function of a module: its JS name and argument types, and how it goes onto the module's JS
 * object.
 */
public abstract class BaseFunctionDefinition {
    public final String name;
    public final ArgumentType[] argumentTypes;
    /**
     * Functions are enumerable unless a definition clears this flag.
     */
    public boolean enumerable = true;
    /** Set for a class function whose first argument is the object it is called on. */
    public boolean ownerTaken;
    /** Set for a body that gets the JS promise after its arguments and settles it itself. */
    public boolean takesPromise;

    protected BaseFunctionDefinition(String name, ArgumentType[] argumentTypes) {
        this.name = name;
        this.argumentTypes = argumentTypes;
    }

    public final boolean takesOwner() {
        return ownerTaken;
    }

    public abstract void attachTo(RuntimeHolder appContext, JSDecoratorsBridgingObject bridgingObject, String moduleName);
}
