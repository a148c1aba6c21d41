/*
 * Record metadata for UrlAddressRecord.Existing. The static descriptor declares the fields id,
 * label and url at indexes 0 to 2. request and dispatch read or assign the field with that index
 * on a given instance, through the one meta instance the descriptor passes to every field.
 */
package unnamed;

import expo.modules.contacts.next.records.fields.UrlAddressRecord;
import expo.modules.kotlin.records.Field;

public final class UrlAddressRecordMeta implements RequestDispatcher {
   public static final RecordDefinition descriptor;

   @Override
   public Object request(int index, Object instance) {
      switch(index) {
         case 0:
            // getClass acts as a null check on the instance before the cast.
            instance.getClass();
            return ((UrlAddressRecord.Existing)instance).getId();
         case 1:
            instance.getClass();
            return ((UrlAddressRecord.Existing)instance).getLabel();
         case 2:
            instance.getClass();
            return ((UrlAddressRecord.Existing)instance).getUrl();
         default:
            // Indexes outside 0 to 2 go to Errors.unexpectedIndex; null is returned only if that
            // call returns.
            Errors.unexpectedIndex(String.valueOf(index));
            return null;
      }
   }

   @Override
   public void dispatch(Object instance, int index, Object value) {
      switch(index) {
         case 0:
            UrlAddressRecord.Existing existing = (UrlAddressRecord.Existing)instance;
            // id is the only field whose new value must be non-null; label and url may be set to
            // null.
            value.getClass();
            existing.id = (String)value;
            break;
         case 1:
            ((UrlAddressRecord.Existing)instance).label = (String)value;
            break;
         case 2:
            ((UrlAddressRecord.Existing)instance).url = (String)value;
            break;
         default:
            Errors.unexpectedIndex(String.valueOf(index));
      }

   }

   static {
      UrlAddressRecordMeta meta = new UrlAddressRecordMeta();
      // All seven converter slots get a ValueConverter built with this same kind.
      int converterKind = 28;
      // id carries OptionalAnnotation as well as Field and uses the non-null string converter.
      // label and url use nullable string converters.
      descriptor = new RecordDefinition(
         UrlAddressRecord.Existing.class,
         new ArgumentDefinition[]{new ArgumentDefinition(RecordAnnotation.class, 0, NoAnnotations.INSTANCE)},
         new FieldDefinition[]{
            new FieldDefinition(
               "id",
               Visibility.PUBLIC,
               new ArgumentDefinition[]{new ArgumentDefinition(OptionalAnnotation.class, 0, NoAnnotations.INSTANCE), new ArgumentDefinition(Field.class, 0, NoAnnotations.INSTANCE)},
               Converters.STRING,
               0,
               meta
            ),
            new FieldDefinition("label", Visibility.PUBLIC, new ArgumentDefinition[]{new ArgumentDefinition(Field.class, 0, NoAnnotations.INSTANCE)}, Converters.NULLABLE_STRING, 1, meta),
            new FieldDefinition("url", Visibility.PUBLIC, new ArgumentDefinition[]{new ArgumentDefinition(Field.class, 0, NoAnnotations.INSTANCE)}, Converters.NULLABLE_STRING, 2, meta)
         },
         new ValueConverter[]{
            new ValueConverter(converterKind), new ValueConverter(converterKind), new ValueConverter(converterKind), new ValueConverter(converterKind), new ValueConverter(converterKind), new ValueConverter(converterKind), new ValueConverter(converterKind)
         }
      );
   }
}
