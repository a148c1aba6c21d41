/*
 * Translates between the contact module's record types and this package's internal entries,
 * patches and query keys. createEntry turns a new field record into an insert operation, and
 * toPatchEntry turns a field patch into a patch entry. Both test the record against one kind after
 * another and convert its label string through that kind's label mapper; a kind that matches none
 * is logged and yields null. mapFieldsToKeys turns requested fields into the data-kind or profile
 * keys to query, and toDetailsRecord flattens a loaded contact source into one details record.
 * Only toDetailsRecord is an instance method; the static methods share no state.
 */
package unnamed;

import expo.modules.contacts.next.records.NewRecord;
import expo.modules.contacts.next.records.PatchRecord;
import expo.modules.contacts.next.records.contact.GetContactDetailsRecord;
import expo.modules.contacts.next.records.fields.AddressRecord;
import expo.modules.contacts.next.records.fields.ContactField;
import expo.modules.contacts.next.records.fields.DateRecord;
import expo.modules.contacts.next.records.fields.EmailRecord;
import expo.modules.contacts.next.records.fields.ExtraNameRecord;
import expo.modules.contacts.next.records.fields.PhoneRecord;
import expo.modules.contacts.next.records.fields.RelationRecord;
import expo.modules.contacts.next.records.fields.UrlAddressRecord;
import expo.modules.kotlin.types.ValueOrUndefined;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;

public final class ContactRecordMapper {
    /**
     * Built once by the constructor around the supplied image converter; toDetailsRecord only
     * checks it for null.
     */
    public final ContactMapper contactMapper;

    /**
     * Both getClass() calls only throw NullPointerException when imageConverter is null; the
     * converter is then handed to the ContactMapper kept in contactMapper.
     */
    public ContactRecordMapper(ContactImageConverter imageConverter) {
        imageConverter.getClass();
        imageConverter.getClass();
        // The converter is set on the mapper before the mapper is stored in this.contactMapper, so
        // the field never holds a mapper without one.
        ContactMapper contactMapper = new ContactMapper();
        contactMapper.imageConverter = imageConverter;
        this.contactMapper = contactMapper;
    }

    /**
     * Chooses the entry class from the record's runtime kind and passes str unchanged as the first
     * argument of every entry. Label strings become typed labels through the matching mapper, and
     * the other fields are copied across as read. Dates are the one kind built elsewhere, by
     * ModuleConverters.newDateToContact. A record of any other kind is logged and null is
     * returned, so callers must handle a null operation.
     */
    public static ContactDataOperation createEntry(NewRecord newRecord, String str) {
        // Throws NullPointerException for a null record before any kind is tested.
        newRecord.getClass();
        if (newRecord instanceof EmailRecord.New) {
            EmailRecord.New emailRecord = (EmailRecord.New) newRecord;
            return new EmailEntry(str, emailRecord.getAddress(), EmailLabelMapper.toLabel(emailRecord.getLabel()));
        }
        if (newRecord instanceof PhoneRecord.New) {
            PhoneRecord.New phoneRecord = (PhoneRecord.New) newRecord;
            return new PhoneEntry(str, phoneRecord.getNumber(), PhoneLabelMapper.toPhoneLabel(phoneRecord.getLabel()));
        }
        if (newRecord instanceof DateRecord.New) {
            return ModuleConverters.newDateToContact((DateRecord.New) newRecord, str);
        }
        if (newRecord instanceof ExtraNameRecord.New) {
            ExtraNameRecord.New extraNameRecord = (ExtraNameRecord.New) newRecord;
            return new ExtraNameEntry(str, extraNameRecord.getName(), ExtraNameLabelMapper.mapLabel(extraNameRecord.getLabel()));
        }
        if (newRecord instanceof AddressRecord.New) {
            AddressRecord.New addressRecord = (AddressRecord.New) newRecord;
            return new AddressEntry(str, addressRecord.getStreet(), addressRecord.getCity(), addressRecord.getRegion(), addressRecord.getPostcode(), addressRecord.getCountry(), AddressLabelMapper.mapLabel(addressRecord.getLabel()));
        }
        if (newRecord instanceof RelationRecord.New) {
            RelationRecord.New relationRecord = (RelationRecord.New) newRecord;
            return new RelationEntry(str, relationRecord.getName(), RelationLabelMapper.mapLabel(relationRecord.getLabel()));
        }
        if (newRecord instanceof UrlAddressRecord.New) {
            UrlAddressRecord.New urlAddressRecord = (UrlAddressRecord.New) newRecord;
            return new UrlAddressEntry(str, urlAddressRecord.getUrl(), UrlLabelMapper.toUrlLabel(urlAddressRecord.getLabel()));
        }
        // Reached for any NewRecord kind not tested above; the message carries only the simple
        // class name, not the record's contents.
        Logger2.error(HashBuilder.concat("Unsupported 'NewRecord' type: ", Reflection.getOrCreateKotlinClass(newRecord.getClass()).getSimpleName()));
        return null;
    }

