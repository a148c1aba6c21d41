/*
 * Pairs a new website value and its label with the raw contact it is added to, which
 * getRawContactId reports.
 */
package unnamed;

/**
 * The insert of a contacts Data row for a website into an existing raw contact.
 */
public final class UrlAddressEntry extends TextItem implements ContactDataOperation {
    public final String rawContactId;

    public UrlAddressEntry(String rawContactId, String url, UrlLabel label) {
        super(url, label);
        this.rawContactId = rawContactId;
    }

    @Override
    public final String getRawContactId() {
        return this.rawContactId;
    }
}
