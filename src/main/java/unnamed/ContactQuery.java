/*
 * Holds the settings of one of two stage forms: an input stage with a PipelineConfig queue, or an
 * executor with a kind number and a ContentResolver. Each constructor sets only its own form's
 * fields and leaves the other form's fields null, or kind at 0. A consumer tells the forms apart
 * by which fields are null.
 */
package unnamed;

import android.content.ContentResolver;

import java.util.concurrent.Executor;

/**
 * A pipeline stage, by form (Fresco): over an input, the handoff of its work to a background
 * thread through the pipeline's queue (ThreadHandoffProducer); or, with an executor, kind 2 and a
 * resolver, the thumbnail of a local video (LocalVideoThumbnailProducer).
 */
public final class ContactQuery implements AbstractLoadableType {
    public final AbstractLoadableType input;
    public final PipelineConfig queue;
    public final Executor executor;
    public final int kind;
    public final ContentResolver resolver;

    public ContactQuery(AbstractLoadableType input, PipelineConfig queue) {
        this.input = input;
        this.queue = queue;
        this.executor = null;
        this.kind = 0;
        this.resolver = null;
    }

    public ContactQuery(Executor executor, int kind, ContentResolver resolver) {
        this.input = null;
        this.queue = null;
        this.executor = executor;
        this.kind = kind;
        this.resolver = resolver;
    }
}
