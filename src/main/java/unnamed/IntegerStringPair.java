package unnamed;

public final class IntegerStringPair extends AddressLabelValue {
    /**
     * Shared instance with value code 2 and a null label.
     */
    public static final IntegerStringPair DEFAULT = new IntegerStringPair(2, null);

    public IntegerStringPair(Integer valueCode, String label) {
        super(valueCode, label);
    }
}
