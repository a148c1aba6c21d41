package unnamed;

/**
 * The registry of an activity through which started activities and permission requests deliver
 * their results.
 */
public class ResultRegistry {
}
