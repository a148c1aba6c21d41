/*
 * Maps a numeric kind code to what reading one Android contacts data row of that kind needs: the
 * MIME type from getMimeType, the column list from getProjection and the object built by parse.
 * Eleven shared instances, from EMAIL (0) to WEBSITE (10), stand for the kinds. All three methods
 * switch on the same code, so they must agree. The projection of each kind lists every column that
 * kind's parse branch looks up by name. Labelled kinds turn the row's type and LABEL text into a
 * label object by one common scheme.
 */
package unnamed;

import android.database.Cursor;
import android.provider.ContactsContract.CommonDataKinds;

/**
 * Describes one kind of contact data row: the columns to query, how a row is parsed and its MIME type.
 */
public final class ContactDataKind implements DataKind {

    /**
     * Kind code read by getMimeType, parse and getProjection; the shared instances use 0 to 10,
     * and a code with no case in those switches, such as 11, is treated as a website by all three.
     */
    public final int type;

    /**
     * Any int is accepted without a check, so a new kind needs matching cases in all three
     * switches or it quietly behaves as WEBSITE.
     */
    public ContactDataKind(final int type) {
        this.type = type;
    }

    /**
     * Each code must match the case labels: EMAIL is 0, and case 0 returns
     * Email.CONTENT_ITEM_TYPE, EMAIL_COLUMNS and an EmailSource.
     */
    public static final ContactDataKind EMAIL = new ContactDataKind(0);
    public static final ContactDataKind EVENT = new ContactDataKind(1);
    public static final ContactDataKind NICKNAME = new ContactDataKind(2);
    public static final ContactDataKind NOTE = new ContactDataKind(3);
    public static final ContactDataKind ORGANIZATION = new ContactDataKind(4);

    public static final ContactDataKind PHONE = new ContactDataKind(5);

    public static final ContactDataKind PHOTO = new ContactDataKind(6);

    /**
     * Code 7 belongs to RELATION and 9 to POSTAL_ADDRESS, both declared further down; where a
     * constant is declared does not affect its code.
     */
    public static final ContactDataKind NAME = new ContactDataKind(8);

    /**
     * Shared projection for phone rows; getProjection returns this same array, not a copy, and
     * parse looks up _ID, NUMBER and LABEL by name, so removing one makes getColumnIndexOrThrow
     * throw IllegalArgumentException.
     */
    public static final String[] PHONE_COLUMNS = new String[] {
        CommonDataKinds.Phone._ID,
        CommonDataKinds.Phone.NUMBER,
        CommonDataKinds.Phone.TYPE,
        CommonDataKinds.Phone.LABEL,
    };

    /**
     * The email branch of parse reads _ID, ADDRESS and LABEL from this list.
     */
    public static final String[] EMAIL_COLUMNS = new String[] {
        CommonDataKinds.Email._ID,
        CommonDataKinds.Email.ADDRESS,
        CommonDataKinds.Email.TYPE,
        CommonDataKinds.Email.LABEL,
    };

    /**
     * The event branch of parse reads START_DATE as a string, along with _ID and LABEL.
     */
    public static final String[] EVENT_COLUMNS = new String[] {
        CommonDataKinds.Event._ID,
        CommonDataKinds.Event.START_DATE,
        CommonDataKinds.Event.TYPE,
        CommonDataKinds.Event.LABEL,
    };

    public static final String[] NICKNAME_COLUMNS = new String[] {
        CommonDataKinds.Nickname._ID,
        CommonDataKinds.Nickname.NAME,
        CommonDataKinds.Nickname.TYPE,
        CommonDataKinds.Nickname.LABEL,
    };

    /**
     * Notes carry only an id and text, and their parse branch reads no type or label.
     */
    public static final String[] NOTE_COLUMNS = new String[] {
        CommonDataKinds.Note._ID,
        CommonDataKinds.Note.NOTE,
    };

