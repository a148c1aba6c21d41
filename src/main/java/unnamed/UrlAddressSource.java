/*
 * Holds a website row already stored for a contact: its URL and label, plus its row id, which
 * getName reports.
 */
package unnamed;

public final class UrlAddressSource extends TextItem implements NamedItem, ExistingFieldRecord {
    public final String id;

    /**
     * The first argument becomes the name returned by getName; the other two go to TextItem.
     */
    public UrlAddressSource(String id, String url, UrlLabel label) {
        super(url, label);
        this.id = id;
    }

    @Override // unnamed.NamedItem
    public final String getName() {
        return this.id;
    }
}
