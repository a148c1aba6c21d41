/*
 * A singleton label with the Android referred-by type and no label text; the private constructor
 * blocks other instances.
 */
package unnamed;

import android.provider.ContactsContract.CommonDataKinds;

/**
 * The "referred by" label of a contact relation row (Relation.TYPE_REFERRED_BY).
 */
public final class RelationLabelReferredBy extends RelationLabelValue {
    public static final RelationLabelReferredBy INSTANCE = new RelationLabelReferredBy();

    private RelationLabelReferredBy() {
        super(CommonDataKinds.Relation.TYPE_REFERRED_BY, null);
    }
}
