package unnamed;

import android.content.ContentValues;

import expo.modules.kotlin.types.ValueOrUndefined;

/**
 * Builds the ContentValues of a contact data row, holding only the fields that are defined.
 */
public final class StructuredNamePatch
    extends StructuredNameFields
    implements ExistingFieldRecord {
    /**
     * Holds only the columns of defined fields. getContentValues returns this same object, so changes
     * made through it show up here.
     */
    public final ContentValues values;
    public final String recordId;

    public StructuredNamePatch(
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
            street.getOptional(),
            pobox.getOptional(),
            neighborhood.getOptional(),
            city.getOptional(),
            region.getOptional(),
            postalCode.getOptional(),
            country.getOptional(),
            isoCountryCode.getOptional()
        );
        this.values = new ContentValues();
        this.recordId = recordId;

        // Undefined fields are left out so that their columns are not touched
        if (!street.isUndefined()) {
            // A field that is defined but null is still put, and ContentValues stores null for it,
            // so that column is cleared rather than left alone.
            this.values.put("data2", street.getOptional());
        }
        if (!pobox.isUndefined()) {
            this.values.put("data5", pobox.getOptional());
        }
        if (!neighborhood.isUndefined()) {
            this.values.put("data3", neighborhood.getOptional());
        }
        if (!city.isUndefined()) {
            this.values.put("data4", city.getOptional());
        }
        if (!region.isUndefined()) {
            this.values.put("data6", region.getOptional());
        }
        if (!postalCode.isUndefined()) {
            this.values.put("data7", postalCode.getOptional());
        }
        if (!country.isUndefined()) {
            this.values.put("data8", country.getOptional());
        }
        if (!isoCountryCode.isUndefined()) {
            this.values.put("data9", isoCountryCode.getOptional());
        }
    }

    // Each set bit of mask (2 up to 256) replaces the matching argument with the undefined value
    public StructuredNamePatch(
        String recordId,
        ValueOrUndefined street,
        ValueOrUndefined pobox,
        ValueOrUndefined neighborhood,
        ValueOrUndefined city,
        ValueOrUndefined region,
        ValueOrUndefined postalCode,
        ValueOrUndefined country,
        ValueOrUndefined isoCountryCode,
        int mask
    ) {
        // Bits are tested from 2 up in argument order, and bit 1 is never read. For example, mask
        // 34 (2 + 32) makes street and region undefined and passes the other six through.
        this(
            recordId,
            ((mask & 2) != 0) ? UndefinedValue.instance : street,
            ((mask & 4) != 0) ? UndefinedValue.instance : pobox,
            ((mask & 8) != 0) ? UndefinedValue.instance : neighborhood,
            ((mask & 16) != 0) ? UndefinedValue.instance : city,
            ((mask & 32) != 0) ? UndefinedValue.instance : region,
            ((mask & 64) != 0) ? UndefinedValue.instance : postalCode,
            ((mask & 128) != 0) ? UndefinedValue.instance : country,
            ((mask & 256) != 0) ? UndefinedValue.instance : isoCountryCode
        );
    }

    @Override
    public final ContentValues getContentValues() {
        return this.values;
    }

    @Override
    public final String getName() {
        return this.recordId;
    }
}
