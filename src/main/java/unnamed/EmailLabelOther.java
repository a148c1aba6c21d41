/*
 * A shared singleton fixed to TYPE_OTHER with null text; the mapper returns it for "other" in any
 * case.
 */
package unnamed;

import android.provider.ContactsContract.CommonDataKinds;

/**
 * The "other" label of a contact email row (Email.TYPE_OTHER).
 */
public final class EmailLabelOther extends EmailLabelValue {
    public static final EmailLabelOther INSTANCE = new EmailLabelOther();

    private EmailLabelOther() {
        super(CommonDataKinds.Email.TYPE_OTHER, null);
    }
}
