/*
 * A singleton label with the Android child type and no label text; the private constructor blocks
 * other instances.
 */
package unnamed;

import android.provider.ContactsContract.CommonDataKinds;

/**
 * The "child" label of a contact relation row (Relation.TYPE_CHILD).
 */
public final class RelationLabelChild extends RelationLabelValue {
    public static final RelationLabelChild INSTANCE = new RelationLabelChild();

    private RelationLabelChild() {
        super(CommonDataKinds.Relation.TYPE_CHILD, null);
    }
}
