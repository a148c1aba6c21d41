/*
 * Describes how a CalendarUpdateRecord is read and written by field index. The static block builds
 * one RecordDefinition holding six FieldDefinitions. Each one names a field, gives its converter,
 * carries an index from 0 to 5, and takes this instance as its accessor. Every converter wraps a
 * base string, int or boolean converter in ValueOrUndefined, so each field can hold a value or be
 * left undefined. dispatch writes a field and request reads one, and both switch on that same
 * index, so the number given to each FieldDefinition must match its case in both switches.
 */
package unnamed;

import expo.modules.calendar.next.records.CalendarUpdateRecord;
import expo.modules.kotlin.records.Field;
import expo.modules.kotlin.types.ValueOrUndefined;
import kotlin.collections.CollectionsKt;

public final class CalendarUpdateRecordDefinition implements RequestDispatcher {
    public static final RecordDefinition definition;

    static {
        // The single instance made here is passed to every FieldDefinition as the object that
        // serves reads and writes for that field.
        CalendarUpdateRecordDefinition calendarUpdateRecordDefinition = new CalendarUpdateRecordDefinition();
        FieldDefinition[] fields = new FieldDefinition[6];

        ArgumentDefinition[] argumentDefinitionArr = new ArgumentDefinition[1];
        NoAnnotations noAnnotations = NoAnnotations.INSTANCE;
        argumentDefinitionArr[0] = new ArgumentDefinition(RecordAnnotation.class, 0, noAnnotations);
        // This converter is built once and used only for name; title and timeZone each build an
        // identical string converter of their own.
        ConverterSpec optionalConverter = Converters.parameterized(ValueOrUndefined.class, false, CollectionsKt.listOf(new ConverterSpec[]{Converters.STRING}));
        Visibility visibility = Visibility.PUBLIC;
        fields[0] = new FieldDefinition("name", visibility, new ArgumentDefinition[]{new ArgumentDefinition(Field.class, 0, noAnnotations)}, optionalConverter, 0, calendarUpdateRecordDefinition);
        fields[1] = new FieldDefinition("title", visibility, new ArgumentDefinition[]{new ArgumentDefinition(Field.class, 0, noAnnotations)}, Converters.parameterized(ValueOrUndefined.class, false, CollectionsKt.listOf(new ConverterSpec[]{Converters.STRING})), 1, calendarUpdateRecordDefinition);
        // color is the only field whose inner converter is INT; isVisible and isSynced use
        // BOOLEAN, and the rest use STRING.
        fields[2] = new FieldDefinition("color", visibility, new ArgumentDefinition[]{new ArgumentDefinition(Field.class, 0, noAnnotations)}, Converters.parameterized(ValueOrUndefined.class, false, CollectionsKt.listOf(new ConverterSpec[]{Converters.INT})), 2, calendarUpdateRecordDefinition);
        fields[3] = new FieldDefinition("isVisible", visibility, new ArgumentDefinition[]{new ArgumentDefinition(Field.class, 0, noAnnotations)}, Converters.parameterized(ValueOrUndefined.class, false, CollectionsKt.listOf(new ConverterSpec[]{Converters.BOOLEAN})), 3, calendarUpdateRecordDefinition);
        fields[4] = new FieldDefinition("isSynced", visibility, new ArgumentDefinition[]{new ArgumentDefinition(Field.class, 0, noAnnotations)}, Converters.parameterized(ValueOrUndefined.class, false, CollectionsKt.listOf(new ConverterSpec[]{Converters.BOOLEAN})), 4, calendarUpdateRecordDefinition);
        fields[5] = new FieldDefinition("timeZone", visibility, new ArgumentDefinition[]{new ArgumentDefinition(Field.class, 0, noAnnotations)}, Converters.parameterized(ValueOrUndefined.class, false, CollectionsKt.listOf(new ConverterSpec[]{Converters.STRING})), 5, calendarUpdateRecordDefinition);

        definition = new RecordDefinition(CalendarUpdateRecord.class, argumentDefinitionArr, fields, new ValueConverter[]{new ValueConverter(28), new ValueConverter(28), new ValueConverter(28), new ValueConverter(28), new ValueConverter(28), new ValueConverter(28), new ValueConverter(28), new ValueConverter(28), new ValueConverter(28), new ValueConverter(28)});
    }

    @Override
    public final void dispatch(Object obj, int i, Object obj2) {
        // Example: dispatch(record, 2, v) stores v in record.color. In each case the getClass call
        // throws NullPointerException when the value is null, so a null never reaches the field;
        // pass a ValueOrUndefined instead. A value of another type fails the cast with
        // ClassCastException.
        switch (i) {
            case 0: {
                CalendarUpdateRecord calendarUpdateRecord = (CalendarUpdateRecord) obj;
                obj2.getClass();
                calendarUpdateRecord.name = (ValueOrUndefined) obj2;
                return;
            }
            case 1: {
                CalendarUpdateRecord calendarUpdateRecord = (CalendarUpdateRecord) obj;
                obj2.getClass();
                calendarUpdateRecord.title = (ValueOrUndefined) obj2;
                return;
            }
            case 2: {
                CalendarUpdateRecord calendarUpdateRecord = (CalendarUpdateRecord) obj;
                obj2.getClass();
                calendarUpdateRecord.color = (ValueOrUndefined) obj2;
                return;
            }
            case 3: {
                CalendarUpdateRecord calendarUpdateRecord = (CalendarUpdateRecord) obj;
                obj2.getClass();
                calendarUpdateRecord.isVisible = (ValueOrUndefined) obj2;
                return;
            }
            case 4: {
                CalendarUpdateRecord calendarUpdateRecord = (CalendarUpdateRecord) obj;
                obj2.getClass();
                calendarUpdateRecord.isSynced = (ValueOrUndefined) obj2;
                return;
            }
            case 5: {
                CalendarUpdateRecord calendarUpdateRecord = (CalendarUpdateRecord) obj;
                obj2.getClass();
                calendarUpdateRecord.timeZone = (ValueOrUndefined) obj2;
                return;
            }
            default:
                // Indices outside 0 to 5 are reported through Errors.unexpectedIndex with the
                // index as text, and no field is touched.
                Errors.unexpectedIndex(String.valueOf(i));
                return;
        }
    }

    @Override
    public final Object request(int i, Object obj) {
        // Mirrors dispatch: the same index picks the getter, so 3 returns isVisible(). Each
        // getClass call throws NullPointerException on a null record before the cast.
        switch (i) {
            case 0:
                obj.getClass();
                return ((CalendarUpdateRecord) obj).getName();
            case 1:
                obj.getClass();
                return ((CalendarUpdateRecord) obj).getTitle();
            case 2:
                obj.getClass();
                return ((CalendarUpdateRecord) obj).getColor();
            case 3:
                obj.getClass();
                return ((CalendarUpdateRecord) obj).isVisible();
            case 4:
                obj.getClass();
                return ((CalendarUpdateRecord) obj).isSynced();
            case 5:
                obj.getClass();
                return ((CalendarUpdateRecord) obj).getTimeZone();
            default:
                Errors.unexpectedIndex(String.valueOf(i));
                // If unexpectedIndex returns rather than throwing, an unknown index reads as null.
                return null;
        }
    }
}
