package unnamed;

/**
 * A value read from the contacts provider for one contact: a Data row of one kind, or a column of
 * the Contacts table.
 */
public interface ValueSource {
}
