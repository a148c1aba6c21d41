/*
 * Runs one asynchronous HTTP call on a worker thread. It names the thread after the redacted
 * request URL and fetches the response under the call's timeout. The outcome reaches the callback
 * once, as either a response or a failure. On every path it tells the client's dispatcher that
 * this runnable finished, then restores the thread's old name.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.ExceptionsKt;

public final class CallRunnable implements Runnable {
   /**
    * Created at zero; it is not read or changed in this class.
    */
   public volatile AtomicInteger callCount;
   public final HttpCall call;
   public final ResponseCallback responseCallback;

   public CallRunnable(HttpCall call, ResponseCallback responseCallback) {
      this.call = call;
      this.responseCallback = responseCallback;
      this.callCount = new AtomicInteger(0);
   }

   @Override
   public final void run() {
      String threadName = "OkHttp ".concat(this.call.originalRequest.url.redact());
      Thread thread = Thread.currentThread();
      String oldName = thread.getName();
      thread.setName(threadName);

      try {
         this.call.timeout.enter();
         // Set just before onResponse, so an IOException thrown by the callback itself is logged
         // instead of being reported again through onFailure.
         boolean signalledCallback = false;

         try {
            HttpResponse response = this.call.getResponse();
            signalledCallback = true;
            this.responseCallback.onResponse(this.call, response);
         } catch (IOException e) {
            if (signalledCallback) {
               PlatformLogger.log("Callback failure for ".concat(HttpCall.toLoggableString(this.call)), 4, e);
            } else {
               this.responseCallback.onFailure(this.call, e);
            }
         } catch (Throwable t) {
            // Any other error cancels the call. If no callback was made yet, the error is reported
            // wrapped in an IOException that carries the original as suppressed, and it is then
            // rethrown.
            this.call.cancel();
            if (!signalledCallback) {
               IOException canceled = new IOException("canceled due to " + t);
               ExceptionsKt.addSuppressed(canceled, t);
               this.responseCallback.onFailure(this.call, canceled);
            }

            throw t;
         } finally {
            // This runs on every path, including a rethrown error, so the dispatcher always learns
            // this runnable has ended.
            this.call.client.dispatcher.finished(this);
         }
      } finally {
         thread.setName(oldName);
      }
   }
}
