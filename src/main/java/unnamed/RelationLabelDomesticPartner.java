/*
 * A singleton label with the Android domestic partner type and no label text; the private
 * constructor blocks other instances.
 */
package unnamed;

import android.provider.ContactsContract.CommonDataKinds;

/**
 * The "domestic partner" label of a contact relation row (Relation.TYPE_DOMESTIC_PARTNER).
 */
public final class RelationLabelDomesticPartner extends RelationLabelValue {
    public static final RelationLabelDomesticPartner INSTANCE = new RelationLabelDomesticPartner();

    private RelationLabelDomesticPartner() {
        super(CommonDataKinds.Relation.TYPE_DOMESTIC_PARTNER, null);
    }
}
