package unnamed;

/**
 * A contact's photo URI, read from the Contacts table.
 */
public final class CompanyInfo implements ValueSource {
    public final String value;

    public CompanyInfo(String value) {
        this.value = value;
    }
}
