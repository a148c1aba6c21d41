package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Base of hand-written continuations: the context and resumeWith come from the subclass.
 */
public abstract class ContinuationBase implements Continuation<Object> {
}
