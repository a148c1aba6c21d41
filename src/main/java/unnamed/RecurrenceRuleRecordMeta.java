/*
 * Describes the RecurrenceRuleEntity record to a field-based record system. The static descriptor
 * lists four fields, each with its name, annotations, converter and an index from 0 to 3. request
 * and dispatch read or assign the field at that same index on an instance. The descriptor passes
 * the shared meta instance to every field, so the indexes in the FieldDefinitions must stay in
 * step with the switch cases here.
 */
package unnamed;

import expo.modules.calendar.domain.event.records.RecurrenceRuleEntity;
import expo.modules.kotlin.records.Field;

public final class RecurrenceRuleRecordMeta implements RequestDispatcher {
   public static final RecordDefinition descriptor;

   @Override
   public Object request(int index, Object instance) {
      switch(index) {
         case 0:
            // getClass acts as a null check, so a null instance fails before the cast.
            instance.getClass();
            return ((RecurrenceRuleEntity)instance).getFrequency();
         case 1:
            instance.getClass();
            return ((RecurrenceRuleEntity)instance).getInterval();
         case 2:
            instance.getClass();
            return ((RecurrenceRuleEntity)instance).getOccurrence();
         case 3:
            instance.getClass();
            return ((RecurrenceRuleEntity)instance).getEndDate();
         default:
            Errors.unexpectedIndex(String.valueOf(index));
            return null;
      }
   }

   @Override
   public void dispatch(Object instance, int index, Object value) {
      switch(index) {
         case 0:
            RecurrenceRuleEntity entity = (RecurrenceRuleEntity)instance;
            // Only frequency rejects a null value. interval, occurrence and endDate accept null,
            // in line with their nullable converters.
            value.getClass();
            entity.frequency = (String)value;
            break;
         case 1:
            ((RecurrenceRuleEntity)instance).interval = (Integer)value;
            break;
         case 2:
            ((RecurrenceRuleEntity)instance).occurrence = (Integer)value;
            break;
         case 3:
            ((RecurrenceRuleEntity)instance).endDate = (String)value;
            break;
         default:
            Errors.unexpectedIndex(String.valueOf(index));
      }

   }

   static {
      RecurrenceRuleRecordMeta meta = new RecurrenceRuleRecordMeta();
      // All eight slots of the converter array get a ValueConverter built with this same kind.
      int converterKind = 28;
      // The record is marked with RecordAnnotation and each field with Field. frequency uses the
      // non-null string converter, the two counts use nullable ints, and endDate uses a nullable
      // string.
      RecordDefinition definition = new RecordDefinition(
         RecurrenceRuleEntity.class,
         new ArgumentDefinition[]{new ArgumentDefinition(RecordAnnotation.class, 0, NoAnnotations.INSTANCE)},
         new FieldDefinition[]{
            new FieldDefinition(
               "frequency",
               Visibility.PUBLIC,
               new ArgumentDefinition[]{new ArgumentDefinition(Field.class, 0, NoAnnotations.INSTANCE)},
               Converters.STRING,
               0,
               meta
            ),
            new FieldDefinition(
               "interval",
               Visibility.PUBLIC,
               new ArgumentDefinition[]{new ArgumentDefinition(Field.class, 0, NoAnnotations.INSTANCE)},
               Converters.NULLABLE_INT,
               1,
               meta
            ),
            new FieldDefinition("occurrence", Visibility.PUBLIC, new ArgumentDefinition[]{new ArgumentDefinition(Field.class, 0, NoAnnotations.INSTANCE)}, Converters.NULLABLE_INT, 2, meta),
            new FieldDefinition("endDate", Visibility.PUBLIC, new ArgumentDefinition[]{new ArgumentDefinition(Field.class, 0, NoAnnotations.INSTANCE)}, Converters.NULLABLE_STRING, 3, meta)
         },
         new ValueConverter[]{
            new ValueConverter(converterKind), new ValueConverter(converterKind), new ValueConverter(converterKind), new ValueConverter(converterKind), new ValueConverter(converterKind), new ValueConverter(converterKind), new ValueConverter(converterKind), new ValueConverter(converterKind)
         }
      );
      // Assigned once, when class initialization finishes building the definition.
      descriptor = definition;
   }
}
