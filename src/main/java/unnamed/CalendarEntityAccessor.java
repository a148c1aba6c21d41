/*
 * Lets generic record code read and write the fifteen fields of a CalendarEntity by number instead
 * of by name. The static block builds the RecordDefinition held in descriptor. It lists each
 * field's name, PUBLIC visibility, Field annotation, converter and index, and gives every
 * FieldDefinition the same accessor instance. request and dispatch then switch on that index to
 * reach the field. Adding, removing or reordering a field means editing the definition array and
 * both switch statements together.
 */
package unnamed;

import expo.modules.calendar.domain.attendee.enums.AttendeeType;
import expo.modules.calendar.domain.calendar.enums.CalendarAccessLevel;
import expo.modules.calendar.domain.calendar.records.CalendarEntity;
import expo.modules.calendar.domain.calendar.records.CalendarSource;
import expo.modules.calendar.domain.event.enums.AlarmMethod;
import expo.modules.calendar.domain.event.enums.Availability;
import expo.modules.kotlin.records.Field;

import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Reads and writes CalendarEntity fields by an integer index. Each index must match the integer
 * given to that field's FieldDefinition in the static block.
 */
public final class CalendarEntityAccessor implements RequestDispatcher {
  /**
   * Assigned once, in the static block, when the class is initialized; the other members never
   * change it.
   */
  public static final RecordDefinition descriptor;

  /**
   * Stores obj2 into the field of the CalendarEntity obj chosen by i. obj2 must already have that
   * field's type, so writing a String to index 2, which takes a Boolean, fails with
   * ClassCastException before anything is stored.
   */
  @Override
  public final void dispatch(Object obj, int i, Object obj2) {
    switch (i) {
      case 0: ((CalendarEntity) obj).id = (String) obj2; return;
      case 1: ((CalendarEntity) obj).title = (String) obj2; return;
      case 2: ((CalendarEntity) obj).isPrimary = (Boolean) obj2; return;
      case 3: ((CalendarEntity) obj).allowedAvailabilities = (List) obj2; return;
      case 4: ((CalendarEntity) obj).name = (String) obj2; return;
      case 5: ((CalendarEntity) obj).color = (String) obj2; return;
      case 6: ((CalendarEntity) obj).ownerAccount = (String) obj2; return;
      case 7: ((CalendarEntity) obj).timeZone = (String) obj2; return;
      case 8: ((CalendarEntity) obj).allowedReminders = (List) obj2; return;
      case 9: ((CalendarEntity) obj).allowedAttendeeTypes = (List) obj2; return;
      case 10: ((CalendarEntity) obj).isVisible = (Boolean) obj2; return;
      case 11: ((CalendarEntity) obj).isSynced = (Boolean) obj2; return;
      case 12: ((CalendarEntity) obj).accessLevel = (CalendarAccessLevel) obj2; return;
      case 13: ((CalendarEntity) obj).allowsModifications = (Boolean) obj2; return;
      case 14: ((CalendarEntity) obj).source = (CalendarSource) obj2; return;
      // Any index outside 0 to 14 is passed as text to Errors.unexpectedIndex, and the method then
      // returns without writing any field.
      default: Errors.unexpectedIndex(String.valueOf(i)); return;
    }
  }

  /**
   * Reads the field chosen by i through its getter, using the same numbering as dispatch, so
   * request(12, entity) returns entity.getAccessLevel() and dispatch(entity, 12, level) sets that
   * same field.
   */
  @Override
  public final Object request(int i, Object obj) {
    switch (i) {
      case 0: return ((CalendarEntity) obj).getId();
      case 1: return ((CalendarEntity) obj).getTitle();
      case 2: return ((CalendarEntity) obj).isPrimary();
      case 3: return ((CalendarEntity) obj).getAllowedAvailabilities();
      case 4: return ((CalendarEntity) obj).getName();
      case 5: return ((CalendarEntity) obj).getColor();
      case 6: return ((CalendarEntity) obj).getOwnerAccount();
      case 7: return ((CalendarEntity) obj).getTimeZone();
      case 8: return ((CalendarEntity) obj).getAllowedReminders();
      case 9: return ((CalendarEntity) obj).getAllowedAttendeeTypes();
      case 10: return ((CalendarEntity) obj).isVisible();
      case 11: return ((CalendarEntity) obj).isSynced();
      case 12: return ((CalendarEntity) obj).getAccessLevel();
      case 13: return ((CalendarEntity) obj).getAllowsModifications();
      case 14: return ((CalendarEntity) obj).getSource();
      // An unknown index is reported through Errors.unexpectedIndex, and null is returned if that
      // call comes back.
      default: Errors.unexpectedIndex(String.valueOf(i)); return null;
    }
  }

