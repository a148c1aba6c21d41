/*
 * A singleton label with the Android friend type and no label text; the private constructor blocks
 * other instances.
 */
package unnamed;

import android.provider.ContactsContract.CommonDataKinds;

/**
 * The "friend" label of a contact relation row (Relation.TYPE_FRIEND).
 */
public final class RelationLabelFriend extends RelationLabelValue {
    public static final RelationLabelFriend INSTANCE = new RelationLabelFriend();

    private RelationLabelFriend() {
        super(CommonDataKinds.Relation.TYPE_FRIEND, null);
    }
}
