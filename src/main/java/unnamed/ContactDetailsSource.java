/*
 * Holds a contact's id, its single values and one row list per kind in final fields fixed at
 * construction; it loads and checks nothing itself.
 */
package unnamed;

import java.util.List;

/**
 * One stored contact as read from the provider: its id, the Contacts-table values and the Data
 * rows of each kind. A missing single value is null; a list with no rows is empty.
 */
public final class ContactDetailsSource {
    public final String id;
    /**
     * Each single value has its own wrapper type, so two of them cannot be passed in each other's
     * place.
     */
    public final DisplayName displayName;
    public final FavoriteFlag favoriteFlag;
    public final PhotoUri image;
    public final ThumbnailUri thumbnail;
    public final StructuredNameFields nameFields;
    public final OrganizationFields organizationFields;
    public final NoteSource note;
    /**
     * There is one list per Data kind, and each element is a row of that kind, so the lists'
     * lengths can differ.
     */
    public final List<EmailSource> emailSources;
    public final List<DateSource> dateSources;
    public final List<ExtraNameSource> extraNameSources;
    public final List<PhoneSource> phoneSources;
    public final List<RelationSource> relationSources;
    public final List<AddressSource> addressSources;
    public final List<UrlAddressSource> urlSources;

    public ContactDetailsSource(String id, DisplayName displayName, FavoriteFlag favoriteFlag, PhotoUri image,
            ThumbnailUri thumbnail, StructuredNameFields nameFields, OrganizationFields organizationFields, NoteSource note,
            List<EmailSource> emailSources, List<DateSource> dateSources, List<ExtraNameSource> extraNameSources,
            List<PhoneSource> phoneSources, List<RelationSource> relationSources, List<AddressSource> addressSources,
            List<UrlAddressSource> urlSources) {
        // Every argument is stored as passed, with no copying or null checks, so a caller that
        // later changes a list changes what this object shows.
        this.id = id;
        this.displayName = displayName;
        this.favoriteFlag = favoriteFlag;
        this.image = image;
        this.thumbnail = thumbnail;
        this.nameFields = nameFields;
        this.organizationFields = organizationFields;
        this.note = note;
        this.emailSources = emailSources;
        this.dateSources = dateSources;
        this.extraNameSources = extraNameSources;
        this.phoneSources = phoneSources;
        this.relationSources = relationSources;
        this.addressSources = addressSources;
        this.urlSources = urlSources;
    }
}
