package unnamed;

/**
 * Hands every argument except identifier to the superclass. getName returns identifier unchanged.
 */
public final class AddressSource extends AddressLabelRecord implements ExistingFieldRecord, NamedItem {
  public final String identifier;

  public AddressSource(String identifier, String limit, String distance, String marker, String prompt, String autocomplete, AddressLabelValue value) {
    super(limit, distance, marker, prompt, autocomplete, value);
    this.identifier = identifier;
  }

  @Override
  public final String getName() {
    return this.identifier;
  }
}
