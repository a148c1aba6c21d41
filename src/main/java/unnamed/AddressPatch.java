/*
 * Builds the partial update of an existing postal-address row. Each argument is a
 * ValueOrUndefined. The constructor copies the values into the superclass fields. Separately, it
 * puts into contentValues only the columns whose argument was given, and getContentValues returns
 * that set in place of the superclass's full one. getName returns the row's id.
 */
package unnamed;

import android.content.ContentValues;

import expo.modules.kotlin.types.ValueOrUndefined;

/**
 * The update of an existing contacts postal-address row: only the fields that JS gave are written,
 * and a field given as null clears its column.
 */
public final class AddressPatch extends AddressLabelRecord implements ExistingFieldRecord {
    public final String id;
    public final ContentValues contentValues;

    public AddressPatch(String id, ValueOrUndefined street, ValueOrUndefined city, ValueOrUndefined region,
            ValueOrUndefined postcode, ValueOrUndefined country, ValueOrUndefined label) {
        // A label that is missing or null stands as a custom "other" label for the superclass.
        super((String) street.getOptional(), (String) city.getOptional(), (String) region.getOptional(),
            (String) postcode.getOptional(), (String) country.getOptional(),
            label.getOptional() == null ? new AddressLabelCustom("other") : (AddressLabelValue) label.getOptional());
        this.id = id;
        ContentValues values = new ContentValues();
        // An undefined argument leaves its column out of the update, while a given null is put as
        // null and clears the column; for example street "1 Main St" given and city undefined
        // yield only data4 = 1 Main St.
        if (!street.isUndefined()) {
            values.put("data4", (String) street.getOptional());
        }
        if (!city.isUndefined()) {
            values.put("data7", (String) city.getOptional());
        }
        if (!region.isUndefined()) {
            values.put("data8", (String) region.getOptional());
        }
        if (!postcode.isUndefined()) {
            values.put("data9", (String) postcode.getOptional());
        }
        if (!country.isUndefined()) {
            values.put("data10", (String) country.getOptional());
        }
        // The label fills two columns, type in data2 and text in data3, and a given null label
        // clears both.
        if (!label.isUndefined()) {
            AddressLabelValue given = (AddressLabelValue) label.getOptional();
            values.put("data2", given != null ? given.type : null);
            values.put("data3", given != null ? given.label : null);
        }
        this.contentValues = values;
    }

    @Override
    public final String getName() {
        return this.id;
    }

    @Override
    public final ContentValues getContentValues() {
        return this.contentValues;
    }
}
