/*
 * Packs two length lookups into one Function0, choosing between them by kind at call time.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Computes a request body's content length on first use; kind 8 asks the wrapped body, kind 13 the stream opener.
 */
public final class ValueProvider implements Function0 {
    public final int kind;
    public final Object target;

    public ValueProvider(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        // Only kind 8 picks the body; any other kind treats target as a StreamOpener, and a target
        // of the wrong class throws ClassCastException.
        switch (kind) {
            case 8:
                return ((BaseRequestBody) ((RequestBodyImpl) target).source).contentLength();
            default:
                return ((StreamOpener) target).length();
        }
    }
}
