// Stand-in for expo-contacts' GetContactDetailsRecord (next API): the record of one contact's
// details that getDetails hands back to JS.
package expo.modules.contacts.next.records.contact;

import expo.modules.kotlin.records.Field;
import expo.modules.kotlin.records.Record;

import java.util.List;

public final class GetContactDetailsRecord implements Record {
    @Field
    private final String id;
    @Field
    private final String fullName;
    @Field
    private final String givenName;
    @Field
    private final String middleName;
    @Field
    private final String familyName;
    @Field
    private final String prefix;
    @Field
    private final String suffix;
    @Field
    private final String phoneticGivenName;
    @Field
    private final String phoneticMiddleName;
    @Field
    private final String phoneticFamilyName;
    @Field
    private final String company;
    @Field
    private final String department;
    @Field
    private final String jobTitle;
    @Field
    private final String phoneticCompanyName;
    @Field
    private final String note;
    @Field
    private final String image;
    @Field
    private final String thumbnail;
    @Field
    private final Boolean isFavourite;
    @Field
    private final List emails;
    @Field
    private final List dates;
    @Field
    private final List phones;
    @Field
    private final List addresses;
    @Field
    private final List relations;
    @Field
    private final List urlAddresses;
    @Field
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

    /**
     * This stub gives getters only for fullName, phoneticFamilyName and jobTitle, so the other
     * private fields can be set through the constructor but not read back from Java, unlike the
     * library's Kotlin record, which has a getter for each property.
     */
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
