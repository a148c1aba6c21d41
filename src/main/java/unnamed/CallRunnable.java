package unnamed;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.ExceptionsKt;

public final class CallRunnable implements Runnable {
   public volatile AtomicInteger callCount;
   public final HttpCall client;
   public final ResponseCallback responseCallback;

   public CallRunnable(HttpCall client, ResponseCallback responseCallback) {
      this.client = client;
      this.responseCallback = responseCallback;
      this.callCount = new AtomicInteger(0);
   }

   @Override
   public final void run() {
      // While the call runs, the thread carries the redacted URL as its name. The outer finally
      // puts the old name back.
      String threadName = "OkHttp ".concat(((RequestUrl)this.client.originalRequest.url).redact());
      Thread thread = Thread.currentThread();
      String oldName = thread.getName();
      thread.setName(threadName);

      try {
         this.client.timeout.enter();
         boolean signalledCallback = false;

         try {
            HttpResponse response = this.client.getResponse();
            // Set before onResponse, so an IOException thrown from inside the callback is only
            // logged. The callback never gets both onResponse and onFailure.
            signalledCallback = true;
            this.responseCallback.onResponse(this.client, response);
         } catch (IOException e) {
            if (signalledCallback) {
               PlatformLogger.log("Callback failure for ".concat(HttpCall.toLoggableString(this.client)), 4, e);
            } else {
               this.responseCallback.onFailure(this.client, e);
            }
         } catch (Throwable t) {
            // Any other throwable cancels the call and is reported as an IOException with the
            // cause suppressed, then rethrown.
            this.client.cancel();
            if (!signalledCallback) {
               IOException canceled = new IOException("canceled due to " + t);
               ExceptionsKt.addSuppressed(canceled, t);
               this.responseCallback.onFailure(this.client, canceled);
            }

            throw t;
         } finally {
            // The dispatcher is told the call finished on every path.
            this.client.client.dispatcher.finished(this);
         }
      } finally {
         thread.setName(oldName);
      }
   }
}
