/*
 * A shared singleton fixed to TYPE_WORK with null label text; the private constructor prevents
 * other instances.
 */
package unnamed;

import android.provider.ContactsContract.CommonDataKinds;

/**
 * The "work" label of a contact email row (Email.TYPE_WORK).
 */
public final class EmailLabelWork extends EmailLabelValue {
    public static final EmailLabelWork INSTANCE = new EmailLabelWork();

    private EmailLabelWork() {
        super(CommonDataKinds.Email.TYPE_WORK, null);
    }
}
