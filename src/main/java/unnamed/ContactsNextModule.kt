/*
 * Registers ExpoContactsNext's functions on the Contact class and builds the per-contact objects
 * that they run on. definitions() turns each JS name into an AsyncFunctionDefinition. Static names
 * go through function(), and Contact names go through method(). List and field functions reuse
 * ContactOperationLambda or ContactCoroutine bodies by number. create() wires every property of a
 * new Contact to a provider-backed field or list, and replace, patch and write apply whole-contact
 * changes in ContentProviderOperation batches. The picker and the edit form share state with
 * onActivityResult through pick and editForm, which that handler completes or resumes.
 */
package unnamed

import android.app.Activity
import android.content.ContentProviderOperation
import android.content.ContentResolver
import android.content.Intent
import android.net.Uri
import android.provider.ContactsContract
import expo.modules.contacts.next.Contact
import expo.modules.contacts.next.domain.a
import expo.modules.contacts.next.records.ContactQueryOptions
import expo.modules.contacts.next.records.ExistingRecord
import expo.modules.contacts.next.records.NewRecord
import expo.modules.contacts.next.records.PatchRecord
import expo.modules.contacts.next.records.contact.CreateContactRecord
import expo.modules.contacts.next.records.fields.AddressRecord
import expo.modules.contacts.next.records.fields.ContactField
import expo.modules.contacts.next.records.fields.DateRecord
import expo.modules.contacts.next.records.fields.EmailRecord
import expo.modules.contacts.next.records.fields.ExtraNameRecord
import expo.modules.contacts.next.records.fields.PhoneRecord
import expo.modules.contacts.next.records.fields.RelationRecord
import expo.modules.contacts.next.records.fields.UrlAddressRecord
import java.util.concurrent.CompletableFuture
import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking

/**
 * The next contacts module, ExpoContactsNext (expo-contacts/next): the Contact class that JS holds
 * per contact, whose functions run ModuleAdapter's queries, ContactCoroutine's field bodies and
 * ContactOperationLambda's list bodies over the contacts provider; the Contacts that it makes, and
 * the system picker and edit form that it starts.
 */
class ContactsNextModule(appContext: RuntimeHolder) : ExpoModule(appContext), ContactFactory, ContactsModuleHost {
    /** The picker in flight, completed with the picked contact's URI or null. */
    @Volatile
    private var pick: CompletableFuture<Uri?>? = null

    /** The edit form in flight, resumed with whether the user saved when it closes. */
    @Volatile
    private var editForm: Continuation<Any?>? = null

    override fun getName(): String = "ExpoContactsNext"

    override fun classes(): Map<String, Class<*>> = mapOf("Contact" to Contact::class.java)

    /**
     * Read from the context on every call, so each repository and mapper built below gets the
     * current resolver.
     */
    fun resolver(): ContentResolver = appContext.contextHolder.context.contentResolver

    /**
     * Builds a new repository on each call; nothing keeps one between calls.
     */
    private fun repository(): a = a(resolver())

    private fun mapper(): ContactRecordMapper = ContactRecordMapper(ContactImageConverter(resolver()))

