// Stand-in for expo-contacts' GetContactDetailsRecord (next API): the record of one contact's
// details that getDetails hands back to JS.
package expo.modules.contacts.next.records.contact;

import java.util.List;

public final class GetContactDetailsRecord {
    private final String id;
    private final String fullName;
    private final String givenName;
    private final String middleName;
    private final String familyName;
    private final String prefix;
    private final String suffix;
    private final String phoneticGivenName;
    private final String phoneticMiddleName;
    private final String phoneticFamilyName;
    private final String company;
    private final String department;
    private final String jobTitle;
    private final String phoneticCompanyName;
    private final String note;
    private final String image;
    private final String thumbnail;
    private final Boolean isFavourite;
    private final List emails;
    private final List dates;
    private final List phones;
    private final List addresses;
    private final List relations;
    private final List urlAddresses;
    private final List extraNames;

    public GetContactDetailsRecord(String id, String fullName, String givenName, String middleName, String familyName,
            String prefix, String suffix, String phoneticGivenName, String phoneticMiddleName, String phoneticFamilyName,
            String company, String department, String jobTitle, String phoneticCompanyName, String note, String image,
            String thumbnail, Boolean isFavourite, List emails, List dates, List phones, List addresses, List relations,
            List urlAddresses, List extraNames) {
        this.id = id;
        this.fullName = fullName;
        this.givenName = givenName;
        this.middleName = middleName;
        this.familyName = familyName;
        this.prefix = prefix;
        this.suffix = suffix;
        this.phoneticGivenName = phoneticGivenName;
        this.phoneticMiddleName = phoneticMiddleName;
        this.phoneticFamilyName = phoneticFamilyName;
        this.company = company;
        this.department = department;
        this.jobTitle = jobTitle;
        this.phoneticCompanyName = phoneticCompanyName;
        this.note = note;
        this.image = image;
        this.thumbnail = thumbnail;
        this.isFavourite = isFavourite;
        this.emails = emails;
        this.dates = dates;
        this.phones = phones;
        this.addresses = addresses;
        this.relations = relations;
        this.urlAddresses = urlAddresses;
        this.extraNames = extraNames;
    }

    public final String getFullName() {
        return this.fullName;
    }

    public final String getPhoneticFamilyName() {
        return this.phoneticFamilyName;
    }

    public final String getJobTitle() {
        return this.jobTitle;
    }
}
