package unnamed;

/**
 * A contact's photo thumbnail URI, read from the Contacts table.
 */
public final class PhotoInfo implements ValueSource {
    public final String value;

    public PhotoInfo(String value) {
        this.value = value;
    }
}
