/*
 * Expo module with no JS functions whose only work happens in its lifecycle. onCreate and
 * onDestroy each run SessionJobAction over the same ScopedComponent, with kinds 0 and 1, so setup
 * and teardown act on one shared cookie handler, cookie jar and coroutine scope.
 */
package unnamed;

import java.net.CookieManager;
import java.util.Collections;
import java.util.List;

import kotlin.LazyKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

/**
 * Expo fetch's native module: on create it attaches a cookie jar over the app's cookie handler to
 * the HTTP client, on destroy it detaches it and cancels the module's coroutine scope.
 */
public final class ExpoFetchModule extends ExpoModule {
    /** The HTTP client that fetch requests go through. */
    public final HttpClient client = new HttpClient(60000, 60000);
    /** The cookie handler, the client's cookie jar container and the module's scope, made when first used. */
    public final ScopedComponent component = new ScopedComponent(
            LazyKt.lazy(CookieManager::new),
            LazyKt.lazy(() -> client.cookieJar),
            LazyKt.lazy(() -> CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault())));

    public ExpoFetchModule(RuntimeHolder appContext) {
        super(appContext);
    }

    @Override
    public String getName() {
        return "ExpoFetchModule";
    }

    @Override
    public List<BaseFunctionDefinition> definitions() {
        return Collections.emptyList();
    }

    @Override
    public void onCreate() {
        // Kind 0 is the setup pass. The component's lazy parts are built the first time the action
        // reads them, and the jar lambda then reads client, which was initialized earlier because
        // field initializers run in declaration order.
        new SessionJobAction(component, 0).invoke();
    }

    @Override
    public void onDestroy() {
        // Kind 1 is the teardown pass over the same component instance that onCreate used.
        new SessionJobAction(component, 1).invoke();
    }
}
