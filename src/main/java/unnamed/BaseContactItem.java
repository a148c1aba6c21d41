/*
 * Converts one contact data row between three forms: a provider cursor row, a JS map, and
 * ContentValues for writing. The kind index ties the parallel tables together by picking the
 * mimetype, the JS-key and column pairs, and the type labels. A label that matches a known entry
 * is stored as the provider's numeric type; anything else is stored as custom text with type 0.
 * Dates alone get a special form: a string in data1 that is split into JS day, month and year.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.os.Bundle;

import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * One data row of a legacy contact (an email, phone number, address, instant-message address,
 * URL, date, relation or extra name): its data columns, read from the provider or from a JS map,
 * and written back as the values of a data row.
 */
public final class BaseContactItem {
    /** The mimetypes of the eight kinds, in the order of ContactRecord.dataLists(). */
    public static final String[] MIME_TYPES = {
            "vnd.android.cursor.item/email_v2",
            "vnd.android.cursor.item/phone_v2",
            "vnd.android.cursor.item/postal-address_v2",
            "vnd.android.cursor.item/im",
            "vnd.android.cursor.item/website",
            "vnd.android.cursor.item/contact_event",
            "vnd.android.cursor.item/relation",
            "vnd.android.cursor.item/nickname"};

    /** The JS keys of the eight kinds' lists. */
    public static final String[] LIST_KEYS = {"emails", "phoneNumbers", "addresses", "instantMessageAddresses", "urlAddresses", "dates", "relationships", "extraNames"};

    /** The kind of the dates, whose JS form is {day, month (0-based), year?} and whose row holds YYYY-MM-DD, or --MM-DD without a year. */
    private static final int DATES = 5;
    /**
     * Group 1 is either a four-digit year or a single dash. For example, 1990-07-04 gives 1990, 07
     * and 04, and --07-04 gives -, 07 and 04.
     */
    private static final Pattern DATE = Pattern.compile("(\\d{4}|-)-(\\d{2})-(\\d{2})");

    /** Per kind, the JS keys of the data columns, as pairs of JS key and column. */
    private static final String[][] COLUMNS = {
            {"email", "data1"},
            {"number", "data1", "digits", "data4"},
            {"formattedAddress", "data1", "street", "data4", "poBox", "data5", "neighborhood", "data6", "city", "data7", "region", "data8", "postalCode", "data9", "country", "data10"},
            {"username", "data1", "service", "data6"},
            {"url", "data1"},
            {"date", "data1"},
            {"name", "data1"},
            {"value", "data1"}};

    /** Per kind, the labels of the provider's type numbers (index = type; 0 is the custom label). */
    private static final String[][] LABELS = {
            {null, "home", "work", "other", "mobile"},
            {null, "home", "mobile", "work", "faxWork", "faxHome", "pager", "other", "callback", "car", "companyMain", "isdn", "main", "otherFax", "radio", "telex", "ttyTdd", "workMobile", "workPager", "assistant", "mms"},
            {null, "home", "work", "other"},
            {null, "home", "work", "other"},
            {null, "homepage", "blog", "profile", "home", "work", "ftp", "other"},
            {null, "anniversary", "other", "birthday"},
            {null, "assistant", "brother", "child", "domesticPartner", "father", "friend", "manager", "mother", "parent", "partner", "referredBy", "relative", "sister", "spouse"},
            {null, "default", "otherName", "maidenName", "shortName", "initials"}};

    /** Index into MIME_TYPES. */
    public final int kind;
    /** The data row's _id, or null for an item that is not stored yet. */
    public String id;
    /**
     * A known label such as home, or any custom text; null when the row has neither a known type
     * nor a data3 column.
     */
    public String label;
    public boolean isPrimary;
    /** The data columns (data1..data10) of the row. */
    public final ContentValues data = new ContentValues();

    public BaseContactItem(int kind) {
        this.kind = kind;
    }

    /** The kind of a mimetype, or -1 for a mimetype that is not one of the eight lists. */
    public static int kindOf(String mimeType) {
        for (int i = 0; i < MIME_TYPES.length; i++) {
            if (MIME_TYPES[i].equals(mimeType)) {
                return i;
            }
        }
        return -1;
    }

