/*
 * Converts values between the native and JavaScript sides of Expo modules and backs SecureStore
 * encryption. One class, ModuleConverters, carries an integer kind, and each callback it
 * implements either ignores the kind or branches on it. Calendar, contact-date and attendee
 * records are mapped field by field between the Expo record types and the storage-side types.
 * SecureStore values are encrypted with AES/GCM keys kept in a KeyStore, under aliases built from
 * the service name and the authentication setting. The companion object holds shared instances for
 * each kind, the JS value converters, Base64 and hex decoders and the type-equivalence helpers.
 */
package unnamed

import android.graphics.Canvas
import android.net.Uri
import android.os.Bundle
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import android.util.Log
import com.facebook.react.bridge.Arguments
import expo.modules.calendar.next.records.AttendeeRole
import expo.modules.calendar.next.records.AttendeeStatus
import expo.modules.calendar.next.records.AttendeeType
import expo.modules.calendar.next.records.EventAccessLevel
import expo.modules.calendar.next.records.EventAvailability
import expo.modules.calendar.next.records.EventInputRecord
import expo.modules.calendar.next.records.RecurrenceRuleRecord
import expo.modules.contacts.next.records.ExistingRecord
import expo.modules.contacts.next.records.NewRecord
import expo.modules.contacts.next.records.fields.DateRecord
import expo.modules.kotlin.records.Record
import expo.modules.kotlin.types.folly.FollyDynamicExtensionConverter
import expo.modules.securestore.SecureStoreOptions
import java.io.Closeable
import java.io.File
import java.io.IOException
import java.net.URI
import java.net.URL
import java.nio.charset.StandardCharsets
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyStore
import java.security.NoSuchAlgorithmException
import java.security.UnrecoverableEntryException
import java.security.spec.InvalidParameterSpecException
import java.util.Arrays
import java.util.Objects
import java.util.logging.Level
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.KeyGenerator
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.GCMParameterSpec
import org.json.JSONException
import org.json.JSONObject

/**
 * A single class that implements many unrelated callback interfaces and uses kind to choose
 * behaviour. In the shown code only kinds 4, 5 and 10 change any result: readValue, toInsert and
 * toUpdate test for 10, and getReturnType and convert test for 4 and 5. Every other method ignores
 * kind, so all instances behave the same there.
 */
