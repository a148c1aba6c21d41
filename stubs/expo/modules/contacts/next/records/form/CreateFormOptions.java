// Stand-in for expo-contacts' records.form.CreateFormOptions (next API): options of the create-contact form (iOS only).
package expo.modules.contacts.next.records.form;

import expo.modules.kotlin.records.Record;

public final class CreateFormOptions implements Record {
}
