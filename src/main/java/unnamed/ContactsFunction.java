/*
 * Connects the contacts module's calls to the Android contacts provider, its permission helper and
 * the system pick, edit and insert screens. Branches 0, 1, 3, 6, 7 and 8 check a contacts
 * permission first. A branch then answers through its return value, hands the promise to a
 * coroutine on the modules queue, or parks it on the holder. Parked promises sit in the holder's
 * pickPromise and editPromise slots, so one pick and one form can be pending at a time. The result
 * branch settles and clears these slots when the launched screen returns. Any throwable raised in
 * a branch leaves through sneakyThrow unchanged.
 */
package unnamed;

import android.app.Activity;
import android.content.ContentProviderResult;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.ContactsContract;

import expo.modules.contacts.ContactQuery;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * A single Function2 that branches on kind. Values 0–8 take (args, promise) for module calls.
 * Any other value takes (Activity, ActivityResultPayload) to handle activity results. Request
 * codes 2137–2139 link each launch to the result branch.
 */
public final class ContactsFunction implements Function2 {
    /**
     * Picks the branch of invoke and is fixed per instance, so each instance serves one module
     * call or the activity-result handler.
     */
    public final int kind;
    /**
     * Shared holder giving the resolver, permissions and current activity. It also owns the
     * promise slots that tie a launch here to its later result in the default branch.
     */
    public final ContactsResolverHolder module;

