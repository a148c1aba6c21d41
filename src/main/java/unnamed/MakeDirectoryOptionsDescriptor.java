/*
 * Describes the MakeDirectoryOptions record to a record-conversion framework as one public Boolean
 * field, "intermediates", converted with Converters.BOOLEAN. dispatch writes and request reads
 * that field by index, and 0 is the only index either accepts. dispatch casts the value to
 * Boolean, so any other type fails with ClassCastException.
 */
package unnamed;

import expo.modules.filesystem.legacy.MakeDirectoryOptions;
import expo.modules.kotlin.records.Field;

public final class MakeDirectoryOptionsDescriptor implements RequestDispatcher {
   public static final RecordDefinition typeDescriptor;

   static {
      MakeDirectoryOptionsDescriptor descriptor = new MakeDirectoryOptionsDescriptor();
      ValueConverter[] converters = new ValueConverter[]{new ValueConverter(28), new ValueConverter(28), new ValueConverter(28), new ValueConverter(28), new ValueConverter(28)};
      ArgumentDefinition[] annotations = new ArgumentDefinition[]{new ArgumentDefinition(RecordAnnotation.class, 0, NoAnnotations.INSTANCE)};
      ArgumentDefinition fieldAnnotation = new ArgumentDefinition(Field.class, 0, NoAnnotations.INSTANCE);
      // The 0 and this descriptor given here match the single index that dispatch and request
      // handle.
      FieldDefinition[] fields = new FieldDefinition[]{new FieldDefinition("intermediates", Visibility.PUBLIC, new ArgumentDefinition[]{fieldAnnotation}, Converters.BOOLEAN, 0, descriptor)};
      typeDescriptor = new RecordDefinition(MakeDirectoryOptions.class, annotations, fields, converters);
   }

   @Override
   public final void dispatch(Object target, int index, Object value) {
      // Index 0 is the only valid index. Any other index goes to Errors.unexpectedIndex.
      if (index != 0) {
         Errors.unexpectedIndex(String.valueOf(index));
      } else {
         ((MakeDirectoryOptions)target).intermediates = (Boolean)value;
      }
   }

   @Override
   public final Object request(int index, Object target) {
      if (index != 0) {
         Errors.unexpectedIndex(String.valueOf(index));
         // Reached only if Errors.unexpectedIndex returns normally.
         return null;
      } else {
         // Reads through the getter, whereas dispatch assigns the field directly.
         return ((MakeDirectoryOptions)target).getIntermediates();
      }
   }
}
