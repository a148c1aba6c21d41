package unnamed;

/**
 * The handle of a task callback that SyncTask's second form runs.
 */
public interface CallbackHandle {
}
