/*
 * An existing postal-address row named by its id and carrying all its fields; unlike AddressPatch,
 * its ContentValues are the superclass's full set of columns.
 */
package unnamed;

/**
 * Hands every argument except id to the superclass. getName returns id unchanged.
 */
public final class AddressSource extends AddressLabelRecord implements ExistingFieldRecord, NamedItem {
  public final String id;

  public AddressSource(String id, String street, String city, String region, String postcode, String country, AddressLabelValue label) {
    super(street, city, region, postcode, country, label);
    this.id = id;
  }

  @Override
  public final String getName() {
    return this.id;
  }
}
