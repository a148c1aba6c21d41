package unnamed;

public final class UrlAddressSource extends TextItem implements NamedItem, ExistingFieldRecord {
    public final String label;

    /**
     * The first argument becomes the name returned by getName; the other two go to TextItem.
     */
    public UrlAddressSource(String str, String str2, UrlLabel urlLabel) {
        super(str2, urlLabel);
        this.label = str;
    }

    @Override // unnamed.NamedItem
    public final String getName() {
        return this.label;
    }
}
