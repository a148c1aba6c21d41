/*
 * Holds two static values shared across the code: one empty annotation list that is reused instead
 * of making new empty ones, and Job.Key for finding a Job in a coroutine context.
 */
package unnamed;

import java.util.Collections;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;

/**
 * Shared constants: the empty annotations (Annotations.EMPTY) and the coroutine context key of a
 * Job.
 */
public final class SharedConstants {
    public static final AnnotationsList EMPTY_ANNOTATIONS = new AnnotationsList(Collections.emptyList());
    public static final CoroutineContext.Key<Job> JOB_KEY = Job.Key;

    private SharedConstants() {
    }
}
