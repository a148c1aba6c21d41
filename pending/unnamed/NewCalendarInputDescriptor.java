package unnamed;

import expo.modules.calendar.domain.attendee.enums.AttendeeType;
import expo.modules.calendar.domain.calendar.enums.CalendarAccessLevel;
import expo.modules.calendar.domain.calendar.records.CalendarSource;
import expo.modules.calendar.domain.calendar.records.input.NewCalendarInput;
import expo.modules.calendar.domain.event.enums.AlarmMethod;
import expo.modules.calendar.domain.event.enums.Availability;
import expo.modules.kotlin.records.Field;

import java.util.List;

/**
 * Describes NewCalendarInput for record conversion: the name, type and constraints of each
 * property, plus setting and reading each property by its index.
 */
public final class NewCalendarInputDescriptor
  implements RequestDispatcher
{
  public static final RecordDescriptor DESCRIPTOR;

  static
  {
    // One accessor instance is shared by every property descriptor.
    NewCalendarInputDescriptor localDescriptor = new NewCalendarInputDescriptor();
    // Record-level constraint that applies to the whole class.
    RecordConstraint[] classConstraints = new RecordConstraint[] { new RecordConstraint(RecordAnnotation.class, 0, EmptyValue.INSTANCE) };
    // Indices 0 to 13 here must match the case labels in dispatch() and request(). Reordering one
    // side alone reads or writes the wrong field. Only the first six properties also carry
    // OptionalAnnotation.
    RecordPropertyDescriptor[] properties = new RecordPropertyDescriptor[] {
      new RecordPropertyDescriptor("name", Visibility.PUBLIC, new RecordConstraint[] { new RecordConstraint(Field.class, 0, EmptyValue.INSTANCE), new RecordConstraint(OptionalAnnotation.class, 0, EmptyValue.INSTANCE) }, PropertyTypes.STRING, 0, localDescriptor),
      new RecordPropertyDescriptor("title", Visibility.PUBLIC, new RecordConstraint[] { new RecordConstraint(Field.class, 0, EmptyValue.INSTANCE), new RecordConstraint(OptionalAnnotation.class, 0, EmptyValue.INSTANCE) }, PropertyTypes.STRING, 1, localDescriptor),
      new RecordPropertyDescriptor("source", Visibility.PUBLIC, new RecordConstraint[] { new RecordConstraint(Field.class, 0, EmptyValue.INSTANCE), new RecordConstraint(OptionalAnnotation.class, 0, EmptyValue.INSTANCE) }, PropertyTypes.of(CalendarSource.class, false, SourceConverter.INSTANCE), 2, localDescriptor),
      new RecordPropertyDescriptor("color", Visibility.PUBLIC, new RecordConstraint[] { new RecordConstraint(Field.class, 0, EmptyValue.INSTANCE), new RecordConstraint(OptionalAnnotation.class, 0, EmptyValue.INSTANCE) }, PropertyTypes.INT, 3, localDescriptor),
      new RecordPropertyDescriptor("ownerAccount", Visibility.PUBLIC, new RecordConstraint[] { new RecordConstraint(Field.class, 0, EmptyValue.INSTANCE), new RecordConstraint(OptionalAnnotation.class, 0, EmptyValue.INSTANCE) }, PropertyTypes.STRING, 4, localDescriptor),
      new RecordPropertyDescriptor("accessLevel", Visibility.PUBLIC, new RecordConstraint[] { new RecordConstraint(Field.class, 0, EmptyValue.INSTANCE), new RecordConstraint(OptionalAnnotation.class, 0, EmptyValue.INSTANCE) }, PropertyTypes.of(CalendarAccessLevel.class, false, null), 5, localDescriptor),
      new RecordPropertyDescriptor("isPrimary", Visibility.PUBLIC, new RecordConstraint[] { new RecordConstraint(Field.class, 0, EmptyValue.INSTANCE) }, PropertyTypes.NULLABLE_BOOLEAN, 6, localDescriptor),
      new RecordPropertyDescriptor("allowedAvailabilities", Visibility.PUBLIC, new RecordConstraint[] { new RecordConstraint(Field.class, 0, EmptyValue.INSTANCE) }, PropertyTypes.ofGeneric(List.class, true, ArrayConversions.toList(new ConverterSpec[] { PropertyTypes.of(Availability.class, false, null) })), 7, localDescriptor),
      new RecordPropertyDescriptor("timeZone", Visibility.PUBLIC, new RecordConstraint[] { new RecordConstraint(Field.class, 0, EmptyValue.INSTANCE) }, PropertyTypes.NULLABLE_STRING, 8, localDescriptor),
      new RecordPropertyDescriptor("allowedReminders", Visibility.PUBLIC, new RecordConstraint[] { new RecordConstraint(Field.class, 0, EmptyValue.INSTANCE) }, PropertyTypes.ofGeneric(List.class, true, ArrayConversions.toList(new ConverterSpec[] { PropertyTypes.of(AlarmMethod.class, false, null) })), 9, localDescriptor),
      new RecordPropertyDescriptor("allowedAttendeeTypes", Visibility.PUBLIC, new RecordConstraint[] { new RecordConstraint(Field.class, 0, EmptyValue.INSTANCE) }, PropertyTypes.ofGeneric(List.class, true, ArrayConversions.toList(new ConverterSpec[] { PropertyTypes.of(AttendeeType.class, false, null) })), 10, localDescriptor),
      new RecordPropertyDescriptor("isVisible", Visibility.PUBLIC, new RecordConstraint[] { new RecordConstraint(Field.class, 0, EmptyValue.INSTANCE) }, PropertyTypes.NULLABLE_BOOLEAN, 11, localDescriptor),
      new RecordPropertyDescriptor("isSynced", Visibility.PUBLIC, new RecordConstraint[] { new RecordConstraint(Field.class, 0, EmptyValue.INSTANCE) }, PropertyTypes.NULLABLE_BOOLEAN, 12, localDescriptor),
      new RecordPropertyDescriptor("allowsModifications", Visibility.PUBLIC, new RecordConstraint[] { new RecordConstraint(Field.class, 0, EmptyValue.INSTANCE) }, PropertyTypes.NULLABLE_BOOLEAN, 13, localDescriptor) };
    DescriptorVersion[] versions = new DescriptorVersion[] { new DescriptorVersion(28), new DescriptorVersion(28), new DescriptorVersion(28), new DescriptorVersion(28), new DescriptorVersion(28), new DescriptorVersion(28), new DescriptorVersion(28), new DescriptorVersion(28), new DescriptorVersion(28), new DescriptorVersion(28), new DescriptorVersion(28), new DescriptorVersion(28), new DescriptorVersion(28), new DescriptorVersion(28), new DescriptorVersion(28), new DescriptorVersion(28), new DescriptorVersion(28), new DescriptorVersion(28), new DescriptorVersion(28) };
    DESCRIPTOR = new RecordDescriptor(NewCalendarInput.class, classConstraints, properties, versions);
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
      ErrorReporter.fail(String.valueOf(paramInt));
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
      ErrorReporter.fail(String.valueOf(paramInt));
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
