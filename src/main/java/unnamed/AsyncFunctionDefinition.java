/*
 * Registers a named async function on a JS decorators bridging object. It builds one ExpectedType
 * per declared argument from that argument's type converter, then passes the bridge the name, the
 * owner and enumerable flags, that type array and a body lambda. The lambda gets this definition,
 * the module name, and the module object both directly and through a weak reference. The stored
 * handler is not called here.
 */
package unnamed;

import expo.modules.kotlin.jni.ExpectedType;
import expo.modules.kotlin.jni.decorators.JSDecoratorsBridgingObject;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import kotlin.jvm.functions.Function3;

public final class AsyncFunctionDefinition extends BaseFunctionDefinition {
    public final Function3 asyncHandler;

    public AsyncFunctionDefinition(String name, ArgumentType[] argumentTypes, Function3 asyncHandler) {

        super(name, argumentTypes);
        this.asyncHandler = asyncHandler;
    }

    @Override // unnamed.BaseFunctionDefinition
    public final void attachTo(RuntimeHolder moduleObject, JSDecoratorsBridgingObject bridgingObject, String moduleName) {
        String functionName = name;
        WeakReference weakReference = new WeakReference(moduleObject);
        boolean ownerTaken = takesOwner();
        boolean isEnumerable = enumerable;
        ArgumentType[] args = argumentTypes;
        // Sized to the argument count. Expected types go in argument order, so position i in the
        // bridge's array matches argument i. No declared arguments gives an empty array.
        ArrayList arrayList = new ArrayList(args.length);
        for (ArgumentType argumentType : args) {
            // The converter is read from typeConverter anew on each attach. Only its expected type
            // is kept.
            arrayList.add(((TypeConverter) argumentType.typeConverter.getValue()).getExpectedType());
        }
        // Passing a zero-length ExpectedType[] makes the result's runtime type ExpectedType[], so
        // the cast on the next call succeeds.
        Object[] array = arrayList.toArray(new ExpectedType[0]);
        // The function is registered under this definition's name. The moduleName parameter goes
        // only to the body lambda.
        bridgingObject.registerAsyncFunction(functionName, ownerTaken, isEnumerable, (ExpectedType[]) array, new AsyncBodyLambda(weakReference, moduleName, this, moduleObject, 4));
    }
}
