/*
 * The assistant relation label. Unlike the sibling labels, its constructor is public, so other
 * type and label pairs can be built too.
 */
package unnamed;

import android.provider.ContactsContract.CommonDataKinds;

public final class RelationLabelAssistant extends RelationLabelValue {
    /**
     * The assistant relation (Relation.TYPE_ASSISTANT) with no label text.
     */
    public static final RelationLabelAssistant INSTANCE = new RelationLabelAssistant(CommonDataKinds.Relation.TYPE_ASSISTANT, null);

    public RelationLabelAssistant(Integer type, String label) {
        super(type, label);
    }
}
