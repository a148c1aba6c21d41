/*
 * Dispatches on a kind number fixed at construction to compute a value from the owner. Only kind 1
 * is handled, and any other kind throws when invoked.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A function of an owner, picked by kind: 1 gives the owner's StateHandles, made and kept in its
 * ModelStore on first use.
 */
public final class OwnerSupplier implements Function0<Object> {
    public static final String HANDLES_KEY = "androidx.lifecycle.internal.SavedStateHandlesVM";

    public final int kind;
    public final Object owner;

    public OwnerSupplier(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 1: {
                ModelStore store = ((StateOwner) owner).getModelStore();
                ViewModel handles = store.get(HANDLES_KEY);
                // instanceof is also false for null, so a missing entry, or a model of another
                // class under the key, is replaced by a new StateHandles that is stored and
                // returned by later calls.
                if (!(handles instanceof StateHandles)) {
                    handles = new StateHandles();
                    store.put(HANDLES_KEY, handles);
                }
                return handles;
            }
            default:
                throw new IllegalStateException("No function of kind " + kind);
        }
    }
}
