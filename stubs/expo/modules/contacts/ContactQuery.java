// Stand-in for expo-contacts' ContactQuery record (the options of the legacy getContactsAsync).
package expo.modules.contacts;

import expo.modules.kotlin.records.Record;

import java.util.Collections;
import java.util.List;
import java.util.Set;

public class ContactQuery implements Record {
    public List<String> id;
    public String name;
    public int pageOffset;
    public int pageSize;
    /** The fields to read beyond id and name; none when JS names none. */
    public Set<String> fields = Collections.emptySet();
    public String sort;

    public List<String> getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getPageOffset() {
        return pageOffset;
    }

    public int getPageSize() {
        return pageSize;
    }

    public Set<String> getFields() {
        return fields;
    }

    public String getSort() {
        return sort;
    }
}
