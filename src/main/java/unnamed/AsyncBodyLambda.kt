/*
 * Bridges a JS call to a suspending Kotlin body; asyncFunction packages a name, argument types and
 * a body into the AsyncFunctionDefinition that this class runs. invoke returns at once, and
 * argument conversion and the body run in a coroutine launched on the app context's modulesQueue.
 * The JS promise is resolved on success, settled by the body itself when the body takes the
 * promise, or rejected in the catch with one of two error codes. The app context is reached only
 * through a weak reference, so a collected context rejects the call before anything runs.
 */
package unnamed

import com.facebook.react.bridge.PromiseImpl
import expo.modules.kotlin.jni.JNIAsyncFunctionBody
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference

/** An async module function whose body suspends in the app context's scope on the converted arguments. */
@Suppress("UNCHECKED_CAST")
fun asyncFunction(name: String, vararg types: ArgumentType, body: suspend CoroutineScope.(Array<Any?>) -> Any?) =
    AsyncFunctionDefinition(name, arrayOf(*types), body as Function3<Any?, Any?, Any?, Any?>)

/**
 * The native body of an async module function (kind 4): converts the JS arguments, runs the
 * definition's suspending body in the app context's scope, and settles the JS promise with its
 * result or its failure.
 */
class AsyncBodyLambda(
    private val appContextRef: WeakReference<*>,
    private val moduleName: String,
    private val definition: AsyncFunctionDefinition,
    appContext: RuntimeHolder,
    @JvmField val kind: Int,
) : JNIAsyncFunctionBody {

    override fun invoke(args: Array<Any?>, bridgePromise: Any) {
        // The bridge hands over the promise untyped, so anything other than a PromiseImpl fails
        // this cast.
        val promise = bridgePromise as PromiseImpl
        // get() returns null once the context has been collected; the rejection then happens
        // synchronously and no coroutine starts.
        val appContext = appContextRef.get() as RuntimeHolder?
        if (appContext == null) {
            promise.reject("ERR_APP_CONTEXT_LOST", "The app context has been lost", null)
            return
        }
        @Suppress("UNCHECKED_CAST")
        val body = definition.asyncHandler as suspend CoroutineScope.(Array<Any?>) -> Any?
        // The promise as native bodies see it: values go to JS through the JS type converter.
        val modulePromise = object : BooleanConsumer {
            // resolve converts the value for JS before passing it to the bridge promise, while
            // reject passes its arguments through unchanged.
            override fun resolve(value: Any?) = promise.resolve(ValueConversions.convert(0, value))

            override fun reject(code: String, message: String?, cause: Throwable?) = promise.reject(code, message, cause)
        }
        // launch returns immediately, so invoke never waits for the body. Conversion also runs
        // inside the coroutine, so a bad argument rejects the promise instead of throwing back to
        // the caller.
        appContext.modulesQueue.launch {
            try {
                val converted = ArgumentType.convertAll(definition.argumentTypes, args, appContext)
                if (definition.takesPromise) {
                    // The promise comes last, after the JS arguments, and the body settles it.
                    body(this, arrayOf(*converted, modulePromise))
                } else {
                    // Unit is JS undefined, which the promise hands over as null.
                    modulePromise.resolve(body(this, converted))
                }
            } catch (e: Throwable) {
                // Throwable is caught, so a CancellationException raised inside the block also
                // rejects, with ERR_FUNCTION_CALL. The message names the module and function, as
                // in "Call to function 'Foo.bar' has been rejected.", followed by an arrow line
                // that shows the cause.
                promise.reject(
                    if (e is ArgumentType.CastException) "ERR_ARGUMENT_TYPE" else "ERR_FUNCTION_CALL",
                    "Call to function '$moduleName.${definition.name}' has been rejected.\n\u2192 Caused by: $e",
                    e,
                )
            }
        }
    }
}
