/*
 * Value object describing changes to one contact: its id, the set of modified fields, and lists of
 * entries to append and to update. equals, hashCode and toString all cover these four fields.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class ContactPatch {
    public final String contactId;
    public final Set modifiedFields;
    public final List toAppend;
    public final List toUpdate;

    /**
     * Every argument must be non-null; otherwise getClass throws NullPointerException. The
     * collections are stored as passed in, not copied.
     */
    public ContactPatch(String contactId, LinkedHashSet modifiedFields, ArrayList toAppend, ArrayList toUpdate) {
        contactId.getClass();
        modifiedFields.getClass();
        toAppend.getClass();
        toUpdate.getClass();
        this.contactId = contactId;
        this.modifiedFields = modifiedFields;
        this.toAppend = toAppend;
        this.toUpdate = toUpdate;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContactPatch)) {
            return false;
        }
        ContactPatch contactPatch = (ContactPatch) obj;
        return Intrinsics.areEqual(this.contactId, contactPatch.contactId) && Intrinsics.areEqual(this.modifiedFields, contactPatch.modifiedFields) && Intrinsics.areEqual(this.toAppend, contactPatch.toAppend) && Intrinsics.areEqual(this.toUpdate, contactPatch.toUpdate);
    }

    @Override
    public int hashCode() {
        // The hash mixes the same four fields that equals compares, so equal patches hash alike.
        return this.toUpdate.hashCode() + HashUtils.combine(this.toAppend, (this.modifiedFields.hashCode() + (this.contactId.hashCode() * 31)) * 31, 31);
    }

    @Override
    public String toString() {
        // The id is passed through ContactIds.describe rather than printed as is.
        return "ContactPatch(contactId=" + ContactIds.describe(this.contactId) + ", modifiedFields=" + this.modifiedFields + ", toAppend=" + this.toAppend + ", toUpdate=" + this.toUpdate + ')';
    }
}
