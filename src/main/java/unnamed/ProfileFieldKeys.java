/*
 * A closed set of four keys, each naming the Contacts column its value comes from; for example,
 * FAVOURITE reads "starred". The private constructor makes these four the only instances, so keys
 * can be compared by identity.
 */
package unnamed;

/**
 * The contact fields read from the Contacts table rather than from Data rows, each with the
 * column it comes from.
 */
public final class ProfileFieldKeys {
    public static final ProfileFieldKeys FAVOURITE = new ProfileFieldKeys("starred");
    public static final ProfileFieldKeys IMAGE = new ProfileFieldKeys("photo_uri");
    public static final ProfileFieldKeys THUMBNAIL = new ProfileFieldKeys("photo_thumb_uri");
    public static final ProfileFieldKeys FULL_NAME = new ProfileFieldKeys("display_name");

    public final String column;

    private ProfileFieldKeys(String column) {
        this.column = column;
    }
}
