/*
 * Immutable description of one record property, carrying its name, visibility, annotations and
 * converter spec. It keeps the accessor next to the index, so one object has everything needed to
 * reach the slot.
 */
package unnamed;

/**
 * One property of a record: its JS name, visibility, annotations and type, and the index under
 * which the record's accessor reads (request) and writes (dispatch) it.
 */
public final class FieldDefinition {
    public final String name;
    public final Visibility visibility;
    public final ArgumentDefinition[] annotations;
    public final ConverterSpec type;
    public final int index;
    public final RequestDispatcher accessor;

    public FieldDefinition(String name, Visibility visibility, ArgumentDefinition[] annotations, ConverterSpec type, int index, RequestDispatcher accessor) {
        this.name = name;
        this.visibility = visibility;
        this.annotations = annotations;
        this.type = type;
        this.index = index;
        this.accessor = accessor;
    }
}
