package unnamed;

/**
 * Passes both the Integer and its label unchanged to AddressLabelValue.
 */
public final class AddressLabelUntyped extends AddressLabelValue {
    public AddressLabelUntyped(Integer num, String str) {
        super(num, str);
    }
}
