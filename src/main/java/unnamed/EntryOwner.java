package unnamed;

import java.util.ArrayList;

/**
 * A queue of scheduled tasks that runs each when its time comes (OkHttp TaskQueue).
 */
public final class EntryOwner {
    public final String name;
    public final ArrayList<NamedEntry> scheduled = new ArrayList<>();

    public EntryOwner(String name) {
        this.name = name;
    }

    /** Schedules the task to run delayNanos from now. */
    public synchronized void schedule(NamedEntry entry, long delayNanos) {
        entry.owner = this;
        entry.timestamp = System.nanoTime() + delayNanos;
        scheduled.remove(entry);
        scheduled.add(entry);
    }

    /** Drops every cancelable task that has not run yet. */
    public synchronized void cancelAll() {
        scheduled.removeIf(entry -> entry.flag);
    }

    /** Runs the due tasks; a task returning a delay of -1 or less is done, others run again after that delay. */
    public void runDue() {
        ArrayList<NamedEntry> due = new ArrayList<>();
        long now = System.nanoTime();
        synchronized (this) {
            for (NamedEntry entry : scheduled) {
                if (entry.timestamp - now <= 0) {
                    due.add(entry);
                }
            }
            scheduled.removeAll(due);
        }
        for (NamedEntry entry : due) {
            long delay = entry.computeValue();
            if (delay >= 0) {
                schedule(entry, delay);
            } else {
                entry.timestamp = -1L;
            }
        }
    }
}
