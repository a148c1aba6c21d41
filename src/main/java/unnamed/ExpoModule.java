/*
 * Base class for native modules. A subclass supplies a name and function definitions, and
 * optionally classes and properties, and decorate puts them together into the module's JS object.
 * emitEvent is the way out to JS listeners, and the lifecycle hooks do nothing unless overridden.
 * The static helpers build async definitions for subclasses: promiseFunction splits off the
 * trailing promise, owner types an instance's receiver argument, and plainBody adapts a
 * non-suspending body.
 */
package unnamed;

import android.app.Activity;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.modules.core.DeviceEventManagerModule;

import expo.modules.kotlin.jni.decorators.JSDecoratorsBridgingObject;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * A native module that JS reaches as expo.modules[name]: its functions and the app context that
 * they run in.
 */
public abstract class ExpoModule implements ModuleHost {
    public final RuntimeHolder appContext;

    protected ExpoModule(RuntimeHolder appContext) {
        this.appContext = appContext;
    }

    public final RuntimeHolder getAppContext() {
        return appContext;
    }

    /**
     * Returns the same object as getAppContext, which satisfies ModuleHost.
     */
    @Override
    public final RuntimeHolder getRuntime() {
        return appContext;
    }

    /** The module's name in JS. */
    public abstract String getName();

    /**
     * The functions on the module's JS object; a class's functions are named "Class.function", and
     * those of an instance take it first (see owner).
     */
    public abstract List<BaseFunctionDefinition> definitions();

    /** The classes that the module puts on its JS object, by JS name (Expo's Class). */
    public Map<String, Class<?>> classes() {
        return Collections.emptyMap();
    }

    /** The properties on the module's JS object; a class's are named "Class.property" (Expo's Property). */
    public List<PropertyDescriptor> properties() {
        return Collections.emptyList();
    }

    /** The module's JS object, with every function and property on it. */
    public final JSDecoratorsBridgingObject decorate() {
        // A new object is built on each call, so every registration runs again and getName is read
        // again each time.
        JSDecoratorsBridgingObject object = new JSDecoratorsBridgingObject(getName());
        // Order of registration: first classes, then functions, then properties.
        for (Map.Entry<String, Class<?>> entry : classes().entrySet()) {
            object.registerClass(entry.getKey(), entry.getValue());
        }
        for (BaseFunctionDefinition definition : definitions()) {
            definition.attachTo(appContext, object, getName());
        }
        for (PropertyDescriptor property : properties()) {
            property.register(appContext, object);
        }
        return object;
    }

    /**
     * Sends a named event with its body (a Bundle or a Map) to the JS listeners, through the React
     * context's device event emitter; dropped once the React context is gone.
     */
    public void emitEvent(String eventName, Object body) {
        // reactContext may be null, and then the event is not sent and nothing is reported.
        ReactApplicationContext reactContext = appContext.interop.reactContext();
        if (reactContext != null) {
            reactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit(eventName, body);
        }
    }

    /** Called once the app context has made every module (Expo's OnCreate). */
    public void onCreate() {
    }

    /** Called when the app context is destroyed (Expo's OnDestroy). */
    public void onDestroy() {
    }

    /** Called with the result of an activity that the app started for a result (Expo's OnActivityResult). */
    public void onActivityResult(Activity activity, ActivityResultPayload payload) {
    }

    /**
     * An async function whose body takes the converted arguments and the JS promise, as Expo's
     * AsyncFunction with a Promise last: the body settles the promise, or, with resolvesWithResult,
     * what it returns does.
     */
    protected static AsyncFunctionDefinition promiseFunction(String name, ArgumentType[] argumentTypes, Function2 body, boolean resolvesWithResult) {
        // The promise arrives as the last argument and is cut off, so the body gets only the JS
        // arguments. Example: args [a, b, promise] give the body [a, b] and the promise.
        AsyncFunctionDefinition definition = new AsyncFunctionDefinition(name, argumentTypes, (scope, args, continuation) -> {
            Object[] all = (Object[]) args;
            BooleanConsumer promise = (BooleanConsumer) all[all.length - 1];
            Object result = body.invoke(Arrays.copyOf(all, all.length - 1), promise);
            // Without this flag the body's return value is ignored, and the body has to settle the
            // promise itself.
            if (resolvesWithResult) {
                promise.resolve(result);
            }
            return Unit.INSTANCE;
        });
        // Set after construction. The body above casts the last argument to the promise, so the
        // definition must carry this flag.
        definition.takesPromise = true;
        return definition;
    }

    /** The first argument of an instance's function: the object that it is called on. */
    protected static ArgumentType owner(Class<?> type) {
        return new ArgumentType(() -> new BasicTypeConverter(BasicTypeConverter.PASS_THROUGH, type));
    }

    /** An async body that takes the converted arguments and returns without suspending. */
    protected static Function3 plainBody(Function1 body) {
        // The scope and continuation are ignored. Because the body never suspends, its result is
        // returned directly.
        return (scope, args, continuation) -> body.invoke(args);
    }
}
