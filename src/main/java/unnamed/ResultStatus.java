/*
 * Three outcomes, in the order loadFrame tries them: exact, nearest earlier, none.
 */
package unnamed;

/**
 * How a frame request was served: the frame itself, a nearby frame, or nothing.
 */
public enum ResultStatus {
    SUCCESS,
    NEAREST,
    MISSING,
}
