/*
 * A shared singleton fixed to TYPE_MOBILE with null label text; the private constructor prevents
 * other instances.
 */
package unnamed;

import android.provider.ContactsContract.CommonDataKinds;

/**
 * The "mobile" label of a contact email row (Email.TYPE_MOBILE).
 */
public final class EmailLabelMobile extends EmailLabelValue {
    public static final EmailLabelMobile INSTANCE = new EmailLabelMobile();

    private EmailLabelMobile() {
        super(CommonDataKinds.Email.TYPE_MOBILE, null);
    }
}
