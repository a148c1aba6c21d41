// Stand-in for expo-modules-core's JSDecoratorsBridgingObject (the JSI bridge): collects what a
// native module puts on its JS object, under the name the object has in JS.
package expo.modules.kotlin.jni.decorators;

import com.facebook.react.bridge.PromiseImpl;

import expo.modules.kotlin.jni.ExpectedType;
import expo.modules.kotlin.jni.JNIAsyncFunctionBody;
import expo.modules.kotlin.jni.JNIFunctionBody;

import java.util.LinkedHashMap;
import java.util.Map;

public class JSDecoratorsBridgingObject {
    public final String name;
    private final Map<String, ExpectedType[]> argumentTypes = new LinkedHashMap<>();
    private final Map<String, JNIAsyncFunctionBody> asyncFunctions = new LinkedHashMap<>();
    private final Map<String, JNIFunctionBody[]> properties = new LinkedHashMap<>();
    private final Map<String, Class<?>> classes = new LinkedHashMap<>();

    public JSDecoratorsBridgingObject(String name) {
        this.name = name;
    }

    public void registerAsyncFunction(String name, boolean takesOwner, boolean enumerable,
            ExpectedType[] desiredTypes, JNIAsyncFunctionBody body) {
        argumentTypes.put(name, desiredTypes);
        asyncFunctions.put(name, body);
    }

    public void registerProperty(String name, boolean getterTakesOwner, ExpectedType[] getterTypes,
            JNIFunctionBody getter, boolean setterTakesOwner, ExpectedType[] setterTypes, JNIFunctionBody setter) {
        properties.put(name, new JNIFunctionBody[] {getter, setter});
    }

    /**
     * Puts a class on the object: JS holds its instances by reference, and its functions are
     * registered as "Class.function" (those of an instance take it as their first argument).
     */
    public void registerClass(String name, Class<?> type) {
        classes.put(name, type);
    }

    /** The JS class name of a native object of one of the object's classes, or null. */
    public String classNameOf(Object value) {
        for (Map.Entry<String, Class<?>> entry : classes.entrySet()) {
            if (entry.getValue().isInstance(value)) {
                return entry.getKey();
            }
        }
        return null;
    }

    /**
     * The properties that JS reads on a native object of one of the object's classes (registered as
     * "Class.property"), by name, as their getters give them.
     */
    public Map<String, Object> propertiesOf(Object value) {
        Map<String, Object> values = new LinkedHashMap<>();
        String prefix = classNameOf(value) + ".";
        for (Map.Entry<String, JNIFunctionBody[]> entry : properties.entrySet()) {
            if (entry.getKey().startsWith(prefix) && entry.getValue()[0] != null) {
                values.put(entry.getKey().substring(prefix.length()), entry.getValue()[0].invoke(new Object[] {value}));
            }
        }
        return values;
    }

    /**
     * Calls an async function as JS would: arguments that the function's types do not accept
     * reject the promise before the native body runs.
     */
    public void callAsync(String function, Object[] args, PromiseImpl promise) {
        JNIAsyncFunctionBody body = asyncFunctions.get(function);
        if (body == null) {
            promise.reject("ERR_NOT_A_FUNCTION", this.name + "." + function + " is not a function", null);
            return;
        }
        ExpectedType[] types = argumentTypes.get(function);
        for (int i = 0; i < args.length && i < types.length; i++) {
            if (!types[i].accepts(args[i])) {
                promise.reject("ERR_ARGUMENT_TYPE", "Argument " + i + " of " + this.name + "." + function
                        + " must be " + types[i] + ", not " + args[i].getClass().getSimpleName(), null);
                return;
            }
        }
        body.invoke(args, promise);
    }
}
