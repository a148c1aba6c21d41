/*
 * Five shared instances, each bound to one field by an organization flag and a slot number, read
 * that field from a name or organization row and build insert or update records for it. readValue
 * finds the field by casting the item to its row type. toInsert and toUpdate put the same value
 * into every slot of the row record and use a mask that clears only this field's bit.
 */
package unnamed;

/**
 * The single-value contact fields that no merged mapper reads and writes: the family name,
 * prefix, suffix and phonetic family name (slots 3, 4, 5 and 8 of the name row) and the
 * department (slot 2 of the organization row). Each reads its own column and writes only it.
 */
public final class ContactNamePartMapper implements FieldValueMapper {
    public static final ContactNamePartMapper FAMILY_NAME = new ContactNamePartMapper(false, 3);
    public static final ContactNamePartMapper PREFIX = new ContactNamePartMapper(false, 4);
    public static final ContactNamePartMapper SUFFIX = new ContactNamePartMapper(false, 5);
    public static final ContactNamePartMapper PHONETIC_FAMILY_NAME = new ContactNamePartMapper(false, 8);
    public static final ContactNamePartMapper DEPARTMENT = new ContactNamePartMapper(true, 2);

    /** Whether the field is in the organization row rather than the name row. */
    public final boolean organization;
    /** The field's place among the row's values, as the masks of the row records count it. */
    public final int slot;

    private ContactNamePartMapper(boolean organization, int slot) {
        this.organization = organization;
        this.slot = slot;
    }

    @Override
    public String readValue(NamedItem item) {
        if (organization) {
            return ((OrganizationSource) item).department;
        }
        NameSource name = (NameSource) item;
        // Slots 3, 4 and 5 are matched explicitly. Every other slot falls to the default and
        // returns the phonetic family name; of the instances, only slot 8 reaches it.
        switch (slot) {
            case 3:
                return name.familyName;
            case 4:
                return name.prefix;
            case 5:
                return name.suffix;
            default:
                return name.phoneticFamilyName;
        }
    }

    @Override
    public ContactDataOperation toInsert(Object value, String rawContactId) {
        String text = (String) value;
        if (organization) {
            // 30 has bits 1 to 4 set. For department, slot 2, 30 & ~4 gives 26, which leaves only
            // bit 2 clear.
            return new ContactValueRecord(rawContactId, null, text, null, null, 30 & ~(1 << slot));
        }
        // 510 has bits 1 to 8 set. For family name, slot 3, 510 & ~8 gives 502, so only the family
        // name bit is clear, even though the text fills all eight slots.
        return new FieldValueRecord(rawContactId, text, text, text, text, text, text, text, text, 510 & ~(1 << slot));
    }

    @Override
    public ExistingFieldRecord toUpdate(Object value, String rowId) {
        DefinedValue text = new DefinedValue((String) value);
        if (organization) {
            return new ExistingValueRecord(rowId, null, text, null, null, 30 & ~(1 << slot));
        }
        return new StructuredNamePatch(rowId, text, text, text, text, text, text, text, text, 510 & ~(1 << slot));
    }
}
