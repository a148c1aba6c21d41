/*
 * Two callbacks for an asynchronous call: one with the response, one with the IOException that
 * ended it.
 */
package unnamed;

import java.io.IOException;

/**
 * Receives the outcome of an enqueued call: a response or a failure, once (OkHttp Callback).
 */
public interface ResponseCallback {
    void onResponse(HttpCall call, HttpResponse response);

    void onFailure(HttpCall call, IOException e);
}
