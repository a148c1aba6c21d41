/*
 * A singleton label with the Android partner type and no label text; the private constructor
 * blocks other instances.
 */
package unnamed;

import android.provider.ContactsContract.CommonDataKinds;

/**
 * The "partner" label of a contact relation row (Relation.TYPE_PARTNER).
 */
public final class RelationLabelPartner extends RelationLabelValue {
    public static final RelationLabelPartner INSTANCE = new RelationLabelPartner();

    private RelationLabelPartner() {
        super(CommonDataKinds.Relation.TYPE_PARTNER, null);
    }
}