    /**
     * Organization rows get no label, so no TYPE or LABEL column is listed; parse reads the other
     * four after _ID.
     */
    public static final String[] ORGANIZATION_COLUMNS = new String[] {
        CommonDataKinds.Organization._ID,
        CommonDataKinds.Organization.COMPANY,
        CommonDataKinds.Organization.DEPARTMENT,
        CommonDataKinds.Organization.TITLE,
        CommonDataKinds.Organization.PHONETIC_NAME,
    };

    /**
     * PHOTO is read with getBlob, as raw bytes rather than text.
     */
    public static final String[] PHOTO_COLUMNS = new String[] {
        CommonDataKinds.Photo._ID,
        CommonDataKinds.Photo.PHOTO,
    };

    /**
     * DATA is read as the relation's text value.
     */
    public static final String[] RELATION_COLUMNS = new String[] {
        CommonDataKinds.Relation._ID,
        CommonDataKinds.Relation.DATA,
        CommonDataKinds.Relation.TYPE,
        CommonDataKinds.Relation.LABEL,
    };

    /**
     * Parse looks up _ID and the eight given, middle, family, prefix, suffix and phonetic columns
     * from this list.
     */
    public static final String[] NAME_COLUMNS = new String[] {
        CommonDataKinds.StructuredName._ID,
        CommonDataKinds.StructuredName.DISPLAY_NAME,
        CommonDataKinds.StructuredName.GIVEN_NAME,
        CommonDataKinds.StructuredName.FAMILY_NAME,
        CommonDataKinds.StructuredName.MIDDLE_NAME,
        CommonDataKinds.StructuredName.PREFIX,
        CommonDataKinds.StructuredName.SUFFIX,
        CommonDataKinds.StructuredName.PHONETIC_GIVEN_NAME,
        CommonDataKinds.StructuredName.PHONETIC_MIDDLE_NAME,
        CommonDataKinds.StructuredName.PHONETIC_FAMILY_NAME,
        CommonDataKinds.StructuredName.IS_SUPER_PRIMARY,
    };

    /**
     * Code 9; getMimeType, parse and getProjection each have an explicit case for it.
     */
    public static final ContactDataKind POSTAL_ADDRESS = new ContactDataKind( 9);
    /**
     * Parse reads _ID, the five place columns from STREET to COUNTRY, and LABEL from this list.
     */
    public static final String[] POSTAL_ADDRESS_COLUMNS = new String[] {
        CommonDataKinds.StructuredPostal._ID,
        CommonDataKinds.StructuredPostal.STREET,
        CommonDataKinds.StructuredPostal.CITY,
        CommonDataKinds.StructuredPostal.REGION,
        CommonDataKinds.StructuredPostal.POSTCODE,
        CommonDataKinds.StructuredPostal.COUNTRY,
        CommonDataKinds.StructuredPostal.TYPE,
        CommonDataKinds.StructuredPostal.LABEL,
    };

    /**
     * Code 7, filling the gap between PHOTO (6) and NAME (8).
     */
    public static final ContactDataKind RELATION = new ContactDataKind( 7);

    /**
     * Code 10 has no case in any switch; it reaches the website branches only through default.
     */
    public static final ContactDataKind WEBSITE = new ContactDataKind(10);

    /**
     * The website branch of parse reads _ID, URL and LABEL from this list.
     */
    public static final String[] WEBSITE_COLUMNS = new String[] {
        CommonDataKinds.Website._ID,
        CommonDataKinds.Website.URL,
        CommonDataKinds.Website.TYPE,
        CommonDataKinds.Website.LABEL,
    };

    /**
     * Returns the Android CONTENT_ITEM_TYPE for this kind's data rows, e.g. PHONE (5) gives
     * Phone.CONTENT_ITEM_TYPE; default returns the Website type, so an unknown code yields a
     * website MIME type rather than an error.
     */
    public String getMimeType() {
        switch (this.type) {
            case 0: {
                return CommonDataKinds.Email.CONTENT_ITEM_TYPE;
            } case 5: {
                return CommonDataKinds.Phone.CONTENT_ITEM_TYPE;
            } case 9: {
                return CommonDataKinds.StructuredPostal.CONTENT_ITEM_TYPE;
            } case 3: {
                return CommonDataKinds.Note.CONTENT_ITEM_TYPE;
            } case 4: {
                return CommonDataKinds.Organization.CONTENT_ITEM_TYPE;
            } case 2: {
                return CommonDataKinds.Nickname.CONTENT_ITEM_TYPE;
            } case 7: {
                return CommonDataKinds.Relation.CONTENT_ITEM_TYPE;
            } case 6: {
                return CommonDataKinds.Photo.CONTENT_ITEM_TYPE;
            } case 1: {
                return CommonDataKinds.Event.CONTENT_ITEM_TYPE;
            } case 8: {
                return CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE;
            } default: {
                return CommonDataKinds.Website.CONTENT_ITEM_TYPE;
            }
        }
    }

