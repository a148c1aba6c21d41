/*
 * A singleton custom-type label whose text is null, unlike RelationLabelCustom, which always
 * carries text.
 */
package unnamed;

import android.provider.ContactsContract.CommonDataKinds;

/**
 * A stored contact relation row of type Relation.TYPE_CUSTOM that has no label text.
 */
public final class RelationLabelCustomEmpty extends RelationLabelValue {
    public static final RelationLabelCustomEmpty INSTANCE = new RelationLabelCustomEmpty();

    private RelationLabelCustomEmpty() {
        super(CommonDataKinds.Relation.TYPE_CUSTOM, null);
    }
}
