/*
 * Builds the values for updating a contact's existing name row, keeping only the parts the caller
 * defined. The full constructor passes every part to StructuredNameFields and copies the defined
 * ones into values. The mask constructor first swaps the parts chosen by its bits for the
 * undefined value, then runs the full constructor. getContentValues returns values instead of the
 * parent's version, which would put all eight columns, and getName returns the record id.
 */
package unnamed;

import android.content.ContentValues;

import expo.modules.kotlin.types.ValueOrUndefined;

/**
 * Builds the ContentValues of a contact's structured-name row, holding only the fields that are defined.
 */
public final class StructuredNamePatch
    extends StructuredNameFields
    implements ExistingFieldRecord {
    /**
     * Holds only the columns of defined fields. getContentValues returns this same object, so changes
     * made through it show up here.
     */
    public final ContentValues values;
    /**
     * The id that getName returns, naming the row being changed.
     */
    public final String recordId;

    public StructuredNamePatch(
        String recordId,
        ValueOrUndefined<String> givenName,
        ValueOrUndefined<String> middleName,
        ValueOrUndefined<String> familyName,
        ValueOrUndefined<String> prefix,
        ValueOrUndefined<String> suffix,
        ValueOrUndefined<String> phoneticGivenName,
        ValueOrUndefined<String> phoneticMiddleName,
        ValueOrUndefined<String> phoneticFamilyName
    ) {
        // The parent's fields get getOptional of every part, defined or not. They play no part in
        // the values this class gives, since getContentValues is overridden.
        super(
            givenName.getOptional(),
            middleName.getOptional(),
            familyName.getOptional(),
            prefix.getOptional(),
            suffix.getOptional(),
            phoneticGivenName.getOptional(),
            phoneticMiddleName.getOptional(),
            phoneticFamilyName.getOptional()
        );
        // Starts empty before the checks below fill it, so it stays empty when every part is
        // undefined.
        this.values = new ContentValues();
        this.recordId = recordId;

        // Undefined fields are left out so that their columns are not touched
        if (!givenName.isUndefined()) {
            // A field that is defined but null is still put, and ContentValues stores null for it,
            // so that column is cleared rather than left alone.
            this.values.put("data2", givenName.getOptional());
        }
        // The same rule holds for each remaining part, each going to its own data column.
        if (!middleName.isUndefined()) {
            this.values.put("data5", middleName.getOptional());
        }
        if (!familyName.isUndefined()) {
            this.values.put("data3", familyName.getOptional());
        }
        if (!prefix.isUndefined()) {
            this.values.put("data4", prefix.getOptional());
        }
        if (!suffix.isUndefined()) {
            this.values.put("data6", suffix.getOptional());
        }
        if (!phoneticGivenName.isUndefined()) {
            this.values.put("data7", phoneticGivenName.getOptional());
        }
        if (!phoneticMiddleName.isUndefined()) {
            this.values.put("data8", phoneticMiddleName.getOptional());
        }
        if (!phoneticFamilyName.isUndefined()) {
            this.values.put("data9", phoneticFamilyName.getOptional());
        }
    }

    // Each set bit of mask (2 up to 256) replaces the matching argument with the undefined value
    public StructuredNamePatch(
        String recordId,
        ValueOrUndefined givenName,
        ValueOrUndefined middleName,
        ValueOrUndefined familyName,
        ValueOrUndefined prefix,
        ValueOrUndefined suffix,
        ValueOrUndefined phoneticGivenName,
        ValueOrUndefined phoneticMiddleName,
        ValueOrUndefined phoneticFamilyName,
        int mask
    ) {
        // Bits are tested from 2 up in argument order, and bit 1 is never read. For example, mask
        // 34 (2 + 32) makes givenName and suffix undefined and passes the other six through.
        this(
            recordId,
            ((mask & 2) != 0) ? UndefinedValue.instance : givenName,
            ((mask & 4) != 0) ? UndefinedValue.instance : middleName,
            ((mask & 8) != 0) ? UndefinedValue.instance : familyName,
            ((mask & 16) != 0) ? UndefinedValue.instance : prefix,
            ((mask & 32) != 0) ? UndefinedValue.instance : suffix,
            ((mask & 64) != 0) ? UndefinedValue.instance : phoneticGivenName,
            ((mask & 128) != 0) ? UndefinedValue.instance : phoneticMiddleName,
            ((mask & 256) != 0) ? UndefinedValue.instance : phoneticFamilyName
        );
    }

    /**
     * Unlike the parent's version, this returns the same object on every call. That object has no
     * mimetype column and holds only the defined parts.
     */
    @Override
    public final ContentValues getContentValues() {
        return this.values;
    }

    @Override
    public final String getName() {
        return this.recordId;
    }
}
