/*
 * Holds an HttpCall and an error-handling flag. execute just asks the call for its response and
 * lets any IOException pass through.
 */
package unnamed;

import java.io.IOException;

/**
 * One legacy download's HTTP call; nullOnError makes a failed download resolve null instead of
 * rejecting.
 */
public final class DownloadRequest {
    public final HttpCall call;
    /**
     * Read by whatever settles the download; execute itself ignores it.
     */
    public final boolean nullOnError;

    public DownloadRequest(HttpCall call, boolean nullOnError) {
        this.call = call;
        this.nullOnError = nullOnError;
    }

    /** Sends the request and gives the response, whose body the caller reads and closes. */
    public HttpResponse execute() throws IOException {
        return call.getResponse();
    }
}
