/*
 * Builds a custom-type relation label with the given text, one new instance per call, with no
 * check on the text.
 */
package unnamed;

import android.provider.ContactsContract.CommonDataKinds;

/**
 * A custom label of a contact relation row: type Relation.TYPE_CUSTOM with the given label text.
 */
public final class RelationLabelCustom extends RelationLabelValue {
    public RelationLabelCustom(String label) {
        super(CommonDataKinds.Relation.TYPE_CUSTOM, label);
    }
}