    public ContactsFunction(ContactsResolverHolder module, int kind) {
        this.kind = kind;
        this.module = module;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Every branch runs inside this try, so checked exceptions reach the caller through
        // sneakyThrow, such as those that applyBatch can raise.
        try {
            String contactId;
            switch (this.kind) {
                case 0: {
                    Object[] args = (Object[]) p0;
                    BooleanConsumer promise = (BooleanConsumer) p1;
                    // getClass() fails at once with a NullPointerException on a null argument,
                    // before any permission check or provider call. Each branch repeats this
                    // guard.
                    args.getClass();
                    promise.getClass();
                    Map map = (Map) args[0];
                    ContactsResolverHolder holder = this.module;
                    ContactsResolverHolder.checkWritePermission(holder);
                    if (map.containsKey("id")) {
                        contactId = (String) map.get("id");
                    } else {
                        contactId = null;
                    }
                    // A null id and an unknown id both end in ContactsException(20). A found
                    // contact is loaded with the default fields so the map can be merged onto it.
                    ContactRecord contact = ContactsResolverHolder.findContact(holder, contactId, ContactFields.defaultFields);
                    if (contact != null) {
                        // Merges the map onto the loaded contact and turns the result into
                        // provider operations. All of them go to the contacts authority in one
                        // applyBatch call.
                        ArrayList operations = ContactsResolverHolder.applyContactData(holder, contact, map).buildOperations();
                        ContentProviderResult[] results = holder.resolver().applyBatch("com.android.contacts", operations);
                        results.getClass();
                        // An empty result array is reported as ContactsException(22). Otherwise
                        // the caller gets back the same id it passed in.
                        if (results.length == 0) {
                            throw new ContactsException(22);
                        }
                        return contactId;
                    }
                    throw new ContactsException(20);
                }
                case 1: {
                    Object[] args = (Object[]) p0;
                    BooleanConsumer promise = (BooleanConsumer) p1;
                    args.getClass();
                    promise.getClass();
                    ContactsResolverHolder holder = this.module;
                    ContactsResolverHolder.checkWritePermission(holder);
                    // Deletes the contact whose id is appended to the Contacts content URI. The
                    // deleted row count plays no part, so an unknown id still completes with Unit.
                    holder.resolver().delete(Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, (String) args[0]), null, null);
                    return Unit.INSTANCE;
                }
                case 2: {
                    Object[] args = (Object[]) p0;
                    BooleanConsumer promise = (BooleanConsumer) p1;
                    args.getClass();
                    promise.getClass();
                    ContactsResolverHolder holder = this.module;
                    // WRITE_CONTACTS joins READ_CONTACTS only when the manifest declares it.
                    // Otherwise the promise gets the READ_CONTACTS status alone.
                    if (holder.permissionsManager().hasManifestPermission("android.permission.WRITE_CONTACTS")) {
                        PermissionsManager.getPermissions(holder.permissionsManager(), promise, "android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS");
                    } else {
                        PermissionsManager.getPermissions(holder.permissionsManager(), promise, "android.permission.READ_CONTACTS");
                    }
                    return Unit.INSTANCE;
                }
                case 3: {
                    Object[] args = (Object[]) p0;
                    BooleanConsumer promise = (BooleanConsumer) p1;
                    args.getClass();
                    promise.getClass();
                    Map map = (Map) args[0];
                    ContactsResolverHolder holder = this.module;
                    holder.checkReadPermission();
                    if (map.containsKey("id")) {
                        contactId = (String) map.get("id");
                    } else {
                        contactId = null;
                    }
                    // The lookup key, not the numeric id, forms the vCard URI: a key K gives
                    // CONTENT_VCARD_URI followed by "/K". A missing key yields CodedError(11).
                    String lookupKey = ContactsResolverHolder.findLookupKey(holder, contactId);
                    if (lookupKey != null) {
                        return Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_VCARD_URI, lookupKey).toString();
                    }
                    throw new CodedError(11);
                }
                case 4: {
                    Object[] args = (Object[]) p0;
                    BooleanConsumer promise = (BooleanConsumer) p1;
                    args.getClass();
                    promise.getClass();
                    ContactsResolverHolder holder = this.module;
                    // Only one pick can run at a time: a second call while pickPromise is set
                    // throws ContactsException(21) and opens no picker. This branch checks no
                    // permission itself.
                    if (holder.pickPromise == null) {
                        Intent intent = new Intent("android.intent.action.PICK");
                        intent.setType("vnd.android.cursor.dir/contact");
                        // The promise is stored before launch so the result branch can find it
                        // under request code 2138.
                        holder.pickPromise = promise;
                        holder.currentActivity().startActivityForResult(intent, 2138);
                        return Unit.INSTANCE;
                    }
                    throw new ContactsException(21);
                }
                case 5: {
                    Object[] args = (Object[]) p0;
                    BooleanConsumer promise = (BooleanConsumer) p1;
                    args.getClass();
                    promise.getClass();
                    ContactsResolverHolder holder = this.module;
                    // Same manifest test as branch 2, with askPermissions in place of
                    // getPermissions.
                    if (holder.permissionsManager().hasManifestPermission("android.permission.WRITE_CONTACTS")) {
                        PermissionsManager.askPermissions(holder.permissionsManager(), promise, "android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS");
                    } else {
                        PermissionsManager.askPermissions(holder.permissionsManager(), promise, "android.permission.READ_CONTACTS");
                    }
                    return Unit.INSTANCE;
                }
                case 6: {
                    Object[] args = (Object[]) p0;
                    BooleanConsumer promise = (BooleanConsumer) p1;
                    args.getClass();
                    promise.getClass();
                    ContactsResolverHolder holder = this.module;
                    holder.checkReadPermission();
                    // The promise goes to the coroutine action (kind 5). This branch never settles
                    // it and returns Unit once the coroutine is launched.
                    BuildersKt.launch(holder.appContext().modulesQueue, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResolverSuspendAction(holder, promise, null, 5));
                    return Unit.INSTANCE;
                }
                case 7: {
                    Object[] args = (Object[]) p0;
                    BooleanConsumer promise = (BooleanConsumer) p1;
                    args.getClass();
                    promise.getClass();
                    ContactQuery contactQuery = (ContactQuery) args[0];
                    ContactsResolverHolder holder = this.module;
                    holder.checkReadPermission();
                    // The query passes unchanged to a ProviderOperation (kind 3) on the same
                    // queue; only the read check runs here.
                    BuildersKt.launch(holder.appContext().modulesQueue, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ProviderOperation(contactQuery, promise, holder, null, 3));
                    return Unit.INSTANCE;
                }
                case 8: {
                    Object[] args = (Object[]) p0;
                    BooleanConsumer promise = (BooleanConsumer) p1;
                    args.getClass();
                    promise.getClass();
                    Object idArg = args[0];
                    Object dataArg = args[1];
                    Map options = (Map) args[2];
                    Map contactData = (Map) dataArg;
                    ContactsResolverHolder holder = this.module;
                    String editId = (String) idArg;
                    holder.checkReadPermission();
                    // editPromise guards both the edit and the insert screens: while one is
                    // pending, any new call throws ContactsException(18).
                    if (holder.editPromise == null) {
                        // A non-null id takes the edit path and returns there. contactData is read
                        // only when no id is given.
                        if (editId != null) {
                            ContactRecord contact = ContactsResolverHolder.findContact(holder, editId, ContactFields.defaultFields);
                            if (contact != null) {
                                // contact.id must parse as a long, or NumberFormatException is
                                // rethrown through sneakyThrow. The id plus the lookup key form
                                // the URI the edit screen opens.
                                Uri lookupUri = ContactsContract.Contacts.getLookupUri(Long.parseLong(contact.id), contact.lookupKey);
                                Intent editIntent = new Intent("android.intent.action.EDIT");
                                editIntent.setDataAndType(lookupUri, "vnd.android.cursor.item/contact");
                                holder.editPromise = promise;
                                // Request code 2137 marks an edit for the result branch. An edit
                                // launches no insert screen as well.
                                holder.currentActivity().startActivityForResult(editIntent, 2137);
                                return Unit.INSTANCE;
                            } else {
                                throw new ContactsException(20);
                            }
                        }
                        if (contactData != null) {
                            // With no existing contact to merge into, applyContactData builds a
                            // fresh record from the map alone.
                            ContactRecord record = ContactsResolverHolder.applyContactData(holder, (ContactRecord) null, contactData);
                            Intent insertIntent = new Intent("android.intent.action.INSERT", ContactsContract.Contacts.CONTENT_URI);
                            // Name choice: displayName if set; else "first last", trimmed, so
                            // first "X" with last "" gives "X"; else firstName alone. A lastName
                            // with no firstName leaves name null.
                            String name = record.displayName;
                            if (name == null) {
                                String firstName = record.firstName;
                                if (firstName != null) {
                                    String lastName = record.lastName;
                                    if (lastName != null) {
                                        name = String.format("%s %s", Arrays.copyOf(new Object[]{firstName, lastName}, 2)).trim();
                                    } else {
                                        name = firstName;
                                    }
                                }
                            }
                            insertIntent.putExtra("name", name);
                            // Each ContentValues in this list becomes one data row of the insert
                            // screen's "data" extra, keyed by its mimetype entry. Null fields are
                            // stored as null values.
                            ArrayList arrayList = new ArrayList();
                            ContentValues contentValues = new ContentValues();
                            contentValues.put("mimetype", "vnd.android.cursor.item/identity");
                            contentValues.put("data2", record.firstName);
                            contentValues.put("data5", record.middleName);
                            contentValues.put("data3", record.lastName);
                            contentValues.put("data4", record.prefix);
                            contentValues.put("data6", record.suffix);
                            contentValues.put("data7", record.phoneticFirstName);
                            contentValues.put("data8", record.phoneticMiddleName);
                            contentValues.put("data9", record.phoneticLastName);
                            arrayList.add(contentValues);
                            ContentValues contentValues2 = new ContentValues();
                            contentValues2.put("mimetype", "vnd.android.cursor.item/organization");
                            contentValues2.put("data1", record.company);
                            contentValues2.put("data4", record.jobTitle);
                            contentValues2.put("data5", record.department);
                            arrayList.add(contentValues2);
                            ContentValues contentValues3 = new ContentValues();
                            contentValues3.put("mimetype", "vnd.android.cursor.item/note");
                            contentValues3.put("data1", record.note);
                            arrayList.add(contentValues3);
                            // rawImageUri and imageUri are checked separately, so when both are
                            // non-blank the intent carries two photo rows, raw first. Each image
                            // is loaded and stored as bytes in data15.
                            String rawImageUri = record.rawImageUri;
                            if (!(rawImageUri == null || StringUtils.isBlank(rawImageUri))) {
                                Bitmap rawBitmap = record.loadBitmap(rawImageUri);
                                ContentValues contentValues4 = new ContentValues();
                                contentValues4.put("mimetype", "vnd.android.cursor.item/photo");
                                contentValues4.put("data15", ContactRecord.toByteArray(rawBitmap));
                                arrayList.add(contentValues4);
                            }
                            String imageUri = record.imageUri;
                            if (!(imageUri == null || StringUtils.isBlank(imageUri))) {
                                Bitmap bitmap = record.loadBitmap(imageUri);
                                ContentValues contentValues5 = new ContentValues();
                                contentValues5.put("mimetype", "vnd.android.cursor.item/photo");
                                contentValues5.put("data15", ContactRecord.toByteArray(bitmap));
                                arrayList.add(contentValues5);
                            }
                            ContentValues contentValues6 = new ContentValues();
                            // The favorite flag travels as 1 or 0 in a row that has no mimetype
                            // entry.
                            contentValues6.put("isFavorite", Integer.valueOf(record.isFavorite ? 1 : 0));
                            arrayList.add(contentValues6);
                            List[] dataLists = record.dataLists();
                            // dataLists() must return at least 8 lists or the indexing fails. Each
                            // item adds its own row after the fixed rows above.
                            for (int i = 0; i < 8; i++) {
                                Iterator it = dataLists[i].iterator();
                                while (it.hasNext()) {
                                    arrayList.add(((BaseContactItem) it.next()).buildContentValues());
                                }
                            }
                            insertIntent.putParcelableArrayListExtra("data", arrayList);
                            // Stored before launch so the result for code 2139 can settle it. With
                            // neither an id nor data, nothing is launched or stored and Unit is
                            // returned.
                            holder.editPromise = promise;
                            holder.currentActivity().startActivityForResult(insertIntent, 2139);
                        }
                        return Unit.INSTANCE;
                    }
                    throw new ContactsException(18);
                }
                default: {
                    Activity activity = (Activity) p0;
                    ActivityResultPayload result = (ActivityResultPayload) p1;
                    activity.getClass();
                    result.getClass();
                    int requestCode = result.requestCode;
                    int resultCode = result.resultCode;
                    Intent data = result.data;
                    // Edit (2137) and insert (2139) results settle editPromise with code 0
                    // whatever the result code. The slot is then freed for the next form call.
                    if (requestCode == 2137 || requestCode == 2139) {
                        BooleanConsumer editPromise = this.module.editPromise;
                        if (editPromise != null) {
                            editPromise.resolveCode(0);
                            this.module.editPromise = null;
                        } else {
                            // No edit is pending, so there is nothing to settle. The code here
                            // cannot be 2138, so returning early skips no pick handling.
                            return Unit.INSTANCE;
                        }
                    }
                    // Pick result. Any other request code falls through to return Unit with
                    // nothing changed.
                    if (requestCode == 2138) {
                        ContactsResolverHolder holder = this.module;
                        BooleanConsumer pickPromise = holder.pickPromise;
                        if (pickPromise != null) {
                            // Any code other than RESULT_OK, such as a cancel, resolves empty.
                            if (resultCode == Activity.RESULT_OK) {
                                Uri pickedUri;
                                String lastPathSegment;
                                // The picked URI's last path segment serves as the contact id.
                                // Missing data or a missing URI passes a null id to findContact.
                                if (data == null || (pickedUri = data.getData()) == null) {
                                    lastPathSegment = null;
                                } else {
                                    lastPathSegment = pickedUri.getLastPathSegment();
                                }
                                Set fields = ContactFields.defaultFields;
                                ContactRecord picked = ContactsResolverHolder.findContact(holder, lastPathSegment, fields);
                                // Resolves with the contact serialized over the default fields, or
                                // with null when no contact is found.
                                pickPromise.resolve(picked != null ? picked.serialize(fields) : null);
                            } else {
                                pickPromise.resolveEmpty();
                            }
                            // The slot is cleared after either outcome so branch 4 can open a new
                            // picker.
                            holder.pickPromise = null;
                        }
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally; this throw only marks the path as ending for the
            // compiler.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. from applyBatch) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so no ClassCastException occurs and the original
        // throwable propagates unchanged.
        throw (T) thrown;
    }
}
