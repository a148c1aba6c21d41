/*
 * Describes the BackgroundTaskStatus record as four indexed fields and reads or writes them
 * through that index. The static block builds one RecordDefinition and stores it in descriptor.
 * Each of its FieldDefinitions carries a name, a converter and an index, and gets this instance as
 * its dispatcher. request returns a field's value by index and dispatch assigns one, so the
 * indexes in the definitions must stay in step with the branches of both methods.
 */
package unnamed;

import expo.modules.kotlin.records.Field;
import expo.modules.location.next.BackgroundTaskStatus;

/** Reads and writes the fields of a BackgroundTaskStatus by index. */
public final class BackgroundTaskStatusDescriptor implements RequestDispatcher {
   public static final RecordDefinition descriptor;

   static {
      BackgroundTaskStatusDescriptor desc = new BackgroundTaskStatusDescriptor();
      // Index order is isRegistered 0, isRunning 1, lastError 2, lastFixAt 3, with boolean,
      // boolean, string and double converters. Adding a field means a new index here plus a branch
      // in request and in dispatch.
      FieldDefinition[] fields = new FieldDefinition[]{new FieldDefinition("isRegistered", Visibility.PUBLIC, new ArgumentDefinition[]{new ArgumentDefinition(Field.class, 0, NoAnnotations.INSTANCE)}, Converters.BOOLEAN, 0, desc), new FieldDefinition("isRunning", Visibility.PUBLIC, new ArgumentDefinition[]{new ArgumentDefinition(Field.class, 0, NoAnnotations.INSTANCE)}, Converters.BOOLEAN, 1, desc), new FieldDefinition("lastError", Visibility.PUBLIC, new ArgumentDefinition[]{new ArgumentDefinition(Field.class, 0, NoAnnotations.INSTANCE)}, Converters.STRING, 2, desc), new FieldDefinition("lastFixAt", Visibility.PUBLIC, new ArgumentDefinition[]{new ArgumentDefinition(Field.class, 0, NoAnnotations.INSTANCE)}, Converters.DOUBLE, 3, desc)};
      descriptor = new RecordDefinition(BackgroundTaskStatus.class, new ArgumentDefinition[]{new ArgumentDefinition(RecordAnnotation.class, 0, NoAnnotations.INSTANCE)}, fields, new ValueConverter[]{new ValueConverter(28), new ValueConverter(28), new ValueConverter(28), new ValueConverter(28), new ValueConverter(28), new ValueConverter(28), new ValueConverter(28), new ValueConverter(28)});
   }

   @Override
   public final Object request(int number, Object bean) {
      // Any index outside 0 to 3 goes to Errors.unexpectedIndex with the number as text, and null
      // is returned if that call comes back.
      if (number != 0) {
         if (number != 1) {
            if (number != 2) {
               if (number == 3) {
                  BackgroundTaskStatus bg = (BackgroundTaskStatus)bean;
                  return bg.getLastFixAt();
               } else {
                  Errors.unexpectedIndex(String.valueOf(number));
                  return null;
               }
            } else {
               BackgroundTaskStatus bg = (BackgroundTaskStatus)bean;
               return bg.getLastError();
            }
         } else {
            BackgroundTaskStatus bg = (BackgroundTaskStatus)bean;
            return bg.isRunning();
         }
      } else {
         BackgroundTaskStatus bg = (BackgroundTaskStatus)bean;
         return bg.isRegistered();
      }
   }

   @Override
   public final void dispatch(Object target, int index, Object value) {
      // The value is cast to the field's type before it is assigned, so for index 2 a non-String
      // value throws ClassCastException and no field changes.
      if (index != 0) {
         if (index != 1) {
            if (index != 2) {
               if (index == 3) {
                  BackgroundTaskStatus status = (BackgroundTaskStatus)target;
                  Double lastFixAt = (Double)value;
                  status.lastFixAt = lastFixAt;
               } else {
                  Errors.unexpectedIndex(String.valueOf(index));
               }
            } else {
               BackgroundTaskStatus status = (BackgroundTaskStatus)target;
               String lastError = (String)value;
               status.lastError = lastError;
            }
         } else {
            BackgroundTaskStatus status = (BackgroundTaskStatus)target;
            Boolean isRunning =  (Boolean)value;
            status.isRunning = isRunning;
         }
      } else {
         BackgroundTaskStatus status = (BackgroundTaskStatus)target;
         Boolean isRegistered = (Boolean)value;
         status.isRegistered = isRegistered;
      }
   }
}