    /**
     * Returns one key per supported field, in the set's iteration order and without deduplication.
     * The eight personal name fields all give NAME and the four organization fields all give
     * ORGANIZATION, so {GIVEN_NAME, FAMILY_NAME, EMAILS} yields two NAME keys and one EMAIL key.
     * The list mixes ContactDataKind and ProfileFieldKeys values, hence its raw type. An empty set
     * gives an empty list, and a null element throws NullPointerException at the switch.
     */
    public static ArrayList mapFieldsToKeys(Set set) {
        set.getClass();
        ArrayList keys = new ArrayList();
        Iterator iterator = set.iterator();
        while (iterator.hasNext()) {
            Object key = null;
            // The cast throws ClassCastException if the set holds anything other than ContactField
            // values.
            switch ((ContactField) iterator.next()) {
                case GIVEN_NAME:
                case MIDDLE_NAME:
                case FAMILY_NAME:
                case PREFIX:
                case SUFFIX:
                case PHONETIC_GIVEN_NAME:
                case PHONETIC_MIDDLE_NAME:
                case PHONETIC_FAMILY_NAME:
                    key = ContactDataKind.NAME;
                    break;
                case COMPANY:
                case DEPARTMENT:
                case JOB_TITLE:
                case PHONETIC_COMPANY_NAME:
                    key = ContactDataKind.ORGANIZATION;
                    break;
                case EMAILS:
                    key = ContactDataKind.EMAIL;
                    break;
                case PHONES:
                    key = ContactDataKind.PHONE;
                    break;
                case ADDRESSES:
                    key = ContactDataKind.POSTAL_ADDRESS;
                    break;
                case DATES:
                    key = ContactDataKind.EVENT;
                    break;
                case RELATIONS:
                    key = ContactDataKind.RELATION;
                    break;
                case URL_ADDRESSES:
                    key = ContactDataKind.WEBSITE;
                    break;
                case EXTRA_NAMES:
                    key = ContactDataKind.NICKNAME;
                    break;
                // These four profile-level fields map to ProfileFieldKeys rather than to a
                // ContactDataKind.
                case IS_FAVOURITE:
                    key = ProfileFieldKeys.FAVOURITE;
                    break;
                case NOTE:
                    key = ContactDataKind.NOTE;
                    break;
                case IMAGE:
                    key = ProfileFieldKeys.IMAGE;
                    break;
                case THUMBNAIL:
                    key = ProfileFieldKeys.THUMBNAIL;
                    break;
                case FULL_NAME:
                    key = ProfileFieldKeys.FULL_NAME;
                    break;
                case NICKNAME:
                case MAIDEN_NAME:
                case IM_ADDRESS:
                case SOCIAL_PROFILES:
                    // These fields have no key to query and are skipped.
                    break;
                default:
                    // Taken only for a ContactField constant that has no case above; if
                    // Unreachable.fail returns, the whole call returns null and the keys already
                    // gathered are dropped.
                    Unreachable.fail();
                    return null;
            }
            if (key != null) {
                keys.add(key);
            }
        }
        return keys;
    }

