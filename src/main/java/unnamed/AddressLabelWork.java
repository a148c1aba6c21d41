package unnamed;

public final class AddressLabelWork extends AddressLabelValue {
    /**
     * Shared instance with value code 2 and a null label.
     */
    public static final AddressLabelWork DEFAULT = new AddressLabelWork(2, null);

    public AddressLabelWork(Integer valueCode, String label) {
        super(valueCode, label);
    }
}
