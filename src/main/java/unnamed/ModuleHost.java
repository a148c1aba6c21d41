/*
 * One accessor supplies the runtime holder that views and modules use.
 */
package unnamed;

/**
 * What gives an Expo view or module the app context that it runs in (the AppContext that Expo
 * hands to a view's (Context, AppContext) constructor).
 */
public interface ModuleHost {
    RuntimeHolder getRuntime();
}