    /**
     * Converts a field patch into a patch entry while keeping each field's defined-or-undefined
     * state. Only the label is converted, and for dates the date value too; every other field is
     * passed through as the same ValueOrUndefined object. A null id throws NullPointerException.
     * Unmatched patch kinds are logged and give null. So does a label or date of a
     * ValueOrUndefined subtype other than DefinedValue and UndefinedValue, once Unreachable.fail
     * returns.
     */
    public static ExistingFieldRecord toPatchEntry(PatchRecord patchRecord) {
        patchRecord.getClass();
        boolean isEmail = patchRecord instanceof EmailRecord.Patch;
        // Starts as the shared undefined marker, so a patch whose label is undefined keeps an
        // undefined label; a branch overwrites it only when the label is defined.
        ValueOrUndefined valueOrUndefined = UndefinedValue.instance;
        if (isEmail) {
            EmailRecord.Patch emailPatch = (EmailRecord.Patch) patchRecord;
            String id = emailPatch.getId();
            // Only the id and the label are null-checked; the other getter results are forwarded
            // as they are.
            id.getClass();
            ValueOrUndefined address = emailPatch.getAddress();
            ValueOrUndefined label = emailPatch.getLabel();
            label.getClass();
            if (label instanceof DefinedValue) {
                // The defined value is cast to String before mapping, so a defined label of any
                // other type throws ClassCastException.
                EmailLabelValue emailLabel = EmailLabelMapper.toLabel((String) ((DefinedValue) label).value);
                valueOrUndefined = new DefinedValue(emailLabel);
            } else if (!(label instanceof UndefinedValue)) {
                // A ValueOrUndefined that is neither defined nor undefined ends up here; the same
                // guard repeats in every branch below.
                Unreachable.fail();
                return null;
            }
            return new EmailPatch(id, address, valueOrUndefined);
        }
        if (patchRecord instanceof PhoneRecord.Patch) {
            PhoneRecord.Patch phonePatch = (PhoneRecord.Patch) patchRecord;
            String id = phonePatch.getId();
            id.getClass();
            ValueOrUndefined number = phonePatch.getNumber();
            ValueOrUndefined label = phonePatch.getLabel();
            label.getClass();
            if (label instanceof DefinedValue) {
                PhoneLabelValue phoneLabel = PhoneLabelMapper.toPhoneLabel((String) ((DefinedValue) label).value);
                valueOrUndefined = new DefinedValue(phoneLabel);
            } else if (!(label instanceof UndefinedValue)) {
                Unreachable.fail();
                return null;
            }
            return new PhonePatch(id, number, valueOrUndefined);
        }
        if (patchRecord instanceof DateRecord.Patch) {
            DateRecord.Patch datePatch = (DateRecord.Patch) patchRecord;
            String id = datePatch.getId();
            id.getClass();
            ValueOrUndefined date = datePatch.getDate();
            // Copies the undefined marker before valueOrUndefined is reused for the label below,
            // so an undefined date stays undefined whatever the label holds.
            ValueOrUndefined dateValue = valueOrUndefined;
            if (date instanceof DefinedValue) {
                String formattedDate = ModuleConverters.formatContactDate((DateRecord.ContactDateRecord) ((DefinedValue) date).value);
                // When formatContactDate returns null, the patch carries a defined value wrapping
                // null, which differs from the undefined marker used when no date was given.
                ContactDate contactDate = formattedDate != null ? new ContactDate(formattedDate) : null;
                dateValue = new DefinedValue(contactDate);
            } else if (!(date instanceof UndefinedValue)) {
                Unreachable.fail();
                return null;
            }
            ValueOrUndefined label = datePatch.getLabel();
            label.getClass();
            if (label instanceof DefinedValue) {
                DateLabelValue dateLabel = DateLabelMapper.parseDateLabel((String) ((DefinedValue) label).value);
                valueOrUndefined = new DefinedValue(dateLabel);
            } else if (!(label instanceof UndefinedValue)) {
                Unreachable.fail();
                return null;
            }
            return new DatePatch(id, dateValue, valueOrUndefined);
        }
        if (patchRecord instanceof ExtraNameRecord.Patch) {
            ExtraNameRecord.Patch extraNamePatch = (ExtraNameRecord.Patch) patchRecord;
            String id = extraNamePatch.getId();
            id.getClass();
            ValueOrUndefined name = extraNamePatch.getName();
            ValueOrUndefined label = extraNamePatch.getLabel();
            label.getClass();
            if (label instanceof DefinedValue) {
                NicknameLabelValue extraNameLabel = ExtraNameLabelMapper.mapLabel((String) ((DefinedValue) label).value);
                valueOrUndefined = new DefinedValue(extraNameLabel);
            } else if (!(label instanceof UndefinedValue)) {
                Unreachable.fail();
                return null;
            }
            return new ExtraNamePatch(id, name, valueOrUndefined);
        }
        if (patchRecord instanceof AddressRecord.Patch) {
            AddressRecord.Patch addressPatch = (AddressRecord.Patch) patchRecord;
            String id = addressPatch.getId();
            id.getClass();
            ValueOrUndefined street = addressPatch.getStreet();
            ValueOrUndefined city = addressPatch.getCity();
            ValueOrUndefined region = addressPatch.getRegion();
            ValueOrUndefined postcode = addressPatch.getPostcode();
            ValueOrUndefined country = addressPatch.getCountry();
            ValueOrUndefined label = addressPatch.getLabel();
            label.getClass();
            if (label instanceof DefinedValue) {
                AddressLabelValue addressLabel = AddressLabelMapper.mapLabel((String) ((DefinedValue) label).value);
                valueOrUndefined = new DefinedValue(addressLabel);
            } else if (!(label instanceof UndefinedValue)) {
                Unreachable.fail();
                return null;
            }
            // Each address part is forwarded untouched, so every part keeps its own
            // defined-or-undefined state independently of the others.
            return new AddressPatch(id, street, city, region, postcode, country, valueOrUndefined);
        }
        if (patchRecord instanceof RelationRecord.Patch) {
            RelationRecord.Patch relationPatch = (RelationRecord.Patch) patchRecord;
            String id = relationPatch.getId();
            id.getClass();
            ValueOrUndefined name = relationPatch.getName();
            ValueOrUndefined label = relationPatch.getLabel();
            label.getClass();
            if (label instanceof DefinedValue) {
                RelationLabelValue relationLabel = RelationLabelMapper.mapLabel((String) ((DefinedValue) label).value);
                valueOrUndefined = new DefinedValue(relationLabel);
            } else if (!(label instanceof UndefinedValue)) {
                Unreachable.fail();
                return null;
            }
            return new RelationPatch(id, name, valueOrUndefined);
        }
        if (patchRecord instanceof UrlAddressRecord.Patch) {
            UrlAddressRecord.Patch urlAddressPatch = (UrlAddressRecord.Patch) patchRecord;
            String id = urlAddressPatch.getId();
            id.getClass();
            ValueOrUndefined url = urlAddressPatch.getUrl();
            ValueOrUndefined label = urlAddressPatch.getLabel();
            label.getClass();
            if (label instanceof DefinedValue) {
                UrlLabel urlLabel = UrlLabelMapper.toUrlLabel((String) ((DefinedValue) label).value);
                valueOrUndefined = new DefinedValue(urlLabel);
            } else if (!(label instanceof UndefinedValue)) {
                Unreachable.fail();
                return null;
            }
            return new UrlAddressPatch(id, url, valueOrUndefined);
        }
        // Same fallback as createEntry: an unmatched patch kind is logged by its simple class name
        // and gives null.
        Logger2.error(HashBuilder.concat("Unsupported 'PatchRecord' type: ", Reflection.getOrCreateKotlinClass(patchRecord.getClass()).getSimpleName()));
        return null;
    }

