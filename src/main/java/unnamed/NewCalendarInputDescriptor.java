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

/**
 * Describes NewCalendarInput for record conversion: the name, type and constraints of each
 * property, plus setting and reading each property by its index.
 */
public final class NewCalendarInputDescriptor
  implements RequestDispatcher
{
  public static final RecordDefinition DESCRIPTOR;

  static
  {
    // One accessor instance is shared by every property descriptor.
    NewCalendarInputDescriptor localDescriptor = new NewCalendarInputDescriptor();
    // Record-level constraint that applies to the whole class.
    ArgumentDefinition[] classConstraints = new ArgumentDefinition[] { new ArgumentDefinition(RecordAnnotation.class, 0, NoAnnotations.INSTANCE) };
    // Indices 0 to 13 here must match the case labels in dispatch() and request(). Reordering one
    // side alone reads or writes the wrong field. Only the first six properties also carry
    // OptionalAnnotation.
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
    DESCRIPTOR = new RecordDefinition(NewCalendarInput.class, classConstraints, properties, converters);
  }

  /**
   * Sets property paramInt of the record paramObject1 to paramObject2. A value of the wrong type
   * fails the cast with ClassCastException, for example a Long for color. A null value passes
   * every cast.
   */
  @Override
  public final void dispatch(Object paramObject1, int paramInt, Object paramObject2)
  {
    switch (paramInt)
    {
    default:
      // An index outside 0 to 13 is reported and nothing is written.
      Errors.unexpectedIndex(String.valueOf(paramInt));
      return;
    case 13:
      ((NewCalendarInput)paramObject1).allowsModifications = ((Boolean)paramObject2);
      return;
    case 12:
      ((NewCalendarInput)paramObject1).isSynced = ((Boolean)paramObject2);
      return;
    case 11:
      ((NewCalendarInput)paramObject1).isVisible = ((Boolean)paramObject2);
      return;
    case 10:
      ((NewCalendarInput)paramObject1).allowedAttendeeTypes = ((List)paramObject2);
      return;
    case 9:
      ((NewCalendarInput)paramObject1).allowedReminders = ((List)paramObject2);
      return;
    case 8:
      ((NewCalendarInput)paramObject1).timeZone = ((String)paramObject2);
      return;
    case 7:
      ((NewCalendarInput)paramObject1).allowedAvailabilities = ((List)paramObject2);
      return;
    case 6:
      ((NewCalendarInput)paramObject1).isPrimary = ((Boolean)paramObject2);
      return;
    case 5:
      ((NewCalendarInput)paramObject1).accessLevel = ((CalendarAccessLevel)paramObject2);
      return;
    case 4:
      ((NewCalendarInput)paramObject1).ownerAccount = ((String)paramObject2);
      return;
    case 3:
      ((NewCalendarInput)paramObject1).color = ((Integer)paramObject2);
      return;
    case 2:
      ((NewCalendarInput)paramObject1).source = ((CalendarSource)paramObject2);
      return;
    case 1:
      ((NewCalendarInput)paramObject1).title = ((String)paramObject2);
      return;
    // Index 0 leaves the switch and assigns name below.
    case 0:
    }
    ((NewCalendarInput)paramObject1).name = ((String)paramObject2);
  }

  /**
   * Reads property paramInt of the record, using the same indices as dispatch().
   */
  @Override
  public final Object request(int paramInt, Object paramObject)
  {
    switch (paramInt)
    {
    default:
      // An unknown index is reported and yields null.
      Errors.unexpectedIndex(String.valueOf(paramInt));
      return null;
    case 13:
      return ((NewCalendarInput)paramObject).getAllowsModifications();
    case 12:
      return ((NewCalendarInput)paramObject).isSynced();
    case 11:
      return ((NewCalendarInput)paramObject).isVisible();
    case 10:
      return ((NewCalendarInput)paramObject).getAllowedAttendeeTypes();
    case 9:
      return ((NewCalendarInput)paramObject).getAllowedReminders();
    case 8:
      return ((NewCalendarInput)paramObject).getTimeZone();
    case 7:
      return ((NewCalendarInput)paramObject).getAllowedAvailabilities();
    case 6:
      return ((NewCalendarInput)paramObject).isPrimary();
    case 5:
      return ((NewCalendarInput)paramObject).getAccessLevel();
    case 4:
      return ((NewCalendarInput)paramObject).getOwnerAccount();
    case 3:
      return ((NewCalendarInput)paramObject).getColor();
    case 2:
      return ((NewCalendarInput)paramObject).getSource();
    case 1:
      return ((NewCalendarInput)paramObject).getTitle();
    // Index 0 falls out of the switch and returns the name.
    case 0:
    }
    return ((NewCalendarInput)paramObject).getName();
  }
}