    override fun definitions(): List<BaseFunctionDefinition> {
        val contact = owner(Contact::class.java)
        val map = ArgumentType.of(Map::class.java, true)
        val options = ArgumentType.of(ContactArgumentTypes.ARG_TYPE_16)
        val createRecord = ArgumentType.of(ContactArgumentTypes.ARG_TYPE_13)
        // field(n) and row(n) each build a new ContactCoroutine or ContactOperationLambda for one
        // case number, so every definition gets its own body instance.
        val field = { selector: Int -> ContactCoroutine(selector) }
        val row = { id: Int -> ContactOperationLambda(id) }
        // The static functions such as Contact.create take no Contact. Every method(...) entry
        // below receives the Contact as its first converted argument.
        val definitions = arrayListOf<BaseFunctionDefinition>(
            function("Contact.create", arrayOf(createRecord)) { args ->
                ModuleAdapter.VARIANT_2.createContact(args[0] as CreateContactRecord, repository(), mapper(), this)
            },
            function("Contact.getAll", arrayOf(options)) { args ->
                ModuleAdapter.VARIANT_2.queryContacts(repository(), this, args[0] as ContactQueryOptions?)
            },
            function("Contact.getAllDetails", arrayOf(ArgumentType.of(ContactArgumentTypes.ARG_TYPE_17), options)) { args ->
                ModuleAdapter.VARIANT_2.queryContactsWithFields(repository(), mapper(), fields(args[0]), args[1] as ContactQueryOptions?)
            },
            function("Contact.hasAny", arrayOf()) { ModuleAdapter.VARIANT_2.hasContacts(repository()) },
            function("Contact.presentPicker", arrayOf()) { ModuleAdapter.VARIANT_2.pickContact(this, this) },
            method("getDetails", arrayOf(contact, ArgumentType.of(ContactArgumentTypes.ARG_TYPE_28))) { args -> details(args[0] as Contact, args[1]) },
            method("delete", arrayOf(contact)) { args ->
                AsyncSupport.runWith(ExecutionContexts.background, block(ResolverSuspendAction(resolver(), arrayOf((args[0] as Contact).id), null)))
                // The body hands the delete to AsyncSupport.runWith on the background context, and
                // the JS call resolves to null.
                null
            },
            method("update", arrayOf(contact, createRecord), row(8)),
            method("patch", arrayOf(contact, map)) { args -> patch(args[0] as Contact, args[1] as Map<*, *>) },
            method("presentEditForm", arrayOf(contact, ArgumentType.of(ContactArgumentTypes.ARG_TYPE_11))) { args ->
                val intent = row(29).invoke(CoroutineScope(coroutineContext), args) as Intent
                // ContactOperationLambda case 29 builds the Intent first, so a failing build
                // throws before editForm is touched. editForm is stored before the activity
                // starts, so onActivityResult can find it. The call then stays suspended until
                // that handler resumes it with true for RESULT_OK and false otherwise.
                suspendCoroutine<Any?> { continuation ->
                    editForm = continuation
                    currentActivity().startActivityForResult(intent, EDIT_FORM)
                }
            },
            method("getImage", arrayOf(contact), row(25)),
            method("setImage", arrayOf(contact, string()), field(0)),
            method("getThumbnail", arrayOf(contact), row(17)),
            method("getFullName", arrayOf(contact), field(28)),
            method("getIsFavourite", arrayOf(contact), field(17)),
            method("setIsFavourite", arrayOf(contact, ArgumentType.of(Boolean::class.javaObjectType, false)), field(29)),
            method("getNote", arrayOf(contact), field(26)),
            method("setNote", arrayOf(contact, string()), field(27)),
        )
        // ContactCoroutine's selectors: an odd one reads a field, the even one after it writes it.
        for ((index, name) in FIELD_NAMES.withIndex()) {
            // Example: GivenName gets getter 1 and setter 2, and Company gets 18 and 19.
            // FIELD_SELECTORS must stay index-aligned with FIELD_NAMES.
            val selector = FIELD_SELECTORS[index]
            definitions.add(method("get$name", arrayOf(contact), field(selector)))
            definitions.add(method("set$name", arrayOf(contact, string()), field(selector + 1)))
        }
        // ContactOperationLambda's ids per list: fetchAll, add, update, delete (emails have only delete).
        val lists = listOf(
            Triple("Email", EmailRecord::class.java, intArrayOf(-1, -1, -1, 1)),
            Triple("Phone", PhoneRecord::class.java, intArrayOf(2, 3, 4, 5)),
            Triple("Address", AddressRecord::class.java, intArrayOf(6, 7, 9, 10)),
            Triple("Date", DateRecord::class.java, intArrayOf(11, 12, 13, 14)),
            Triple("ExtraName", ExtraNameRecord::class.java, intArrayOf(15, 16, 18, 19)),
            Triple("Relation", RelationRecord::class.java, intArrayOf(20, 21, 22, 23)),
            Triple("UrlAddress", UrlAddressRecord::class.java, intArrayOf(24, 26, 27, 28)),
        )
        for ((name, type, ids) in lists) {
            // The New and Existing nested classes are found by simple name. first throws
            // NoSuchElementException when a record type lacks one.
            val newRecord = record(type.classes.first { it.simpleName == "New" })
            val existing = record(type.classes.first { it.simpleName == "Existing" })
            // Example: Address ends in s and gives getAddresses, while Phone gives getPhones.
            val plural = if (name.endsWith("s")) name + "es" else name + "s"
            // For Email, the -1 ids send fetchAll, add and update to the fallback body on the
            // Contact's list, and only delete uses case 1.
            definitions.add(listMethod("get$plural", arrayOf(contact), ids[0]) { list, _ -> list.fetchAll() })
            definitions.add(listMethod("add$name", arrayOf(contact, newRecord), ids[1]) { list, value -> list.add(value as NewRecord) })
            definitions.add(listMethod("update$name", arrayOf(contact, existing), ids[2]) { list, value -> list.update(value as ExistingRecord) })
            definitions.add(listMethod("delete$name", arrayOf(contact, existing), ids[3]) { list, value -> list.delete(value as ExistingRecord) })
        }
        return definitions
    }

