/*
 * Adapts an activity-like context to several owner interfaces by forwarding each query to it: view
 * lookup, back-press dispatcher, result registry, model store and lifecycle all come from the
 * wrapped object. Its own state is only a Handler and a HostFragmentManager, both created once in
 * the constructor.
 */
package unnamed;

import android.os.Handler;
import android.view.View;
import android.view.Window;

public final class ActivityDelegate extends ViewContainer implements StoreOwner, DispatcherOwner, RegistryOwner, HostListener {
   public final AuthExecutorContext activity;
   public final AuthExecutorContext host;
   public final AuthExecutorContext owner;
   public final Handler handler;
   public final HostFragmentManager dispatcher;

   public ActivityDelegate(AuthExecutorContext activity) {
      this.activity = activity;
      // A Handler built without a Looper binds to the calling thread's Looper, so the delegate
      // must be constructed on a thread that has one.
      Handler handler = new Handler();
      this.host = activity;
      this.owner = activity;
      this.handler = handler;
      this.dispatcher = new HostFragmentManager();
   }

   @Override
   public final View onFindViewById(int id) {
      return this.activity.findViewById(id);
   }

   @Override
   public final boolean onHasView() {
      Window window = this.activity.getWindow();
      // A view is reported only once the window exists and its decor view has been created;
      // peekDecorView does not force creation, so this check has no side effect.
      return window != null && window.peekDecorView() != null;
   }

   @Override
   public final androidx.activity.OnBackPressedDispatcher getDispatcher() {
      return this.activity.getDispatcher();
   }

   @Override
   public final ResultRegistry getResultRegistry() {
      // The holder's value is cast unchecked, so it must already hold a ResultRegistry when this
      // is called.
      return (ResultRegistry)this.activity.resultRegistryHolder.value;
   }

   @Override
   public final void onInvalidate() {
   }

   @Override
   public final ModelStore getModelStore() {
      return this.activity.getModelStore();
   }

   @Override
   public final LifecycleRegistry getLifecycle() {
      return this.activity.lifecycleRegistry;
   }
}
