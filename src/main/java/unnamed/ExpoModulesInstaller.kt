/*
 * Installs two layers onto a React Native JS runtime: first the JSI interop held by a
 * RuntimeHolder, then the Expo Modules v2 runtime with every collected module registered on it.
 * Each layer has its own lock and is skipped with a warning if it is already in place, so repeated
 * install calls do not set anything up twice. Failures are logged and swallowed rather than
 * thrown. A failure before the state is stored leaves the interop's jsiContext or
 * ModulesV2State.runtime null, so a later call can try again.
 */
package unnamed

import android.os.Trace
import com.facebook.react.bridge.JavaScriptContextHolder
import com.facebook.react.bridge.ReactApplicationContext
import expo.modules.kotlin.jni.JSIContext
import expo.modules.kotlin.jni.MainRuntimeInstaller
import io.github.expo.modules.v2.modules.ModuleRegistry
import io.github.expo.modules.v2.react.ExpoModulesV2React
import io.github.expo.modules.v2.react.ReactRuntime
import java.lang.ref.WeakReference

class ExpoModulesInstaller(modules: ModuleSet, host: ModuleRegistryHost, reference: WeakReference<*>) {
    /**
     * Built once per installer. install reads its interop both for the JSI step and for the React
     * context that the v2 step needs.
     */
    val holder: RuntimeHolder = RuntimeHolder(modules, host, reference)

    fun install() {
        val interop = holder.interop
        // Locking on the interop makes the check of jsiContext and its assignment one atomic step,
        // so two concurrent installs cannot both create a JSI context.
        synchronized(interop) {
            if (interop.jsiContext != null) {
                Logger.warn(ModuleLogs.logger, "\u26a0\ufe0f JSI interop was already installed")
            } else {
                // The trace section opened here is closed in the finally block, so it stays
                // balanced on every path, including thrown errors.
                Trace.beginSection(TraceNames.sectionName("[ExpoModulesCore] ".plus(interop.toString() + ".install")))
                try {
                    // The context is held weakly. If it has been collected, or its JS context
                    // holder is null, the block ends without logging anything.
                    val reactContext = interop.contextRef.get() as ReactApplicationContext?
                    if (reactContext != null) {
                        val jsContextHolder: JavaScriptContextHolder? = reactContext.javaScriptContextHolder
                        if (jsContextHolder != null) {
                            val jsContextPointer = jsContextHolder.get()
                            // A zero pointer means there is no JS runtime to bind to, so the
                            // install is refused and jsiContext stays null.
                            if (jsContextPointer == 0L) {
                                ModuleLogs.logger.log(LogLevel.Error, "\u274c Cannot install JSI interop - JS runtime pointer is null", null)
                            } else {
                                val installer = MainRuntimeInstaller(interop)
                                val runtimeExecutor = reactContext.catalystInstance.runtimeExecutor
                                val jsiContext: JSIContext = installer.install(jsContextPointer, runtimeExecutor)
                                interop.jsiContext = jsiContext
                                ModuleLogs.logger.log(LogLevel.Info, "\u2705 JSI interop was installed", null)
                            }
                        }
                    }
                } catch (e: Throwable) {
                    // Any Throwable, Errors included, is logged with its cause and swallowed, so
                    // the v2 step below still runs.
                    ModuleLogs.logger.log(LogLevel.Error, "\u274c Cannot install JSI interop: $e", e)
                } finally {
                    Trace.endSection()
                }
            }
        }
        // This step runs even when the interop step failed or was skipped; it only needs
        // reactContext() to return non-null.
        val context = holder.interop.reactContext()
        if (context != null) {
            // ModulesV2State serves as the lock, so checking runtime and later storing it cannot
            // interleave with another install.
            synchronized(ModulesV2State) {
                if (ModulesV2State.runtime != null) {
                    Logger.warn(ModuleLogs.logger, "\u26a0\ufe0f Expo Modules v2 was already installed")
                } else {
                    val modules = try {
                        ModulesV2State.collectModules()
                    } catch (e: Throwable) {
                        ModuleLogs.logger.log(LogLevel.Error, "\u274c Cannot collect Expo Modules v2 modules: $e", e)
                        // Returning here leaves install entirely, and no v2 state is touched.
                        return
                    }
                    // With no modules, no runtime is attached and nothing is logged, so runtime
                    // stays null.
                    if (modules.isNotEmpty()) {
                        // failure keeps the error of the attach, register and store phases. Each
                        // later phase runs only while it is still null, and a single log line
                        // reports it at the end.
                        var failure: Throwable? = null
                        var runtime: ReactRuntime? = null
                        try {
                            ExpoModulesV2React.ensureLoaded()
                            runtime = ReactRuntime.attach(context)
                        } catch (error: Throwable) {
                            failure = error
                        }
                        if (failure == null) {
                            try {
                                val registry: ModuleRegistry = runtime!!.moduleRegistry
                                val iterator = modules.iterator()
                                while (iterator.hasNext()) {
                                    val element = iterator.next()
                                    // Modules are registered in collection order. One throw stops
                                    // the loop and leaves the remaining modules unregistered.
                                    registry.register(element)
                                }
                            } catch (error: Throwable) {
                                // A partially registered runtime is closed before reporting
                                failure = error
                                try {
                                    runtime!!.close()
                                } catch (closeError: Throwable) {
                                    // If close also throws, its error replaces the registration
                                    // error in the final log line.
                                    failure = closeError
                                }
                            }
                        }
                        if (failure == null) {
                            try {
                                // The runtime is published only after every module has registered,
                                // and a non-null value makes later installs stop at the check
                                // above.
                                ModulesV2State.runtime = runtime
                                ModuleLogs.logger.log(LogLevel.Info, "\u2705 Expo Modules v2 installed " + modules.size + " module(s) on globalThis.expo.modules", null)
                            } catch (error: Throwable) {
                                failure = error
                            }
                        }
                        if (failure != null) {
                            ModuleLogs.logger.log(LogLevel.Error, "\u274c Cannot install Expo Modules v2: $failure", failure)
                        }
                    }
                }
            }
        }
    }
}