    /**
     * Builds this kind's ValueSource from the cursor's current row. Columns are found by name with
     * getColumnIndexOrThrow, so the cursor must include every column the chosen branch reads. The
     * projection from getProjection of the same kind supplies them. A missing column throws
     * IllegalArgumentException. Nothing here moves the cursor, so the caller must place it on a
     * row first.
     */
    @Override
    public ValueSource parse(final Cursor cursor) {
        // Case order does not matter in a Java switch: default sits among the cases yet runs only
        // for codes with no case, which means WEBSITE (10) and any unknown value.
        switch (this.type) {
            case 0: {
                // The id comes from CursorUtils.readId, which is given the _ID column's index,
                // rather than from a plain getString.
                String id = CursorUtils.readId(cursor, cursor.getColumnIndexOrThrow(CommonDataKinds.Email._ID));
                String address = cursor.getString(cursor.getColumnIndexOrThrow(CommonDataKinds.Email.ADDRESS));

                EmailLabelValue label;
                // Label scheme shared by every labelled kind: a named type maps to a shared
                // singleton, no type gives an Untyped label with the raw LABEL text, and any other
                // type uses LABEL as a custom label.
                Integer typeId = CursorUtils.readType(cursor);
                // Each comparison tests for null first, because == between a null Integer and an
                // int constant unboxes it and throws NullPointerException.
                if (typeId != null && typeId == CommonDataKinds.Email.TYPE_HOME) {
                    label = EmailLabelHome.INSTANCE;
                } else if (typeId != null && typeId == CommonDataKinds.Email.TYPE_WORK) {
                    label = EmailLabelWork.INSTANCE;
                } else if (typeId != null && typeId == CommonDataKinds.Email.TYPE_OTHER) {
                    label = EmailLabelOther.INSTANCE;
                } else if (typeId != null && typeId == CommonDataKinds.Email.TYPE_MOBILE) {
                    label = EmailLabelMobile.INSTANCE;
                } else if (typeId == null) {
                    String labelText = cursor.getString(cursor.getColumnIndexOrThrow(CommonDataKinds.Email.LABEL));
                    label = new EmailLabelUntyped(null, labelText);
                } else {
                    // Any other type number, such as TYPE_CUSTOM (0), uses LABEL: a label of
                    // "Alumni" gives EmailLabelCustom("Alumni"), while a null label gives the
                    // shared EmailLabelCustomEmpty instead of a custom label holding null.
                    String labelText = cursor.getString(cursor.getColumnIndexOrThrow(CommonDataKinds.Email.LABEL));
                    label = labelText == null ? EmailLabelCustomEmpty.INSTANCE : new EmailLabelCustom(labelText);
                }

                // The address string is passed on exactly as getString returned it, with no check
                // on its content.
                return new EmailSource(id, address, label);
            }

            case 5: {
                // Phone rows follow the email label scheme, with the longer list of phone types.
                String id = CursorUtils.readId(cursor, cursor.getColumnIndexOrThrow(CommonDataKinds.Phone._ID));
                String number = cursor.getString(cursor.getColumnIndexOrThrow(CommonDataKinds.Phone.NUMBER));

                PhoneLabelValue label;
                Integer typeId = CursorUtils.readType(cursor);
                // The final else has to stay after the null branch, since it relies on a non-null
                // type that matched none of the named ones.
                if (typeId != null && typeId == CommonDataKinds.Phone.TYPE_HOME) {
                    label = PhoneLabelHome.INSTANCE;
                } else if (typeId != null && typeId == CommonDataKinds.Phone.TYPE_MOBILE) {
                    label = PhoneLabelMobile.INSTANCE;
                } else if (typeId != null && typeId == CommonDataKinds.Phone.TYPE_WORK) {
                    label = PhoneLabelWork.INSTANCE;
                } else if (typeId != null && typeId == CommonDataKinds.Phone.TYPE_FAX_WORK) {
                    label = PhoneLabelFaxWork.INSTANCE;
                } else if (typeId != null && typeId == CommonDataKinds.Phone.TYPE_FAX_HOME) {
                    label = PhoneLabelFaxHome.INSTANCE;
                } else if (typeId != null && typeId == CommonDataKinds.Phone.TYPE_PAGER) {
                    label = PhoneLabelPager.INSTANCE;
                } else if (typeId != null && typeId == CommonDataKinds.Phone.TYPE_OTHER) {
                    label = PhoneLabelOther.INSTANCE;
                } else if (typeId != null && typeId == CommonDataKinds.Phone.TYPE_CALLBACK) {
                    label = PhoneLabelCallback.INSTANCE;
                } else if (typeId != null && typeId == CommonDataKinds.Phone.TYPE_CAR) {
                    label = PhoneLabelCar.INSTANCE;
                } else if (typeId != null && typeId == CommonDataKinds.Phone.TYPE_COMPANY_MAIN) {
                    label = PhoneLabelCompanyMain.INSTANCE;
                } else if (typeId != null && typeId == CommonDataKinds.Phone.TYPE_ISDN) {
                    label = PhoneLabelIsdn.INSTANCE;
                } else if (typeId != null && typeId == CommonDataKinds.Phone.TYPE_MAIN) {
                    label = PhoneLabelMain.INSTANCE;
                } else if (typeId != null && typeId == CommonDataKinds.Phone.TYPE_OTHER_FAX) {
                    label = PhoneLabelOtherFax.INSTANCE;
                } else if (typeId != null && typeId == CommonDataKinds.Phone.TYPE_RADIO) {
                    label = PhoneLabelRadio.INSTANCE;
                } else if (typeId != null && typeId == CommonDataKinds.Phone.TYPE_TELEX) {
                    label = PhoneLabelTelex.INSTANCE;
                } else if (typeId != null && typeId == CommonDataKinds.Phone.TYPE_TTY_TDD) {
                    label = PhoneLabelTtyTdd.INSTANCE;
                } else if (typeId != null && typeId == CommonDataKinds.Phone.TYPE_WORK_MOBILE) {
                    label = PhoneLabelWorkMobile.INSTANCE;
                } else if (typeId != null && typeId == CommonDataKinds.Phone.TYPE_WORK_PAGER) {
                    label = PhoneLabelWorkPager.INSTANCE;
                } else if (typeId != null && typeId == CommonDataKinds.Phone.TYPE_ASSISTANT) {
                    label = PhoneLabelAssistant.INSTANCE;
                } else if (typeId != null && typeId == CommonDataKinds.Phone.TYPE_MMS) {
                    label = PhoneLabelMms.INSTANCE;
                } else if (typeId == null) {
                    // A phone row with no type keeps its LABEL text in PhoneLabelUntyped.
                    String labelText = cursor.getString(cursor.getColumnIndexOrThrow(CommonDataKinds.Phone.LABEL));
                    label = new PhoneLabelUntyped(null, labelText);
                } else {
                    // For example, TYPE_CUSTOM with LABEL "Boat" gives PhoneLabelCustom("Boat");
                    // with a null LABEL it gives PhoneLabelCustomEmpty.
                    String labelText = cursor.getString(cursor.getColumnIndexOrThrow(CommonDataKinds.Phone.LABEL));
                    label = labelText == null ? PhoneLabelCustomEmpty.INSTANCE : new PhoneLabelCustom(labelText);
                }

                return new PhoneSource(id, number, label);
            }

            case 9: {
                // The five address parts are passed to AddressSource in the order they are read
                // here.
                String id = CursorUtils.readId(cursor, cursor.getColumnIndexOrThrow(CommonDataKinds.StructuredPostal._ID));
                String street = cursor.getString(cursor.getColumnIndexOrThrow(CommonDataKinds.StructuredPostal.STREET));
                String city = cursor.getString(cursor.getColumnIndexOrThrow(CommonDataKinds.StructuredPostal.CITY));
                String region = cursor.getString(cursor.getColumnIndexOrThrow(CommonDataKinds.StructuredPostal.REGION));
                String postcode = cursor.getString(cursor.getColumnIndexOrThrow(CommonDataKinds.StructuredPostal.POSTCODE));
                String country = cursor.getString(cursor.getColumnIndexOrThrow(CommonDataKinds.StructuredPostal.COUNTRY));

                AddressLabelValue label;
                Integer typeId = CursorUtils.readType(cursor);
                // Only home, work and other are named for addresses; every other type falls
                // through to the LABEL handling below.
                if (typeId != null && typeId == CommonDataKinds.StructuredPostal.TYPE_HOME) {
                    label = AddressLabelHome.INSTANCE;
                } else if (typeId != null && typeId == CommonDataKinds.StructuredPostal.TYPE_WORK) {
                    label = AddressLabelWork.INSTANCE;
                } else if (typeId != null && typeId == CommonDataKinds.StructuredPostal.TYPE_OTHER) {
                    label = AddressLabelOther.INSTANCE;
                } else if (typeId == null) {
                    String labelText = cursor.getString(cursor.getColumnIndexOrThrow(CommonDataKinds.StructuredPostal.LABEL));
                    // Untyped address rows use AddressLabelUntyped, with a null first argument as in
                    // the other kinds.
                    label = new AddressLabelUntyped(null, labelText);
                } else {
                    // A typed address with no LABEL text gets AddressLabelCustomEmpty; one with
                    // text gets AddressLabelCustom.
                    String labelText = cursor.getString(cursor.getColumnIndexOrThrow(CommonDataKinds.StructuredPostal.LABEL));
                    label = labelText == null ? AddressLabelCustomEmpty.INSTANCE : new AddressLabelCustom(labelText);
                }

                return new AddressSource(id, street, city, region, postcode, country, label);
            }

            // Website branch, reached by WEBSITE (10) and by any code without its own case.
            default: {
                String id = CursorUtils.readId(cursor, cursor.getColumnIndexOrThrow(CommonDataKinds.Website._ID));
                String url = cursor.getString(cursor.getColumnIndexOrThrow(CommonDataKinds.Website.URL));

                UrlLabel label;
                Integer typeId = CursorUtils.readType(cursor);
                // Seven website types are named; anything else takes the untyped or custom LABEL
                // path.
                if (typeId != null && typeId == CommonDataKinds.Website.TYPE_HOMEPAGE) {
                    label = UrlLabelHomepage.INSTANCE;
                } else if (typeId != null && typeId == CommonDataKinds.Website.TYPE_BLOG) {
                    label = UrlLabelBlog.INSTANCE;
                } else if (typeId != null && typeId == CommonDataKinds.Website.TYPE_FTP) {
                    label = UrlLabelFtp.INSTANCE;
                } else if (typeId != null && typeId == CommonDataKinds.Website.TYPE_HOME) {
                    label = UrlLabelHome.INSTANCE;
                } else if (typeId != null && typeId == CommonDataKinds.Website.TYPE_WORK) {
                    label = UrlLabelWork.INSTANCE;
                } else if (typeId != null && typeId == CommonDataKinds.Website.TYPE_OTHER) {
                    label = UrlLabelOther.INSTANCE;
                } else if (typeId != null && typeId == CommonDataKinds.Website.TYPE_PROFILE) {
                    label = UrlLabelProfile.INSTANCE;
                } else if (typeId == null) {
                    String labelText = cursor.getString(cursor.getColumnIndexOrThrow(CommonDataKinds.Website.LABEL));
                    label = new UrlLabelUntyped(null, labelText);
                } else {
                    String labelText = cursor.getString(cursor.getColumnIndexOrThrow(CommonDataKinds.Website.LABEL));
                    // For example, TYPE_CUSTOM with LABEL "Portfolio" gives
                    // UrlLabelCustom("Portfolio").
                    label = labelText == null ? UrlLabelCustomEmpty.INSTANCE : new UrlLabelCustom(labelText);
                }

                return new UrlAddressSource(id, url, label);
            }

            // Organization rows have no label; the four texts go to OrganizationSource in the
            // order read, so swapping two reads would swap those fields.
            case 4: {
                String id = CursorUtils.readId(cursor, cursor.getColumnIndexOrThrow(CommonDataKinds.Organization._ID));
                String company = cursor.getString(cursor.getColumnIndexOrThrow(CommonDataKinds.Organization.COMPANY));
                String department = cursor.getString(cursor.getColumnIndexOrThrow(CommonDataKinds.Organization.DEPARTMENT));
                String title = cursor.getString(cursor.getColumnIndexOrThrow(CommonDataKinds.Organization.TITLE));
                String phoneticName = cursor.getString(cursor.getColumnIndexOrThrow(CommonDataKinds.Organization.PHONETIC_NAME));

                return new OrganizationSource(id, company, department, title, phoneticName);
            }

            case 2: {
                // Nickname rows use the shared label scheme with the five nickname types.
                String id = CursorUtils.readId(cursor, cursor.getColumnIndexOrThrow(CommonDataKinds.Nickname._ID));
                String name = cursor.getString(cursor.getColumnIndexOrThrow(CommonDataKinds.Nickname.NAME));

                NicknameLabelValue label;
                Integer typeId = CursorUtils.readType(cursor);
                if (typeId != null && typeId == CommonDataKinds.Nickname.TYPE_DEFAULT) {
                    label = NicknameLabelDefault.INSTANCE;
                } else if (typeId != null && typeId == CommonDataKinds.Nickname.TYPE_OTHER_NAME) {
                    label = NicknameLabelOtherName.INSTANCE;
                } else if (typeId != null && typeId == CommonDataKinds.Nickname.TYPE_MAIDEN_NAME) {
                    label = NicknameLabelMaidenName.INSTANCE;
                } else if (typeId != null && typeId == CommonDataKinds.Nickname.TYPE_SHORT_NAME) {
                    label = NicknameLabelShortName.INSTANCE;
                } else if (typeId != null && typeId == CommonDataKinds.Nickname.TYPE_INITIALS) {
                    label = NicknameLabelInitials.INSTANCE;
                } else if (typeId == null) {
                    String labelText = cursor.getString(cursor.getColumnIndexOrThrow(CommonDataKinds.Nickname.LABEL));
                    label = new NicknameLabelUntyped(null, labelText);
                } else {
                    String labelText = cursor.getString(cursor.getColumnIndexOrThrow(CommonDataKinds.Nickname.LABEL));
                    // For example, TYPE_CUSTOM with LABEL "Stage name" gives
                    // NicknameLabelCustom("Stage name").
                    label = labelText == null ? NicknameLabelCustomEmpty.INSTANCE : new NicknameLabelCustom(labelText);
                }

                return new ExtraNameSource(id, name, label);
            }

            case 7: {
                // Relation rows read their text from DATA and label it by the fourteen relation
                // types.
                String id = CursorUtils.readId(cursor, cursor.getColumnIndexOrThrow(CommonDataKinds.Relation._ID));
                String relation = cursor.getString(cursor.getColumnIndexOrThrow(CommonDataKinds.Relation.DATA));

                RelationLabelValue label;
                Integer typeId = CursorUtils.readType(cursor);
                if (typeId != null && typeId == CommonDataKinds.Relation.TYPE_ASSISTANT) {
                    label = RelationLabelAssistant.INSTANCE;
                } else if (typeId != null && typeId == CommonDataKinds.Relation.TYPE_BROTHER) {
                    label = RelationLabelBrother.INSTANCE;
                } else if (typeId != null && typeId == CommonDataKinds.Relation.TYPE_CHILD) {
                    label = RelationLabelChild.INSTANCE;
                } else if (typeId != null && typeId == CommonDataKinds.Relation.TYPE_DOMESTIC_PARTNER) {
                    label = RelationLabelDomesticPartner.INSTANCE;
                } else if (typeId != null && typeId == CommonDataKinds.Relation.TYPE_FATHER) {
                    label = RelationLabelFather.INSTANCE;
                } else if (typeId != null && typeId == CommonDataKinds.Relation.TYPE_FRIEND) {
                    label = RelationLabelFriend.INSTANCE;
                } else if (typeId != null && typeId == CommonDataKinds.Relation.TYPE_MANAGER) {
                    label = RelationLabelManager.INSTANCE;
                } else if (typeId != null && typeId == CommonDataKinds.Relation.TYPE_MOTHER) {
                    label = RelationLabelMother.INSTANCE;
                } else if (typeId != null && typeId == CommonDataKinds.Relation.TYPE_PARENT) {
                    label = RelationLabelParent.INSTANCE;
                } else if (typeId != null && typeId == CommonDataKinds.Relation.TYPE_PARTNER) {
                    label = RelationLabelPartner.INSTANCE;
                } else if (typeId != null && typeId == CommonDataKinds.Relation.TYPE_REFERRED_BY) {
                    label = RelationLabelReferredBy.INSTANCE;
                } else if (typeId != null && typeId == CommonDataKinds.Relation.TYPE_RELATIVE) {
                    label = RelationLabelRelative.INSTANCE;
                } else if (typeId != null && typeId == CommonDataKinds.Relation.TYPE_SISTER) {
                    label = RelationLabelSister.INSTANCE;
                } else if (typeId != null && typeId == CommonDataKinds.Relation.TYPE_SPOUSE) {
                    label = RelationLabelSpouse.INSTANCE;
                } else if (typeId == null) {
                    String labelText = cursor.getString(cursor.getColumnIndexOrThrow(CommonDataKinds.Relation.LABEL));
                    label = new RelationLabelUntyped(null, labelText);
                } else {
                    String labelText = cursor.getString(cursor.getColumnIndexOrThrow(CommonDataKinds.Relation.LABEL));
                    // A typed relation row with LABEL "Mentor" gives
                    // RelationLabelCustom("Mentor"); a null LABEL gives RelationLabelCustomEmpty.
                    label = labelText == null ? RelationLabelCustomEmpty.INSTANCE : new RelationLabelCustom(labelText);
                }

                return new RelationSource(id, relation, label);
            }

            case 6: {
                // Photos have no label; the bytes from getBlob go straight to PhotoSource.
                String id = CursorUtils.readId(cursor, cursor.getColumnIndexOrThrow(CommonDataKinds.Photo._ID));
                byte[] photo = cursor.getBlob(cursor.getColumnIndexOrThrow(CommonDataKinds.Photo.PHOTO));
                return new PhotoSource(id, photo);
            }

            case 3: {
                // Notes have no label; the text goes straight to NoteSource.
                String id = CursorUtils.readId(cursor, cursor.getColumnIndexOrThrow(CommonDataKinds.Note._ID));
                String value = cursor.getString(cursor.getColumnIndexOrThrow(CommonDataKinds.Note.NOTE));
                return new NoteSource(id, value);
            }

            case 1: {
                // The date is read before the id; the two reads are independent, so their order
                // has no effect.
                String date = cursor.getString(cursor.getColumnIndexOrThrow(CommonDataKinds.Event.START_DATE));
                String id = CursorUtils.readId(cursor, cursor.getColumnIndexOrThrow(CommonDataKinds.Event._ID));
                // Only a non-null date goes to validateDateFormat; a null date still yields a
                // DateSource holding null, and any result of the call is not used.
                if (date != null) {
                    ContactDate.validateDateFormat(date);
                }

                DateLabelValue label;
                Integer typeId = CursorUtils.readType(cursor);
                // Anniversary, birthday and other are the named event types; the rest follow the
                // untyped or custom path.
                if (typeId != null && typeId == CommonDataKinds.Event.TYPE_ANNIVERSARY) {
                    label = DateLabelAnniversary.INSTANCE;
                } else if (typeId != null && typeId == CommonDataKinds.Event.TYPE_BIRTHDAY) {
                    label = DateLabelBirthday.INSTANCE;
                } else if (typeId != null && typeId == CommonDataKinds.Event.TYPE_OTHER) {
                    label = DateLabelOther.INSTANCE;
                } else if (typeId == null) {
                    String labelText = cursor.getString(cursor.getColumnIndexOrThrow(CommonDataKinds.Event.LABEL));
                    label = new DateLabelUntyped(null, labelText);
                } else {
                    String labelText = cursor.getString(cursor.getColumnIndexOrThrow(CommonDataKinds.Event.LABEL));
                    // For example, TYPE_CUSTOM with LABEL "Graduation" gives
                    // DateLabelCustom("Graduation").
                    label = labelText == null ? DateLabelCustomEmpty.INSTANCE : new DateLabelCustom(labelText);
                }

                return new DateSource(id, date, label);
            }

            // Name rows have no label. The nine values are passed to NameSource in this order,
            // so swapping two reads would swap the fields silently.
            case 8: {
                String id = CursorUtils.readId(cursor, cursor.getColumnIndexOrThrow(CommonDataKinds.StructuredName._ID));
                String givenName = cursor.getString(cursor.getColumnIndexOrThrow(CommonDataKinds.StructuredName.GIVEN_NAME));
                String middleName = cursor.getString(cursor.getColumnIndexOrThrow(CommonDataKinds.StructuredName.MIDDLE_NAME));
                String familyName = cursor.getString(cursor.getColumnIndexOrThrow(CommonDataKinds.StructuredName.FAMILY_NAME));
                String prefix = cursor.getString(cursor.getColumnIndexOrThrow(CommonDataKinds.StructuredName.PREFIX));
                String suffix = cursor.getString(cursor.getColumnIndexOrThrow(CommonDataKinds.StructuredName.SUFFIX));
                String phoneticGivenName = cursor.getString(cursor.getColumnIndexOrThrow(CommonDataKinds.StructuredName.PHONETIC_GIVEN_NAME));
                String phoneticMiddleName = cursor.getString(cursor.getColumnIndexOrThrow(CommonDataKinds.StructuredName.PHONETIC_MIDDLE_NAME));
                String phoneticFamilyName = cursor.getString(cursor.getColumnIndexOrThrow(CommonDataKinds.StructuredName.PHONETIC_FAMILY_NAME));

                return new NameSource(
                    id, givenName, middleName, familyName, prefix, suffix, phoneticGivenName,
                    phoneticMiddleName, phoneticFamilyName
                );
            }
        }
    }

