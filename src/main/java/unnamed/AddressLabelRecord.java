/*
 * The base of the contacts postal-address rows: it holds the row's fields and writes them all into
 * one ContentValues.
 */
package unnamed;

import android.content.ContentValues;

/**
 * The columns of a contacts postal-address row: street (data4), city (data7), region (data8),
 * postcode (data9), country (data10) and the label (type in data2, label text in data3).
 */
public abstract class AddressLabelRecord {
    public final String street;
    public final String city;
    public final String region;
    public final String postcode;
    public final String country;
    /**
     * Must be non-null, because getContentValues reads both its type and its label.
     */
    public final AddressLabelValue label;

    public AddressLabelRecord(String street, String city, String region, String postcode, String country, AddressLabelValue label) {
        this.street = street;
        this.city = city;
        this.region = region;
        this.postcode = postcode;
        this.country = country;
        this.label = label;
    }

    /**
     * Every column is put, null ones included, so a null field writes NULL rather than leaving the
     * column out. The mimetype marks the row as a postal address in the contacts Data table. For
     * example, AddressLabelHome gives data2 = StructuredPostal.TYPE_HOME and data3 = null.
     */
    public ContentValues getContentValues() {
        ContentValues values = new ContentValues();
        values.put("mimetype", "vnd.android.cursor.item/postal-address_v2");
        values.put("data4", street);
        values.put("data7", city);
        values.put("data8", region);
        values.put("data9", postcode);
        values.put("data10", country);
        values.put("data2", label.type);
        values.put("data3", label.label);
        return values;
    }
}
