/*
 * Supplies one shared label with type Phone.TYPE_COMPANY_MAIN and no label text; the constructor
 * is private.
 */
package unnamed;

import android.provider.ContactsContract.CommonDataKinds;

/**
 * The "company main" label of a contact phone row (Phone.TYPE_COMPANY_MAIN).
 */
public final class PhoneLabelCompanyMain extends PhoneLabelValue {
    public static final PhoneLabelCompanyMain INSTANCE = new PhoneLabelCompanyMain();

    private PhoneLabelCompanyMain() {
        super(CommonDataKinds.Phone.TYPE_COMPANY_MAIN, null);
    }
}
