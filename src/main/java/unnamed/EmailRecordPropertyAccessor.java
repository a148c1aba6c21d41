/*
 * Describes the record EmailRecord.Existing with three public string fields and gives indexed
 * access to them. The static block builds one RecordDefinition whose fields id, label and address
 * carry indices 0, 1 and 2. They all share one accessor instance, whose dispatch writes and
 * request reads by that same index, so the indices here and in both methods must stay in step.
 */
package unnamed;

import expo.modules.contacts.next.records.fields.EmailRecord;
import expo.modules.kotlin.records.Field;

public final class EmailRecordPropertyAccessor implements RequestDispatcher {
    public static final RecordDefinition descriptor;

    static {
        FieldDefinition[] recordFieldArr = new FieldDefinition[3];
        ArgumentDefinition[] recordConstraintArr = new ArgumentDefinition[1];
        // The single argument definition for the record itself marks it with RecordAnnotation.
        recordConstraintArr[0] = new ArgumentDefinition(RecordAnnotation.class, 0, NoAnnotations.INSTANCE);
        ArgumentDefinition[] recordConstraintArr2 = new ArgumentDefinition[2];
        // Only id carries OptionalAnnotation next to Field; label and address carry Field alone.
        recordConstraintArr2[0] = new ArgumentDefinition(OptionalAnnotation.class, 0, NoAnnotations.INSTANCE);
        recordConstraintArr2[1] = new ArgumentDefinition(Field.class, 0, NoAnnotations.INSTANCE);
        // id uses the non-nullable STRING converter, while label and address share
        // NULLABLE_STRING.
        ConverterSpec idType = Converters.STRING;
        EmailRecordPropertyAccessor accessor = new EmailRecordPropertyAccessor();
        recordFieldArr[0] = new FieldDefinition("id", Visibility.PUBLIC, recordConstraintArr2, idType, 0, accessor);
        ArgumentDefinition[] recordConstraintArr3 = new ArgumentDefinition[1];
        recordConstraintArr3[0] = new ArgumentDefinition(Field.class, 0, NoAnnotations.INSTANCE);
        ConverterSpec textType = Converters.NULLABLE_STRING;
        recordFieldArr[1] = new FieldDefinition("label", Visibility.PUBLIC, recordConstraintArr3, textType, 1, accessor);
        ArgumentDefinition[] recordConstraintArr4 = new ArgumentDefinition[1];
        recordConstraintArr4[0] = new ArgumentDefinition(Field.class, 0, NoAnnotations.INSTANCE);
        recordFieldArr[2] = new FieldDefinition("address", Visibility.PUBLIC, recordConstraintArr4, textType, 2, accessor);
        ValueConverter[] valueConverterArr = new ValueConverter[7];
        for (int i = 0; i < 7; i++) {
            valueConverterArr[i] = new ValueConverter(28);
        }
        // The record definition takes the record class, its argument definitions, the three fields
        // in index order and the seven converters built in the loop above.
        descriptor = new RecordDefinition(EmailRecord.Existing.class, recordConstraintArr, recordFieldArr, valueConverterArr);
    }

    @Override // unnamed.RequestDispatcher
    public final void dispatch(Object obj, int i, Object obj2) {
        if (i == 0) {
            EmailRecord.Existing existing = (EmailRecord.Existing) obj;
            // A null id throws NullPointerException before anything is written, while a null label
            // or address is stored as given.
            obj2.getClass();
            existing.id = (String) obj2;
        } else if (i == 1) {
            ((EmailRecord.Existing) obj).label = (String) obj2;
        } else {
            // Any index outside 0 to 2 is reported through Errors.unexpectedIndex and nothing is written.
            if (i != 2) {
                Errors.unexpectedIndex(String.valueOf(i));
                return;
            }
            ((EmailRecord.Existing) obj).address = (String) obj2;
        }
    }

    @Override // unnamed.RequestDispatcher
    public final Object request(int i, Object obj) {
        // Each read first throws NullPointerException if the target record is null, then returns
        // the getter for that index.
        if (i == 0) {
            obj.getClass();
            return ((EmailRecord.Existing) obj).getId();
        }
        if (i == 1) {
            obj.getClass();
            return ((EmailRecord.Existing) obj).getLabel();
        }
        // An unknown index is reported through Errors.unexpectedIndex and read as null instead of
        // throwing.
        if (i != 2) {
            Errors.unexpectedIndex(String.valueOf(i));
            return null;
        }
        obj.getClass();
        return ((EmailRecord.Existing) obj).getAddress();
    }
}
