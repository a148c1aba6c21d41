/*
 * Holds five untyped slots whose meaning depends on the constructor that filled them. The possible
 * roles are an HTTP request builder (url, method, header list, body, tag map), a bitmap decoder
 * (buffer pool, decode settings, bitmap pool, size calculator, hardware check), a contact field
 * reader and writer, and segment methods that forward to a registry. Each method casts the slots
 * to the types its own role expects, so calling it on an instance built for another role fails
 * with a ClassCastException. HTTP use starts from the no-argument constructor, then setUrl,
 * setMethod, setHeader or addHeader and setTag, then build. Decoding calls createDecodeOptions to
 * read bounds and then decodeBitmap with the same options.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ColorSpace
import com.facebook.imagepipeline.platform.PreverificationHelper
import expo.modules.contacts.next.domain.a
import java.io.IOException
import java.io.InputStream
import java.nio.ByteBuffer
import java.util.Collections

class RequestBuilder : SegmentBuilder {
    /**
     * Holds the parsed RequestUrl for HTTP, the BufferPool for decoding, the ContactDataKind for
     * contacts, or the SegmentRegistry that the segment methods forward to.
     */
    var url: Any? = null
    /**
     * Holds the HTTP method name, which defaults to GET, or else DecodeSettings, a
     * FieldValueMapper, or the registry flushed first by flush.
     */
    var method: Any? = null
    /**
     * Holds the HeaderListBuilder for HTTP, the bitmap pool for decoding, the contact id, or the
     * registry that flush writes into.
     */
    var headersBuilder: Any? = null
    /**
     * Holds the request body, the AllocationSizer, the contact repository, or the key that flush
     * stores under.
     */
    var body: Any? = null
    /**
     * Holds the tag map for HTTP, the PreverificationHelper for decoding, the FieldValueMapper for
     * writes, or the list that flush takes from.
     */
    var headers: Any? = null

    /**
     * The opener is stored in both method and headers: readField reads it from method,
     * and writeField reads it from headers.
     */
    constructor(kind: ContactDataKind?, opener: FieldValueMapper, id: String, repository: a) {
        url = kind
        method = opener
        headersBuilder = id
        body = repository
        headers = opener
    }

    fun addHeader(name: String, value: String) {
        (headersBuilder as HeaderListBuilder).add(name, value)
    }

    /**
     * Without a URL, build throws through StateErrors. Otherwise the tag map is copied into an
     * unmodifiable map, so later setTag calls do not change a built request; an empty map becomes
     * emptyMap().
     */
    fun build(): HttpRequest? {
        val requestUrl = url as RequestUrl?
        if (requestUrl != null) {
            val requestMethod = method as String
            val headerList = (headersBuilder as HeaderListBuilder).build()
            val payload = body as BaseRequestBody?
            val tags = headers as LinkedHashMap<Any, Any?>
            val map: Map<Any, Any?> = if (tags.isEmpty()) emptyMap() else Collections.unmodifiableMap(LinkedHashMap(tags))
            return HttpRequest(requestUrl, requestMethod, headerList, payload, map)
        }
        StateErrors.throwState("url == null")
        return null
    }

    /**
     * With inJustDecodeBounds set, decodeStream only fills outWidth and outHeight without
     * allocating pixels. A null stream skips this bounds pass.
     */
    fun createDecodeOptions(inSampleSize: Int, stream: InputStream?, inPreferredConfig: Bitmap.Config?): BitmapFactory.Options? {
        val options = BitmapFactory.Options()
        options.inSampleSize = inSampleSize
        options.inJustDecodeBounds = true
        (method as DecodeSettings)
        options.inDither = true
        // A HARDWARE config is kept out of the bounds pass and makes the options immutable,
        // because hardware bitmaps cannot be mutable. It is applied only after the bounds are
        // read.
        val hardware = inPreferredConfig == Bitmap.Config.HARDWARE
        if (!hardware) {
            options.inPreferredConfig = inPreferredConfig
        }
        options.inMutable = true
        if (hardware) {
            options.inMutable = false
        }

        if (stream != null) {
            BitmapFactory.decodeStream(stream, null, options)
            // A -1 in either dimension means the stream could not be read as an image, and an
            // empty-argument error is raised.
            if (options.outWidth == -1 || options.outHeight == -1) {
                StateErrors.throwEmptyArgument()
                return null
            }
        }

        if (hardware) {
            options.inPreferredConfig = inPreferredConfig
        }
        // Cleared so that decodeBitmap decodes real pixels with these options.
        options.inJustDecodeBounds = false
        return options
    }

    fun decodeBitmap(inputStream: InputStream, options: BitmapFactory.Options, inPreferredColorSpace: ColorSpace?): Bitmap? {
        val bufferPool = url as BufferPool
        val pool = headersBuilder as PooledBitmaps?
        val width = options.outWidth
        val height = options.outHeight

        (method as DecodeSettings)

        val bitmap: Bitmap?
        if ((headers as PreverificationHelper).shouldUseHardwareBitmapConfig(options.inPreferredConfig)) {
            options.inMutable = false
            bitmap = null
        } else if (pool != null) {
            // The pool is asked for a bitmap sized by the sizer from the bounds read earlier. A
            // null result is an error rather than a cue to allocate.
            val size = ((body as AllocationSizer).sizeFor(width, height, options) as Number).toInt()
            bitmap = pool.get(size) as Bitmap?
            if (bitmap == null) {
                ArgumentErrors.throwNullValue("BitmapPool.get returned null")
                return null
            }
        } else {
            bitmap = null
        }

        options.inBitmap = bitmap

        // A null colour space falls back to sRGB.
        options.inPreferredColorSpace = inPreferredColorSpace ?: ColorSpace.get(ColorSpace.Named.SRGB)

        var bitmapDecode: Bitmap?
        try {
            // Scratch storage comes from bufferPool when it has a buffer, otherwise a fresh array
            // of DECODE_BUFFER_SIZE. The buffer is released on both the success path and the
            // failure path.
            var buffer = bufferPool.acquire() as ByteBuffer?
            if (buffer == null) {
                buffer = ByteBuffer.allocate(DecodeBufferDefaults.DECODE_BUFFER_SIZE)
            }
            try {
                options.inTempStorage = buffer!!.array()

                bitmapDecode = BitmapFactory.decodeStream(inputStream, null, options)
            } catch (th: Throwable) {
                bufferPool.release(buffer)
                throw th
            }
            bufferPool.release(buffer)
        }
        catch (e: IllegalArgumentException) {
            // On IllegalArgumentException the pooled bitmap goes back to the pool, and the stream
            // is reset and decoded once more without options. If the reset fails or that decode
            // yields null, the original exception is rethrown.
            if (bitmap != null && pool != null) {
                pool.release(bitmap)
            }
            // Retry once with a plain decode from the start of the stream
            try {
                inputStream.reset()
                return BitmapFactory.decodeStream(inputStream) ?: throw e
            } catch (throwable: IOException) {
                throw e
            }
        }
        catch (e2: RuntimeException) {
            if (bitmap != null && pool != null) {
                pool.release(bitmap)
            }
            throw e2
        }
        catch (e3: Error) {
            if (bitmap != null && pool != null) {
                pool.release(bitmap)
            }
            throw e3
        }

        // If the decoder returned anything other than the supplied inBitmap, null included, the
        // pooled bitmap is released, the new one is recycled and the decode counts as failed.
        if (bitmap != null && bitmap !== bitmapDecode) {
            if (pool != null) {
                pool.release(bitmap)
            }
            bitmapDecode?.recycle()
            throw IllegalStateException()
        }

        return bitmapDecode
    }

    /**
     * Runs the contact query on the background context, takes the first row and maps it with the
     * FieldValueMapper held in method. No row gives null.
     */
    suspend fun readField(): Any? {
        val repository = body as a
        val kind = url as ContactDataKind?
        val id = headersBuilder as String
        val rows = AsyncSupport.runWith(ExecutionContexts.background, ContactQueryTask(repository, kind, id, null, 2))

        val record = Lists.firstOrNullOf(rows as List<*>) as NamedItem? ?: return null

        return (method as FieldValueMapper).readValue(record)
    }

    /**
     * Flushes the registry in method, then takes an element from the list in headers and wraps it
     * as a SegmentEntry. The entry is stored under the key in body in the registry in
     * headersBuilder, replacing any earlier entry for that key.
     */
    override fun flush() {
        (method as SegmentRegistry).flush()
        val registry = headersBuilder as SegmentRegistry
        val key = body as DeclarationSource
        val list = headers as ArrayList<*>
        val first = Lists.takeElement(list) as TypeDescriptorWrapper
        val entry = SegmentEntry(first)

        (registry.segments as HashMap<Any?, Any?>)[key] = entry
    }

    /**
     * attach, create, replace, assign and derive all pass their arguments unchanged to the
     * SegmentRegistry held in url.
     */
    override fun attach(key: DeclarationSource, source: SegmentValue) {
        (url as SegmentRegistry).attach(key, source)
    }

    override fun create(key: DeclarationSource): Segment {
        return (url as SegmentRegistry).create(key)
    }

    override fun replace(key: DeclarationSource, type: ClassId, target: DeclarationSource) {
        (url as SegmentRegistry).replace(key, type, target)
    }

    /**
     * The name and value are validated first. Unlike addHeader, any earlier values for the name
     * are removed before the new one is added.
     */
    fun setHeader(name: String, value: String) {
        val builder = headersBuilder as HeaderListBuilder
        CommonUtils.checkName(name)
        CommonUtils.checkValue(value, name)
        builder.removeAll(name)
        builder.addUnchecked(name, value)
    }

    /**
     * Empty names are rejected. A null body is refused for POST, PUT, PATCH, PROPPATCH and REPORT,
     * and a non-null body is refused when HttpMethods.permitsBody says no. So GET or DELETE with a
     * null body passes. Both fields change only after every check passes.
     */
    fun setMethod(name: String, body: BaseRequestBody?) {
        if (name.isEmpty()) {
            ArgumentErrors.throwRequirement("method.isEmpty() == true")
            return
        }

        if (body == null) {
            if (name == "POST" || name == "PUT" || name == "PATCH" || name == "PROPPATCH" || name == "REPORT") {
                ArgumentErrors.throwInvalid(Texts.concat("method ", name, " must have a request body."))
                return
            }
        } else if (!HttpMethods.permitsBody(name)) {
            ArgumentErrors.throwInvalid(Texts.concat("method ", name, " must not have a request body."))
            return
        }
        method = name
        this.body = body
    }

    override fun assign(key: DeclarationSource, value: Any) {
        (url as SegmentRegistry).assign(key, value)
    }

    /**
     * Looks up the first existing row for the kind and id. If there is one, the value becomes an
     * update keyed by that row's name, run on the background context, and its result is returned.
     * Otherwise the raw contact id comes from repository.c, a missing id throws
     * ContactsException(8), and an insert is applied, returning true.
     */
    suspend fun writeField(value: String?): Any? {
        val opener = headers as FieldValueMapper
        val id = headersBuilder as String
        val repository = body as a
        val kind = url as ContactDataKind?

        val rows = AsyncSupport.runWith(ExecutionContexts.background, ContactQueryTask(repository, kind, id, null, 2))

        val record = Lists.firstOrNullOf(rows as List<*>) as NamedItem?
        val existingId = if (record == null) null else record.name

        // An existing record is updated, otherwise a new one is inserted
        if (existingId != null) {
            val update = opener.toUpdate(value, existingId)
            return AsyncSupport.runWith(ExecutionContexts.background, ContactUpdateTask(update, repository, null, 9))
        }

        val rawId = repository.c(id) ?: throw ContactsException(8)
        val insert = opener.toInsert(value, rawId)
        repository.a(insert)
        return true
    }

    override fun derive(type: ClassId, key: DeclarationSource): SegmentBuilder {
        return (url as SegmentRegistry).derive(type, key)
    }

    /**
     * The tag is stored under the Any class key, so each call replaces the previous tag.
     */
    fun setTag(tag: Int?) {
        if ((headers as LinkedHashMap<*, *>).isEmpty()) {
            headers = LinkedHashMap<Any, Any?>()
        }
        val map = headers as MutableMap<Any?, Any?>
        val value = Any::class.java.cast(tag)!!
        map[Any::class.java] = value
    }

    fun setUrl(url: String) {
        var str: String = url
        // WebSocket schemes are mapped onto their HTTP equivalents
        if (url.startsWith("ws:", true)) {
            str = str.substring(3)
            str = "http:${str}"
        } else if (url.startsWith("wss:", true)) {
            str = str.substring(4)
            str = "https:${str}"
        }
        val builder = ParsedUrlBuilder(0)
        builder.parse(null, str)
        this.url = builder.build()
    }

    /**
     * Default HTTP state is GET with an empty header list and an empty tag map. url and body stay
     * null, so build throws until setUrl is called.
     */
    constructor() {
        headers = LinkedHashMap<Any, Any?>()
        method = "GET"
        headersBuilder = HeaderListBuilder()
    }

    /**
     * Leaves every slot null.
     */
    constructor(variant: Int)

    /** The platform decoder layout (Fresco DefaultDecoder): scratch buffers, options, bitmap pool, size and hardware checks. */
    constructor(bufferPool: BufferPool, settings: DecodeSettings, pool: PooledBitmaps?, sizer: AllocationSizer, preverification: PreverificationHelper) {
        url = bufferPool
        method = settings
        headersBuilder = pool
        body = sizer
        headers = preverification
    }

    companion object {
        /**
         * A two-byte constant exposed to Java as a static field.
         */
        @JvmField
        val EOI_MARKER: ByteArray = byteArrayOf(-1, -39)
    }
}
