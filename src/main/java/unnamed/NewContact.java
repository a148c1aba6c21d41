/*
 * Pairs a starred flag with the data row operations; the list is stored as given, not copied.
 */
package unnamed;

import java.util.List;

/**
 * A contact to create: its starred flag (1 or 0) and the Data rows it starts with.
 */
public final class NewContact {
    public final int starred;
    public final List<ContactDataOperation> entries;

    public NewContact(int starred, List<ContactDataOperation> entries) {
        this.starred = starred;
        this.entries = entries;
    }
}