    /** The item of the current data row of a cursor over ContactsContract.Data. */
    public static BaseContactItem fromCursor(int kind, Cursor cursor) {
        BaseContactItem item = new BaseContactItem(kind);
        // The _id column must exist or getColumnIndexOrThrow fails; the data columns below are
        // optional.
        item.id = cursor.getString(cursor.getColumnIndexOrThrow("_id"));
        String[] columns = COLUMNS[kind];
        // Odd indexes of the pair array hold the column names. A column the cursor lacks is left
        // out of data rather than stored as null.
        for (int i = 1; i < columns.length; i += 2) {
            int index = cursor.getColumnIndex(columns[i]);
            if (index >= 0) {
                item.data.put(columns[i], cursor.getString(index));
            }
        }
        int typeIndex = cursor.getColumnIndex("data2");
        // A missing or null data2 counts as type 0, the custom-label slot.
        int type = typeIndex >= 0 && !cursor.isNull(typeIndex) ? cursor.getInt(typeIndex) : 0;
        String[] labels = LABELS[kind];
        // A known type picks its label; for example, phone type 2 gives mobile. Type 0, a negative
        // type or one past the table falls back to the custom text in data3.
        if (type > 0 && type < labels.length) {
            item.label = labels[type];
        } else {
            int labelIndex = cursor.getColumnIndex("data3");
            item.label = labelIndex >= 0 ? cursor.getString(labelIndex) : null;
        }
        int primaryIndex = cursor.getColumnIndex("is_primary");
        item.isPrimary = primaryIndex >= 0 && cursor.getInt(primaryIndex) != 0;
        return item;
    }

    /** The item of one JS map of a list (its id, label, isPrimary and data keys). */
    public static BaseContactItem fromMap(int kind, Map map) {
        BaseContactItem item = new BaseContactItem(kind);
        Object id = map.get("id");
        item.id = id != null ? String.valueOf(id) : null;
        Object label = map.get("label");
        item.label = label != null ? String.valueOf(label) : null;
        // Only a real boolean true marks the item primary; a missing key or any other value leaves
        // it false.
        item.isPrimary = Boolean.TRUE.equals(map.get("isPrimary"));
        if (kind == DATES) {
            Object year = map.get("year");
            // Builds YYYY-MM-DD from the JS fields, adding 1 to the 0-based month. For example,
            // {day 4, month 6, year 1990} gives 1990-07-04, and with no year it gives --07-04.
            // month and day must be present numbers, or the cast or intValue fails.
            item.data.put("data1", (year != null ? String.format(Locale.ROOT, "%04d", ((Number) year).intValue()) : "-")
                    + String.format(Locale.ROOT, "-%02d-%02d", ((Number) map.get("month")).intValue() + 1, ((Number) map.get("day")).intValue()));
            return item;
        }
        String[] columns = COLUMNS[kind];
        // Even indexes hold JS keys. Each present key is stored under the column that follows it;
        // null or missing keys leave the column out.
        for (int i = 0; i < columns.length; i += 2) {
            Object value = map.get(columns[i]);
            if (value != null) {
                item.data.put(columns[i + 1], String.valueOf(value));
            }
        }
        return item;
    }

    /** The values of the item's data row: mimetype, type or custom label, primary flag and data. */
    public ContentValues buildContentValues() {
        ContentValues values = new ContentValues(this.data);
        values.put("mimetype", MIME_TYPES[this.kind]);
        int type = 0;
        String[] labels = LABELS[this.kind];
        // The search starts at 1 because index 0 is the null custom slot. A null label, or one not
        // in the table, leaves type 0.
        for (int i = 1; i < labels.length; i++) {
            if (labels[i].equals(this.label)) {
                type = i;
                break;
            }
        }
        values.put("data2", type);
        // Only a custom type writes data3, so a known label like work is stored as data2 alone. A
        // null label gives type 0 with data3 null.
        if (type == 0) {
            values.put("data3", this.label);
        }
        values.put("is_primary", this.isPrimary ? 1 : 0);
        return values;
    }

    /** The JS map of the item. */
    public Bundle serialize() {
        Bundle bundle = new Bundle();
        bundle.putString("id", this.id);
        bundle.putString("label", this.label);
        bundle.putBoolean("isPrimary", this.isPrimary);
        if (this.kind == DATES) {
            String date = this.data.getAsString("data1");
            // A missing data1 is matched as an empty string, which fails the pattern, so the map
            // then has no date fields at all.
            Matcher parts = DATE.matcher(date != null ? date : "");
            if (parts.matches()) {
                // A dash in place of the year means no year is sent. For example, --07-04 gives
                // month 6 and day 4.
                if (!"-".equals(parts.group(1))) {
                    bundle.putInt("year", Integer.parseInt(parts.group(1)));
                }
                bundle.putInt("month", Integer.parseInt(parts.group(2)) - 1);
                bundle.putInt("day", Integer.parseInt(parts.group(3)));
            }
            return bundle;
        }
        String[] columns = COLUMNS[this.kind];
        // Copies each stored column back under its JS key; columns with no value are left out
        // rather than sent as null.
        for (int i = 0; i < columns.length; i += 2) {
            String value = this.data.getAsString(columns[i + 1]);
            if (value != null) {
                bundle.putString(columns[i], value);
            }
        }
        return bundle;
    }
}
