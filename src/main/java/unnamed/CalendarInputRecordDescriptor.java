/*
 * Exposes the fields of a CalendarInputRecord to a record framework by number. The static block
 * describes fields 0 to 13 with their names, annotations and converters, and builds DESCRIPTOR
 * from them. request reads a field by that same number and dispatch writes it, so the number given
 * to each FieldDefinition must match the case for that field in both switches. Adding or
 * reordering a field means changing all three places together. One descriptor instance serves as
 * the accessor for every field.
 */
package unnamed;

import expo.modules.calendar.next.records.AlarmMethod;
import expo.modules.calendar.next.records.AttendeeType;
import expo.modules.calendar.next.records.CalendarAccessLevel;
import expo.modules.calendar.next.records.CalendarInputRecord;
import expo.modules.calendar.next.records.Source;
import expo.modules.kotlin.records.Field;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class CalendarInputRecordDescriptor implements RequestDispatcher {
  /**
   * Assigned once, at the end of the static initializer, after all fourteen field definitions
   * exist. It holds the record class with its RecordAnnotation, the field array and the converter
   * array.
   */
  public static final RecordDefinition DESCRIPTOR;

  @Override
  public final Object request(int i, Object obj) {
    switch (i) {
    case 0: {
      return ((CalendarInputRecord) obj).getTitle();
    }
    case 1: {
      return ((CalendarInputRecord) obj).getName();
    }
    case 2: {
      return ((CalendarInputRecord) obj).getSource();
    }
    case 3: {
      return ((CalendarInputRecord) obj).getColor();
    }
    case 4: {
      return ((CalendarInputRecord) obj).isVisible();
    }
    case 5: {
      return ((CalendarInputRecord) obj).isSynced();
    }
    case 6: {
      return ((CalendarInputRecord) obj).getTimeZone();
    }
    case 7: {
      return ((CalendarInputRecord) obj).isPrimary();
    }
    case 8: {
      return ((CalendarInputRecord) obj).getAllowsModifications();
    }
    case 9: {
      return ((CalendarInputRecord) obj).getAllowedAvailabilities();
    }
    case 10: {
      return ((CalendarInputRecord) obj).getAllowedReminders();
    }
    case 11: {
      return ((CalendarInputRecord) obj).getAllowedAttendeeTypes();
    }
    case 12: {
      return ((CalendarInputRecord) obj).getOwnerAccount();
    }
    case 13: {
      return ((CalendarInputRecord) obj).getAccessLevel();
    }
    // An index outside 0–13 is passed to Errors.unexpectedIndex as text. Null is returned only if
    // that call returns normally.
    default:
      Errors.unexpectedIndex(String.valueOf(i));
      return null;
    }
  }

  @Override
  public final void dispatch(Object obj, int propIndex, Object value) {
    switch (propIndex) {
    case 0: {
      CalendarInputRecord record = (CalendarInputRecord) obj;
      // Title and owner account, indices 0 and 12, go through their setters. The other twelve
      // fields are assigned directly, without any setter logic.
      record.setTitle((String) value);
      return;
    }
    case 1: {
      ((CalendarInputRecord) obj).name = (String) value;
      return;
    }
    case 2: {
      ((CalendarInputRecord) obj).source = (Source) value;
      return;
    }
    case 3: {
      ((CalendarInputRecord) obj).color = (Integer) value;
      return;
    }
    case 4: {
      ((CalendarInputRecord) obj).isVisible = (Boolean) value;
      return;
    }
    case 5: {
      ((CalendarInputRecord) obj).isSynced = (Boolean) value;
      return;
    }
    case 6: {
      ((CalendarInputRecord) obj).timeZone = (String) value;
      return;
    }
    case 7: {
      ((CalendarInputRecord) obj).isPrimary = (Boolean) value;
      return;
    }
    case 8: {
      ((CalendarInputRecord) obj).allowsModifications = (Boolean) value;
      return;
    }
    case 9: {
      ((CalendarInputRecord) obj).allowedAvailabilities = (List) value;
      return;
    }
    case 10: {
      ((CalendarInputRecord) obj).allowedReminders = (List) value;
      return;
    }
    case 11: {
      ((CalendarInputRecord) obj).allowedAttendeeTypes = (List) value;
      return;
    }
    case 12: {
      ((CalendarInputRecord) obj).setOwnerAccount((String) value);
      return;
    }
    case 13: {
      ((CalendarInputRecord) obj).accessLevel = (CalendarAccessLevel) value;
      return;
    }
    default:
      // As in request, an out-of-range index is passed to Errors.unexpectedIndex. If that call
      // returns, no field has been changed.
      Errors.unexpectedIndex(String.valueOf(propIndex));
      return;
    }
  }

  static {
    // A single shared accessor. Each FieldDefinition below receives it together with its own
    // index, and the framework passes that index back to request and dispatch.
    CalendarInputRecordDescriptor calendarInputRecordDescriptor = new CalendarInputRecordDescriptor();
    // Title is the only field that carries OptionalAnnotation in addition to Field. It also uses
    // STRING, while name, timeZone and ownerAccount use NULLABLE_STRING.
    FieldDefinition fieldDefinition = new FieldDefinition("title", Visibility.PUBLIC, new ArgumentDefinition[]{new ArgumentDefinition(OptionalAnnotation.class, 0, NoAnnotations.INSTANCE), new ArgumentDefinition(Field.class, 0, NoAnnotations.INSTANCE)}, Converters.STRING, 0, calendarInputRecordDescriptor);
    FieldDefinition fieldDefinition2 = new FieldDefinition("name", Visibility.PUBLIC, new ArgumentDefinition[]{new ArgumentDefinition(Field.class, 0, NoAnnotations.INSTANCE)}, Converters.NULLABLE_STRING, 1, calendarInputRecordDescriptor);
    // The boolean passed to of and parameterized is true for top-level fields and false for list
    // elements.
    FieldDefinition fieldDefinition3 = new FieldDefinition("source", Visibility.PUBLIC, new ArgumentDefinition[]{new ArgumentDefinition(Field.class, 0, NoAnnotations.INSTANCE)}, Converters.of(Source.class, true, null), 2, calendarInputRecordDescriptor);
    // NULLABLE_INT matches the Integer cast in dispatch case 3. The boolean flags isVisible,
    // isSynced, isPrimary and allowsModifications likewise match their Boolean casts.
    FieldDefinition fieldDefinition4 = new FieldDefinition("color", Visibility.PUBLIC, new ArgumentDefinition[]{new ArgumentDefinition(Field.class, 0, NoAnnotations.INSTANCE)}, Converters.NULLABLE_INT, 3, calendarInputRecordDescriptor);
    FieldDefinition fieldDefinition5 = new FieldDefinition("isVisible", Visibility.PUBLIC, new ArgumentDefinition[]{new ArgumentDefinition(Field.class, 0, NoAnnotations.INSTANCE)}, Converters.NULLABLE_BOOLEAN, 4, calendarInputRecordDescriptor);
    FieldDefinition fieldDefinition6 = new FieldDefinition("isSynced", Visibility.PUBLIC, new ArgumentDefinition[]{new ArgumentDefinition(Field.class, 0, NoAnnotations.INSTANCE)}, Converters.NULLABLE_BOOLEAN, 5, calendarInputRecordDescriptor);
    FieldDefinition fieldDefinition7 = new FieldDefinition("timeZone", Visibility.PUBLIC, new ArgumentDefinition[]{new ArgumentDefinition(Field.class, 0, NoAnnotations.INSTANCE)}, Converters.NULLABLE_STRING, 6, calendarInputRecordDescriptor);
    FieldDefinition fieldDefinition8 = new FieldDefinition("isPrimary", Visibility.PUBLIC, new ArgumentDefinition[]{new ArgumentDefinition(Field.class, 0, NoAnnotations.INSTANCE)}, Converters.NULLABLE_BOOLEAN, 7, calendarInputRecordDescriptor);
    FieldDefinition fieldDefinition9 = new FieldDefinition("allowsModifications", Visibility.PUBLIC, new ArgumentDefinition[]{new ArgumentDefinition(Field.class, 0, NoAnnotations.INSTANCE)}, Converters.NULLABLE_BOOLEAN, 8, calendarInputRecordDescriptor);
    // Each list field is a parameterized List with one element converter. Availabilities hold
    // strings, while reminders and attendee types hold enum-typed elements built with of and
    // false.
    FieldDefinition fieldDefinition10 = new FieldDefinition("allowedAvailabilities", Visibility.PUBLIC, new ArgumentDefinition[]{new ArgumentDefinition(Field.class, 0, NoAnnotations.INSTANCE)}, Converters.parameterized(List.class, true, CollectionsKt.listOf(new ConverterSpec[]{Converters.STRING})), 9, calendarInputRecordDescriptor);
    FieldDefinition fieldDefinition11 = new FieldDefinition("allowedReminders", Visibility.PUBLIC, new ArgumentDefinition[]{new ArgumentDefinition(Field.class, 0, NoAnnotations.INSTANCE)}, Converters.parameterized(List.class, true, CollectionsKt.listOf(new ConverterSpec[]{Converters.of(AlarmMethod.class, false, null)})), 10, calendarInputRecordDescriptor);
    FieldDefinition fieldDefinition12 = new FieldDefinition("allowedAttendeeTypes", Visibility.PUBLIC, new ArgumentDefinition[]{new ArgumentDefinition(Field.class, 0, NoAnnotations.INSTANCE)}, Converters.parameterized(List.class, true, CollectionsKt.listOf(new ConverterSpec[]{Converters.of(AttendeeType.class, false, null)})), 11, calendarInputRecordDescriptor);
    FieldDefinition fieldDefinition13 = new FieldDefinition("ownerAccount", Visibility.PUBLIC, new ArgumentDefinition[]{new ArgumentDefinition(Field.class, 0, NoAnnotations.INSTANCE)}, Converters.NULLABLE_STRING, 12, calendarInputRecordDescriptor);
    FieldDefinition fieldDefinition14 = new FieldDefinition("accessLevel", Visibility.PUBLIC, new ArgumentDefinition[]{new ArgumentDefinition(Field.class, 0, NoAnnotations.INSTANCE)}, Converters.of(CalendarAccessLevel.class, true, null), 13, calendarInputRecordDescriptor);
    // The field array runs in index order: fieldDefinitionN holds index N minus 1, so position and
    // index agree from title at 0 to accessLevel at 13.
    DESCRIPTOR = new RecordDefinition(CalendarInputRecord.class, new ArgumentDefinition[]{new ArgumentDefinition(RecordAnnotation.class, 0, NoAnnotations.INSTANCE)}, new FieldDefinition[]{fieldDefinition, fieldDefinition2, fieldDefinition3, fieldDefinition4, fieldDefinition5, fieldDefinition6, fieldDefinition7, fieldDefinition8, fieldDefinition9, fieldDefinition10, fieldDefinition11, fieldDefinition12, fieldDefinition13, fieldDefinition14}, new ValueConverter[]{new ValueConverter(28), new ValueConverter(28), new ValueConverter(28), new ValueConverter(28), new ValueConverter(28), new ValueConverter(28), new ValueConverter(28), new ValueConverter(28), new ValueConverter(28), new ValueConverter(28), new ValueConverter(28), new ValueConverter(28), new ValueConverter(28), new ValueConverter(28), new ValueConverter(28), new ValueConverter(28), new ValueConverter(28), new ValueConverter(28)});
  }
}
