/*
 * readValue reads a field's current value, and the same mapper then turns a new value into an
 * insert or an update for that field.
 */
package unnamed;

/**
 * One single-value contact field: reads its value from the field's Data row, and builds the
 * insert of a new row (with the raw contact's id) or the update of an existing row (with its id).
 */
public interface FieldValueMapper {

    String readValue(NamedItem item);

    ContactDataOperation toInsert(Object value, String rawContactId);

    ExistingFieldRecord toUpdate(Object value, String rowId);

}
