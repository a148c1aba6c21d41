/*
 * Pairs a postal-address row's column values with the raw contact that the row is inserted under.
 * The superclass builds the row's ContentValues, and getRawContactId gives the parent id the
 * insert needs.
 */
package unnamed;

/**
 * The insert of a contacts postal-address row into an existing raw contact.
 */
public final class AddressEntry extends AddressLabelRecord implements ContactDataOperation {
    public final String rawContactId;

    public AddressEntry(String rawContactId, String street, String city, String region, String postcode, String country, AddressLabelValue label) {
        super(street, city, region, postcode, country, label);
        this.rawContactId = rawContactId;
    }

    @Override
    public final String getRawContactId() {
        return this.rawContactId;
    }
}