    /**
     * Returns the columns that parse needs for this kind. The arrays are the shared static fields
     * themselves, so writing into a returned array changes it for every later caller.
     */
    @Override
    public String[] getProjection() {
        // Uses the same code-to-kind mapping as getMimeType and parse; the three switches must be
        // kept in step.
        switch (this.type) {
            case 0: {
                return ContactDataKind.EMAIL_COLUMNS;
            }
            case 5: {
                return ContactDataKind.PHONE_COLUMNS;
            }
            case 9: {
                return ContactDataKind.POSTAL_ADDRESS_COLUMNS;
            }
            case 3: {
                return ContactDataKind.NOTE_COLUMNS;
            }
            case 4: {
                return ContactDataKind.ORGANIZATION_COLUMNS;
            }
            case 2: {
                return ContactDataKind.NICKNAME_COLUMNS;
            }
            case 7: {
                return ContactDataKind.RELATION_COLUMNS;
            }
            case 6: {
                return ContactDataKind.PHOTO_COLUMNS;
            }
            case 1: {
                return ContactDataKind.EVENT_COLUMNS;
            }
            case 8: {
                return ContactDataKind.NAME_COLUMNS;
            }
            // Default gives the website columns, matching the branch parse uses for WEBSITE and
            // for unknown codes.
            default: {
                return ContactDataKind.WEBSITE_COLUMNS;
            }
        }
    }
}
