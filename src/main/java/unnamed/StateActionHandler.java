/*
 * Adds or removes a boolean listener on the host's lazily held registry. Index 0 registers the
 * consumer, and every other index unregisters it. The first argument must be an Object array and
 * the second a consumer, both non-null. Otherwise a cast or null check fails before the registry
 * is touched.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StateActionHandler implements Function2 {
    public final int index;
    public final ActionHost owner;

    public StateActionHandler(ActionHost host, int index) {
        this.index = index;
        this.owner = host;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object objInvoke;
        int i = this.index;
        ActionHost host = this.owner;
        switch (i) {
            case 0:
                BooleanConsumer booleanConsumer = (BooleanConsumer) obj2;
                ((Object[]) obj).getClass();
                booleanConsumer.getClass();
                ((ListenerRegistry) host.listenersLazy.getValue()).add(booleanConsumer);
                objInvoke = Unit.INSTANCE;
                break;
            default:
                BooleanConsumer booleanConsumer2 = (BooleanConsumer) obj2;
                ((Object[]) obj).getClass();
                booleanConsumer2.getClass();
                ((ListenerRegistry) host.listenersLazy.getValue()).remove(booleanConsumer2);
                objInvoke = Unit.INSTANCE;
                break;
        }
        return objInvoke;
    }
}
