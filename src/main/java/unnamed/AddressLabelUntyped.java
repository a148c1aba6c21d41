/*
 * Lets any pair of type code and label, either possibly null, be built without any mapping.
 */
package unnamed;

/**
 * Passes both the type and its label unchanged to AddressLabelValue.
 */
public final class AddressLabelUntyped extends AddressLabelValue {
    public AddressLabelUntyped(Integer type, String label) {
        super(type, label);
    }
}
