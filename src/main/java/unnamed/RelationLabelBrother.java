/*
 * A singleton label with the Android brother type and no label text, built through the private
 * constructor.
 */
package unnamed;

import android.provider.ContactsContract.CommonDataKinds;

/**
 * The "brother" label of a contact relation row (Relation.TYPE_BROTHER).
 */
public final class RelationLabelBrother extends RelationLabelValue {
    public static final RelationLabelBrother INSTANCE = new RelationLabelBrother();

    private RelationLabelBrother() {
        super(CommonDataKinds.Relation.TYPE_BROTHER, null);
    }
}
