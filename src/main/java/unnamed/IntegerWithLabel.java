package unnamed;

/**
 * Passes both the Integer and its label unchanged to AddressLabelValue.
 */
public final class IntegerWithLabel extends AddressLabelValue {
    public IntegerWithLabel(Integer num, String str) {
        super(num, str);
    }
}
