package unnamed;

import java.util.List;

/**
 * One stored contact as read from the provider: its id, the Contacts-table values and the Data
 * rows of each kind. A missing single value is null; a list with no rows is empty.
 */
public final class ContactDetailsSource {
    public final String id;
    public final DisplayName metadata;
    public final FavoriteFlag favoriteFlag;
    public final PhotoUri companyInfo;
    public final ThumbnailUri photoInfo;
    public final StructuredNameFields postalFields;
    public final OrganizationFields nameFields;
    public final NoteSource nicknameInfo;
    public final List<EmailSource> emailSources;
    public final List<DateSource> dateSources;
    public final List<ExtraNameSource> extraNameSources;
    public final List<PhoneSource> phoneSources;
    public final List<RelationSource> relationSources;
    public final List<AddressSource> addressSources;
    public final List<UrlAddressSource> urlSources;

    public ContactDetailsSource(String id, DisplayName metadata, FavoriteFlag favoriteFlag, PhotoUri companyInfo,
            ThumbnailUri photoInfo, StructuredNameFields postalFields, OrganizationFields nameFields, NoteSource nicknameInfo,
            List<EmailSource> emailSources, List<DateSource> dateSources, List<ExtraNameSource> extraNameSources,
            List<PhoneSource> phoneSources, List<RelationSource> relationSources, List<AddressSource> addressSources,
            List<UrlAddressSource> urlSources) {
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
