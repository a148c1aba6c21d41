/*
 * Exposes kotlinx SemaphoreKt.createSegment as a two-argument function reference. invoke takes a
 * segment id and the previous segment and builds a new SemaphoreSegment from them, always passing
 * 0 as the third argument.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.sync.SemaphoreKt;

public final class SemaphoreSegmentFactory extends FunctionReferenceImpl implements Function2 {

    public static final SemaphoreSegmentFactory CREATE_SEGMENT = new SemaphoreSegmentFactory(2, SemaphoreKt.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The id arrives boxed, so any Number is narrowed to a long.
        long id = ((Number) p1).longValue();
        SemaphoreSegment segment = (SemaphoreSegment) p2;
        return new SemaphoreSegment(id, segment, 0);
    }

    public SemaphoreSegmentFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
