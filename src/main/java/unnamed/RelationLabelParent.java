/*
 * A singleton label with the Android parent type and no label text; the private constructor blocks
 * other instances.
 */
package unnamed;

import android.provider.ContactsContract.CommonDataKinds;

/**
 * The "parent" label of a contact relation row (Relation.TYPE_PARENT).
 */
public final class RelationLabelParent extends RelationLabelValue {
    public static final RelationLabelParent INSTANCE = new RelationLabelParent();

    private RelationLabelParent() {
        super(CommonDataKinds.Relation.TYPE_PARENT, null);
    }
}
