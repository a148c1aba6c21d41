/*
 * Producer whose invoke returns the stored ValueBox for every kind, so kind has no effect.
 */
package unnamed;

public final class ValueSupplier implements Producer {
    public final int kind;

    public ValueSupplier(ValueBox valueBox, int i) {
        this.kind = i;
        this.value = valueBox;
    }

    public final ValueBox value;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default:
                return this.value;
        }
    }
}