    /**
     * Flattens a loaded contact source into a details record. Each optional group may be null:
     * display name, favourite flag, name parts, organization parts, note, image or thumbnail. A null
     * group leaves its fields null. The list sources are iterated directly, so none of them may be
     * null, and an empty source gives an empty list.
     */
    public final GetContactDetailsRecord toDetailsRecord(ContactDetailsSource contactDetailsSource) {
        contactDetailsSource.getClass();
        // Only a null check on the mapper; every conversion below goes through static converters.
        this.contactMapper.getClass();
        String id = contactDetailsSource.id;
        DisplayName displayName = contactDetailsSource.displayName;
        String thumbnail = null;
        String fullName = displayName != null ? displayName.value : null;
        FavoriteFlag favoriteFlag = contactDetailsSource.favoriteFlag;
        // The flag counts as favourite only when its stored value is exactly 1. Values such as 0
        // or 2 both give false, and a missing flag gives null rather than false.
        Boolean favourite = favoriteFlag != null ? Boolean.valueOf(favoriteFlag.value == 1) : null;
        // The personal name parts are read from nameFields, and the organization parts are read
        // from organizationFields below.
        StructuredNameFields nameFields = contactDetailsSource.nameFields;
        // A null nameFields makes all eight name parts null, not empty strings.
        String givenName = nameFields != null ? nameFields.givenName : null;
        String middleName = nameFields != null ? nameFields.middleName : null;
        String familyName = nameFields != null ? nameFields.familyName : null;
        String prefix = nameFields != null ? nameFields.prefix : null;
        String suffix = nameFields != null ? nameFields.suffix : null;
        String phoneticGivenName = nameFields != null ? nameFields.phoneticGivenName : null;
        String phoneticMiddleName = nameFields != null ? nameFields.phoneticMiddleName : null;
        String phoneticFamilyName = nameFields != null ? nameFields.phoneticFamilyName : null;
        OrganizationFields organizationFields = contactDetailsSource.organizationFields;
        String company = organizationFields != null ? organizationFields.company : null;
        String department = organizationFields != null ? organizationFields.department : null;
        String jobTitle = organizationFields != null ? organizationFields.jobTitle : null;
        String phoneticCompanyName = organizationFields != null ? organizationFields.phoneticCompanyName : null;
        NoteSource noteSource = contactDetailsSource.note;
        String note = noteSource != null ? noteSource.value : null;
        PhotoUri photoUri = contactDetailsSource.image;
        String image = photoUri != null ? photoUri.value : null;
        ThumbnailUri thumbnailUri = contactDetailsSource.thumbnail;
        if (thumbnailUri != null) {
            thumbnail = thumbnailUri.value;
        }
        Iterable emailSources = (Iterable) contactDetailsSource.emailSources;
        // Presizes to the source's size when it is a Collection and to 10 otherwise. Each list
        // below follows the same pattern, producing one record per source element in source order.
        ArrayList<EmailRecord.Existing> emails = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(emailSources, 10));
        Iterator emailIterator = emailSources.iterator();
        while (emailIterator.hasNext()) {
            emails.add(ValueConverter.toEmailRecord((EmailSource) emailIterator.next()));
        }
        Iterable dateSources = (Iterable) contactDetailsSource.dateSources;
        ArrayList<DateRecord.Existing> dates = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(dateSources, 10));
        Iterator dateIterator = dateSources.iterator();
        while (dateIterator.hasNext()) {
            dates.add(ModuleConverters.toExistingDate((DateSource) dateIterator.next()));
        }
        Iterable phoneSources = (Iterable) contactDetailsSource.phoneSources;
        ArrayList<PhoneRecord.Existing> phones = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(phoneSources, 10));
        Iterator phoneIterator = phoneSources.iterator();
        while (phoneIterator.hasNext()) {
            phones.add(ModuleAdapter.toPhoneRecord((PhoneSource) phoneIterator.next()));
        }
        Iterable addressSources = (Iterable) contactDetailsSource.addressSources;
        ArrayList<AddressRecord.Existing> addresses = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(addressSources, 10));
        Iterator addressIterator = addressSources.iterator();
        while (addressIterator.hasNext()) {
            addresses.add(ModuleAdapter.toAddressRecord((AddressSource) addressIterator.next()));
        }
        Iterable relationSources = (Iterable) contactDetailsSource.relationSources;
        ArrayList<RelationRecord.Existing> relations = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(relationSources, 10));
        Iterator relationIterator = relationSources.iterator();
        while (relationIterator.hasNext()) {
            relations.add(ContactFieldRecords.toExistingRelation((RelationSource) relationIterator.next()));
        }
        Iterable urlSources = (Iterable) contactDetailsSource.urlSources;
        ArrayList<UrlAddressRecord.Existing> urlAddresses = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(urlSources, 10));
        Iterator urlIterator = urlSources.iterator();
        while (urlIterator.hasNext()) {
            urlAddresses.add(RecordConverter.toUrlAddressRecord((UrlAddressSource) urlIterator.next()));
        }
        Iterable extraNameSources = (Iterable) contactDetailsSource.extraNameSources;
        ArrayList<ExtraNameRecord.Existing> extraNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(extraNameSources, 10));
        Iterator extraNameIterator = extraNameSources.iterator();
        while (extraNameIterator.hasNext()) {
            extraNames.add(ContactFieldRecords.toExistingExtraName((ExtraNameSource) extraNameIterator.next()));
        }
        // Arguments are positional and many neighbours share the String type, so reordering them
        // still compiles but stores values in the wrong fields; the lists go emails, dates,
        // phones, addresses, relations, URLs, extra names.
        return new GetContactDetailsRecord(id, fullName, givenName, middleName, familyName, prefix, suffix, phoneticGivenName, phoneticMiddleName, phoneticFamilyName, company, department, jobTitle, phoneticCompanyName, note, image, thumbnail, favourite, emails, dates, phones, addresses, relations, urlAddresses, extraNames);
    }
}