class ModuleConverters(@JvmField val kind: Int) :
  JsonEncoder,
  TypeRelation,
  ValueTransformer,
  FieldValueMapper,
  ObjectFactory,
  ArgumentConverter,
  ValueConsumer,
  ModuleComponent,
  CanvasEffect,
  ResultHolder {

    /**
     * Any InitMarker gives an instance of kind 24. That kind takes the default branch of every
     * when on kind.
     */
    constructor(marker: InitMarker) : this(24)

    /**
     * Wraps System.load with notifications to the first LoadHook in LoadHooks.listeners, if the
     * array holds one. onLoadStart runs before loading. onLoadEnd receives the thrown error on
     * failure, or null on success. Later hooks in the array are never called.
     */
    fun loadLibrary(flags: Int, path: String) {
        val hooks = LoadHooks.listeners
        val current = hooks.get() as Array<LoadHook>?
        if (current != null && current.size > 0) {
            val first = current[0]
            first.onLoadStart(this, "System.load", flags)
        }
        try {
            System.load(path)
        } catch (e: Throwable) {
            // Throwing again inside try/finally makes the failure callback run while the original
            // Throwable still reaches the caller. The code after the catch is therefore reached
            // only when loading succeeds.
            try {
                throw e
            } finally {
                // The listener array is read again here rather than reusing hooks' earlier value.
                // The failure callback therefore sees whatever array is current when the load
                // throws.
                val again = LoadHooks.listeners.get() as Array<LoadHook>?
                if (again != null && again.size > 0) {
                    val first = again[0]
                    first.onLoadEnd(e)
                }
            }
        }
        val after = hooks.get() as Array<LoadHook>?
        if (after != null && after.size > 0) {
            val first = after[0]
            first.onLoadEnd(null)
        }
    }

    /**
     * Does nothing.
     */
    fun clear() {
    }

    override fun readValue(item: NamedItem): String? {
        // Kind 10 expects an organization row (OrganizationSource). Every other kind expects a name row
        // (NameSource), and any other item fails with ClassCastException.
        return when (kind) {
            10 -> (item as OrganizationSource).phoneticCompanyName
            else -> (item as NameSource).phoneticMiddleName
        }
    }

    /**
     * A null argument is a no-op. A non-null value that is not Closeable throws ClassCastException
     * from the cast. An IOException from close is logged as a warning and not rethrown, so the
     * caller carries on. Other exceptions from close propagate.
     */
    override fun closeQuietly(o: Any?) {
        val closeable = o as Closeable?
        try {
            if (closeable != null) {
                try {
                    closeable.close()
                } catch (e: IOException) {
                    Closeables.logger.log(Level.WARNING, "IOException thrown while closing Closeable.", e)
                }
            }
        } catch (ignored: IOException) {
        }
    }

    /**
     * The base alias is the transformation name followed by the keychain service.
     * extendedKeyStoreAlias builds on it, so keys for different services are stored under
     * different aliases.
     */
    override fun keyStoreAlias(options: SecureStoreOptions): String {
        return HashUtils.concat("AES/GCM/NoPadding:", options.keychainService)
    }

    /**
     * release, destroy and refresh do nothing for every kind.
     */
    override fun release() {
    }

    override fun destroy() {
    }

    override fun refresh() {
    }

    /**
     * Draws nothing and always reports true.
     */
    override fun draw(canvas: Canvas): Boolean {
        return true
    }

    /**
     * Returns a new ObjectHolderImpl on every call and ignores the requested type.
     */
    override fun create(type: Class<*>?): ObjectHolder {
        return ObjectHolderImpl()
    }

    override fun onProfileCompressed() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    /**
     * The cast means only DateRecord.New is accepted; any other NewRecord throws
     * ClassCastException. The conversion itself is done by newDateToContact.
     */
    override fun fromNewRecord(record: NewRecord, contactId: String): ContactDataOperation {
        return newDateToContact(record as DateRecord.New, contactId)
    }

    /**
     * Kind 4 gives ARRAY_BUFFER and kind 5 gives UNKNOWN. Every other kind, 10 included, gives
     * NATIVE_ARRAY_BUFFER.
     */
    override fun getReturnType(): ReturnKind {
        return when (kind) {
            4 -> ReturnKind.ARRAY_BUFFER
            5 -> ReturnKind.UNKNOWN
            else -> ReturnKind.NATIVE_ARRAY_BUFFER
        }
    }

    /**
     * Builds an insert operation holding the string value. Kind 10 puts it in a ContactValueRecord
     * and every other kind in a FieldValueRecord. A non-String value throws ClassCastException,
     * and a null value is kept as null.
     */
    override fun toInsert(value: Any?, contactId: String): ContactDataOperation {
        return when (kind) {
            10 -> {
                val text = value as String?
                ContactValueRecord(contactId, null, null, null, text, 14)
            }
            else -> {
                val text = value as String?
                FieldValueRecord(contactId, null, null, null, null, null, null, text, null, 382)
            }
        }
    }

    /**
     * setVisible, setAlpha, setEnabled and setColor ignore their argument and return this, so
     * chained calls have no effect.
     */
    override fun setVisible(visible: Boolean): CanvasEffect {
        return this
    }

    override fun setAlpha(alpha: Float): CanvasEffect {
        return this
    }

    /**
     * Turns a stored contact date into an ExistingFieldRecord. A null id throws a
     * NullPointerException from requireNonNull. The date is rendered as text by formatContactDate,
     * and the label is parsed by DateLabelMapper.
     */
    override fun fromExistingRecord(record: ExistingRecord): ExistingFieldRecord {
        val existing = record as DateRecord.Existing
        return DateSource(
                Objects.requireNonNull(existing.id),
                formatContactDate(existing.date),
                DateLabelMapper.parseDateLabel(existing.label)
        )
    }

    override fun setEnabled(enabled: Boolean): CanvasEffect {
        return this
    }

    /**
     * Maps install result codes to their names. Code 9 and any code above 11 are not listed and
     * fall to the empty message.
     */
    override fun onInstallResult(code: Int, data: Any?) {
        val message: String = when (code) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }

        // Codes 6, 7 and 8 are failures and are logged as errors with data as the cause. Every
        // other code is logged at debug level, and unknown codes log an empty message.
        if (code != 6 && code != 7 && code != 8) {
            Log.d("ProfileInstaller", message)
        } else {
            // For codes 6 to 8, data must be a Throwable or null, otherwise the cast throws
            // ClassCastException.
            Log.e("ProfileInstaller", message, data as Throwable?)
        }
    }

    /**
     * Never finds a match; always returns null.
     */
    override fun lookup(q: TypeVariableClassifier): ClassMatch? {
        return null
    }

    override fun setColor(color: Int): CanvasEffect {
        return this
    }

    /**
     * Mirrors toInsert for updates. The value is wrapped in DefinedValue, so a null string is
     * still passed as a defined value rather than left out. Kind 10 builds an ExistingValueRecord
     * and every other kind a StructuredNamePatch.
     */
    override fun toUpdate(value: Any?, contactId: String): ExistingFieldRecord {
        return when (kind) {
            10 -> {
                val text = value as String?
                ExistingValueRecord(contactId, null, null, null, DefinedValue(text), 14)
            }
            else -> {
                val text = value as String?
                StructuredNamePatch(contactId, null, null, null, null, null, null, DefinedValue(text), null, 382)
            }
        }
    }

    /**
     * Chooses the comparison by the runtime type of both nodes. TypeHolder pairs compare qualified
     * names. ClassMatch pairs go to typeParametersEquivalent. Declaration pairs get the structural
     * check below. TypeHolder2 pairs compare keys. Any other pair falls back to equals. Only the
     * first pair type that both nodes share is used.
     */
    fun areEquivalent(first: DeclarationNode?, second: DeclarationNode?, compareSources: Boolean): Boolean {
        if (first is TypeHolder && second is TypeHolder) {
            return first.qualifiedName() == second.qualifiedName()
        }

        if (first is ClassMatch && second is ClassMatch) {
            // DeclarationMatchers.FALLBACK is the comparison used when either container is a
            // TypeParamHolder, since areEquivalent skips those containers.
            return typeParametersEquivalent(first, second, compareSources, DeclarationMatchers.FALLBACK)
        }

        if (first is Declaration && second is Declaration) {
            // The same declaration is always equivalent to itself. Otherwise every condition in
            // this block must hold, and any failure falls through to false.
            if (first != second) {
                // Kotlin binds && tighter than ||. The container test therefore passes when the
                // containers differ, or when compareSources is true and both declarations resolve
                // to the same findTypeParam result. The expect flags are compared only when both
                // are ExpectDeclaration, and neither declaration may be excluded by
                // DeclarationChecks.
                if (first.name == second.name
                        && (first !is ExpectDeclaration || second !is ExpectDeclaration || first.isExpect() == second.isExpect())
                        && (first.containingDeclaration() != second.containingDeclaration()
                                || compareSources && findTypeParam(first) == findTypeParam(second))
                        && !DeclarationChecks.isExcluded(first) && !DeclarationChecks.isExcluded(second)) {
                    val firstContainer = first.containingDeclaration()
                    val secondContainer = second.containingDeclaration()
                    // The containers are compared by recursing into areEquivalent. If either
                    // container is a TypeParamHolder, the result is false with no recursion.
                    if (if (firstContainer !is TypeParamHolder && secondContainer !is TypeParamHolder) areEquivalent(firstContainer, secondContainer, compareSources) else false) {
                        val callback = EquivalenceCallback(first, second, compareSources)
                        val comparator = DeclarationComparator(callback)
                        // The comparator must report 1 in both directions, first against second
                        // and second against first. A match in only one direction is not enough.
                        if (comparator.check(first, second, null, true).result() == 1 && comparator.check(second, first, null, true).result() == 1) {
                            return true
                        }
                    }
                }
                return false
            }
            return true
        }

        if (first is TypeHolder2 && second is TypeHolder2) {
            // The casts assume every TypeHolder2 is a TypeHolderImpl; any other implementation
            // throws ClassCastException.
            return (first as TypeHolderImpl).key == (second as TypeHolderImpl).key
        }

        return first == second
    }

    /**
     * Two distinct type parameters match only if they sit in different but equivalent containers
     * and have the same index. Two distinct parameters of the same container never match.
     * Containers that are TypeParamHolders are compared with function instead of areEquivalent.
     */
    fun typeParametersEquivalent(
            first: ClassMatch,
            second: ClassMatch,
            compareSources: Boolean,
            function: (DeclarationNode?, DeclarationNode?) -> Boolean
    ): Boolean {
        if (first != second) {
            if (first.containingDeclaration() != second.containingDeclaration()) {
                val firstContainer = first.containingDeclaration()
                val secondContainer = second.containingDeclaration()
                if ((if (firstContainer !is TypeParamHolder && secondContainer !is TypeParamHolder) areEquivalent(firstContainer, secondContainer, compareSources) else function(firstContainer, secondContainer))
                        && first.getIndex() == second.getIndex()) {
                    return true
                }
            }
            return false
        }
        return true
    }

    /**
     * Generates a new AES key inside the given store's provider under the extended alias, then
     * reads it back. If the entry read back is not a SecretKeyEntry, UnrecoverableEntryException
     * is thrown. When requireAuthentication is set, the key can only be used after user
     * authentication, and the alias suffix differs from the unauthenticated one.
     */
    override fun createKeyStoreEntry(store: KeyStore, options: SecureStoreOptions): KeyStore.Entry {
        val keystoreAlias: String = extendedKeyStoreAlias(options, options.requireAuthentication)
        // The key encrypts and decrypts. The 256-bit GCM/NoPadding settings must match the
        // "AES/GCM/NoPadding" transformation used by encryptItem and decryptItem.
        val keySpecBuilder: KeyGenParameterSpec.Builder = KeyGenParameterSpec.Builder(keystoreAlias, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT).setKeySize(256).setBlockModes("GCM").setEncryptionPaddings("NoPadding").setUserAuthenticationRequired(options.requireAuthentication)
        val parameterSpec = keySpecBuilder.build()
        // Using store.provider makes the key land in the same KeyStore that getEntry reads from
        // just below.
        val keyGen: KeyGenerator = KeyGenerator.getInstance("AES", store.provider)
        keyGen.init(parameterSpec)
        keyGen.generateKey()
        // getEntry gets null protection parameters, so no password is supplied.
        val entry = store.getEntry(keystoreAlias, null) as? KeyStore.SecretKeyEntry
        return entry
            ?: throw UnrecoverableEntryException("Could not retrieve the newly generated secret key entry")
    }

    /**
     * Encrypts a UTF-8 string and returns the JSON fields that decryptItem reads back: "ct", "iv"
     * and "tlen". The first two are Base64 without line wrapping, and tlen is the tag length in
     * bits.
     */
    @Throws(
            InvalidKeyException::class,
            NoSuchAlgorithmException::class,
            InvalidParameterSpecException::class,
            BadPaddingException::class,
            IllegalBlockSizeException::class,
            NoSuchPaddingException::class,
            JSONException::class,
            AuthenticationError::class
    )
    suspend fun encryptItem(value: String, entry: KeyStore.SecretKeyEntry, options: SecureStoreOptions, authenticator: ValueConsumerImpl): JSONObject {
        val secretKey = entry.secretKey
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        // No IV is passed, so the provider picks a fresh one on each call.
        cipher.init(Cipher.ENCRYPT_MODE, secretKey)
        // The GCM parameters, including the IV chosen at init, are read before authentication, so
        // they are the ones saved with the ciphertext.
        val params = cipher.parameters.getParameterSpec(GCMParameterSpec::class.java)
        val requireAuthentication = options.requireAuthentication
        val promptOptions = AuthenticationPromptOptions(options.authenticationPrompt, requireAuthentication, options.requireConfirmation)
        // The authenticator may prompt the user and suspends until it returns the cipher to use.
        // doFinal is called on that returned cipher, not on the one created here.
        val authenticatedCipher = authenticator.authenticate(cipher, promptOptions)

        val plainText = value.toByteArray(StandardCharsets.UTF_8)
        val encodedCipherText: String = Base64.encodeToString(authenticatedCipher.doFinal(plainText), Base64.NO_WRAP)
        val encodedIV: String = Base64.encodeToString(params.iv, Base64.NO_WRAP)
        val tLen = params.tLen
        return JSONObject().put("ct", encodedCipherText).put("iv", encodedIV).put("tlen", tLen)
    }

    /**
     * Kind 5 converts a non-null Enum through JsConverters.convertEnum and passes null through. A
     * non-Enum value throws ClassCastException for kind 5. Every other kind returns the value
     * unchanged.
     */
    override fun convert(o: Any?): Any? {
        return when (kind) {
            4 -> o
            5 -> {
                val e = o as Enum<*>?
                if (e != null) JsConverters.convertEnum(e) else null
            }
            else -> o
        }
    }

    /**
     * Example: keyStoreAlias(options), ":" and "keystoreAuthenticated" are passed to concat3 when
     * authentication is required. Otherwise the suffix is "keystoreUnauthenticated". This keeps
     * the two kinds of key apart for the same service.
     */
    override fun extendedKeyStoreAlias(options: SecureStoreOptions, requireAuthentication: Boolean): String {
        val suffix = if (requireAuthentication) "keystoreAuthenticated" else "keystoreUnauthenticated"
        return HashUtils.concat3(keyStoreAlias(options), ":", suffix)
    }

    /**
     * Reverses encryptItem. Missing or malformed "ct", "iv" or "tlen" fields throw JSONException
     * from the getters. A stored tag length below 96 bits throws ItemException, naming the key and
     * keychain service, before the cipher is set up.
     */
    @Throws(
            InvalidAlgorithmParameterException::class,
            InvalidKeyException::class,
            NoSuchAlgorithmException::class,
            BadPaddingException::class,
            IllegalBlockSizeException::class,
            NoSuchPaddingException::class,
            JSONException::class,
            AuthenticationError::class,
            ItemException::class
    )
    suspend fun decryptItem(key: String, obj: JSONObject, entry: KeyStore.SecretKeyEntry, options: SecureStoreOptions, authenticator: ValueConsumerImpl): String {
        val encodedCipherText = obj.getString("ct")
        val encodedIV = obj.getString("iv")
        val tLen = obj.getInt("tlen")
        val cipherText = Base64.decode(encodedCipherText, Base64.DEFAULT)
        val iv = Base64.decode(encodedIV, Base64.DEFAULT)
        val spec = GCMParameterSpec(tLen, iv)
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        // Whether the prompt needs authentication comes from the stored object, not from options.
        // optBoolean gives false when the field is absent, and encryptItem does not write this
        // field.
        val requireAuthentication = obj.optBoolean("requireAuthentication")
        if (tLen < 96) {
            throw ItemException("Authentication tag length must be at least 96 bits long", key, options.keychainService, null, 0)
        }

        // The IV and tag length must be the ones saved by encryptItem or doFinal fails with a tag
        // mismatch.
        cipher.init(Cipher.DECRYPT_MODE, entry.secretKey, spec)
        val promptOptions = AuthenticationPromptOptions(options.authenticationPrompt, requireAuthentication, options.requireConfirmation)
        val authenticatedCipher = authenticator.authenticate(cipher, promptOptions)

        // With GCM, a wrong key, IV or tag length, or altered ciphertext, makes doFinal throw
        // instead of returning bytes.
        val answer = authenticatedCipher.doFinal(cipherText)
        return String(answer, StandardCharsets.UTF_8)
    }

    /**
     * Only DateSource items are accepted; any other NamedItem throws ClassCastException. May
     * return null when toExistingDate meets an unmatched label.
     */
    override fun toRecord(item: NamedItem): ExistingRecord? {
        return toExistingDate(item as DateSource)
    }

    companion object {
        @JvmField
        var current: ModuleConverters? = null

        @JvmField
        val STATE: ConverterState = ConverterState()

        /**
         * One shared instance per kind, so callers can reuse them instead of constructing new
         * ones.
         */
        @JvmField
        val VARIANT_2 = ModuleConverters(2)

        @JvmField
        val VARIANT_3 = ModuleConverters(3)

        @JvmField
        val VARIANT_4 = ModuleConverters(4)

        @JvmField
        val VARIANT_5 = ModuleConverters(5)

        @JvmField
        val VARIANT_6 = ModuleConverters(6)

        @JvmField
        val VARIANT_8 = ModuleConverters(8)

        @JvmField
        val VARIANT_9 = ModuleConverters(9)

        @JvmField
        val VARIANT_10 = ModuleConverters(10)

        @JvmField
        val VARIANT_12 = ModuleConverters(12)

        @JvmField
        val VARIANT_13 = ModuleConverters(13)

        @JvmField
        val VARIANT_14 = ModuleConverters(14)

        /** Zeros that callers copy from to clear int and byte arrays in chunks of up to 1024. */
        @JvmField
        val zeroInts = IntArray(1024)

        @JvmField
        val zeroBytes = ByteArray(1024)

        /** The attributes with their annotations replaced by the given ones. */
        @JvmStatic
        fun withAnnotations(attributes: TypeAttributeSet, annotations: AnnotationSet): TypeAttributeSet {
            return TypeAttributeSet(attributes.attributes.filter { it !is AnnotationSet } + annotations)
        }

        /**
         * Wraps a type as NotNullType when the checks allow it, and returns null otherwise. A type
         * that is already NotNullType is returned as it is. If the declaration is not a ClassMatch
         * and the type is not a ScopeOwner, the result is null.
         */
        @JvmStatic
        fun makeNotNullType(type: TypeWrapper2, checkTypeParameter: Boolean): NotNullType? {
            if (type is NotNullType) {
                return type
            }
            CommonUtils.simpleType(type).constructor
            val canBeNotNull: Boolean
            if (CommonUtils.simpleType(type).constructor.declaration !is ClassMatch && type !is ScopeOwner) {
                canBeNotNull = false
            } else {
                val declaration = CommonUtils.simpleType(type).constructor.declaration
                // A declaration that is a ClassifierType not marked nullable keeps result true and
                // is always wrapped. Otherwise the answer comes from TypeChecks.isNullable, when
                // checkTypeParameter is set and the declaration is a ClassMatch, or else from a
                // failed subtype check.
                val classifier = declaration as? ClassifierType
                var result = true
                if (classifier == null || classifier.markedNullable) {
                    result = if (checkTypeParameter && CommonUtils.simpleType(type).constructor.declaration is ClassMatch) {
                        TypeChecks.isNullable(type)
                    } else {
                        !SubtypeChecks.isSubtype(TypeContext.SIMPLE.newState(), CommonUtils.simpleType(type), SupertypePolicy.DEFAULT)
                    }
                }
                canBeNotNull = result
            }

            if (canBeNotNull) {
                if (type is FlexibleWrapper) {
                    type.lower.constructor == type.upper.constructor
                }
                return NotNullType(CommonUtils.simpleType(type), checkTypeParameter)
            }
            return null
        }

        /**
         * A null modality, or any value not listed, maps to FINAL.
         */
        @JvmStatic
        fun toInheritanceMode(modality: Modality?): InheritanceMode {
            return when (modality) {
                Modality.FINAL -> InheritanceMode.FINAL
                Modality.OPEN -> InheritanceMode.OPEN
                Modality.ABSTRACT -> InheritanceMode.ABSTRACT
                Modality.SEALED -> InheritanceMode.SEALED
                else -> InheritanceMode.FINAL
            }
        }

        /**
         * Copies the whole array into a new ByteData. The range checks cover 0 to bytes.size, so
         * for any non-null input they test the full array.
         */
        @JvmStatic
        fun byteDataOf(bytes: ByteArray): ByteData {
            val length = bytes.size
            Bounds.checkRange(bytes.size, 0L, length.toLong())
            Conversions.checkEnd(length, bytes.size)
            // The bytes are copied, so later changes to bytes do not reach the ByteData.
            val copied = Objects.requireNonNull(Arrays.copyOfRange(bytes, 0, length))
            return ByteData(copied)
        }

        /**
         * Walks down the overridden chain while the current declaration is a TypeParamHolder of
         * kind 2, taking the single overridden declaration each time. Returns null if soleElement
         * yields null. Otherwise returns the typeParam of the first declaration that is not such a
         * holder, or whose kind differs from 2.
         */
        @JvmStatic
        fun findTypeParam(declaration: Declaration): TypeParam? {
            var current: Declaration = declaration
            while (current is TypeParamHolder) {
                if (current.kind() != 2) {
                    break
                }
                val collection = current.overridden()
                current = CollectionUtils.soleElement(collection) as TypeParamHolder? ?: return null
            }
            return current.typeParam()
        }

        /**
         * The date goes through formatContactDate, so a null record.date gives a null date string,
         * and the label through DateLabelMapper.
         */
        @JvmStatic
        fun newDateToContact(record: DateRecord.New, contactId: String): NewContactDate {
            val date = formatContactDate(record.date)
            val label = DateLabelMapper.parseDateLabel(record.label)
            return NewContactDate(contactId, date, label)
        }

        /**
         * Maps role, status and type by the ordinal of the source enums, so reordering those enums
         * changes the mapping. Example: a role with ordinal 2 becomes ORGANIZER. A null field
         * stays null. An ordinal with no branch calls Branches.unmatched and makes the whole
         * result null, not just that field.
         */
        @JvmStatic
        fun toAttendeeRecord(attendee: Attendee): AttendeeRecord? {
            val id = attendee.id.toString()
            val email = attendee.email
            val name = attendee.name
            val roleKind = attendee.role
            val role: AttendeeRole? = if (roleKind != null) {
                when (roleKind.ordinal) {
                    0 -> AttendeeRole.ATTENDEE
                    1 -> AttendeeRole.NONE
                    2 -> AttendeeRole.ORGANIZER
                    3 -> AttendeeRole.PERFORMER
                    4 -> AttendeeRole.SPEAKER
                    else -> {
                        Branches.unmatched()
                        return null
                    }
                }
            } else {
                null
            }

            val statusKind = attendee.status
            val status: AttendeeStatus? = if (statusKind != null) {
                when (statusKind.ordinal) {
                    0 -> AttendeeStatus.ACCEPTED
                    1 -> AttendeeStatus.DECLINED
                    2 -> AttendeeStatus.INVITED
                    3 -> AttendeeStatus.NONE
                    4 -> AttendeeStatus.TENTATIVE
                    else -> {
                        Branches.unmatched()
                        return null
                    }
                }
            } else {
                null
            }

            val typeKind = attendee.type
            val type: AttendeeType? = if (typeKind != null) {
                when (typeKind.ordinal) {
                    0 -> AttendeeType.NONE
                    1 -> AttendeeType.OPTIONAL
                    2 -> AttendeeType.REQUIRED
                    3 -> AttendeeType.RESOURCE
                    else -> {
                        Branches.unmatched()
                        return null
                    }
                }
            } else {
                null
            }
            return AttendeeRecord(id, email, role, status, type, name)
        }

        /**
         * toVisibility, toAttendeeKind, toAttendeeStatusKind, toAttendeeTypeKind and
         * toAvailability map enum constants by name. The else branch calls Branches.unmatched and
         * returns null for a constant with no mapping.
         */
        @JvmStatic
        fun toVisibility(level: EventAccessLevel): AccessLevel? {
            return when (level) {
                EventAccessLevel.PUBLIC -> AccessLevel.PUBLIC
                EventAccessLevel.PRIVATE -> AccessLevel.PRIVATE
                EventAccessLevel.CONFIDENTIAL -> AccessLevel.CONFIDENTIAL
                EventAccessLevel.DEFAULT -> AccessLevel.DEFAULT
                else -> {
                    Branches.unmatched()
                    null
                }
            }
        }

        @JvmStatic
        fun toAttendeeKind(role: AttendeeRole): AttendeeKind? {
            return when (role) {
                AttendeeRole.ATTENDEE -> AttendeeKind.ATTENDEE
                AttendeeRole.ORGANIZER -> AttendeeKind.ORGANIZER
                AttendeeRole.PERFORMER -> AttendeeKind.PERFORMER
                AttendeeRole.SPEAKER -> AttendeeKind.SPEAKER
                AttendeeRole.NONE -> AttendeeKind.NONE
                else -> {
                    Branches.unmatched()
                    null
                }
            }
        }

        @JvmStatic
        fun toAttendeeStatusKind(status: AttendeeStatus): AttendeeStatusKind? {
            return when (status) {
                AttendeeStatus.ACCEPTED -> AttendeeStatusKind.ACCEPTED
                AttendeeStatus.DECLINED -> AttendeeStatusKind.DECLINED
                AttendeeStatus.INVITED -> AttendeeStatusKind.INVITED
                AttendeeStatus.TENTATIVE -> AttendeeStatusKind.TENTATIVE
                AttendeeStatus.NONE -> AttendeeStatusKind.NONE
                else -> {
                    Branches.unmatched()
                    null
                }
            }
        }

        @JvmStatic
        fun toAttendeeTypeKind(type: AttendeeType): AttendeeTypeEnum? {
            return when (type) {
                AttendeeType.RESOURCE -> AttendeeTypeEnum.RESOURCE
                AttendeeType.OPTIONAL -> AttendeeTypeEnum.OPTIONAL
                AttendeeType.REQUIRED -> AttendeeTypeEnum.REQUIRED
                AttendeeType.NONE -> AttendeeTypeEnum.NONE
                else -> {
                    Branches.unmatched()
                    null
                }
            }
        }

        @JvmStatic
        fun toAvailability(availability: EventAvailability): Availability2? {
            return when (availability) {
                EventAvailability.BUSY -> Availability2.BUSY
                EventAvailability.FREE -> Availability2.FREE
                EventAvailability.TENTATIVE -> Availability2.TENTATIVE
                else -> {
                    Branches.unmatched()
                    null
                }
            }
        }

        /**
         * A record without frequency does not produce a rule. It calls Logger2.failRequirement,
         * and returns null if that call returns.
         */
        @JvmStatic
        fun toRecurrenceRule(record: RecurrenceRuleRecord): RecurrenceRule? {
            val frequency = record.frequency
            if (frequency != null) {
                return RecurrenceRule(frequency, record.interval, record.occurrence, record.endDate)
            }
            Logger2.failRequirement("Frequency is required for recurrence rule")
            return null
        }

        /**
         * Builds the text form that toExistingDate parses back, so both methods must agree on the
         * field positions. ContactDate.validateDateFormat checks the built string before it is
         * returned.
         */
        @JvmStatic
        fun formatContactDate(r: DateRecord.ContactDateRecord?): String? {
            if (r == null) {
                return null
            }

            val year = r.component1()
            val month = r.component2()
            val day = r.component3()

            // The year is padded to four digits and month and day to two, so 1990, 3, 7 gives
            // "1990-03-07". Without a year the result is "--03-07".
            val yearPart = String.format("%04d", year)
            val monthStr = String.format("%02d", month)
            val dayStr = String.format("%02d", day)

            // Dates without a year use the "--MM-DD" form.
            val yearMonthDay = if (year != null) {
                "$yearPart-$monthStr-$dayStr"
            } else {
                "--$monthStr-$dayStr"
            }

            ContactDate.validateDateFormat(yearMonthDay)

            return yearMonthDay
        }

        /**
         * Parses the two forms made by formatContactDate by fixed positions. "1990-03-07" gives
         * year 1990 from 0..4, month 3 from 5..7 and day 7 from 8..10. "--03-07" gives no year,
         * month from 2..4 and day from 5..7. Shorter text throws StringIndexOutOfBoundsException,
         * and non-digits throw NumberFormatException.
         */
        @JvmStatic
        fun toExistingDate(source: DateSource): DateRecord.Existing? {
            val dateText = source.date as String?
            var date: DateRecord.ContactDateRecord? = null
            if (dateText != null) {
                val yearText = if (dateText.startsWith("--")) null else dateText.substring(0, 4)
                val year = yearText?.toInt()
                val month = (if (dateText.startsWith("--")) dateText.substring(2, 4) else dateText.substring(5, 7)).toInt()
                val day = (if (dateText.startsWith("--")) dateText.substring(5, 7) else dateText.substring(8, 10)).toInt()
                date = DateRecord.ContactDateRecord(year, month, day)
            }

            val id = source.id
            // The label must be a DateLabelValue or the cast throws ClassCastException. Custom and
            // untyped labels keep their own text, a custom empty label becomes null, and the three
            // standard kinds become fixed lowercase names.
            val dateLabel = source.label as DateLabelValue
            val labelText = dateLabel.label
            val label: String? = when (dateLabel) {
                is DateLabelAnniversary -> "anniversary"
                is DateLabelBirthday -> "birthday"
                is DateLabelOther -> "other"
                is DateLabelCustom, is DateLabelUntyped -> labelText
                is DateLabelCustomEmpty -> null
                else -> {
                    Branches.unmatched()
                    return null
                }
            }

            return DateRecord.Existing(id, label, date)
        }

        /**
         * Copies the input record into a CalendarEvent for the given calendar. Start and end dates
         * go through Conversions.toDate. Absent availability, access level and recurrence rule
         * stay null. The mapping helpers may also return null for a present value they cannot map.
         */
        @JvmStatic
        @Throws(InvalidEventException::class)
        fun toCalendarEvent(calendarId: Long, record: EventInputRecord): CalendarEvent {
            return CalendarEvent(
                CalendarId(calendarId),
                record.title,
                record.notes,
                Conversions.toDate(record.startDate),
                Conversions.toDate(record.endDate),
                record.availability?.let { toAvailability(it) },
                record.allDay,
                record.location,
                record.organizerEmail,
                record.guestsCanModify,
                record.guestsCanInviteOthers,
                record.guestsCanSeeGuests,
                record.timeZone,
                record.endTimeZone,
                record.accessLevel?.let { toVisibility(it) },
                record.recurrenceRule?.let { toRecurrenceRule(it) }
            )
        }

        /**
         * Like convertToJs, but IntArray, FloatArray, DoubleArray, BooleanArray and LongArray are
         * returned unchanged instead of copied into bridge arrays. Maps, collections and
         * FormattedRecord switch on the flags. Checks run in order, so a Map is handled before
         * Collection, and a Collection that is also JsConvertible uses toJsValue.
         */
        @JvmStatic
        fun convertWithFlags(flags: Int, o: Any?): Any? {
            val context = TypeContext.DEFAULT
            // Bit 4 of the flags selects the converters that take a context.
            val experimental = (flags and 4) == 0

            // The experimental converters are chosen when the 4 bit of flags is clear. With the
            // bit set, maps and collections use the context converters, and a FormattedRecord goes
            // to Errors.fail.
            if (o != null && o !is Unit) {
                if (o is Bundle) {
                    return JsConverters.convertBundle(o, context)
                }
                if (o is Array<*>) {
                    return JsConverters.convertArray(o, context)
                }
                if (o !is IntArray && o !is FloatArray && o !is DoubleArray && o !is BooleanArray) {
                    if (o is LongArray) {
                        return o
                    }
                    if (o is ByteArray) {
                        return FollyDynamicExtensionConverter.put(o)
                    }
                    if (o is Map<*, *>) {
                        if (experimental) {
                            return JsConverters.convertMapExperimental(o)
                        }
                        return JsConverters.convertMap(o, context)
                    }
                    if (o is Enum<*>) {
                        return JsConverters.convertEnum(o)
                    }
                    if (o is Record) {
                        return JsConverters.convertRecord(o, context)
                    }
                    if (o is FormattedRecord) {
                        if (experimental) {
                            return JsConverters.convertFormattedRecord(o)
                        }
                        Errors.fail("FormattedRecord should be converted using the experimental converter.")
                        return null
                    }
                    if (o is URI) {
                        return o.toString()
                    }
                    if (o is URL) {
                        return o.toString()
                    }
                    if (o is Uri) {
                        return o.toString()
                    }
                    if (o is File) {
                        return o.absolutePath
                    }
                    if (o is Pair<*, *>) {
                        return JsConverters.convertPair(o, context)
                    }
                    // A Long becomes a Double, since JavaScript numbers are doubles. Values beyond
                    // 2^53 can lose precision.
                    if (o is Long) {
                        return o.toDouble()
                    }
                    if (o is kotlin.time.Duration) {
                        return DurationValues.toSeconds(DurationValues.rawValue(o))
                    }
                    if (o is JsConvertible) {
                        return o.toJsValue()
                    }
                    if (o is Collection<*>) {
                        if (experimental) {
                            return JsConverters.convertCollectionExperimental(o)
                        }
                        return JsConverters.convertCollection(o, context)
                    }
                }
                return o
            }
            return null
        }

        /**
         * Decodes Base64 without needing padding. Returns null for any character outside the
         * alphabet or whitespace, and for a count of data characters that leaves one character
         * over.
         */
        @JvmStatic
        fun decodeBase64(s: String): ByteData? {
            var count = s.length
            // Trailing padding and whitespace are stripped first. count then holds only the
            // characters that can carry data, plus any whitespace inside.
            while (count > 0) {
                val ch = s[count - 1]
                if (ch != '=' && ch != '\n' && ch != '\r' && ch != ' ' && ch != '\t') {
                    break
                }

                --count
            }

            // The largest output from count characters at 6 bits each. Example: 6 characters give
            // 36 bits, so 4 bytes. 7 characters give 42 bits, so 5 bytes. 5 characters give 3, but
            // one character is left over and the result is null.
            val maxSize = (count * 6L / 8L).toInt()
            var out = ByteArray(maxSize)
            var bits = 0
            var buffer = 0
            var writer = 0

            var reader = 0
            while (reader < count) {
                val ch = s[reader]
                val value: Int
                // Accepts both the standard and the URL-safe alphabet.
                if (ch in 'A'..'Z') {
                    // 'A' is 65, so 'A'..'Z' map to 0..25. 'a' is 97 and 97 minus 71 is 26, so
                    // 'a'..'z' map to 26..51. '0' is 48 and 48 plus 4 is 52, so '0'..'9' map to
                    // 52..61.
                    value = ch.code - 65
                } else if (ch in 'a'..'z') {
                    value = ch.code - 71
                } else if (ch in '0'..'9') {
                    value = ch.code + 4
                } else if (ch == '+' || ch == '-') {
                    value = 62
                } else if (ch == '/' || ch == '_') {
                    value = 63
                } else if (ch == '\n' || ch == '\r' || ch == ' ' || ch == '\t') {
                    reader++
                    continue
                } else {
                    return null
                }

                // Each character adds 6 bits. After every fourth character the low 24 bits of
                // buffer are written as 3 bytes, high byte first. Higher bits left over in buffer
                // are dropped by toByte.
                buffer = (buffer shl 6) or value
                ++bits

                if (bits % 4 == 0) {
                    out[writer++] = (buffer shr 16).toByte()
                    out[writer++] = (buffer shr 8).toByte()
                    out[writer++] = buffer.toByte()
                }
                reader++
            }

            // The leftover characters decide the tail. Two characters hold 12 bits: shifting left
            // 12 and right 16 keeps their top 8 bits as one byte. Three characters hold 18 bits:
            // shifting left 6 makes 24, and two bytes are written.
            val finish = bits % 4
            if (finish == 1) {
                return null
            } else if (finish == 2) {
                out[writer++] = (buffer shl 12 shr 16).toByte()
            } else if (finish == 3) {
                buffer = buffer shl 6
                out[writer++] = (buffer shr 16).toByte()
                out[writer++] = (buffer shr 8).toByte()
            }

            // Whitespace inside the string counts toward maxSize but writes nothing, so the array
            // is trimmed to the bytes actually written.
            if (writer != maxSize) {
                out = Arrays.copyOf(out, writer)
            }

            return ByteData(out)
        }

        /**
         * Each pair of characters becomes one byte, the first character giving the high four bits.
         * Example: if hexDigit returns 1 and 15, the byte is 16 plus 15, or 31. For an odd length
         * it calls Logger2.failArgument, and returns null if that call returns.
         */
        @JvmStatic
        fun decodeHex(s: String): ByteData? {
            if (s.length % 2 == 0) {
                val bytes = ByteArray(s.length / 2)

                var i = 0

                while (i < bytes.size) {
                    val startChar = i * 2
                    val first = CommonUtils.hexDigit(s[startChar]) shl 4
                    val second = CommonUtils.hexDigit(s[startChar + 1])
                    bytes[i] = (second + first).toByte()
                    ++i
                }

                return ByteData(bytes)
            } else {
                Logger2.failArgument("Unexpected hex string: $s")
                return null
            }
        }

        /**
         * Encodes with DefaultCharsets.DEFAULT and keeps the source string on result.text
         * alongside the bytes.
         */
        @JvmStatic
        fun encodeUtf8(text: String): ByteData {
            val bytes: ByteArray = text.toByteArray(DefaultCharsets.DEFAULT)
            val result = ByteData(Objects.requireNonNull(bytes))
            result.text = text
            return result
        }

        /**
         * Converts a native value for the JS bridge by testing types in order; the first match
         * wins. Null and Unit give null. Primitive arrays are copied element by element into new
         * bridge arrays, with floats widened to double. A FormattedRecord always throws
         * IllegalStateException. Unmatched values are returned unchanged.
         */
        @JvmStatic
        fun convertToJs(o: Any?, context: TypeContext): Any? {
            if (o == null || o is Unit) {
                return null
            }
            if (o is Bundle) {
                return JsConverters.convertBundle(o, context)
            }
            if (o is Array<*>) {
                return JsConverters.convertArray(o, context)
            }
            if (o is IntArray) {
                val array = Arguments.createArray()
                for (element in o) {
                    array.pushInt(element)
                }
                return array
            }
            if (o is LongArray) {
                val array = Arguments.createArray()
                for (element in o) {
                    array.pushLong(element)
                }
                return array
            }
            if (o is FloatArray) {
                val array = Arguments.createArray()
                for (element in o) {
                    array.pushDouble(element.toDouble())
                }
                return array
            }
            if (o is DoubleArray) {
                val array = Arguments.createArray()
                for (element in o) {
                    array.pushDouble(element)
                }
                return array
            }
            if (o is BooleanArray) {
                val array = Arguments.createArray()
                for (element in o) {
                    array.pushBoolean(element)
                }
                return array
            }
            // Byte arrays go to FollyDynamicExtensionConverter.put rather than becoming bridge
            // arrays.
            if (o is ByteArray) {
                return FollyDynamicExtensionConverter.put(o)
            }
            if (o is Map<*, *>) {
                return JsConverters.convertMap(o, context)
            }
            if (o is Enum<*>) {
                return JsConverters.convertEnum(o)
            }
            if (o is Record) {
                return JsConverters.convertRecord(o, context)
            }
            if (o is FormattedRecord) {
                throw IllegalStateException("FormattedRecord should be converted using the experimental converter.")
            }
            if (o is URI) {
                return o.toString()
            }
            if (o is URL) {
                return o.toString()
            }
            if (o is Uri) {
                return o.toString()
            }
            if (o is File) {
                return o.absolutePath
            }
            if (o is Pair<*, *>) {
                return JsConverters.convertPair(o, context)
            }
            if (o is Long) {
                return o.toDouble()
            }
            if (o is kotlin.time.Duration) {
                return DurationValues.toSeconds(DurationValues.rawValue(o))
            }
            // JsConvertible is tested before Collection, so a collection that implements
            // JsConvertible is converted by its own toJsValue.
            if (o is JsConvertible) {
                return o.toJsValue()
            }
            return if (o is Collection<*>) JsConverters.convertCollection(o, context) else o
        }
    }
}
