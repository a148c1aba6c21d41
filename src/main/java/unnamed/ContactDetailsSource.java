package unnamed;

import java.util.List;

/**
 * One stored contact as read from the provider: its id, the Contacts-table values and the Data
 * rows of each kind. A missing single value is null; a list with no rows is empty.
 */
public final class ContactDetailsSource {
    public final String id;
    public final ContactMetadata metadata;
    public final FavoriteFlag favoriteFlag;
    public final CompanyInfo companyInfo;
    public final PhotoInfo photoInfo;
    public final PostalFields postalFields;
    public final NameFields nameFields;
    public final ValueWrapperB nicknameInfo;
    public final List<EmailSource> emailSources;
    public final List<DateSource> dateSources;
    public final List<ExtraNameSource> extraNameSources;
    public final List<PhoneSource> phoneSources;
    public final List<RelationSource> relationSources;
    public final List<NamedSubject> addressSources;
    public final List<TextValue> urlSources;

    public ContactDetailsSource(String id, ContactMetadata metadata, FavoriteFlag favoriteFlag, CompanyInfo companyInfo,
            PhotoInfo photoInfo, PostalFields postalFields, NameFields nameFields, ValueWrapperB nicknameInfo,
            List<EmailSource> emailSources, List<DateSource> dateSources, List<ExtraNameSource> extraNameSources,
            List<PhoneSource> phoneSources, List<RelationSource> relationSources, List<NamedSubject> addressSources,
            List<TextValue> urlSources) {
        this.id = id;
        this.metadata = metadata;
        this.favoriteFlag = favoriteFlag;
        this.companyInfo = companyInfo;
        this.photoInfo = photoInfo;
        this.postalFields = postalFields;
        this.nameFields = nameFields;
        this.nicknameInfo = nicknameInfo;
        this.emailSources = emailSources;
        this.dateSources = dateSources;
        this.extraNameSources = extraNameSources;
        this.phoneSources = phoneSources;
        this.relationSources = relationSources;
        this.addressSources = addressSources;
        this.urlSources = urlSources;
    }
}
