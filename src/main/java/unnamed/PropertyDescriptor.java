/*
 * Registers one named property on a JSDecoratorsBridgingObject. It builds a callable delegate and
 * a type list for each accessor that is present. Either accessor may be null. A missing side is
 * passed as a null delegate, a false optional flag and an empty ExpectedType array, so
 * registerProperty always receives all seven values.
 */
package unnamed;

import expo.modules.kotlin.jni.ExpectedType;
import expo.modules.kotlin.jni.decorators.JSDecoratorsBridgingObject;

public final class PropertyDescriptor {
    public final TypedAccessor getter;
    public final String name;
    public final TypedAccessor setter;

    public PropertyDescriptor(String name, TypedAccessor getter, TypedAccessor setter) {
        this.name = name;
        this.getter = getter;
        this.setter = setter;
    }

    public final void register(RuntimeHolder contextHolder, JSDecoratorsBridgingObject jSDecoratorsBridgingObject) {
        AtomicFunctionDelegate atomicFunctionDelegate;
        AtomicFunctionDelegate atomicFunctionDelegate2;
        TypedAccessor typedAccessor = this.getter;
        // Delegate kind 0 serves the getter and kind 1 the setter. Both share this descriptor and
        // the RuntimeHolder.
        if (typedAccessor != null) {
            atomicFunctionDelegate = new AtomicFunctionDelegate(this, contextHolder, 0);
        } else {
            atomicFunctionDelegate = null;
        }
        TypedAccessor typedAccessor2 = this.setter;
        if (typedAccessor2 != null) {
            atomicFunctionDelegate2 = new AtomicFunctionDelegate(this, contextHolder, 1);
        } else {
            atomicFunctionDelegate2 = null;
        }
        String str = this.name;
        boolean isSetterOptional = false;
        boolean isGetterOptional = typedAccessor != null ? typedAccessor.isOptional() : false;
        ExpectedType[] expectedTypeArray = null;
        if (typedAccessor != null) {
            // The expected types are copied into an array for the native call. A missing accessor
            // yields an empty array, never null.
            expectedTypeArray = (ExpectedType[]) typedAccessor.getExpectedTypes().toArray(new ExpectedType[0]);
        }
        if (expectedTypeArray == null) {
            expectedTypeArray = new ExpectedType[0];
        }
        ExpectedType[] expectedTypeArray2 = expectedTypeArray;
        if (typedAccessor2 != null) {
            isSetterOptional = typedAccessor2.isOptional();
        }
        ExpectedType[] expectedTypeArray3 = null;
        if (typedAccessor2 != null) {
            expectedTypeArray3 = (ExpectedType[]) typedAccessor2.getExpectedTypes().toArray(new ExpectedType[0]);
        }
        if (expectedTypeArray3 == null) {
            expectedTypeArray3 = new ExpectedType[0];
        }
        // The argument order is name, getter optional flag, getter types, getter delegate, then
        // the same three for the setter.
        jSDecoratorsBridgingObject.registerProperty(str, isGetterOptional, expectedTypeArray2, atomicFunctionDelegate, isSetterOptional, expectedTypeArray3, atomicFunctionDelegate2);
    }
}
