/*
 * An immutable holder for the eight structured-name strings of a new contact. Any of them may be
 * null, because the constructor checks nothing.
 */
package unnamed;

/**
 * The structured-name parts of a new contact, in the order of the name row's columns.
 */
public final class ContactNameData {
    public final String givenName;
    public final String middleName;
    public final String familyName;
    public final String prefix;
    public final String suffix;
    public final String phoneticGivenName;
    public final String phoneticMiddleName;
    public final String phoneticFamilyName;

    /**
     * The arguments come in this order: given, middle, family, prefix, suffix, then the three
     * phonetic parts. All are String, so swapping two of them still compiles without warning.
     */
    public ContactNameData(String givenName, String middleName, String familyName, String prefix, String suffix,
            String phoneticGivenName, String phoneticMiddleName, String phoneticFamilyName) {
        this.givenName = givenName;
        this.middleName = middleName;
        this.familyName = familyName;
        this.prefix = prefix;
        this.suffix = suffix;
        this.phoneticGivenName = phoneticGivenName;
        this.phoneticMiddleName = phoneticMiddleName;
        this.phoneticFamilyName = phoneticFamilyName;
    }
}
