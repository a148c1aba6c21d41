/*
 * An immutable bundle that a record converter reads. RecordTypeConverter takes recordClass to
 * build instances and properties to fill them. The arrays are stored as given, with no copy, so
 * changing an array afterwards changes the definition too.
 */
package unnamed;

/**
 * The compiled description of one Expo record class: its class annotations, its @Field properties
 * in index order, and one slot per member function that the class declares (none for a plain
 * class, see RecordFunctionSlots).
 */
public final class RecordDefinition {
    public final Class recordClass;
    public final ArgumentDefinition[] annotations;
    public final FieldDefinition[] properties;
    public final Object[] functions;

    public RecordDefinition(Class recordClass, ArgumentDefinition[] annotations, FieldDefinition[] properties, Object[] functions) {
        this.recordClass = recordClass;
        this.annotations = annotations;
        this.properties = properties;
        this.functions = functions;
    }
}
