/*
 * Stores binding values in a SparseArray by int key and asks the attached target to refresh after
 * each change.
 */
package unnamed;

import android.util.SparseArray;

/**
 * Base of a binding between values and a BindingTarget: keeps the target and the latest value
 * under each key.
 */
public abstract class ViewBindingBase {
    public BindingTarget target;
    public final SparseArray<BindingValue> values = new SparseArray<>();

    public ViewBindingBase() {
    }

    public ViewBindingBase(BindingTarget target) {
        this.target = target;
    }

    /**
     * Replaces the target without a refresh; values already stored wait for the next update.
     */
    public void attach(BindingTarget target) {
        this.target = target;
    }

    /** Keeps value under key and has the target refresh. */
    public void update(int key, BindingValue value) {
        // A later value under the same key replaces the earlier one, and the value is kept even
        // when there is no target.
        this.values.put(key, value);
        BindingTarget target = this.target;
        if (target != null) {
            target.delegate.refresh();
        }
    }
}
