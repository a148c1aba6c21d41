/*
 * Describes PhoneRecord.Patch as a record with three fields, id, label and number, at indices 0, 1
 * and 2. The static block builds the RecordDefinition and hands each FieldDefinition this
 * dispatcher, which writes a field with dispatch and reads it with request by that same index.
 */
package unnamed;

import expo.modules.contacts.next.records.fields.PhoneRecord;
import expo.modules.kotlin.records.Field;
import expo.modules.kotlin.types.ValueOrUndefined;
import kotlin.collections.CollectionsKt;

public final class PhonePatchDescriptor implements RequestDispatcher {
   public static final RecordDefinition descriptor;

   @Override
   public final void dispatch(Object instance, int index, Object value) {
      // An unknown index goes to Errors.unexpectedIndex and no field is written.
      switch(index) {
      // id goes through setId, while label and number are assigned to the fields directly.
      case 0:
         ((PhoneRecord.Patch)instance).setId((String)value);
         break;
      case 1:
         ((PhoneRecord.Patch)instance).label = (ValueOrUndefined)value;
         break;
      case 2:
         ((PhoneRecord.Patch)instance).number = (ValueOrUndefined)value;
         break;
      default:
         Errors.unexpectedIndex(String.valueOf(index));
      }

   }

   @Override
   public final Object request(int index, Object instance) {
      // Reads use the same index order as dispatch. If Errors.unexpectedIndex returns, the result is
      // null.
      switch(index) {
      case 0:
         return ((PhoneRecord.Patch)instance).getId();
      case 1:
         return ((PhoneRecord.Patch)instance).getLabel();
      case 2:
         return ((PhoneRecord.Patch)instance).getNumber();
      default:
         Errors.unexpectedIndex(String.valueOf(index));
         return null;
      }
   }

   static {
      PhonePatchDescriptor dispatcher = new PhonePatchDescriptor();
      // The record itself carries RecordAnnotation; id is marked with OptionalAnnotation and
      // Field, the other two with Field only.
      ArgumentDefinition[] recordArguments = new ArgumentDefinition[]{new ArgumentDefinition(RecordAnnotation.class, 0, NoAnnotations.INSTANCE)};
      ArgumentDefinition[] idArguments = new ArgumentDefinition[]{new ArgumentDefinition(OptionalAnnotation.class, 0, NoAnnotations.INSTANCE), new ArgumentDefinition(Field.class, 0, NoAnnotations.INSTANCE)};
      ConverterSpec fieldType = Converters.STRING;
      Visibility visibility = Visibility.PUBLIC;
      Class patchClass = PhoneRecord.Patch.class;
      // The integers passed here (0, 1, 2) are the indices dispatch and request switch on, so they
      // must stay in step with those switches.
      FieldDefinition idField = new FieldDefinition("id", visibility, idArguments, fieldType, 0, dispatcher);
      ArgumentDefinition[] labelArguments = new ArgumentDefinition[]{new ArgumentDefinition(Field.class, 0, NoAnnotations.INSTANCE)};
      Class labelClass = ValueOrUndefined.class;
      // fieldType is reused: after id's STRING spec it becomes NULLABLE_STRING, the inner type for
      // both label and number.
      fieldType = Converters.NULLABLE_STRING;
      // label and number are typed as ValueOrUndefined of a nullable string, while id is a plain
      // string.
      ConverterSpec labelType = Converters.parameterized(labelClass, false, CollectionsKt.listOf(new ConverterSpec[]{fieldType}));
      FieldDefinition labelField = new FieldDefinition("label", visibility, labelArguments, labelType, 1, dispatcher);
      ArgumentDefinition[] numberArguments = new ArgumentDefinition[]{new ArgumentDefinition(Field.class, 0, NoAnnotations.INSTANCE)};
      Class numberClass = ValueOrUndefined.class;
      ConverterSpec numberType = Converters.parameterized(numberClass, false, CollectionsKt.listOf(new ConverterSpec[]{fieldType}));
      FieldDefinition numberField = new FieldDefinition("number", visibility, numberArguments, numberType, 2, dispatcher);
      // Fields are listed id, label, number, the same order as their indices.
      descriptor = new RecordDefinition(patchClass, recordArguments, new FieldDefinition[]{idField, labelField, numberField}, RecordFunctionSlots.defaultConverters);
   }
}
