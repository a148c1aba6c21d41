/*
 * A shared singleton with the custom type and null text; the private constructor keeps it the only
 * instance.
 */
package unnamed;

import android.provider.ContactsContract.CommonDataKinds;

/**
 * A stored contact email row of type Email.TYPE_CUSTOM that has no label text.
 */
public final class EmailLabelCustomEmpty extends EmailLabelValue {
    public static final EmailLabelCustomEmpty INSTANCE = new EmailLabelCustomEmpty();

    private EmailLabelCustomEmpty() {
        super(CommonDataKinds.Email.TYPE_CUSTOM, null);
    }
}
