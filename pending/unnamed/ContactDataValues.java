package unnamed;

import android.content.ContentValues;

import expo.modules.kotlin.types.ValueOrUndefined;

/**
 * Builds the ContentValues of a contact data row, holding only the fields that are defined.
 */
public final class ContactDataValues
    extends PostalFields
    implements ExistingFieldRecord {
    /**
     * Holds only the columns of defined fields. getValues returns this same object, so changes
     * made through it show up here.
     */
    public final ContentValues values;
    public final String recordId;

    public ContactDataValues(
        String recordId,
        ValueOrUndefined<String> street,
        ValueOrUndefined<String> pobox,
        ValueOrUndefined<String> neighborhood,
        ValueOrUndefined<String> city,
        ValueOrUndefined<String> region,
        ValueOrUndefined<String> postalCode,
        ValueOrUndefined<String> country,
        ValueOrUndefined<String> isoCountryCode
    ) {
        super(
            street.b(),
            pobox.b(),
            neighborhood.b(),
            city.b(),
            region.b(),
            postalCode.b(),
            country.b(),
            isoCountryCode.b()
        );
        this.values = new ContentValues();
        this.recordId = recordId;

        // Undefined fields are left out so that their columns are not touched
        if (!street.a()) {
            // A field that is defined but null is still put, and ContentValues stores null for it,
            // so that column is cleared rather than left alone.
            this.values.put("data2", street.b());
        }
        if (!pobox.a()) {
            this.values.put("data5", pobox.b());
        }
        if (!neighborhood.a()) {
            this.values.put("data3", neighborhood.b());
        }
        if (!city.a()) {
            this.values.put("data4", city.b());
        }
        if (!region.a()) {
            this.values.put("data6", region.b());
        }
        if (!postalCode.a()) {
            this.values.put("data7", postalCode.b());
        }
        if (!country.a()) {
            this.values.put("data8", country.b());
        }
        if (!isoCountryCode.a()) {
            this.values.put("data9", isoCountryCode.b());
        }
    }

    // Each set bit of mask (2 up to 256) replaces the matching argument with the undefined value
    public ContactDataValues(
        String recordId,
        OptionalValue street,
        OptionalValue pobox,
        OptionalValue neighborhood,
        OptionalValue city,
        OptionalValue region,
        OptionalValue postalCode,
        OptionalValue country,
        OptionalValue isoCountryCode,
        int mask
    ) {
        // Bits are tested from 2 up in argument order, and bit 1 is never read. For example, mask
        // 34 (2 + 32) makes street and region undefined and passes the other six through.
        this(
            recordId,
            ((mask & 2) != 0) ? UndefinedValue.INSTANCE : street,
            ((mask & 4) != 0) ? UndefinedValue.INSTANCE : pobox,
            ((mask & 8) != 0) ? UndefinedValue.INSTANCE : neighborhood,
            ((mask & 16) != 0) ? UndefinedValue.INSTANCE : city,
            ((mask & 32) != 0) ? UndefinedValue.INSTANCE : region,
            ((mask & 64) != 0) ? UndefinedValue.INSTANCE : postalCode,
            ((mask & 128) != 0) ? UndefinedValue.INSTANCE : country,
            ((mask & 256) != 0) ? UndefinedValue.INSTANCE : isoCountryCode
        );
    }

    @Override
    public final ContentValues getValues() {
        return this.values;
    }

    @Override
    public final String getRecordId() {
        return this.recordId;
    }
}
