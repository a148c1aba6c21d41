package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The value of action picks what it does. 0 adds the argument as a consumer on the owner's
 * channel. 1 removes it. Any other value looks the argument up as a String in the owner's cache.
 */
public final class SessionCallbackFunction implements Function1 {
    public final int action;
    public final SessionOwner owner;

    public SessionCallbackFunction(SessionOwner owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object params) {
        Object value;
        switch (this.action) {
            case 0:
                // params must be an Object[]. Only its first element is read.
                value = ((Object[]) params)[0];
                ((SessionChannel) this.owner.channel.getValue()).addConsumer((BooleanConsumer)value);
                return Unit.INSTANCE;
            case 1:
                value = ((Object[]) params)[0];
                ((SessionChannel) this.owner.channel.getValue()).removeConsumer((BooleanConsumer)value);
                return Unit.INSTANCE;
            default:
                value = ((Object[]) params)[0];
                value = ((SessionCache) this.owner.cache.getValue()).lookup((String)value);
                return value;
        }
    }
}
