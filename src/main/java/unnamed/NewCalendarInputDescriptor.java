/*
 * Describes the NewCalendarInput record to a record-conversion framework and gives it indexed
 * access to the record's fields. DESCRIPTOR lists fourteen properties, each with its annotations,
 * a converter spec and an index from 0 to 13. The same accessor object, which implements dispatch
 * to write and request to read, is attached to every property. A property's index in DESCRIPTOR
 * must match its case in both switches, or values land in the wrong field.
 */
package unnamed;

import expo.modules.calendar.domain.attendee.enums.AttendeeType;
import expo.modules.calendar.domain.calendar.enums.CalendarAccessLevel;
import expo.modules.calendar.domain.calendar.records.CalendarSource;
import expo.modules.calendar.domain.calendar.records.input.NewCalendarInput;
import expo.modules.calendar.domain.event.enums.AlarmMethod;
import expo.modules.calendar.domain.event.enums.Availability;
import expo.modules.kotlin.records.Field;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class NewCalendarInputDescriptor
  implements RequestDispatcher
{
  /**
   * Built once in the static initializer and then shared.
   */
  public static final RecordDefinition DESCRIPTOR;

  static
  {
    // One accessor instance is shared by every property descriptor.
    NewCalendarInputDescriptor localDescriptor = new NewCalendarInputDescriptor();
    // The class-level annotation list holds a single RecordAnnotation entry.
    ArgumentDefinition[] classConstraints = new ArgumentDefinition[] { new ArgumentDefinition(RecordAnnotation.class, 0, NoAnnotations.INSTANCE) };
    // The first six properties, name through accessLevel, carry both Field and OptionalAnnotation.
    // The other eight carry only Field. source uses SourceConverter.INSTANCE, while accessLevel
    // uses a plain CalendarAccessLevel converter with no custom converter. The three allowed*
    // lists each wrap an element converter for their enum type. Adding a property needs a new
    // index here and matching cases in dispatch and request.
    FieldDefinition[] properties = new FieldDefinition[] {
      new FieldDefinition("name", Visibility.PUBLIC, new ArgumentDefinition[] { new ArgumentDefinition(Field.class, 0, NoAnnotations.INSTANCE), new ArgumentDefinition(OptionalAnnotation.class, 0, NoAnnotations.INSTANCE) }, Converters.STRING, 0, localDescriptor),
      new FieldDefinition("title", Visibility.PUBLIC, new ArgumentDefinition[] { new ArgumentDefinition(Field.class, 0, NoAnnotations.INSTANCE), new ArgumentDefinition(OptionalAnnotation.class, 0, NoAnnotations.INSTANCE) }, Converters.STRING, 1, localDescriptor),
      new FieldDefinition("source", Visibility.PUBLIC, new ArgumentDefinition[] { new ArgumentDefinition(Field.class, 0, NoAnnotations.INSTANCE), new ArgumentDefinition(OptionalAnnotation.class, 0, NoAnnotations.INSTANCE) }, Converters.of(CalendarSource.class, false, SourceConverter.INSTANCE), 2, localDescriptor),
      new FieldDefinition("color", Visibility.PUBLIC, new ArgumentDefinition[] { new ArgumentDefinition(Field.class, 0, NoAnnotations.INSTANCE), new ArgumentDefinition(OptionalAnnotation.class, 0, NoAnnotations.INSTANCE) }, Converters.INT, 3, localDescriptor),
      new FieldDefinition("ownerAccount", Visibility.PUBLIC, new ArgumentDefinition[] { new ArgumentDefinition(Field.class, 0, NoAnnotations.INSTANCE), new ArgumentDefinition(OptionalAnnotation.class, 0, NoAnnotations.INSTANCE) }, Converters.STRING, 4, localDescriptor),
      new FieldDefinition("accessLevel", Visibility.PUBLIC, new ArgumentDefinition[] { new ArgumentDefinition(Field.class, 0, NoAnnotations.INSTANCE), new ArgumentDefinition(OptionalAnnotation.class, 0, NoAnnotations.INSTANCE) }, Converters.of(CalendarAccessLevel.class, false, null), 5, localDescriptor),
      new FieldDefinition("isPrimary", Visibility.PUBLIC, new ArgumentDefinition[] { new ArgumentDefinition(Field.class, 0, NoAnnotations.INSTANCE) }, Converters.NULLABLE_BOOLEAN, 6, localDescriptor),
      new FieldDefinition("allowedAvailabilities", Visibility.PUBLIC, new ArgumentDefinition[] { new ArgumentDefinition(Field.class, 0, NoAnnotations.INSTANCE) }, Converters.parameterized(List.class, true, CollectionsKt.listOf(new ConverterSpec[] { Converters.of(Availability.class, false, null) })), 7, localDescriptor),
      new FieldDefinition("timeZone", Visibility.PUBLIC, new ArgumentDefinition[] { new ArgumentDefinition(Field.class, 0, NoAnnotations.INSTANCE) }, Converters.NULLABLE_STRING, 8, localDescriptor),
      new FieldDefinition("allowedReminders", Visibility.PUBLIC, new ArgumentDefinition[] { new ArgumentDefinition(Field.class, 0, NoAnnotations.INSTANCE) }, Converters.parameterized(List.class, true, CollectionsKt.listOf(new ConverterSpec[] { Converters.of(AlarmMethod.class, false, null) })), 9, localDescriptor),
      new FieldDefinition("allowedAttendeeTypes", Visibility.PUBLIC, new ArgumentDefinition[] { new ArgumentDefinition(Field.class, 0, NoAnnotations.INSTANCE) }, Converters.parameterized(List.class, true, CollectionsKt.listOf(new ConverterSpec[] { Converters.of(AttendeeType.class, false, null) })), 10, localDescriptor),
      new FieldDefinition("isVisible", Visibility.PUBLIC, new ArgumentDefinition[] { new ArgumentDefinition(Field.class, 0, NoAnnotations.INSTANCE) }, Converters.NULLABLE_BOOLEAN, 11, localDescriptor),
      new FieldDefinition("isSynced", Visibility.PUBLIC, new ArgumentDefinition[] { new ArgumentDefinition(Field.class, 0, NoAnnotations.INSTANCE) }, Converters.NULLABLE_BOOLEAN, 12, localDescriptor),
      new FieldDefinition("allowsModifications", Visibility.PUBLIC, new ArgumentDefinition[] { new ArgumentDefinition(Field.class, 0, NoAnnotations.INSTANCE) }, Converters.NULLABLE_BOOLEAN, 13, localDescriptor) };
    ValueConverter[] converters = new ValueConverter[] { new ValueConverter(28), new ValueConverter(28), new ValueConverter(28), new ValueConverter(28), new ValueConverter(28), new ValueConverter(28), new ValueConverter(28), new ValueConverter(28), new ValueConverter(28), new ValueConverter(28), new ValueConverter(28), new ValueConverter(28), new ValueConverter(28), new ValueConverter(28), new ValueConverter(28), new ValueConverter(28), new ValueConverter(28), new ValueConverter(28), new ValueConverter(28) };
    // Joins the record class, its class annotations, the property list and the converters into the
    // single definition used by callers.
    DESCRIPTOR = new RecordDefinition(NewCalendarInput.class, classConstraints, properties, converters);
  }

  /**
   * Sets property index of the record target to value. A value of the wrong type
   * fails the cast with ClassCastException, for example a Long for color. A null value passes
   * every cast.
   */
  @Override
  public final void dispatch(Object target, int index, Object value)
  {
    // Indices match the property list. For example, index 8 with "UTC" sets timeZone.
    switch (index)
    {
    default:
      // For an index outside 0 to 13, the value is handed to Errors.unexpectedIndex, and no field
      // is written unless that call returns.
      Errors.unexpectedIndex(String.valueOf(index));
      return;
    case 13:
      ((NewCalendarInput)target).allowsModifications = ((Boolean)value);
      return;
    case 12:
      ((NewCalendarInput)target).isSynced = ((Boolean)value);
      return;
    case 11:
      ((NewCalendarInput)target).isVisible = ((Boolean)value);
      return;
    case 10:
      ((NewCalendarInput)target).allowedAttendeeTypes = ((List)value);
      return;
    case 9:
      ((NewCalendarInput)target).allowedReminders = ((List)value);
      return;
    case 8:
      ((NewCalendarInput)target).timeZone = ((String)value);
      return;
    case 7:
      ((NewCalendarInput)target).allowedAvailabilities = ((List)value);
      return;
    case 6:
      ((NewCalendarInput)target).isPrimary = ((Boolean)value);
      return;
    case 5:
      ((NewCalendarInput)target).accessLevel = ((CalendarAccessLevel)value);
      return;
    case 4:
      ((NewCalendarInput)target).ownerAccount = ((String)value);
      return;
    case 3:
      ((NewCalendarInput)target).color = ((Integer)value);
      return;
    case 2:
      ((NewCalendarInput)target).source = ((CalendarSource)value);
      return;
    case 1:
      ((NewCalendarInput)target).title = ((String)value);
      return;
    // Index 0 leaves the switch without returning and falls through to the name assignment after
    // it.
    case 0:
    }
    ((NewCalendarInput)target).name = ((String)value);
  }

  /**
   * Reads property index of the record, using the same indices as dispatch().
   */
  @Override
  public final Object request(int index, Object target)
  {
    // Results pass through getters and come back boxed as Object. For example, index 3 returns the
    // color Integer, which may be null.
    switch (index)
    {
    default:
      // An unknown index is reported through Errors.unexpectedIndex; if that call returns, the
      // result is null.
      Errors.unexpectedIndex(String.valueOf(index));
      return null;
    case 13:
      return ((NewCalendarInput)target).getAllowsModifications();
    case 12:
      return ((NewCalendarInput)target).isSynced();
    case 11:
      return ((NewCalendarInput)target).isVisible();
    case 10:
      return ((NewCalendarInput)target).getAllowedAttendeeTypes();
    case 9:
      return ((NewCalendarInput)target).getAllowedReminders();
    case 8:
      return ((NewCalendarInput)target).getTimeZone();
    case 7:
      return ((NewCalendarInput)target).getAllowedAvailabilities();
    case 6:
      return ((NewCalendarInput)target).isPrimary();
    case 5:
      return ((NewCalendarInput)target).getAccessLevel();
    case 4:
      return ((NewCalendarInput)target).getOwnerAccount();
    case 3:
      return ((NewCalendarInput)target).getColor();
    case 2:
      return ((NewCalendarInput)target).getSource();
    case 1:
      return ((NewCalendarInput)target).getTitle();
    // Index 0 falls out of the switch and reaches the getName call below.
    case 0:
    }
    return ((NewCalendarInput)target).getName();
  }
}
