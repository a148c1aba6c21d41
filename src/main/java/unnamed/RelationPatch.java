/*
 * Prepares an update to an existing relation row from optional inputs. The superclass receives the
 * name and label for use as a labeled field. contentValues holds only the columns whose inputs
 * were given. getName answers with the row id, so the patch is identified by its row rather than
 * by its name.
 */
package unnamed;

import android.content.ContentValues;

import expo.modules.kotlin.types.ValueOrUndefined;

public final class RelationPatch extends LabeledField implements ExistingFieldRecord {

    public final ContentValues contentValues;
    public final String id;

    @Override
    public final String getName() {
        // The row id, not the name text, answers getName.
        return this.id;
    }

    @Override
    public final ContentValues getContentValues() {
        return this.contentValues;
    }

    public RelationPatch(String id, ValueOrUndefined name, ValueOrUndefined relationLabel) {
        // A null relation label is replaced by a custom "other" label only for the superclass.
        super((String) name.getOptional(), relationLabel.getOptional() == null ? new RelationLabelCustom("other") : (RelationLabelValue) relationLabel.getOptional());
        this.id = id;
        // data1 takes the name, data2 the label's type code and data3 its label text.
        ContentValues values = new ContentValues();
        // A column is written only when isUndefined() is false, so fields skipped in the input stay out of
        // the ContentValues.
        if (!name.isUndefined()) {
            values.put("data1", (String) name.getOptional());
        }
        if (!relationLabel.isUndefined()) {
            RelationLabelValue relationLabelValue = (RelationLabelValue) relationLabel.getOptional();
            // A label that passes the isUndefined() check but is null writes nulls to data2 and data3, not
            // the "other" fallback.
            values.put("data2", relationLabelValue != null ? relationLabelValue.type : null);
            // The label is read again for data3, so both label columns come from the same optional
            // value.
            RelationLabelValue relationLabelValue2 = (RelationLabelValue) relationLabel.getOptional();
            values.put("data3", relationLabelValue2 != null ? relationLabelValue2.label : null);
        }
        this.contentValues = values;
    }
}
