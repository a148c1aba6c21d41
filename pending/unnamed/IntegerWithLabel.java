package unnamed;

/**
 * Passes both the Integer and its label unchanged to LabeledValue.
 */
public final class IntegerWithLabel extends LabeledValue {
    public IntegerWithLabel(Integer num, String str) {
        super(num, str);
    }
}
