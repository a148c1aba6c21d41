package unnamed;

/**
 * The source side of a task callback that SyncTask's second form is given.
 */
public interface CallbackSource {
}
