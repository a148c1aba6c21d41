/*
 * An immutable node of a converter chain. It points back to its parent step, records its index in
 * the chain and keeps the configuration it is bound to; following parent links walks back through
 * the earlier steps.
 */
package unnamed;

/**
 * One step of a converter chain: the source it was made from, its position in the chain and the
 * configuration it is bound to.
 */
public final class ConverterSource implements ModelBinderResult {
    public final ConverterSource parent;
    public final int index;
    public final ConverterConfig config;

    public ConverterSource(ConverterSource parent, int index, ConverterConfig config) {
        this.parent = parent;
        this.index = index;
        this.config = config;
    }
}
