/*
 * A singleton label with the Android father type and no label text; the private constructor blocks
 * other instances.
 */
package unnamed;

import android.provider.ContactsContract.CommonDataKinds;

/**
 * The "father" label of a contact relation row (Relation.TYPE_FATHER).
 */
public final class RelationLabelFather extends RelationLabelValue {
    public static final RelationLabelFather INSTANCE = new RelationLabelFather();

    private RelationLabelFather() {
        super(CommonDataKinds.Relation.TYPE_FATHER, null);
    }
}
