/*
 * A process-wide holder with two mutable, nullable slots; collectModules needs appContext set
 * first, throws IllegalStateException otherwise, and decorates each module in order.
 */
package unnamed

import expo.modules.kotlin.jni.decorators.JSDecoratorsBridgingObject
import io.github.expo.modules.v2.react.ReactRuntime

/** The process's Expo Modules v2 runtime, and the app context whose modules it installs. */
object ModulesV2State {
    @JvmField
    var runtime: ReactRuntime? = null

    @JvmField
    var appContext: RuntimeHolder? = null

    /** The JS objects of the app context's modules. */
    fun collectModules(): List<JSDecoratorsBridgingObject> =
        checkNotNull(appContext) { "No app context was created" }.modules.map { it.decorate() }
}
