/*
 * Holds the one shared label with the Relation.TYPE_SISTER type code and no label text; the
 * private constructor keeps INSTANCE the only instance.
 */
package unnamed;

import android.provider.ContactsContract.CommonDataKinds;

/**
 * The "sister" label of a contact relation row (Relation.TYPE_SISTER).
 */
public final class RelationLabelSister extends RelationLabelValue {
    public static final RelationLabelSister INSTANCE = new RelationLabelSister();

    private RelationLabelSister() {
        super(CommonDataKinds.Relation.TYPE_SISTER, null);
    }
}
