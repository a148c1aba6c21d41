// Stand-in for expo-contacts' records.ContactQueryOptions (next API): limit, offset and name filter of a contacts query.
package expo.modules.contacts.next.records;

import expo.modules.kotlin.records.Record;

public final class ContactQueryOptions implements Record {
    public Integer limit;
    public Integer offset;
    public String name;
    /** The column the contacts are ordered by, optionally followed by ASC or DESC; null keeps the provider order. */
    public String sortOrder;

    public Integer getLimit() {
        return limit;
    }

    public Integer getOffset() {
        return offset;
    }

    public String getName() {
        return name;
    }

    public String getSortOrder() {
        return sortOrder;
    }
}
