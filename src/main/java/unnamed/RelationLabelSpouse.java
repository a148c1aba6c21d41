/*
 * Holds the one shared label with the Relation.TYPE_SPOUSE type code and no label text; the
 * private constructor keeps INSTANCE the only instance.
 */
package unnamed;

import android.provider.ContactsContract.CommonDataKinds;

/**
 * The "spouse" label of a contact relation row (Relation.TYPE_SPOUSE).
 */
public final class RelationLabelSpouse extends RelationLabelValue {
    public static final RelationLabelSpouse INSTANCE = new RelationLabelSpouse();

    private RelationLabelSpouse() {
        super(CommonDataKinds.Relation.TYPE_SPOUSE, null);
    }
}
