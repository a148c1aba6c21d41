/*
 * A shared singleton fixed to TYPE_HOME with null label text; the private constructor prevents
 * other instances.
 */
package unnamed;

import android.provider.ContactsContract.CommonDataKinds;

/**
 * The "home" label of a contact email row (Email.TYPE_HOME).
 */
public final class EmailLabelHome extends EmailLabelValue {
    public static final EmailLabelHome INSTANCE = new EmailLabelHome();

    private EmailLabelHome() {
        super(CommonDataKinds.Email.TYPE_HOME, null);
    }
}