    /** A list function: ContactOperationLambda's body for id, or for an id that it has none for, body on the Contact's list. */
    private fun listMethod(name: String, types: Array<ArgumentType>, id: Int, body: (ContactFieldList, Any?) -> Any?): BaseFunctionDefinition {
        // A negative id means ContactOperationLambda has no body for this function. The fallback
        // calls body with the Contact's E and the second argument, which is null when JS passed
        // only the Contact.
        if (id >= 0) {
            return method(name, types, ContactOperationLambda(id))
        }
        return method(name, types) { args -> body((args[0] as Contact).E, args.getOrNull(1)) }
    }

    override fun onActivityResult(activity: Activity, payload: ActivityResultPayload) {
        // Only this module's two request codes are handled, and others are ignored. A cancelled
        // pick still completes the future, with null, so getPickContactLauncher never stays
        // blocked on it.
        if (payload.requestCode == PICK) {
            pick?.complete(if (payload.resultCode == Activity.RESULT_OK) payload.data?.data else null)
        } else if (payload.requestCode == EDIT_FORM) {
            // editForm is cleared before resuming, so a second result with the same code finds
            // null. Resuming a used continuation would throw IllegalStateException.
            val continuation = editForm
            editForm = null
            continuation?.resume(payload.resultCode == Activity.RESULT_OK)
        }
    }

    /** Starts the system picker and waits until it closes. */
    override fun getPickContactLauncher(): PickContactLauncher = PickContactLauncher { request ->
        val future = CompletableFuture<Uri?>()
        // The check is true only for an unfinished earlier pick. A null or completed pick lets a
        // new one start.
        if (pick?.isDone == false) {
            throw ContactsException(21)
        }
        pick = future
        currentActivity().startActivityForResult(request.toIntent(), PICK)
        // get() blocks the calling thread until onActivityResult completes the future with the
        // picked URI or null.
        future.get()
    }

    private fun currentActivity(): Activity = appContext.currentActivity ?: throw IllegalStateException("The current activity is no longer available")

