/*
 * Fixes the default legacy contact field names in a LinkedHashSet, so iteration follows the listed
 * order. The set is wrapped as unmodifiable, so any add or remove throws
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The JS field names of a legacy contact, as a contacts query or the picker asks for them.
 */
public final class ContactFields {
    /** Every field except the raw image: what a lookup by id or a picked contact gives. */
    public static final Set<String> defaultFields = Collections.unmodifiableSet(new LinkedHashSet<>(Arrays.asList(
            "id", "name", "firstName", "middleName", "lastName", "namePrefix", "nameSuffix",
            "phoneticFirstName", "phoneticMiddleName", "phoneticLastName", "company", "jobTitle",
            "department", "note", "image", "emails", "phoneNumbers", "addresses",
            "instantMessageAddresses", "urlAddresses", "dates", "relationships", "extraNames")));

    /**
     * The constructor is private because the class holds only the static set.
     */
    private ContactFields() {
    }
}
