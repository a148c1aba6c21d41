/*
 * Stores what a thumbnail pipeline stage needs: the executor, the content resolver and two loading
 * flags. The shown code only keeps them for later use.
 */
package unnamed;

import android.content.ContentResolver;

import java.util.concurrent.Executor;

/**
 * The pipeline stage that loads a local thumbnail bitmap through the resolver on API 29 and later
 * (Fresco LocalThumbnailBitmapSdk29Producer).
 */
public final class ThumbnailProducer implements AbstractLoadableType {
    public final Executor executor;
    public final ContentResolver resolver;
    /**
     * Boxed Booleans, so either flag may be null; they are stored as given.
     */
    public final Boolean loadThumbnailFromContentResolverFirst;
    public final Boolean loadThumbnailFromContentResolverForContentUriOnly;

    public ThumbnailProducer(Executor executor, ContentResolver resolver, Boolean loadThumbnailFromContentResolverFirst, Boolean loadThumbnailFromContentResolverForContentUriOnly) {
        this.executor = executor;
        this.resolver = resolver;
        this.loadThumbnailFromContentResolverFirst = loadThumbnailFromContentResolverFirst;
        this.loadThumbnailFromContentResolverForContentUriOnly = loadThumbnailFromContentResolverForContentUriOnly;
    }
}
