/*
 * A singleton label with the Android relative type and no label text; the private constructor
 * blocks other instances.
 */
package unnamed;

import android.provider.ContactsContract.CommonDataKinds;

/**
 * The "relative" label of a contact relation row (Relation.TYPE_RELATIVE).
 */
public final class RelationLabelRelative extends RelationLabelValue {
    public static final RelationLabelRelative INSTANCE = new RelationLabelRelative();

    private RelationLabelRelative() {
        super(CommonDataKinds.Relation.TYPE_RELATIVE, null);
    }
}