    /** The Contact that JS holds for a contact id, with each of its fields on the provider. */
    override fun create(id: String): Contact {
        // One repository is shared by every property, photo, lookup and list built below.
        val repository = repository()
        // Each property gets its own RequestBuilder over the data kind, the value mapper, the
        // contact id and the shared repository.
        val property = { kind: ContactDataKind, opener: FieldValueMapper -> ContactProperty(RequestBuilder(kind, opener, id, repository)) }
        // The anonymous subclass routes L to replace, which rewrites this contact's rows.
        val contact = object : Contact(id) {
            override fun L(record: CreateContactRecord): Any? = replace(this, record)
        }
        contact.m = ContactPhoto(id, repository, ContactImageConverter(resolver()))
        // n through u use the NAME kind and v through y the ORGANIZATION kind. The 10 or OTHER
        // passed to the converters picks their merged case.
        contact.n = property(ContactDataKind.NAME, RecordConverter(OTHER))
        contact.o = property(ContactDataKind.NAME, ValueConverter(OTHER))
        contact.p = property(ContactDataKind.NAME, ContactNamePartMapper.FAMILY_NAME)
        contact.q = property(ContactDataKind.NAME, ContactNamePartMapper.PREFIX)
        contact.r = property(ContactDataKind.NAME, ContactNamePartMapper.SUFFIX)
        contact.t = property(ContactDataKind.NAME, TypeContext(OTHER))
        contact.s = property(ContactDataKind.NAME, ModuleConverters(OTHER))
        contact.u = property(ContactDataKind.NAME, ContactNamePartMapper.PHONETIC_FAMILY_NAME)
        contact.v = property(ContactDataKind.ORGANIZATION, ValueConverter(10))
        contact.w = property(ContactDataKind.ORGANIZATION, ContactNamePartMapper.DEPARTMENT)
        contact.x = property(ContactDataKind.ORGANIZATION, TypeContext(10))
        contact.y = property(ContactDataKind.ORGANIZATION, ModuleConverters(10))
        contact.z = property(ContactDataKind.NOTE, RecordConverter(10))
        // C reads through the same property as z, so both give the note's value.
        val note = contact.z
        contact.C = ContactReadOnlyField { continuation -> note.get(continuation) }
        contact.B = ContactProfileColumn(id, repository, ProfileFieldKeys.FULL_NAME)
        contact.A = ContactProfileColumn(id, repository, ProfileFieldKeys.THUMBNAIL)
        contact.j = ContactProfileColumn(id, repository, null)
        contact.i = ProfileFieldKeys.FAVOURITE
        contact.D = ContactLookup(id, repository)
        // Each list pairs a data kind and a converter with a function that turns a JS Existing
        // record into the form that the list writes. Relations and nicknames also pass their
        // labels through their label mappers.
        contact.E = ContactDataList(id, repository, ContactDataKind.EMAIL, ValueConverter(OTHER)) { ValueConverter(OTHER).toExistingField(it) }
        contact.F = ContactDataList(id, repository, ContactDataKind.PHONE, ModuleAdapter.VARIANT_10) { ModuleAdapter.VARIANT_10.toExistingField(it) }
        contact.G = ContactDataList(id, repository, ContactDataKind.POSTAL_ADDRESS, ModuleAdapter.VARIANT_11) { ModuleAdapter.VARIANT_11.toExistingField(it) }
        contact.H = ContactDataList(id, repository, ContactDataKind.EVENT, ModuleConverters(OTHER)) { ModuleConverters(OTHER).fromExistingRecord(it) }
        contact.I = ContactDataList(id, repository, ContactDataKind.WEBSITE, RecordConverter(OTHER)) { RecordConverter(OTHER).toExistingField(it) }
        contact.J = ContactDataList(id, repository, ContactDataKind.RELATION, JsonEncoder { ContactFieldRecords.toExistingRelation(it as RelationSource) }) {
            val relation = it as RelationRecord.Existing
            RelationSource(relation.id, relation.name, RelationLabelMapper.mapLabel(relation.label))
        }
        contact.K = ContactDataList(id, repository, ContactDataKind.NICKNAME, JsonEncoder { ContactFieldRecords.toExistingExtraName(it as ExtraNameSource) }) {
            val extraName = it as ExtraNameRecord.Existing
            ExtraNameSource(extraName.id, extraName.name, ExtraNameLabelMapper.mapLabel(extraName.label))
        }
        return contact
    }

