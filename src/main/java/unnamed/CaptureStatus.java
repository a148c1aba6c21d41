/*
 * Records why a type argument was captured; CapturedType's short constructor uses FOR_SUBTYPING.
 */
package unnamed;

/**
 * Why a type argument was captured (kotlin-reflect CaptureStatus).
 */
public enum CaptureStatus {
    FOR_SUBTYPING,
    FOR_INCORPORATION,
    FROM_EXPRESSION
}
