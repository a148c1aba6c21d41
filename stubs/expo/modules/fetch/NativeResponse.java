// Stand-in for expo fetch's NativeResponse: a streamed fetch response and its listeners (l is the
// minified name of the listener list). Removing a listener runs the app's own suspend body for it.
package expo.modules.fetch;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import unnamed.Listener;
import unnamed.ResolverSuspendAction;

public class NativeResponse {
    public final List<Object> l = new ArrayList<>();

    public void removeListener(Listener listener) throws InterruptedException {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new ResolverSuspendAction(this, listener, null, 19));
    }
}
