/*
 * Collects add and remove operations. On commit it queues one action on the manager, and that
 * action applies the operations in the order they were added.
 */
package unnamed;

import java.util.ArrayList;

/**
 * A set of fragment operations committed together to a HostFragmentManager (androidx
 * BackStackRecord): op 1 adds a fragment, op 3 removes it.
 */
public final class FragmentTransaction {
    public static final int OP_ADD = 1;
    public static final int OP_REMOVE = 3;

    private static final class Op {
        final int cmd;
        final HostFragment fragment;
        final String tag;

        Op(int cmd, HostFragment fragment, String tag) {
            this.cmd = cmd;
            this.fragment = fragment;
            this.tag = tag;
        }
    }

    public final HostFragmentManager manager;
    private final ArrayList<Op> ops = new ArrayList<>();
    private boolean committed;

    public FragmentTransaction(HostFragmentManager manager) {
        this.manager = manager;
    }

    /** Records one operation on the fragment; the container id 0 means it has no view. */
    public void addFragment(int containerViewId, HostFragment fragment, String tag, int opcmd) {
        // Any command other than OP_ADD or OP_REMOVE is rejected here, so executeOps can treat
        // every op that is not an add as a remove.
        if (opcmd != OP_ADD && opcmd != OP_REMOVE) {
            throw new IllegalArgumentException("Unknown fragment operation " + opcmd);
        }
        ops.add(new Op(opcmd, fragment, tag));
    }

    /** Queues the operations on the manager; each transaction commits once. */
    public void commitInternal(boolean allowStateLoss, boolean reorderingAllowed) {
        // The flag is set before enqueueing, so a second commit fails even if the queued action
        // has not run yet.
        if (committed) {
            throw new IllegalStateException("commit already called");
        }
        committed = true;
        // This call applies nothing itself; it hands the manager a reference to executeOps, and
        // the operations run only when the manager invokes it.
        manager.enqueueAction(this::executeOps, allowStateLoss);
    }

    private void executeOps() {
        for (Op op : ops) {
            if (op.cmd == OP_ADD) {
                manager.addFragment(op.fragment, op.tag);
            } else {
                manager.removeFragment(op.fragment);
            }
        }
    }
}
