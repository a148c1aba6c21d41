package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * Runs a suspend block on another coroutine context (kotlinx withContext), from suspend code or
 * from a hand-written continuation.
 */
object AsyncSupport {
    /** withContext(context, block): suspends until block finishes on context, giving its result. */
    suspend fun runWith(context: CoroutineContext, block: suspend CoroutineScope.() -> Any?): Any? =
        kotlinx.coroutines.withContext(context, block)

    /**
     * The same for a caller that drives its own continuation: gives block's result, or
     * COROUTINE_SUSPENDED, after which continuation is resumed with the result.
     */
    fun withContext(context: CoroutineContext, block: suspend CoroutineScope.() -> Any?, continuation: Continuation<Any?>): Any? =
        (suspend { kotlinx.coroutines.withContext(context, block) }).startCoroutineUninterceptedOrReturn(continuation)
}
