/*
 * A consumer stage that receives encoded images, schedules a decode through its DecodeScheduler
 * when a result qualifies, and forwards each decoded image to the next consumer. Subclasses choose
 * how much of a partial image to decode, the state to decode with, and which results are worth
 * decoding.
 */
package unnamed;

/**
 * Decodes encoded images as they arrive and passes the decoded images on (Fresco ProgressiveDecoder).
 */
public abstract class BaseFlagHandler extends BaseConsumer {
    public final Host host;
    public final Options options;
    public final int maxBitmapSize;
    public final DecodeScheduler delegate;

    public BaseFlagHandler(Host host, Config consumer, Options options, int maxBitmapSize) {
        super(consumer);
        this.host = host;
        this.options = options;
        this.maxBitmapSize = maxBitmapSize;
        this.delegate = new DecodeScheduler(this);
    }

    /** How many bytes of the image to decode. */
    public abstract int getCount(Reader reader);

    public abstract State createState();

    /** Whether the image should be queued for decoding. */
    public abstract boolean canHandle(Reader reader, int status);

    @Override
    public void onNewResult(int status, Object result) {
        Reader reader = (Reader) result;
        // Bit 0 of status marks the final result.
        boolean isLast = (status & 1) == 1;
        if (reader == null) {
            // A null image is an error only when it is the final one; a null intermediate result
            // is ignored.
            if (isLast) {
                onFailure(new NullPointerException("Encoded image is null."));
            }
            return;
        }
        // Intermediate results are scheduled only when the options expect them. The final result
        // always is, provided canHandle accepts it.
        if (canHandle(reader, status) && (isLast || options.intermediateResultsExpected)) {
            delegate.run();
        }
    }

    /** Decodes one encoded image and hands the result to the next consumer. */
    public void decode(Reader reader, int status) {
        boolean isLast = (status & 1) == 1;
        // The final result is decoded in full; a partial one only up to the byte count the
        // subclass reports.
        int length = isLast ? reader.size() : getCount(reader);
        CloseableReference image;
        try {
            image = host.decode(reader, length, createState());
        } catch (RuntimeException e) {
            onFailure(e);
            return;
        }
        try {
            if (isLast) {
                setProgress(1.0f);
            }
            consumer.onNewResult(status, image);
        } finally {
            // The decoded reference is closed once the next consumer returns or throws.
            CloseableReference.closeSafely(image);
        }
    }
}
