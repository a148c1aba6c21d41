// Stand-in for expo-contacts' records.contact.CreateContactRecord (next API): the contact that JS creates.
package expo.modules.contacts.next.records.contact;

import expo.modules.kotlin.records.Record;
import expo.modules.contacts.next.records.fields.AddressRecord;
import expo.modules.contacts.next.records.fields.DateRecord;
import expo.modules.contacts.next.records.fields.EmailRecord;
import expo.modules.contacts.next.records.fields.ExtraNameRecord;
import expo.modules.contacts.next.records.fields.PhoneRecord;
import expo.modules.contacts.next.records.fields.RelationRecord;
import expo.modules.contacts.next.records.fields.UrlAddressRecord;

import java.util.List;

/**
 * The library's Kotlin record has a getter for every property; this stub has none for isFavourite,
 * image or the lists, so code here reads those through the public fields.
 */
public final class CreateContactRecord implements Record {
    public String givenName;
    public String middleName;
    public String familyName;
    public String prefix;
    public String suffix;
    public String phoneticGivenName;
    public String phoneticMiddleName;
    public String phoneticFamilyName;
    public String company;
    public String department;
    public String jobTitle;
    public String phoneticCompanyName;
    public String note;
    public boolean isFavourite;
    public String image;
    public List<EmailRecord.New> emails;
    public List<DateRecord.New> dates;
    public List<PhoneRecord.New> phones;
    public List<AddressRecord.New> addresses;
    public List<RelationRecord.New> relations;
    public List<UrlAddressRecord.New> urlAddresses;
    public List<ExtraNameRecord.New> extraNames;

    public String getGivenName() {
        return givenName;
    }

    public String getMiddleName() {
        return middleName;
    }

    public String getFamilyName() {
        return familyName;
    }

    public String getPrefix() {
        return prefix;
    }

    public String getSuffix() {
        return suffix;
    }

    public String getPhoneticGivenName() {
        return phoneticGivenName;
    }

    public String getPhoneticMiddleName() {
        return phoneticMiddleName;
    }

    public String getPhoneticFamilyName() {
        return phoneticFamilyName;
    }

    public String getCompany() {
        return company;
    }

    public String getDepartment() {
        return department;
    }

    public String getJobTitle() {
        return jobTitle;
    }

    public String getPhoneticCompanyName() {
        return phoneticCompanyName;
    }

    public String getNote() {
        return note;
    }
}
