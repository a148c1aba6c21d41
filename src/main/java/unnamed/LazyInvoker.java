package unnamed;

import kotlin.jvm.functions.Function0;

public final class LazyInvoker implements Function0 {
    public final int index;
    public final PropertyFactory5 source;

    public LazyInvoker(PropertyFactory5 source, int index) {
        this.index = index;
        this.source = source;
    }

    /**
     * Index 0 builds a new Property2Getter on each call. Any other index asks the source for its
     * delegate.
     */
    @Override
    public final Object invoke() {
        int i = this.index;
        PropertyFactory5 source = this.source;
        switch (i) {
            case 0:
                return new Property2Getter(source);
            default:
                return source.computeDelegate();
        }
    }
}
