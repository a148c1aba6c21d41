// Stand-in for expo-contacts' records.form.EditFormOptions (next API): options of the edit-contact form (iOS only).
package expo.modules.contacts.next.records.form;

import expo.modules.kotlin.records.Record;

public final class EditFormOptions implements Record {
}
