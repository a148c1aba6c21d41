/*
 * Runs one of two lifecycle actions on a component's lazily held values. Variant 0 gives the
 * target a new Binding over the cookie handler from source. Any other variant resolves source,
 * clears the target's binding and cancels the component's coroutine scope with
 * ModuleDestroyedException. Both variants return Unit.
 */
package unnamed;

import android.util.Log;

import java.net.CookieHandler;

import expo.modules.kotlin.exception.ModuleDestroyedException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class SessionJobAction implements Function0 {

   public final int variant;
   public final ScopedComponent component;

   public SessionJobAction(ScopedComponent component, int variant) {
      this.variant = variant;
      this.component = component;
   }

   @Override
   public final Object invoke() {
      Unit unit;
      int i = this.variant;
      ScopedComponent scopedComponent = this.component;
      switch(i) {
         case 0:
            BindingTargetImpl target = (BindingTargetImpl) scopedComponent.target.getValue();
            Binding binding = new Binding((CookieHandler) scopedComponent.source.getValue());
            target.binding = binding;
            unit = Unit.INSTANCE;
            break;
         default:
            scopedComponent.source.getValue();
            ((BindingTargetImpl) scopedComponent.target.getValue()).binding = null;
            try {
               // Cancelling a scope that has no Job throws IllegalStateException; it is caught and
               // logged here, so the action still returns normally.
               CoroutineScopeKt.cancel((CoroutineScope) scopedComponent.scope.getValue(), new ModuleDestroyedException());
            } catch (IllegalStateException e) {
               Log.e("ar0", "The scope does not have a job in it");
            }
            unit = Unit.INSTANCE;
      }
      return unit;
   }
}