  static {
    // One shared accessor instance, so every field definition routes reads and writes back through
    // the two switch statements above.
    CalendarEntityAccessor calendarEntityAccessor = new CalendarEntityAccessor();
    // Record-level annotations: a single RecordAnnotation entry.
    ArgumentDefinition[] annotationDecls = {new ArgumentDefinition(RecordAnnotation.class, 0, NoAnnotations.INSTANCE)};
    // Fifteen slots, one per switch case; the array position, the index argument and the case
    // number must all agree.
    FieldDefinition[] varargDecls = new FieldDefinition[15];
    // Each entry gives, in order, the field name, PUBLIC visibility, a Field annotation, the value
    // converter, the switch index and the accessor. Here index 0 selects id in both switch
    // statements.
    varargDecls[0] = new FieldDefinition("id", Visibility.PUBLIC, new ArgumentDefinition[]{new ArgumentDefinition(Field.class, 0, NoAnnotations.INSTANCE)}, Converters.STRING, 0, calendarEntityAccessor);
    varargDecls[1] = new FieldDefinition("title", Visibility.PUBLIC, new ArgumentDefinition[]{new ArgumentDefinition(Field.class, 0, NoAnnotations.INSTANCE)}, Converters.STRING, 1, calendarEntityAccessor);
    varargDecls[2] = new FieldDefinition("isPrimary", Visibility.PUBLIC, new ArgumentDefinition[]{new ArgumentDefinition(Field.class, 0, NoAnnotations.INSTANCE)}, Converters.BOOLEAN, 2, calendarEntityAccessor);
    // List-typed fields use a parameterized List converter that wraps a converter for the element
    // type, here Availability.
    varargDecls[3] = new FieldDefinition("allowedAvailabilities", Visibility.PUBLIC, new ArgumentDefinition[]{new ArgumentDefinition(Field.class, 0, NoAnnotations.INSTANCE)}, Converters.parameterized(List.class, true, CollectionsKt.listOf(new ConverterSpec[]{Converters.of(Availability.class, false, null)})), 3, calendarEntityAccessor);
    varargDecls[4] = new FieldDefinition("name", Visibility.PUBLIC, new ArgumentDefinition[]{new ArgumentDefinition(Field.class, 0, NoAnnotations.INSTANCE)}, Converters.STRING, 4, calendarEntityAccessor);
    varargDecls[5] = new FieldDefinition("color", Visibility.PUBLIC, new ArgumentDefinition[]{new ArgumentDefinition(Field.class, 0, NoAnnotations.INSTANCE)}, Converters.STRING, 5, calendarEntityAccessor);
    varargDecls[6] = new FieldDefinition("ownerAccount", Visibility.PUBLIC, new ArgumentDefinition[]{new ArgumentDefinition(Field.class, 0, NoAnnotations.INSTANCE)}, Converters.STRING, 6, calendarEntityAccessor);
    varargDecls[7] = new FieldDefinition("timeZone", Visibility.PUBLIC, new ArgumentDefinition[]{new ArgumentDefinition(Field.class, 0, NoAnnotations.INSTANCE)}, Converters.STRING, 7, calendarEntityAccessor);
    varargDecls[8] = new FieldDefinition("allowedReminders", Visibility.PUBLIC, new ArgumentDefinition[]{new ArgumentDefinition(Field.class, 0, NoAnnotations.INSTANCE)}, Converters.parameterized(List.class, true, CollectionsKt.listOf(new ConverterSpec[]{Converters.of(AlarmMethod.class, false, null)})), 8, calendarEntityAccessor);
    varargDecls[9] = new FieldDefinition("allowedAttendeeTypes", Visibility.PUBLIC, new ArgumentDefinition[]{new ArgumentDefinition(Field.class, 0, NoAnnotations.INSTANCE)}, Converters.parameterized(List.class, true, CollectionsKt.listOf(new ConverterSpec[]{Converters.of(AttendeeType.class, false, null)})), 9, calendarEntityAccessor);
    varargDecls[10] = new FieldDefinition("isVisible", Visibility.PUBLIC, new ArgumentDefinition[]{new ArgumentDefinition(Field.class, 0, NoAnnotations.INSTANCE)}, Converters.BOOLEAN, 10, calendarEntityAccessor);
    varargDecls[11] = new FieldDefinition("isSynced", Visibility.PUBLIC, new ArgumentDefinition[]{new ArgumentDefinition(Field.class, 0, NoAnnotations.INSTANCE)}, Converters.BOOLEAN, 11, calendarEntityAccessor);
    // Enum- and record-typed fields get a converter built from their class by Converters.of.
    varargDecls[12] = new FieldDefinition("accessLevel", Visibility.PUBLIC, new ArgumentDefinition[]{new ArgumentDefinition(Field.class, 0, NoAnnotations.INSTANCE)}, Converters.of(CalendarAccessLevel.class, true, null), 12, calendarEntityAccessor);
    varargDecls[13] = new FieldDefinition("allowsModifications", Visibility.PUBLIC, new ArgumentDefinition[]{new ArgumentDefinition(Field.class, 0, NoAnnotations.INSTANCE)}, Converters.BOOLEAN, 13, calendarEntityAccessor);
    varargDecls[14] = new FieldDefinition("source", Visibility.PUBLIC, new ArgumentDefinition[]{new ArgumentDefinition(Field.class, 0, NoAnnotations.INSTANCE)}, Converters.of(CalendarSource.class, true, null), 14, calendarEntityAccessor);

    // Nineteen ValueConverter instances, each built with the same argument; they are handed to the
    // RecordDefinition together with the field list.
    ValueConverter[] converters = {
        new ValueConverter(28), new ValueConverter(28), new ValueConverter(28), new ValueConverter(28),
        new ValueConverter(28), new ValueConverter(28), new ValueConverter(28), new ValueConverter(28),
        new ValueConverter(28), new ValueConverter(28), new ValueConverter(28), new ValueConverter(28),
        new ValueConverter(28), new ValueConverter(28), new ValueConverter(28), new ValueConverter(28),
        new ValueConverter(28), new ValueConverter(28), new ValueConverter(28)
    };

    // Combines the record class, its annotations, the field definitions and the converters into
    // the single descriptor.
    descriptor = new RecordDefinition(CalendarEntity.class, annotationDecls, varargDecls, converters);
  }
}
