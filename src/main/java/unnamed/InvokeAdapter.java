/*
 * Adapts a CancelCallback receiver to a one-argument Kotlin function. invoke casts the receiver,
 * passes the argument on as a Throwable and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A reference to CancelCallback.invoke as a one-argument function (a Kotlin function reference
 * adapter), so that a job can call it as a completion handler.
 */
public final class InvokeAdapter extends FunctionReferenceImpl implements Function1 {
    public final int kind;

    public InvokeAdapter(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    /**
     * The argument must be a Throwable or null, or the cast throws ClassCastException.
     */
    @Override
    public Object invoke(Object cause) {
        ((CancelCallback) this.receiver).invoke((Throwable) cause);
        return Unit.INSTANCE;
    }
}
