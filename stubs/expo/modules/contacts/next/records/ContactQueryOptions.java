// Stand-in for expo-contacts' records.ContactQueryOptions (next API): limit, offset, name filter and sort order of a contacts query.
package expo.modules.contacts.next.records;

import expo.modules.kotlin.records.Record;

public final class ContactQueryOptions implements Record {
    public Integer limit;
    public Integer offset;
    public String name;
    /** The library's ContactsSortOrder value: userDefault, givenName, familyName or none. */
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
