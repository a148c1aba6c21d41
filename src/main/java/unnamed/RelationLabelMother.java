/*
 * A singleton label with the Android mother type and no label text; the private constructor blocks
 * other instances.
 */
package unnamed;

import android.provider.ContactsContract.CommonDataKinds;

/**
 * The "mother" label of a contact relation row (Relation.TYPE_MOTHER).
 */
public final class RelationLabelMother extends RelationLabelValue {
    public static final RelationLabelMother INSTANCE = new RelationLabelMother();

    private RelationLabelMother() {
        super(CommonDataKinds.Relation.TYPE_MOTHER, null);
    }
}
