/*
 * A request body with two modes, chosen by the constructor. Mode 0 wraps another body, takes its
 * content type from it, and reports write progress through a Function2 callback. Mode 1 streams
 * bytes from a StreamOpener and parses a content type string into a MediaType. In both modes the
 * content length comes from a ValueProvider built at construction and read through
 * MethodKey.getValue. writeTo rethrows any failure unchanged through sneakyThrow.
 */
package unnamed;

import java.io.InputStream;

import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import okio.BufferedSink;
import okio.Okio;

public final class RequestBodyImpl extends BaseRequestBody {

    /**
     * 0 for the wrapping constructor and 1 for the stream constructor. What source and data hold
     * depends on this value.
     */
    public final int mode;
    public final Object source;
    public final Object data;

    public RequestBodyImpl(BaseRequestBody delegate, Function2 onProgress) {
        super();
        mode = 0;
        source = delegate;
        data = onProgress;
        // In mode 0 the length provider is built over this body. In mode 1 it is built over the
        // opener.
        ValueProvider contentLengthLazy = new ValueProvider(8, this);
        this.contentLengthLazy = new MethodKey(contentLengthLazy);
    }

    public RequestBodyImpl(StreamOpener opener, String contentType) {
        super();
        mode = 1;
        source = opener;
        data = contentType;
        ValueProvider contentLengthLazy = new ValueProvider(13, opener);
        this.contentLengthLazy = new MethodKey(contentLengthLazy);
    }

    public final MethodKey contentLengthLazy;

    @Override
    public long contentLength() {
        switch (mode) {
            case 0:
                // Both modes read the same length field. Only how it was built differs.
                return ((Number) contentLengthLazy.getValue()).longValue();
            default:
                return ((Number) contentLengthLazy.getValue()).longValue();
        }
    }

    @Override
    public MediaType contentType() {
        switch (mode) {
            case 0:
                return ((BaseRequestBody) source).contentType();
            default:
                String contentType = (String) data;
                MediaType mediaType = null;
                // A null type string, or one that CommonUtils.parse rejects, gives a null media
                // type instead of a failure.
                if (contentType != null) {
                    try {
                        mediaType = CommonUtils.parse(contentType);
                    } catch (IllegalArgumentException e) {
                        mediaType = null;
                    }
                }
                return mediaType;
        }
    }

    @Override
    public void writeTo(BufferedSink bufferedSink) {
        try {
            switch (mode) {
                case 0:
                    // The progress sink gets the total length along with the callback, so reported
                    // progress can be related to the whole body.
                    ProgressSink progressSink = new ProgressSink(bufferedSink, ((Number) contentLengthLazy.getValue()).longValue(), (Function2) data);
                    BufferedSink buffered = Okio.buffer(progressSink);
                    ((BaseRequestBody) source).writeTo(buffered);
                    // Flushing pushes the last buffered bytes through the progress sink into the
                    // real sink before writeTo returns.
                    buffered.flush();
                    return;
                default:
                    // Each writeTo call opens its own stream from the opener.
                    InputStream stream = ((StreamOpener) source).openStream();
                    try {
                        bufferedSink.writeAll(Okio.source(stream));
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            // Kotlin's closeFinally closes the stream and adds any close failure
                            // as suppressed on e, so the original error is the one that
                            // propagates.
                            CloseableKt.closeFinally(stream, e);
                        }
                    }
                    stream.close();
                    return;
            }
        } catch (Throwable e) {
            // Any throwable, checked or not, reaches the caller as the same object, without
            // wrapping.
            throw sneakyThrow(e);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The generic cast is erased at run time, so the original throwable is what gets thrown.
        throw (T) thrown;
    }

}
