/*
 * Keeps saved-state handle bundles across save and restore. saveState merges pendingState with
 * each handle's non-empty bundle, stored under its key, and clears restored. restoreState then
 * consumes the registry's bundle again, merges it over pendingState and creates the handles
 * holder.
 */
package unnamed;

import android.os.Bundle;

import java.util.Map;
import java.util.Set;

public final class SavedStateProviderImpl implements StateProvider {
   public final StateRegistry savedStateRegistry;
   public final MethodKey handlesHolder;
   public boolean restored;
   public Bundle pendingState;

   public SavedStateProviderImpl(StateRegistry savedStateRegistry, StateOwner owner) {
      this.savedStateRegistry = savedStateRegistry;
      OwnerSupplier provider = new OwnerSupplier(1, owner);
      this.handlesHolder = new MethodKey(provider);
   }

   @Override
   public final Bundle saveState() {
      Bundle state = new Bundle();
      Bundle pending = this.pendingState;
      if (pending != null) {
         state.putAll(pending);
      }

      // Handle bundles are written after pendingState, so a handle's fresh state replaces a
      // pending entry with the same key. Empty bundles are skipped, which leaves any pending entry
      // in place.
      for (Map.Entry entry : (Set<Map.Entry>) ((StateHandles) this.handlesHolder.getValue()).handles.entrySet()) {
         String key = (String) entry.getKey();
         Bundle handleState = ((SavedHandle) entry.getValue()).stateProvider.saveState();
         if (!Checks.areEqual(handleState, Bundle.EMPTY)) {
            state.putBundle(key, handleState);
         }
      }

      // Clearing the flag lets the next restoreState consume the registry again.
      this.restored = false;
      return state;
   }

   public final void restoreState() {
      if (this.restored) {
         return;
      }

      Bundle provided = this.savedStateRegistry.consumeRestoredState("androidx.lifecycle.internal.SavedStateHandlesProvider");
      Bundle merged = new Bundle();
      Bundle pending = this.pendingState;
      if (pending != null) {
         merged.putAll(pending);
      }

      if (provided != null) {
         // Entries from the registry are added last, so they win over pending entries with the
         // same key.
         merged.putAll(provided);
      }

      this.pendingState = merged;
      this.restored = true;
      // Forces the lazily created handles holder to initialize.
      this.handlesHolder.getValue();
   }
}
