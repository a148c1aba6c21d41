/*
 * Holds only a mutable ContactImageConverter field, which is null until assigned.
 */
package unnamed;

/**
 * Builds a contact's records from its stored data, with the converter that turns image URIs into
 * photo bytes.
 */
public final class ContactMapper {
    public ContactImageConverter imageConverter;
}
