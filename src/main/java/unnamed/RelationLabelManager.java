/*
 * A singleton label with the Android manager type and no label text; the private constructor
 * blocks other instances.
 */
package unnamed;

import android.provider.ContactsContract.CommonDataKinds;

/**
 * The "manager" label of a contact relation row (Relation.TYPE_MANAGER).
 */
public final class RelationLabelManager extends RelationLabelValue {
    public static final RelationLabelManager INSTANCE = new RelationLabelManager();

    private RelationLabelManager() {
        super(CommonDataKinds.Relation.TYPE_MANAGER, null);
    }
}
