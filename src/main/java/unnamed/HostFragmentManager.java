/*
 * Keeps the list of added fragments and a queue of committed transactions. enqueueAction and
 * execPendingActions both refuse to run once the host has saved its state, unless state loss is
 * allowed. execPendingActions sets a busy flag that only completeExecute clears, so each run must
 * be followed by completeExecute before another one can start. addFragment and removeFragment keep
 * each fragment's added flag in step with the list.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;

/**
 * The fragment manager of a host activity or of a parent fragment.
 */
public final class HostFragmentManager {
    public static final String TAG = "FragmentManager";

    /** The context the fragments are attached to; null until the manager is attached. */
    public Context host;
    /** The fragments added, in the order they were added. */
    public final ArrayList<HostFragment> fragments = new ArrayList<>();
    /** Set once the host saved its state; transactions may then no longer be committed. */
    public boolean stateSaved;
    private final ArrayList<Runnable> pendingActions = new ArrayList<>();
    private boolean executingActions;

    public boolean isStateSaved() {
        return stateSaved;
    }

    /** The added fragment with this tag, the last added first; null when none has it. */
    public HostFragment findFragmentByTag(String tag) {
        // Searching from the end returns the most recently added fragment when several share a
        // tag.
        for (int i = fragments.size() - 1; i >= 0; i--) {
            HostFragment fragment = fragments.get(i);
            // A null tag matches nothing, not even fragments that were added without a tag.
            if (tag != null && tag.equals(fragment.tag)) {
                return fragment;
            }
        }
        return null;
    }

    /** Queues a committed transaction; it runs on the next execPendingActions. */
    public void enqueueAction(Runnable action, boolean allowStateLoss) {
        if (!allowStateLoss && stateSaved) {
            throw new IllegalStateException("Can not perform this action after onSaveInstanceState");
        }
        pendingActions.add(action);
    }

    /** Runs the queued transactions in order; false when there were none. */
    public boolean execPendingActions(boolean allowStateLoss) {
        // A nested call made from inside a running action, or any call before completeExecute,
        // ends up here.
        if (executingActions) {
            throw new IllegalStateException("FragmentManager is already executing transactions");
        }
        if (!allowStateLoss && stateSaved) {
            throw new IllegalStateException("Can not perform this action after onSaveInstanceState");
        }
        executingActions = true;
        boolean didSomething = false;
        while (!pendingActions.isEmpty()) {
            // The queue is copied and cleared before the actions run, so anything they enqueue is
            // picked up in the next round of the while loop and not skipped.
            ArrayList<Runnable> actions = new ArrayList<>(pendingActions);
            pendingActions.clear();
            for (Runnable action : actions) {
                action.run();
            }
            didSomething = true;
        }
        return didSomething;
    }

    /** Ends the execution that execPendingActions started, so transactions may run again. */
    public void completeExecute() {
        executingActions = false;
    }

    public void addFragment(HostFragment fragment, String tag) {
        // contains uses equals; HostFragment does not override it, so this is an identity check.
        if (fragments.contains(fragment)) {
            throw new IllegalStateException("Fragment already added: " + fragment);
        }
        fragment.tag = tag;
        fragment.fragmentManager = this;
        fragment.added = true;
        fragments.add(fragment);
    }

    public void removeFragment(HostFragment fragment) {
        // The added flag is only cleared when the fragment was actually in the list.
        if (fragments.remove(fragment)) {
            fragment.added = false;
        }
    }

    /** Whether messages of the given android.util.Log level are logged for fragments. */
    public static boolean isLoggingEnabled(int level) {
        // The result depends on the system log level set for the "FragmentManager" tag.
        return Log.isLoggable(TAG, level);
    }
}