    /**
     * Replaces the contact's rows with the record's (Contact.update): ModuleAdapter.createContact
     * builds the rows, and a repository that writes them into this contact's raw contact stores them.
     */
    private fun replace(contact: Contact, record: CreateContactRecord): Any? {
        val resolver = resolver()
        // When c finds nothing, ContactsException(20) fails Contact.update before anything is
        // deleted.
        val rawContactId = repository().c(contact.id) ?: throw ContactsException(20)
        // target overrides d, so the store that createContact asks of its repository goes into
        // this raw contact and not into a new one.
        val target = object : a(resolver) {
            override fun d(newContact: NewContact): ContactId {
                // The delete of every Data row of the raw contact comes first. applyBatch runs
                // operations in list order, so the inserts that follow survive it, and the contact
                // ends with exactly the record's rows.
                val operations = arrayListOf(ContentProviderOperation.newDelete(ContactsContract.Data.CONTENT_URI)
                    .withSelection(ContactsContract.Data.RAW_CONTACT_ID + " = ?", arrayOf(rawContactId)).build())
                for (entry in newContact.entries) {
                    operations.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                        .withValues(entry.contentValues).withValue(ContactsContract.Data.RAW_CONTACT_ID, rawContactId).build())
                }
                // The favourite flag is a Contacts column, not a Data row, so it needs its own
                // update keyed by the contact id.
                operations.add(ContentProviderOperation.newUpdate(ContactsContract.Contacts.CONTENT_URI)
                    .withValue(ContactsContract.Contacts.STARRED, newContact.starred)
                    .withSelection(ContactsContract.Contacts._ID + " = ?", arrayOf(contact.id)).build())
                resolver.applyBatch(ContactsContract.AUTHORITY, operations)
                // The same contact id comes back, since no contact was created.
                return ContactId(contact.id)
            }
        }
        // replace does not suspend, so runBlocking holds this thread until createContact has
        // passed its rows through target.
        runBlocking { ModuleAdapter.VARIANT_2.createContact(record, target, mapper(), this@ContactsNextModule) }
        return null
    }

    /** The contact's fields (all when none are named) as one record. */
    private fun details(contact: Contact, names: Any?): Any? {
        // Only checks that the contact has a raw contact, and fails with ContactsException(20)
        // when it has none.
        repository().c(contact.id) ?: throw ContactsException(20)
        // Example: names holding only the PHONES key read just the phone rows, and null reads
        // every ContactField.
        val keys = ContactRecordMapper.mapFieldsToKeys(if (names == null) ContactField.values().toSet() else fields(names)).toSet()
        return mapper().toDetailsRecord(ContactQueries.readContact(keys, resolver(), contact.id))
    }

    /**
     * Changes the fields that the patch names (Contact.patch); fields that it leaves out stay. A single
     * value goes through its setter, null clearing it. The lists go as the library's ContactPatch: an
     * item with an id patches that row of the list (ContactRecordMapper.toPatchEntry: a key that the item
     * leaves out stays, null clears it), one without adds a row, and the list's other rows (all, for null)
     * are deleted.
     */
    private suspend fun patch(contact: Contact, patch: Map<*, *>): Any? {
        // The raw contact is looked up first, so a missing contact fails before anything is read
        // or written.
        val rawContactId = repository().c(contact.id) ?: throw ContactsException(20)
        val lists = mapOf(ContactField.EMAILS to (contact.E to EmailRecord::class.java), ContactField.PHONES to (contact.F to PhoneRecord::class.java),
            ContactField.ADDRESSES to (contact.G to AddressRecord::class.java), ContactField.DATES to (contact.H to DateRecord::class.java),
            ContactField.EXTRA_NAMES to (contact.K to ExtraNameRecord::class.java), ContactField.RELATIONS to (contact.J to RelationRecord::class.java),
            ContactField.URL_ADDRESSES to (contact.I to UrlAddressRecord::class.java))
        // Only lists whose key appears in the patch change. A key present with null still counts:
        // it gives no items, and write then deletes all of that kind's rows.
        val modified = lists.keys.filterTo(LinkedHashSet()) { patch.containsKey(it.key) }
        val toAppend = ArrayList<Any?>()
        val toUpdate = ArrayList<Any?>()
        for (field in modified) {
            val (list, type) = lists.getValue(field)
            // The ids of the list's current rows, read once per field, decide whether an item with
            // an id may be updated.
            val rows = (list.fetchAll() as List<*>).map { (it as ExistingRecord).id }
            for (item in (patch[field.key] as List<*>?).orEmpty().map { it as Map<*, *> }) {
                // An item with an id key converts to the Existing record and one without to the
                // New record, through the library's class converter.
                val isExisting = item.containsKey("id")
                val record = ArgumentType.converterFor(ClassConverterType(nested(type, if (isExisting) "Existing" else "New"), false, null)).convert(item, appContext, false)
                if (!isExisting) {
                    toAppend.add(ContactRecordMapper.createEntry(record as NewRecord, rawContactId))
                } else if ((record as ExistingRecord).id in rows) {
                    toUpdate.add(ContactRecordMapper.toPatchEntry(patchRecord(nested(type, "Patch"), item, record)))
                } else {
                    throw ContactsException(22)
                }
            }
        }
        // Matched by index with FIELD_NAMES plus "Note": givenName writes through n and note
        // through z. Reordering either list moves writes to other fields.
        val properties = listOf(contact.n, contact.o, contact.p, contact.q, contact.r, contact.t, contact.s, contact.u, contact.v, contact.w, contact.x, contact.y, contact.z)
        for ((index, name) in (FIELD_NAMES + "Note").withIndex()) {
            // Example: "GivenName" becomes the key "givenName".
            val key = name.replaceFirstChar { it.lowercase() }
            if (patch.containsKey(key)) {
                // These single-value writes run one by one before the list batch, so a batch
                // failure leaves them applied.
                properties[index].property.writeField(patch[key] as String?)
            }
        }
        if (patch.containsKey("image")) {
            contact.m.setPhoto(patch["image"] as String?, null)
        }
        if (patch.containsKey("isFavourite")) {
            // Any value other than true, null included, unstars the contact. invoke is called
            // directly and awaited, so the change is done before patch goes on.
            ContactLookupCoroutine(FavouriteChange(contact.id, patch["isFavourite"] == true), contact.D.repository as a, null, 9).invoke(CoroutineScope(ExecutionContexts.background))
        }
        // All list changes go in this one final batch.
        write(ContactPatch(contact.id, modified, toAppend, toUpdate), rawContactId)
        return null
    }

    /**
     * first throws NoSuchElementException when the type has no nested class with that name.
     */
    private fun nested(type: Class<*>, name: String): Class<*> = type.classes.first { it.simpleName == name }

    /** A list item with an id as its PatchRecord: each key that the item names defined (as its Existing record holds it), the others undefined. */
    private fun patchRecord(type: Class<*>, item: Map<*, *>, existing: ExistingRecord): PatchRecord {
        // Reflection needs a public no-argument constructor and setId(String) on the Patch class.
        // Each public field of Patch must also exist under the same name on the Existing record,
        // or getField throws NoSuchFieldException.
        val record = type.getConstructor().newInstance() as PatchRecord
        type.getMethod("setId", String::class.java).invoke(record, existing.id)
        for (field in type.fields) {
            // A defined value comes from the converted Existing record, not the raw map, so it
            // already has the field's type.
            field.set(record, if (item.containsKey(field.name)) DefinedValue(existing.javaClass.getField(field.name).get(existing)) else UndefinedValue.instance)
        }
        return record
    }

    /** Writes a ContactPatch into the raw contact in one batch: deletes its fields' rows that it does not update, then updates and adds rows. */
    private fun write(patch: ContactPatch, rawContactId: String) {
        // kept holds the ids of every row being updated, across all lists, so the deletes below
        // spare them.
        val kept = patch.toUpdate.map { (it as ExistingFieldRecord).name }
        val operations = ArrayList<ContentProviderOperation>()
        for (kind in ContactRecordMapper.mapFieldsToKeys(patch.modifiedFields)) {
            // There is one delete per modified kind. Example: kept ["7", "9"] with the phone kind
            // give "_id NOT IN (?,?)" with the arguments raw contact id, the phone mime type, "7"
            // and "9".
            operations.add(ContentProviderOperation.newDelete(ContactsContract.Data.CONTENT_URI).withSelection(ContactsContract.Data.RAW_CONTACT_ID + " = ? AND " +
                ContactsContract.Data.MIMETYPE + " = ? AND " + ContactsContract.Data._ID + " NOT IN (" + kept.joinToString(",") { "?" } + ")",
                arrayOf(rawContactId, (kind as ContactDataKind).mimeType) + kept).build())
        }
        // An update row with no values adds no operation.
        for (row in patch.toUpdate.map { it as ExistingFieldRecord }.filter { it.contentValues.size() > 0 }) {
            operations.add(ContentProviderOperation.newUpdate(ContactsContract.Data.CONTENT_URI).withValues(row.contentValues)
                .withSelection(ContactsContract.Data._ID + " = ?", arrayOf(row.name)).build())
        }
        // The inserts come after the deletes, so a new row can never match a delete's NOT IN
        // selection.
        patch.toAppend.mapTo(operations) { (it as ContactDataOperation).buildInsertOperation() }
        resolver().applyBatch(ContactsContract.AUTHORITY, operations)
    }

    /** The ContactFields of their JS keys. */
    private fun fields(names: Any?): Set<ContactField> =
        (names as List<*>).mapTo(LinkedHashSet()) { name -> ContactField.values().first { it.key == name } }

    /** A field record: ContactArgumentTypes' slot of its type where there is one. */
    private fun record(type: Class<*>) = RECORD_SLOTS[type]?.let { ArgumentType.of(it) } ?: ArgumentType.of(type, true)

    /**
     * The argument type of every string setter's value.
     */
    private fun string() = ArgumentType.of(ContactArgumentTypes.ARG_TYPE_18)

    @Suppress("UNCHECKED_CAST")
    private fun block(action: Any): suspend CoroutineScope.() -> Any? = action as suspend CoroutineScope.() -> Any?

    /** A static function with a suspending body on the converted arguments. */
    private fun function(name: String, types: Array<ArgumentType>, body: suspend (Array<Any?>) -> Any?): AsyncFunctionDefinition {
        // The scope is dropped, so a function body sees only the converted arguments.
        val handler: suspend (CoroutineScope, Array<Any?>) -> Any? = { _, args -> body(args) }
        return merged(name, types, handler)
    }

    /** A Contact's function: its first argument is the Contact that it is called on. */
    private fun method(name: String, types: Array<ArgumentType>, body: suspend (Array<Any?>) -> Any?): AsyncFunctionDefinition =
        function("Contact.$name", types, body).also { it.ownerTaken = true }

    /** A Contact's function whose body is a merged suspend lambda (scope, args). */
    private fun method(name: String, types: Array<ArgumentType>, body: (CoroutineScope?, Array<Any?>?, Continuation<Any?>?) -> Any?): AsyncFunctionDefinition =
        merged("Contact.$name", types, body).also { it.ownerTaken = true }

    /**
     * A ContactOperationLambda goes straight to merged as the function's body.
     */
    private fun method(name: String, types: Array<ArgumentType>, body: ContactOperationLambda): AsyncFunctionDefinition =
        merged("Contact.$name", types, body).also { it.ownerTaken = true }

    /** A function whose body is a suspend lambda (scope, args), which is a Function3 with the continuation last. */
    @Suppress("UNCHECKED_CAST")
    private fun merged(name: String, types: Array<ArgumentType>, body: Any): AsyncFunctionDefinition =
        AsyncFunctionDefinition(name, types, body as (Any?, Any?, Any?) -> Any?)

    /**
     * PICK and EDIT_FORM must differ from each other and from other request codes that reach
     * onActivityResult, since results are told apart only by code.
     */
    companion object {
        /** Request codes of the system picker and the edit form. */
        const val PICK = 2140
        const val EDIT_FORM = 2141

        /** The kind of the merged classes that is not 10: their name-row member of a pair. */
        private const val OTHER = 11

        /** The single-value fields with a getter and a setter, and their ContactCoroutine getters. */
        private val FIELD_NAMES = listOf("GivenName", "MiddleName", "FamilyName", "Prefix", "Suffix", "PhoneticGivenName",
            "PhoneticMiddleName", "PhoneticFamilyName", "Company", "Department", "JobTitle", "PhoneticCompanyName")
        // FIELD_SELECTORS[i] is the getter selector for FIELD_NAMES[i], and the setter uses that
        // number plus one.
        private val FIELD_SELECTORS = intArrayOf(1, 3, 5, 7, 9, 11, 13, 15, 18, 20, 22, 24)

        /** ContactArgumentTypes' slots of the field records that have one. */
        private val RECORD_SLOTS = mapOf(RelationRecord.Existing::class.java to ContactArgumentTypes.ARG_TYPE_0,
            UrlAddressRecord.New::class.java to ContactArgumentTypes.ARG_TYPE_5, UrlAddressRecord.Existing::class.java to ContactArgumentTypes.ARG_TYPE_7)
    }
}
